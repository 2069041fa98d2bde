/*
 * Serves the user account operations from JSON strings built into each method, so that sign-up,
 * login and profile screens can run without a server. Each method that returns data parses its
 * string with the injected Gson into a model and wraps it through ResponseUtil.getResponse with a
 * message. It then passes the result through the inherited execute step. The User-returning
 * methods add a doOnSuccess hook that copies the result into the shared Session. Login, social
 * login, sign-up step three and both profile methods can also store the access token in
 * userSession, so screens that read Session see whichever of these calls succeeded last.
 */
package com.gallarex.data.datasource

import com.gallarex.core.Session
import com.gallarex.data.ResponseUtil
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.InstaDataResponse
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.service.AuthenticationService
import com.gallarex.pojo.Chat
import com.gallarex.pojo.Notification
import com.gallarex.pojo.RecentChat
import com.google.gson.Gson

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Returns canned demo responses instead of calling the API.
 */
@Singleton
class UserLocalDataSource @Inject
/**
 * Only the constructor argument is supplied at construction. gson and session are filled in later
 * by field injection, so no method may be called before injection completes.
 */
constructor(private val authenticationService: AuthenticationService) :
        BaseDataSource(), UserRepository {

    // Used by every method that parses a built-in JSON string; reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var gson: Gson

    // Shared login state written by the doOnSuccess hooks below; this class only writes to it and
    // never reads it.
    @Inject
    lateinit var session: Session

    override fun getNotificationList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Notification>>> {
        TODO("not implemented")
    }

    override fun postFingAuth(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        TODO("not implemented")
    }

    override fun chnagePassword(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("not implemented")
    }

    override fun forgotPassword(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("not implemented")
    }

    override fun sendVerficationCode(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("not implemented")
    }

    override fun updatePhoneProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        TODO("not implemented")
    }


    override fun loginWithSocial(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        // Same payload as login, with signup_step 3 and a non-empty access_token, so a successful
        // wrap takes the branch that stores the token.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"Asia/Calcutta\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":3,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":1,\"is_private_profile\":0,\"is_online\":1,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"YOUR_ACCESS_TOKEN\"}"
        val user = gson.fromJson(response, User::class.java)
        // Parsing and getResponse run as soon as this method is called, because Single.just takes
        // an already-built value; the session writes in doOnSuccess wait until a subscriber
        // receives the result and repeat for every subscription.
        return Single.just(ResponseUtil<User>().getResponse(user, "You are login successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // The !! makes a null responseBody throw inside doOnSuccess, which RxJava
                    // passes to the subscriber as an error instead of a success.
                    if (responseBody!!.responseCode == 1) {
                        // Users who have not finished sign-up, with a null step or a step other
                        // than 3, get user and userId stored but no userSession token. For
                        // example, a step of 1 stores only the profile, while a step of 3 takes
                        // the else branch.
                        if (responseBody.data!!.signupStep == null || responseBody.data!!.signupStep != 3) {
                            session.user = responseBody.data
                            session.userId = responseBody.data!!.id.toString()
                        } else {
                            // The token is written first, so a null accessToken throws here before
                            // user and userId are touched, and the previous session values stay in
                            // place.
                            session.userSession = responseBody.data!!.accessToken!!
                            session.user = responseBody.data
                            session.userId = responseBody.data!!.id.toString()
                        }
                    } else if (responseBody.responseCode == 4) {
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun logout(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        // Wraps a fixed string with no model parsing and no doOnSuccess hook, so this method
        // leaves Session unchanged and the caller must clear any stored login state itself.
        return Single.just(ResponseUtil<Any>().getResponse("Demo", "Logout successfully....."))
                .execute()
    }

    override fun editProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        // Same account as login but with signup_step 3 and is_login 0; the response handling below
        // does not look at the step.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":3,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"\"}"
        val user = gson.fromJson(response, User::class.java)
        // The message text matches getProfile and signupStep3, so callers cannot use it to tell
        // these three results apart.
        return Single.just(ResponseUtil<User>().getResponse(user, "Terms and condition has been successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // Unlike login, a code of 1 always overwrites userSession with whatever
                    // accessToken the parsed user carries, whatever the sign-up step. A null token
                    // makes !! fail the Single before user and userId are written.
                    if (responseBody!!.responseCode == 1) {
                        session.userSession = responseBody.data!!.accessToken!!
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    // Builds the same result as editProfile and updates Session the same way; the request argument
    // does not affect the result.
    override fun getProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":3,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"\"}"
        val user = gson.fromJson(response, User::class.java)
        return Single.just(ResponseUtil<User>().getResponse(user, "Terms and condition has been successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    if (responseBody!!.responseCode == 1) {
                        session.userSession = responseBody.data!!.accessToken!!
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    // Handles the normal login path exactly as loginWithSocial does, and apiRequest is ignored.
    override fun login(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"Asia/Calcutta\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":3,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":1,\"is_private_profile\":0,\"is_online\":1,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"YOUR_ACCESS_TOKEN\"}"
        val user = gson.fromJson(response, User::class.java)
        // Message and payload are fixed, so the same user is returned whatever credentials are in
        // apiRequest.
        return Single.just(ResponseUtil<User>().getResponse(user, "You are login successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // Traced with this payload: signup_step is 3, so if the wrapper's code is 1
                    // the else branch stores the token, the user and the id; with code 4 only the
                    // user and the id are stored.
                    if (responseBody!!.responseCode == 1) {
                        if (responseBody.data!!.signupStep == null || responseBody.data!!.signupStep != 3) {
                            session.user = responseBody.data
                            session.userId = responseBody.data!!.id.toString()
                        } else {
                            session.userSession = responseBody.data!!.accessToken!!
                            session.user = responseBody.data
                            session.userId = responseBody.data!!.id.toString()
                        }
                    } else if (responseBody.responseCode == 4) {
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun reSendOtp(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("not implemented")
    }


    override fun signupStep1(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        // The first sign-up stage has signup_step 1, empty phone fields and is_phone_verfied 0.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":1,\"country_code\":\"\",\"phone\":\"\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":0,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"\"}"
        val user = gson.fromJson(response, User::class.java)
        // Each sign-up stage wraps its own message, so the caller can show which stage has
        // finished.
        return Single.just(ResponseUtil<User>().getResponse(user, "Step one has been completed successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // Sign-up stages one and two store only user and userId; no access token is
                    // written until stage three.
                    if (responseBody!!.responseCode == 1) {
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun signupStep2(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        // Stage two has signup_step 2, a phone number and a non-empty otp, with is_phone_verfied
        // still 0, which marks the point before verfiyOtp.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":2,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"6442\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":0,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"\"}"
        val user = gson.fromJson(response, User::class.java)
        return Single.just(ResponseUtil<User>().getResponse(user, "Step two has been completed successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // Like stage one, this writes over any user stored earlier but leaves
                    // userSession as it was.
                    if (responseBody!!.responseCode == 1) {
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun signupStep3(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        // Stage three has signup_step 3 and is_phone_verfied 1, the same step value that login
        // treats as a finished sign-up.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":3,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"\"}"
        val user = gson.fromJson(response, User::class.java)
        return Single.just(ResponseUtil<User>().getResponse(user, "Terms and condition has been successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    if (responseBody!!.responseCode == 1) {
                        // This is the only sign-up stage that writes userSession, so the token is
                        // stored only after all three stages.
                        session.userSession = responseBody.data!!.accessToken!!
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun verfiyOtp(apiRequest: ApiRequest): Single<DataWrapper<User>> {
        // The verified user is still at signup_step 2 and carries an access_token in the payload.
        val response = "{\"id\":\"USER54464\",\"signup_type\":\"normal\",\"timezone\":\"\",\"social_id\":\"\",\"firstname\":\"Jane\",\"lastname\":\"Doe\",\"profile_icon\":\"https://storage.example/gallarex/profile_images/default.png\",\"dob\":\"0000-00-00 00:00:00\",\"gender\":\"\",\"latitude\":\"0.0\",\"longitude\":\"0.0\",\"email\":\"jane.doe@mail.example\",\"password\":\"PASSWORD_HASH_PLACEHOLDER\",\"signup_step\":2,\"country_code\":\"246\",\"phone\":\"5550100123\",\"otp\":\"\",\"referral_code\":\"KYyMtnFr\",\"is_app_fingerprint\":0,\"is_phone_verfied\":1,\"is_login\":0,\"is_private_profile\":0,\"is_online\":0,\"is_profile_deleted\":0,\"is_active\":1,\"insertdate\":\"2019-01-25T05:07:34.000Z\",\"access_token\":\"YOUR_VERIFY_ACCESS_TOKEN\"}"
        val user = gson.fromJson(response, User::class.java)
        return Single.just(ResponseUtil<User>().getResponse(user, "You phone number has been verify successfully"))
                .execute()
                .doOnSuccess { dataWrapper ->
                    val responseBody = dataWrapper.responseBody
                    // Only user and userId are stored, so the token parsed from this payload is
                    // never saved to userSession; it can be reached only through session.user.
                    if (responseBody!!.responseCode == 1) {
                        session.user = responseBody.data
                        session.userId = responseBody.data!!.id.toString()
                    }
                }
    }

    override fun getHelp(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("not implemented")
    }

    override fun getInstaData(apiRequest: ApiRequest): Single<DataWrapper<InstaDataResponse>> {
        // This payload has a different shape from the user payloads: a top-level access_token plus
        // a nested user object, parsed into InstaDataResponse.
        val response = "{\"access_token\":\"YOUR_INSTAGRAM_ACCESS_TOKEN\",\"user\":{\"id\":\"1234567890\",\"username\":\"sample_user\",\"profile_picture\":\"https://images.example/profile_picture.jpg\",\"full_name\":\"Sample User\",\"bio\":\"\",\"website\":\"\",\"is_business\":false}}"
        val user = gson.fromJson(response, InstaDataResponse::class.java)
        // No doOnSuccess hook is attached, so this result never reaches Session; the caller must
        // store anything it needs from it.
        return Single.just(ResponseUtil<InstaDataResponse>().getResponse(user, "get Data successfully"))
                .execute()
    }

    override fun addChat(apiRequest: ApiRequest): Single<DataWrapper<Chat>> {
        TODO("Not yet implemented")
    }

    override fun getChat(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Chat>>> {
        TODO("Not yet implemented")
    }

    override fun getChatById(apiRequest: ApiRequest): Single<DataWrapper<Chat>> {
        TODO("Not yet implemented")
    }

    override fun getRecentChat(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<RecentChat>>> {
        TODO("Not yet implemented")
    }

    override fun makeOnlineOffline(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        TODO("Not yet implemented")
    }


}
