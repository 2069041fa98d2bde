/*
 * Runs two requests for the notifications screen. callWs loads a page of the user's notifications
 * and callWsPostDetailsList runs a filtered post search, each publishing through withLiveData into
 * its own APILiveData. Both read the user id from session, which is set after construction.
 * Neither may run before injection finishes or while session.user is null.
 */
package com.gallarex.ui.home.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Notification
import com.gallarex.pojo.Post
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class NotificationModel @Inject constructor(
    private val userRepository: UserRepository,
    private val postRepository: PostRepository
) : BaseViewModel() {

    /**
     * Set after the constructor by NotificationModel_Factory. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var session: Session

    val notificationLiveData = APILiveData<ArrayList<Notification>>()
    val serachPostLiveData = APILiveData<ArrayList<Post>>()

    fun callWs(page: Int) {
        val apiRequest = ApiRequest()
        // The !! throws if no user is stored in the session.
        apiRequest.userId = session.user!!.id
        apiRequest.page = page.toString()
        userRepository.getNotificationList(apiRequest).subscribe(withLiveData(notificationLiveData))
    }

    /**
     * Empty strings are not sent and leave the ApiRequest fields as they were. For example, empty
     * postType, privacyType and serach with postId "42" send only userId, postId and page.
     */
    fun callWsPostDetailsList(page: Int, postType: String, privacyType: String, serach: String = "", postId: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id

        if (privacyType.length > 0) {
            apiRequest.privacyType = privacyType
        }
        if (postType.length > 0) {
            apiRequest.postType = postType
        }
        if (serach.length > 0) {
            apiRequest.search = serach
        }
        if (postId.length > 0) {
            apiRequest.postId = postId
        }

        // The page number travels as text, e.g. 3 becomes "3".
        apiRequest.page = page.toString()
        postRepository.getSearchByPost(apiRequest).subscribe(withLiveData(serachPostLiveData))
    }
}
