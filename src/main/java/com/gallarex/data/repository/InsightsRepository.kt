/*
 * Lists three insight queries, each taking an ApiRequest and returning an RxJava Single that
 * delivers one DataWrapper<Insights>, so all three share one result shape.
 */
package com.gallarex.data.repository

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Insights
import io.reactivex.Single

interface InsightsRepository {

    fun getExpectionInsights(getExpectionInsights: ApiRequest): Single<DataWrapper<Insights>>

    fun getPredictionInsights(getPredictionInsights: ApiRequest): Single<DataWrapper<Insights>>


    fun getResolutionInsights(getResolutionInsights: ApiRequest): Single<DataWrapper<Insights>>

}
