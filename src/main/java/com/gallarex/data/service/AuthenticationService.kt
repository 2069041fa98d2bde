/*
 * Declares the Retrofit endpoints for sign-in, multi-step sign-up, password and code handling,
 * profile updates, online status, notifications and chat. Every method sends one ApiRequest as the
 * POST body. Each returns an RxJava Single that either emits the server's ResponseBody envelope,
 * typed to the expected payload, or signals an error. Retrofit generates the implementation, so
 * the interface holds no state. A request is sent only when its Single is subscribed, and each new
 * subscription sends it again.
 */
package com.gallarex.data.service

import com.gallarex.data.pojo.InstaDataResponse
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Chat
import com.gallarex.pojo.Notification
import com.gallarex.pojo.RecentChat

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves each one against the base URL's path. The
 * endpoints fall under both the auth/ and user/ prefixes, and the prefix, not this interface,
 * decides which server route is hit.
 */
interface AuthenticationService {
    @POST("auth/login/")
    fun login(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    /**
     * Nothing here enforces an order among the three sign-up steps. Callers must chain them, and
     * each step returns a User payload.
     */
    @POST("auth/step_one/")
    fun signupStep1(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("auth/step_two/")
    fun signupStep2(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("auth/step_three/")
    fun signupStep3(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("auth/loginWithSocial/")
    fun loginWithSocial(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    /**
     * Methods typed ResponseBody<Any> leave the payload untyped, so callers can read the envelope
     * but must cast any contained value themselves.
     */
    @POST("auth/forgotpassword/")
    fun forgotPassword(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("auth/verifyOtp/")
    fun verfiyOtp(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("auth/changePassword/")
    fun chnagePassword(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("auth/logout/")
    fun logout(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/resendOtp/")
    fun reSendOtp(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/editProfile/")
    fun editProfile(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("auth/sendVerificationCode/")
    fun sendVerficationCode(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/fingerPrintAuth/")
    fun postFingAuth(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("user/getHelp/")
    fun getHelp(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("auth/insta/")
    fun getInstaData(@Body apiRequest: ApiRequest): Single<ResponseBody<InstaDataResponse>>

    @POST("auth/updatePhoneToProfile/")
    fun updatePhoneProfile(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("user/getProfile/")
    fun getProfile(@Body apiRequest: ApiRequest): Single<ResponseBody<User>>

    @POST("user/UpdateTiming/")
    fun makeOnlineOffline(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/getNotificationList/")
    fun getNotificationList(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Notification>>>

    @POST("user/chat/")
    fun addChat(@Body apiRequest: ApiRequest): Single<ResponseBody<Chat>>

    @POST("user/getChat/")
    fun getChat(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Chat>>>

    @POST("user/getChatById/")
    fun getChatById(@Body apiRequest: ApiRequest): Single<ResponseBody<Chat>>

    @POST("user/getRecentChat/")
    fun getRecentChat(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<RecentChat>>>
}
