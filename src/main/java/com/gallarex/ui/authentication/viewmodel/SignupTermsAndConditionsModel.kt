/*
 * Calls the repository's signupStep3 for the user already in the session, sending only that user's
 * id, and publishes the reply to signUpTermsConditionLiveData.
 */
package com.gallarex.ui.authentication.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class SignupTermsAndConditionsModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {

    @Inject
    lateinit var session: Session

    val signUpTermsConditionLiveData = APILiveData<User>()

    fun signupTermsConditions() {
        val apiRequest = ApiRequest()
        // Throws NullPointerException when no user is stored in the session yet.
        apiRequest.userId = session.user!!.id.toString()
        userRepository.signupStep3(apiRequest).subscribe(withLiveData(signUpTermsConditionLiveData))

    }
}
