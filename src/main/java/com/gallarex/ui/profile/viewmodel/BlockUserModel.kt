/*
 * Loads a user's block list and unblocks single entries through FriendRepository. Each response
 * goes to its own APILiveData, so a screen can observe the list and the unblock result separately.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class BlockUserModel @Inject constructor(
        private val friendRepository: FriendRepository
): BaseViewModel() {

    @Inject lateinit var session: Session

    val friendLiveData = APILiveData<ArrayList<Friend>>()
    val unBlockLiveData = APILiveData<Any>()

    fun callWs(){

        val apiRequest = ApiRequest().apply {
            // The !! throws if session.user is null, so callWs needs a logged-in session.
            userId  = session.user!!.id
        }
        friendRepository.getUnBlockList(apiRequest).subscribe(withLiveData(friendLiveData))

    }

    fun callWsUnBlockUser(
            blockId : String
    ){

        val apiRequest = ApiRequest().apply {
            // Only blockId is set here; unlike callWs, no user id is sent.
            this.blockId  = blockId
        }
        friendRepository.unblockUSer(apiRequest).subscribe(withLiveData(unBlockLiveData))

    }

}
