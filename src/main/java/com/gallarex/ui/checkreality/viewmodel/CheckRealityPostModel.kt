/*
 * Loads pages of posts pending a check and sends a pray action for one post, subscribing each
 * repository call with withLiveData on its own APILiveData. Both calls build a fresh ApiRequest
 * carrying the session user's id. session.user is forced non-null, so calling either method
 * without a user throws before any request is made.
 */
package com.gallarex.ui.checkreality.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Post
import com.gallarex.pojo.PrayPost
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class CheckRealityPostModel @Inject constructor(private val postRepository: PostRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    val postLiveData = APILiveData<ArrayList<Post>>()
    val prayPostLiveData = APILiveData<PrayPost>()

    fun callWs(page: Int) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id
        // The page number travels as text, e.g. 2 becomes "2".
        apiRequest.page = page.toString()
        postRepository.pendingCheckRealityList(apiRequest).subscribe(withLiveData(postLiveData))
    }

    fun callWsPrayPost(postID: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id
        apiRequest.postId = postID
        postRepository.prayPost(apiRequest).subscribe(withLiveData(prayPostLiveData))
    }
}
