/*
 * Sends a country code and phone number for the session's current user, either as the second
 * signup step or as a verification-code request for an edited number. Each case has its own result
 * holder.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class SignupPhoneModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    val signUpPhoneLiveData = APILiveData<User>()
    // Typed Any, so observers of the code request receive no User, unlike signUpPhoneLiveData.
    val editPhoneLiveData = APILiveData<Any>()

    fun signupPhone(countryCode: String, phoneNumber: String) {
        val apiRequest = ApiRequest()
        // Both methods need session.user to be set by an earlier step; otherwise !! throws before
        // the request is sent.
        apiRequest.userId = session.user!!.id.toString()
        apiRequest.countryCode = countryCode
        apiRequest.phone = phoneNumber
        userRepository.signupStep2(apiRequest).subscribe(withLiveData(signUpPhoneLiveData))
    }

    fun editPhone(countryCode: String, phoneNumber: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id.toString()
        apiRequest.countryCode = countryCode
        apiRequest.phone = phoneNumber
        userRepository.sendVerficationCode(apiRequest).subscribe(withLiveData(editPhoneLiveData))
    }
}
