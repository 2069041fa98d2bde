/*
 * Drives friend-list screens through FriendRepository: paged friend lists for the current user or
 * another user, incoming friend requests, and accept, reject and unfriend actions. Each kind of
 * call publishes to its own APILiveData, except that both friend-list calls share friendLiveData,
 * so an observer sees whichever of those responses arrives last. Every call that uses session.user
 * needs a logged-in user and an injected session.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class MyFriendsSubModel @Inject constructor(
    private val friendRepository: FriendRepository
): BaseViewModel() {
    @Inject lateinit var session: Session

    val friendLiveData = APILiveData<ArrayList<Friend>>()
    val friendRequestLiveData = APILiveData<ArrayList<Friend>>()
    val friendAcceptLiveData = APILiveData<Any>()
    val friendRejectLiveData = APILiveData<Any>()
    val friendUnFriendsLiveData = APILiveData<Any>()

    fun callWs(page: Int, search: String){
        val apiRequest = ApiRequest().apply {
            userId  = session.user!!.id
            // The page goes out as a string; for example, 2 becomes "2".
            this.page = page.toString()
            this.isTag = "0"
            when {
                // An empty search leaves the search field unset rather than sending "".
                search.isNotEmpty() ->     this.search = search
            }


        }
        friendRepository.myFriendList(apiRequest).subscribe(withLiveData(friendLiveData))

    }
    fun callOthersFriendsWs(page: Int, search: String, otherUserId:String){
        val apiRequest = ApiRequest().apply {
            // Same request as callWs, except that userId comes from the caller, so this call does
            // not read the session.
            userId  = otherUserId
            this.page = page.toString()
            this.isTag = "0"
            when {
                search.isNotEmpty() ->     this.search = search
            }


        }
        friendRepository.myFriendList(apiRequest).subscribe(withLiveData(friendLiveData))

    }
    fun callWsGetIncomingRequest(page: Int, search: String){
        val apiRequest = ApiRequest().apply {
            // No isTag is set here, unlike in the two friend-list calls.
            userId  = session.user!!.id
            this.page = page.toString()
            when {
                search.isNotEmpty() ->     this.search = search
            }


        }
        friendRepository.getIncomingRequest(apiRequest).subscribe(withLiveData(friendRequestLiveData))

    }

    fun callWsAcceptFriendRequest(requestId: Int){
        val apiRequest = ApiRequest().apply {
            // Only the request id is sent, converted from Int. Accept and reject build identical
            // requests and differ only in endpoint and target LiveData.
            this.requestId  = requestId.toString()

        }
        friendRepository.acceptFriendRequest(apiRequest).subscribe(withLiveData(friendAcceptLiveData))

    }

    fun callWsRejectFriendRequest(requestId: Int){
        val apiRequest = ApiRequest().apply {
            this.requestId  = requestId.toString()

        }
        friendRepository.rejectFriendRequest(apiRequest).subscribe(withLiveData(friendRejectLiveData))

    }

    fun unFriendRequest(
        requestId: String
    ){
        val apiRequest = ApiRequest().apply {
            // The requestId argument is sent as friendId, together with the session user's id.
            this.friendId  = requestId
            userId = session.user!!.id

        }
        friendRepository.unFriendRequest(apiRequest).subscribe(withLiveData(friendUnFriendsLiveData))


    }

}
