/*
 * Requests one page of the current user's friends, optionally narrowed by a search string, and
 * posts the response to friendLiveData.
 */
package com.gallarex.ui.commonpost.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class FriendsModel @Inject constructor(
        private val friendRepository: FriendRepository
) : BaseViewModel() {

    @Inject lateinit var session: Session

    val friendLiveData = APILiveData<ArrayList<Friend>>()

    fun callWs(page: Int, search: String) {
        val apiRequest = ApiRequest().apply {
            // Throws if no user is logged in, or if session has not yet been injected.
            userId = session.user!!.id
            this.page = page.toString()
            // An empty search leaves the field unset. For example, page 2 with "" sends page "2"
            // and no search value.
            if (search.isNotEmpty()) this.search = search
        }
        friendRepository.myFriendList(apiRequest).subscribe(withLiveData(friendLiveData))
    }
}
