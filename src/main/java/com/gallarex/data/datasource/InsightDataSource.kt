/*
 * Implements InsightsRepository by passing each of the three InsightsService calls through
 * BaseDataSource.execute. Each insight request therefore yields a Single of DataWrapper<Insights>
 * that runs on the io scheduler and keeps failures inside the wrapper.
 */
package com.gallarex.data.datasource

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.repository.InsightsRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.service.InsightsService
import com.gallarex.pojo.Insights

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsightDataSource @Inject constructor(private val insightsService: InsightsService) : BaseDataSource(), InsightsRepository {

    /**
     * All three requests share the same Insights payload type.
     */
    override fun getExpectionInsights(apiRequest: ApiRequest): Single<DataWrapper<Insights>> = execute(insightsService.getExpectionInsights(apiRequest))
    override fun getPredictionInsights(apiRequest: ApiRequest): Single<DataWrapper<Insights>> = execute(insightsService.getPredictionInsights(apiRequest))
    override fun getResolutionInsights(apiRequest: ApiRequest): Single<DataWrapper<Insights>> = execute(insightsService.getResolutionInsights(apiRequest))

}
