/*
 * Fetches a list of ScoreFel items for a given post type from PostRepository and delivers the
 * outcome through emojiLiveData to its observers.
 */
package com.gallarex.ui.commonpost.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class CommonPostModel @Inject constructor(
        private val postRepository: PostRepository
) : BaseViewModel() {

    @Inject lateinit var session: Session

    val emojiLiveData = APILiveData<ArrayList<ScoreFel>>()

    fun callWs(type: String) {
        val apiRequest = ApiRequest().apply {
            // Requires a logged-in user: a null session.user throws here. session must also have
            // been injected before callWs runs.
            userId = session.user!!.id
            postType = type
        }
        postRepository.getEmoji(apiRequest).subscribe(withLiveData(emojiLiveData))
    }
}
