/*
 * Implements the user repository by passing each request to the authentication service and
 * wrapping the call with the inherited execute, which yields a Single of DataWrapper. Calls that
 * return a User also copy a successful response into the injected session inside doOnSuccess, so
 * the session changes before downstream subscribers get the value. The fields written differ by
 * call: login, social login, signup step 3 and OTP verification also store the access token;
 * profile and early signup calls store only the user and id; the fingerprint call stores only the
 * user.
 */
package com.gallarex.data.datasource

import com.gallarex.core.Session
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.InstaDataResponse
import com.gallarex.data.pojo.User
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.service.AuthenticationService
import com.gallarex.pojo.Chat
import com.gallarex.pojo.Notification
import com.gallarex.pojo.RecentChat

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserLiveDataSource @Inject constructor(private val authenticationService: AuthenticationService)
    : BaseDataSource(), UserRepository {

    /**
     * Field-injected after construction; any doOnSuccess block that runs before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var session: Session

    /**
     * Pass-through calls like this one leave the session alone and return execute's result
     * unchanged.
     */
    override fun getNotificationList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Notification>>> {
        return execute(authenticationService.getNotificationList(apiRequest))
    }
    override fun sendVerficationCode(apiRequest: ApiRequest): Single<DataWrapper<Any>> {

        return execute(authenticationService.sendVerficationCode(apiRequest))
    }

    override fun updatePhoneProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.updatePhoneProfile(apiRequest)).doOnSuccess {

            // Without a responseBody the session is left as it was, and the wrapper still reaches
            // subscribers unchanged.
            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            // Only responseCode 1 updates the session; any other code emits the response with no
            // side effect.
            if (body.responseCode == 1) {

                session.user = body.data
                // If code 1 arrives with null data, user is first set to null and then this line
                // throws, so the Single fails with a NullPointerException instead of emitting.
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun getInstaData(apiRequest: ApiRequest): Single<DataWrapper<InstaDataResponse>> {

        return execute(authenticationService.getInstaData(apiRequest))
    }

    override fun loginWithSocial(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.loginWithSocial(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                // The token is read first, so a null accessToken throws before user or userId is
                // written, leaving the previous session intact.
                session.userSession = body.data!!.accessToken!!
                session.user = body.data!!
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun logout(apiRequest: ApiRequest): Single<DataWrapper<Any>> {

        return execute(authenticationService.logout(apiRequest))
    }

    override fun editProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.editProfile(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun getProfile(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.getProfile(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun login(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.login(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                // signupStep decides whether the login counts as a full session. For example,
                // signupStep 3 stores token, user and id; signupStep 2 stores only user and id and
                // keeps the old userSession.
                val isVerified = body.data!!.signupStep

                if(isVerified == 3) {
                    session.userSession = body.data!!.accessToken!!
                    session.user = body.data!!
                    session.userId = body.data!!.id.toString()
                } else {
                    session.user = body.data!!
                    session.userId = body.data!!.id.toString()
                }

            } else if (body.responseCode == 4) {

                // responseCode 4 also records the user and id but never the token, so later calls
                // keep whatever userSession was stored before.
                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun signupStep1(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.signupStep1(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun signupStep2(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        return execute(authenticationService.signupStep2(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun signupStep3(apiRequest: ApiRequest): Single<DataWrapper<User>> {


        // Unlike steps 1 and 2, the last signup step also saves the access token. A missing token
        // throws before the user is stored.
        return execute(authenticationService.signupStep3(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.userSession = body.data!!.accessToken!!
                session.user = body.data
                session.userId = body.data!!.id.toString()
            }

        }
    }

    override fun verfiyOtp(apiRequest: ApiRequest): Single<DataWrapper<User>> {


        // A verified OTP stores the access token, user and id together, in the same way as a full
        // login.
        return execute(authenticationService.verfiyOtp(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {
                session.userSession = body.data!!.accessToken!!
                session.user = body.data!!
                session.userId = body.data!!.id.toString()
            }

        }
    }

    /**
     * Resending only triggers the service. The session is not touched until verfiyOtp succeeds.
     */
    override fun reSendOtp(apiRequest: ApiRequest): Single<DataWrapper<Any>> {


        return execute(authenticationService.reSendOtp(apiRequest))
    }

    override fun postFingAuth(apiRequest: ApiRequest): Single<DataWrapper<User>> {

        // Only session.user is replaced here, so userId and userSession keep their earlier values
        // even if the returned user has a different id.
        return execute(authenticationService.postFingAuth(apiRequest)).doOnSuccess {

            if (it.responseBody == null) return@doOnSuccess

            val body = it.responseBody!!
            if (body.responseCode == 1) {

                session.user = body.data
            }

        }
    }

    /**
     * Password, help and forgot-password calls return DataWrapper<Any>, and the session is never
     * updated from them.
     */
    override fun chnagePassword(apiRequest: ApiRequest): Single<DataWrapper<Any>> {

        return execute(authenticationService.chnagePassword(apiRequest))
    }

    override fun forgotPassword(apiRequest: ApiRequest): Single<DataWrapper<Any>> {


        return execute(authenticationService.forgotPassword(apiRequest))
    }

    override fun getHelp(apiRequest: ApiRequest): Single<DataWrapper<Any>> {

        return execute(authenticationService.getHelp(apiRequest))
    }

    /**
     * Chat calls go through the same authentication service but never read or write the session.
     * Any user context must already be inside apiRequest.
     */
    override fun addChat(apiRequest: ApiRequest): Single<DataWrapper<Chat>> {
        return execute(authenticationService.addChat(apiRequest))
    }

    override fun getChat(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Chat>>> {
        return execute(authenticationService.getChat(apiRequest))
    }
    override fun getChatById(apiRequest: ApiRequest): Single<DataWrapper<Chat>> {
        return execute(authenticationService.getChatById(apiRequest))
    }

    override fun getRecentChat(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<RecentChat>>> {

        return execute(authenticationService.getRecentChat(apiRequest))
    }

    /**
     * The online or offline state is sent only to the server. Nothing in this class records it
     * locally.
     */
    override fun makeOnlineOffline(apiRequest: ApiRequest): Single<DataWrapper<Any>> {

        return execute(authenticationService.makeOnlineOffline(apiRequest))
    }









}
