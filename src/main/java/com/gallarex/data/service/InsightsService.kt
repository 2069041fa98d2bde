/*
 * Declares three Retrofit POST endpoints under insight/. Each takes an ApiRequest body and returns
 * a Single of ResponseBody<Insights>, so the expectation, resolution and prediction calls share
 * one payload type.
 */
package com.gallarex.data.service

import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Insights

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface InsightsService {
    @POST("insight/expectation/")
    fun getExpectionInsights(@Body apiRequest: ApiRequest): Single<ResponseBody<Insights>>

    @POST("insight/resolution/")
    fun getResolutionInsights(@Body apiRequest: ApiRequest): Single<ResponseBody<Insights>>

    @POST("insight/prediction/")
    fun getPredictionInsights(@Body apiRequest: ApiRequest): Single<ResponseBody<Insights>>
}
