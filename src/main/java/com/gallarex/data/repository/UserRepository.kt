/*
 * Lists account, chat, profile and notification calls, each taking an ApiRequest and returning an
 * RxJava Single that delivers one DataWrapper or an error. Several calls yield a User: login,
 * social login, the three signup steps, OTP verification, profile fetch and edit, fingerprint auth
 * and phone update. The rest yield chat, notification, InstaDataResponse or untyped Any payloads.
 */
package com.gallarex.data.repository

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.InstaDataResponse
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Chat
import com.gallarex.pojo.Notification
import com.gallarex.pojo.RecentChat
import io.reactivex.Single
import java.util.ArrayList

interface UserRepository {

    fun login(login: ApiRequest): Single<DataWrapper<User>>
    /**
     * The three signup steps each return a User, so the caller can read the user state after every
     * step.
     */
    fun signupStep1(signupStep1: ApiRequest): Single<DataWrapper<User>>
    fun signupStep2(signupStep2: ApiRequest): Single<DataWrapper<User>>
    fun signupStep3(signupStep3: ApiRequest): Single<DataWrapper<User>>
    fun loginWithSocial(login: ApiRequest): Single<DataWrapper<User>>
    fun makeOnlineOffline(makeOnlineOffline: ApiRequest): Single<DataWrapper<Any>>
    fun forgotPassword(forgotPassword: ApiRequest): Single<DataWrapper<Any>>
    fun verfiyOtp(verfiyOtp: ApiRequest): Single<DataWrapper<User>>
    fun reSendOtp(reSendOtp: ApiRequest): Single<DataWrapper<Any>>


    /**
     * addChat and getChatById return one Chat, while getChat returns a list.
     */
    fun addChat(addChat: ApiRequest): Single<DataWrapper<Chat>>
    fun getChat(addChat: ApiRequest): Single<DataWrapper<ArrayList<Chat>>>
    fun getChatById(addChat: ApiRequest): Single<DataWrapper<Chat>>

    fun getRecentChat(getRecentChat: ApiRequest): Single<DataWrapper<ArrayList<RecentChat>>>
    fun getProfile(getProfile: ApiRequest): Single<DataWrapper<User>>
    fun editProfile(editProfile: ApiRequest): Single<DataWrapper<User>>
    fun getNotificationList(getNotificationList: ApiRequest): Single<DataWrapper<ArrayList<Notification>>>

    fun chnagePassword(chnagePassword: ApiRequest): Single<DataWrapper<Any>>
    fun postFingAuth(postFingAuth: ApiRequest): Single<DataWrapper<User>>
    fun getHelp(getHelp: ApiRequest): Single<DataWrapper<Any>>
    fun getInstaData(getHelp: ApiRequest): Single<DataWrapper<InstaDataResponse>>

    /**
     * sendVerficationCode returns Any, while updatePhoneProfile returns a User.
     */
    fun sendVerficationCode(sendVerficationCode: ApiRequest): Single<DataWrapper<Any>>
    fun updatePhoneProfile(sendVerficationCode: ApiRequest): Single<DataWrapper<User>>
    fun logout(logout: ApiRequest): Single<DataWrapper<Any>>

}
