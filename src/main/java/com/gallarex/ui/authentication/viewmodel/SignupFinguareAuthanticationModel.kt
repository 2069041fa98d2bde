/*
 * Sends the session user's on/off value to the repository's postFingAuth and publishes the reply
 * to fingPostUserLiveData.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class SignupFinguareAuthanticationModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {
    @Inject
    lateinit var session: Session
    val fingPostUserLiveData =  APILiveData<User>()

    fun callWs(isOnOff:String){
        val apiRequest = ApiRequest()
        // Requires a signed-in user in the session; a null user throws NullPointerException here
        // before any request is sent.
        apiRequest.userId = session.user!!.id
        apiRequest.isOn= isOnOff
        userRepository.postFingAuth(apiRequest).subscribe(withLiveData(fingPostUserLiveData))
    }
}
