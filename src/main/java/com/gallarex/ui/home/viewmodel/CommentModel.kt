/*
 * Loads a page of comments for a post and posts new comments through PostRepository. Results are
 * delivered on two APILiveData fields that the UI observes. Each request carries the session
 * user's id, so a user must be logged in before either call.
 */
package com.gallarex.ui.home.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Comment
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class CommentModel @Inject constructor(private val postRepository: PostRepository) : BaseViewModel() {

    @Inject
    lateinit var session : Session

    val commentLiveData = APILiveData<ArrayList<Comment>>()
    val commentAddLiveData = APILiveData<Comment>()

    fun callWs(page : Int,postId: String) {
        val apiRequest = ApiRequest()
        apiRequest.postId=postId
        apiRequest.page=page.toString()
        // The !! throws if the session holds no user, so this may only run after login.
        apiRequest.userId=session.user!!.id
        // postId userId page
        postRepository.getCommentList(apiRequest).subscribe(withLiveData(commentLiveData))
    }

    fun callWsSendComment(postId : String,comment:String) {
        val apiRequest = ApiRequest()
        apiRequest.postId=postId
        apiRequest.userId=session.user!!.id
        apiRequest.comment=comment
        postRepository.sentComment(apiRequest).subscribe(withLiveData(commentAddLiveData))
    }
}
