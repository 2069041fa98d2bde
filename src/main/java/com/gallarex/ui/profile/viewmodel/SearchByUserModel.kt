/*
 * Searches users page by page near a location and sends or cancels friend requests. Each call
 * builds an ApiRequest with the signed-in user's id, so session must be injected and a user set
 * first.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel

import javax.inject.Inject

class SearchByUserModel @Inject
constructor(private val friendRepository: FriendRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session
    val friendLiveData = APILiveData<ArrayList<Friend>>()
    val friendRequestSend = APILiveData<Any>()
    fun callWs(page: Int, search: String, latitude: Double, longitude: Double) {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        // Numbers go out as Kotlin strings: page 2 becomes "2" and latitude 12.5 becomes "12.5",
        // but 0.0001 becomes "1.0E-4".
        ar.page = page.toString()
        ar.latitude = latitude.toString()
        ar.longitude = longitude.toString()

        // An empty search leaves ar.search at the ApiRequest default instead of sending "".
        if (search.length>0){
            ar.search = search
        }
        friendRepository.serachFriends(ar).subscribe(withLiveData(friendLiveData))
    }

    fun callWsSendRequest(friendId: String) {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        ar.friendId = friendId
        friendRepository.sendFriendRequest(ar).subscribe(withLiveData(friendRequestSend))

    }

    fun callWsCancelRequest(friendId: String) {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        ar.friendId = friendId
        // Shares friendRequestSend with callWsSendRequest, so the LiveData alone doesn't tell an
        // observer which call produced a result.
        friendRepository.cancelFriendRequest(ar).subscribe(withLiveData(friendRequestSend))

    }
}
