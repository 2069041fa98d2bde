/*
 * Sends a help message through UserRepository and publishes the response on getHelpLiveData. The
 * message carries a subject, an email and text, and is tagged with the logged-in user's id.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import javax.inject.Inject

class GetHelpModel @Inject constructor(
        private val userRepository: UserRepository
): BaseViewModel() {

    @Inject lateinit var session: Session

    val getHelpLiveData = APILiveData<Any>()

    fun callWs(
            subject  : String,
            email    : String,
            message  : String
    ){
        val apiRequest = ApiRequest().apply {
            // The !! throws if no user is logged in. The email argument is sent as given, even
            // when empty.
            userId      = session.user!!.id
            this.email   = email
            this.subject = subject
            this.message = message

        }
        userRepository.getHelp(apiRequest).subscribe(withLiveData(getHelpLiveData))

    }


}
