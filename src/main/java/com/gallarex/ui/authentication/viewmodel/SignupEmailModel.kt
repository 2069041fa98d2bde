/*
 * Collects the first signup step's name, email, password, location and current time zone into one
 * request, passes it to the repository's signupStep1, and publishes the reply to signUpLiveData.
 * Unlike the login requests, no device fields are set here, and the injected session is never read
 * by this class.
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

class SignupEmailModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    val signUpLiveData = APILiveData<User>()

    fun signup(firstName: String, lastName: String, email: String, password: String, latitude: String, longitude: String) {
        val apiRequest = ApiRequest()
        apiRequest.firstname = firstName
        apiRequest.lastname = lastName
        apiRequest.email = email
        apiRequest.password = password
        apiRequest.latitude = latitude
        apiRequest.longitude = longitude
        apiRequest.timezone = Calendar.getInstance().timeZone.id

        userRepository.signupStep1(apiRequest)
                .subscribe(withLiveData(signUpLiveData))

    }
}
