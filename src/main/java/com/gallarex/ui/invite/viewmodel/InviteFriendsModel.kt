/*
 * Supplies invite data to the fragment. callWs wraps the local Temp invite data in a ResponseBody
 * with code 1 and message "Done", with no error, and posts it to inviteLiveData, so observers
 * receive it asynchronously.
 */
package com.gallarex.ui.invite.viewmodel

import com.gallarex.data.Temp
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.repository.UserRepository
import com.gallarex.pojo.InviteMain
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class InviteFriendsModel @Inject constructor(private val userRepository: UserRepository) : BaseViewModel() {
    val inviteLiveData = APILiveData<InviteMain>()
    fun callWs() {
        val responseBody = DataWrapper(ResponseBody(1, "Done", Temp.getInviteData()), null)
        inviteLiveData.postValue(responseBody)
    }
}
