/*
 * Loads insights for the current user. callWs picks one of three repository queries by post type,
 * and every branch feeds the same insightLiveData.
 */
package com.gallarex.ui.score.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.PostType
import com.gallarex.data.repository.InsightsRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Insights
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Score view model.
 *
 */
class ScoreModel
@Inject constructor(private val insightsRepository: InsightsRepository) : BaseViewModel() {

    /**
     * Current session.
     *
     */
    @Inject
    lateinit var session: Session

    /**
     * Live data of insights.
     */
    val insightLiveData = APILiveData<Insights>()


    /**
     * Call web service.
     */
    fun callWs(postType: String) {
        val request = ApiRequest()
        // Session must be injected and hold a non-null user before callWs runs; otherwise this
        // line throws before any request is made.
        request.userId = session.user!!.id

        if (postType == PostType.PREDICTION) {
            insightsRepository.getPredictionInsights(request)
                .subscribe(withLiveData(insightLiveData))
        } else if (postType == PostType.RESOLUTION) {
            insightsRepository.getResolutionInsights(request)
                .subscribe(withLiveData(insightLiveData))
        } else {
            // Any post type other than the two above, including an unrecognised string, falls
            // through to this query.
            insightsRepository.getExpectionInsights(request)
                .subscribe(withLiveData(insightLiveData))
        }

    }

}
