/*
 * Builds requests for email/password login, social login, password reset and a code exchange, and
 * passes each to the user repository. The outcome goes into one of three observable holders. Every
 * call creates a fresh ApiRequest, so no request data carries over between calls. The only shared
 * state is the field-injected session, which must be set before login or loginWithSocial runs
 * because both read the device id from it.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.InstaDataResponse
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject

class LoginViewModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    // Both login and loginWithSocial publish here, so an observer cannot tell which path produced
    // a given result.
    val loginLiveData = APILiveData<User>()
    val instaLiveData = APILiveData<InstaDataResponse>()
    val forgotPasswordLiveData = APILiveData<Any>()

    fun login(email: String, password: String, latitude: String, longitude: String,
              systemVersion: String, deviceMac: String, deviceModel: String) {
        val apiRequest = ApiRequest()
        apiRequest.email = email
        apiRequest.password = password
        apiRequest.latitude = latitude
        apiRequest.longitude = longitude
        apiRequest.systemVersion = systemVersion
        apiRequest.device = "android"
        apiRequest.deviceMac = deviceMac
        apiRequest.deviceModal = deviceModel
        apiRequest.deviceToken = session.getDeviceId()
        // The device's default zone ID, such as "Asia/Kolkata", is read at call time, so a changed
        // system zone is picked up on the next login.
        apiRequest.timezone = Calendar.getInstance().timeZone.id
        userRepository.login(apiRequest)
                .subscribe(withLiveData(loginLiveData))
    }

    fun loginWithSocial(socialId: String, signupType: String, firstName: String, lastName: String,
                        email: String?, latitude: String, longitude: String,
                        systemVersion: String, deviceMac: String, deviceModel: String) {
        val apiRequest = ApiRequest()
        apiRequest.socialId = socialId
        apiRequest.signupType = signupType
        apiRequest.firstname = firstName
        apiRequest.lastname = lastName
        apiRequest.latitude = latitude
        apiRequest.longitude = longitude
        apiRequest.device = "android"
        apiRequest.deviceToken = session.getDeviceId()
        apiRequest.systemVersion = systemVersion
        apiRequest.deviceMac = deviceMac
        apiRequest.deviceModal = deviceModel
        apiRequest.timezone = Calendar.getInstance().timeZone.id
        // Email is optional for social login: a null or empty value leaves the request's email
        // field at ApiRequest's default instead of copying it in.
        if (!email.isNullOrEmpty()) {
            apiRequest.email = email
        }
        userRepository.loginWithSocial(apiRequest)
                .subscribe(withLiveData(loginLiveData))
    }

    fun forgotPassword(email: String?) {
        val apiRequest = ApiRequest()
        apiRequest.email = email
        userRepository.forgotPassword(apiRequest)
                .subscribe(withLiveData(forgotPasswordLiveData))
    }

    fun getInstaData(instaCode: String) {
        val apiRequest = ApiRequest()
        apiRequest.code = instaCode
        userRepository.getInstaData(apiRequest)
                .subscribe(withLiveData(instaLiveData))
    }
}
