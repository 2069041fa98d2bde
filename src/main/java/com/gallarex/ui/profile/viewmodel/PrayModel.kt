/*
 * Fetches the logged-in user's pray entries, a list of ScoreFel, from PostRepository and publishes
 * them on praysLiveData.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class PrayModel @Inject constructor(
        private val postRepository: PostRepository
): BaseViewModel() {

    @Inject lateinit var session: Session

    val praysLiveData = APILiveData<ArrayList<ScoreFel>>()

    fun callWs() {

        val apiRequest = ApiRequest().apply {
            // Only userId is sent. The !! throws if the session has no user, and session must be
            // injected before callWs runs.
            this.userId  = session.user!!.id
         }
        postRepository.getPray(apiRequest).subscribe(withLiveData(praysLiveData))

    }

}
