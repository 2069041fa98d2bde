/*
 * Verifies a one-time code for the session user in two cases. When finishing signup, device
 * details and the time zone are attached, as in login. When confirming an edited number, the code
 * is sent with the new country code and phone. Both reSendOtp overloads publish to
 * resendOtpLiveData, so its observers see the latest resend whichever overload made it. Every
 * method reads session.user and throws NullPointerException if it is null.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject

class SignupPhoneVerficationModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    val signUpPhoneVerificationLiveData = APILiveData<User>()
    val updatePhoneLiveData = APILiveData<User>()
    val resendOtpLiveData = APILiveData<Any>()

    fun signupPhoneVerification(otp: String, systemVersion: String, deviceMac: String, deviceModel: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id.toString()
        // Signup verification sends the code in the otp field, whereas updatePhoneVerification
        // puts it in code.
        apiRequest.otp = otp
        apiRequest.systemVersion = systemVersion
        apiRequest.device = "android"
        apiRequest.deviceMac = deviceMac
        apiRequest.deviceModal = deviceModel
        apiRequest.deviceToken = session.getDeviceId()
        apiRequest.timezone = Calendar.getInstance().timeZone.id
        userRepository.verfiyOtp(apiRequest).subscribe(withLiveData(signUpPhoneVerificationLiveData))
    }

    fun updatePhoneVerification(otp: String, countryCode: String, phoneNumber: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id.toString()
        apiRequest.code = otp
        apiRequest.countryCode = countryCode
        apiRequest.phone = phoneNumber
        userRepository.updatePhoneProfile(apiRequest).subscribe(withLiveData(updatePhoneLiveData))
    }

    // Sends only the user id with no number fields; the overload below also sets the country code
    // and phone.
    fun reSendOtp() {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id.toString()
        userRepository.reSendOtp(apiRequest).subscribe(withLiveData(resendOtpLiveData))
    }

    fun reSendOtp(countryCode: String, phoneNumber: String) {
        val apiRequest = ApiRequest()
        apiRequest.userId = session.user!!.id.toString()
        apiRequest.countryCode = countryCode
        apiRequest.phone = phoneNumber

        userRepository.reSendOtp(apiRequest).subscribe(withLiveData(resendOtpLiveData))
    }
}
