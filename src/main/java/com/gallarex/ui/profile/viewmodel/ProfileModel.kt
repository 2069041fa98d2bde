/*
 * Builds a profile menu locally and runs the account requests behind it, giving each result its
 * own APILiveData. callWs publishes the list from getProfiles without any repository call. The
 * other three calls put the signed-in user's id into a fresh ApiRequest and subscribe the matching
 * UserRepository call through withLiveData. Every method reads session.user with !!, so session
 * must be injected and a user set before any call, or Kotlin throws.
 */
package com.gallarex.ui.profile.viewmodel

import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Profile
import com.gallarex.pojo.ProfileState
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel

import javax.inject.Inject

class ProfileModel @Inject
constructor(private val userRepository: UserRepository) : BaseViewModel() {
    // Field-injected after construction, unlike userRepository; reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var session: Session
    // Holds the menu from callWs, while each of the three LiveData fields below receives the
    // result of exactly one UserRepository call.
    val profileLiveData = APILiveData<ArrayList<Profile>>()
    val userLiveData = APILiveData<User>()
    val logOutLiveData = APILiveData<Any>()
    val changePasswordLiveData = APILiveData<Any>()

    fun callWs(isFingurLock: Boolean) {
        // No request is made here: the list is wrapped with a fixed code 1, message "Done" and a
        // null second argument, then posted.
        val dataWrapper = DataWrapper(ResponseBody(1, "Done", getProfiles(isFingurLock)), null)
        profileLiveData.postValue(dataWrapper)
    }

    fun callWsGetProfile() {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        // Only the user id goes into the request, and the result reaches observers through
        // userLiveData.
        userRepository.getProfile(ar).subscribe(withLiveData(userLiveData))
    }

    fun callWsChangePassowrd(oldPassword: String, newPassword: String) {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        // The old password goes in oldPassword and the new one in password, both as given, with no
        // check here that they differ or are non-empty.
        ar.oldPassword = oldPassword
        ar.password = newPassword
        userRepository.chnagePassword(ar).subscribe(withLiveData(changePasswordLiveData))
    }

    fun callWsLogOut() {
        val ar = ApiRequest()
        ar.userId = session.user!!.id
        // The request carries only the user id; nothing in this class clears session or the other
        // LiveData fields afterwards.
        userRepository.logout(ar).subscribe(withLiveData(logOutLiveData))
    }

    // Builds the menu in display order: 11 fixed entries, plus change password and fingerprint when
    // their conditions hold, so 11 to 13 items.
    fun getProfiles(isFingurLock: Boolean): ArrayList<Profile> {
        val profiles = ArrayList<Profile>()
        val profileAboutUs = Profile()
        profileAboutUs.prayImage = R.drawable.ic_p_info
        profileAboutUs.prayName = R.string.label_p_about_us
        profileAboutUs.profileState = ProfileState.AboutUs
        profiles.add(profileAboutUs)
        val profileHelp = Profile()
        profileHelp.prayImage = R.drawable.ic_p_help
        profileHelp.prayName = R.string.label_p_get_help
        profileHelp.profileState = ProfileState.GetHelp
        profiles.add(profileHelp)
        // Case-sensitive match, so a signupType of "Normal" or any other value leaves the change
        // password entry out.
        if (session.user!!.signupType.equals("normal")) {
            val profileChnagePassword = Profile()
            profileChnagePassword.prayImage = R.drawable.ic_p_change_password
            profileChnagePassword.prayName = R.string.label_p_change_password
            profileChnagePassword.profileState = ProfileState.ChangePassword
            profiles.add(profileChnagePassword)
        }
        // With both conditions true, ChangePassword sits at index 2, AddFingPrint at 3 and
        // ReferFriends at 4; with neither, ReferFriends moves up to index 2.
        if (isFingurLock) {
            val profileAddFingerprintVerfication = Profile()
            profileAddFingerprintVerfication.prayImage = R.drawable.ic_p_finguare
            profileAddFingerprintVerfication.prayName = R.string.label_p_add_fing
            profileAddFingerprintVerfication.profileState = ProfileState.AddFingPrint
            profiles.add(profileAddFingerprintVerfication)
        }
        val profileReferAFriends = Profile()
        profileReferAFriends.prayImage = R.drawable.ic_p_refer_friends
        profileReferAFriends.prayName = R.string.label_p_refer_a_friends
        profileReferAFriends.profileState = ProfileState.ReferFriends
        profiles.add(profileReferAFriends)
        val profileInviteFriends = Profile()
        // Shares its icon with the refer entry, so the two differ only in label and profileState.
        profileInviteFriends.prayImage = R.drawable.ic_p_refer_friends
        profileInviteFriends.prayName = R.string.label_invite_contacts
        profileInviteFriends.profileState = ProfileState.InviteFriends
        profiles.add(profileInviteFriends)
        val profileBlockUser = Profile()
        profileBlockUser.prayImage = R.drawable.ic_p_block
        profileBlockUser.prayName = R.string.label_p_block_user
        profileBlockUser.profileState = ProfileState.BlockedUser
        profiles.add(profileBlockUser)

        val recentChat = Profile()
        recentChat.prayImage = R.drawable.ic_message
        recentChat.prayName = R.string.label_recent_chat
        recentChat.profileState = ProfileState.RecentChat
        profiles.add(recentChat)

        val profileTermsConditions = Profile()
        profileTermsConditions.prayImage = R.drawable.ic_p_terms_conditions
        profileTermsConditions.prayName = R.string.label_p_terms_conditions
        profileTermsConditions.profileState = ProfileState.TermsConditions
        profiles.add(profileTermsConditions)

        val profilePrivacyPolicy = Profile()
        profilePrivacyPolicy.prayImage = R.drawable.ic_p_privacy_policy
        profilePrivacyPolicy.prayName = R.string.label_p_privacy_policy
        profilePrivacyPolicy.profileState = ProfileState.PrivacyPolicy
        profiles.add(profilePrivacyPolicy)

        val profileFaq = Profile()
        // Reuses the GetHelp icon; profileState is what separates the two entries.
        profileFaq.prayImage = R.drawable.ic_p_help
        profileFaq.prayName = R.string.toolbar_faq
        profileFaq.profileState = ProfileState.Faq
        profiles.add(profileFaq)

        val profileRateApp = Profile()
        profileRateApp.prayImage = R.drawable.ic_p_rate_app
        profileRateApp.prayName = R.string.label_p_rate_the_app
        profileRateApp.profileState = ProfileState.RateApp
        profiles.add(profileRateApp)

        // LogOut is added last in every case, so it is always at index size - 1, which is 10, 11
        // or 12.
        val profileLogoutApp = Profile()
        profileLogoutApp.prayImage = R.drawable.ic_logout
        profileLogoutApp.prayName = R.string.label_p_logout
        profileLogoutApp.profileState = ProfileState.LogOut
        profiles.add(profileLogoutApp)
        return profiles
    }
}
