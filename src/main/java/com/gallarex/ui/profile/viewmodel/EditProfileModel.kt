/*
 * Builds an edit-profile request from form values, the session user's id and the device time zone.
 * It sends the request through UserRepository and publishes the returned User on userLiveData.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject

class EditProfileModel @Inject constructor(
    private val userRepository: UserRepository
): BaseViewModel() {


    @Inject lateinit var session: Session

    val userLiveData = APILiveData<User>()

    fun callWsEditProfile(
            firstName : String,
            lastName : String,
            email    : String,
            countryCode : String,
            phoneNumber : String,
            profileImage: String = ""
    ){
        val apiRequest = ApiRequest().apply {
             userId = session.user!!.id
            this.firstname = firstName
            this.lastname  = lastName
             this.countryCode = countryCode
             phone = phoneNumber

            when{
                // An empty email is skipped, so the request keeps ApiRequest's own email value
                // instead of sending an empty string.
                email.length > 0 -> this.email     = email
            }

            when{
                // profileImage defaults to empty, so callers that omit it send no profileIcon.
                profileImage.length > 0 -> this.profileIcon = profileImage
            }
            // This is the default zone's ID string, for example "Asia/Kolkata", not a numeric
            // offset.
            timezone = Calendar.getInstance().timeZone.id
        }
        userRepository.editProfile(apiRequest).subscribe(withLiveData(userLiveData))
    }

}
