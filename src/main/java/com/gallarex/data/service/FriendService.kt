/*
 * Declares the Retrofit endpoints for searching users, sending, accepting, rejecting and
 * cancelling friend requests, unfriending, unblocking, and reading the block, incoming-request and
 * friend lists, all under the user/ prefix. Each call POSTs an ApiRequest body and returns an
 * RxJava Single of ResponseBody that runs only on subscription. The list queries are typed to
 * ArrayList<Friend>, while the state-changing actions use Any as the payload type.
 */
package com.gallarex.data.service

import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface FriendService {
    @POST("user/searchUser/")
    fun serachFriends(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Friend>>>

    @POST("user/sendRequest/")
    fun sendFriendRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/rejectRequest/")
    fun rejectFriendRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/acceptRequest/")
    fun acceptFriendRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/cancelFriendRequest/")
    fun cancelFriendRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/unfriend/")
    fun unFriendRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("user/unblockUser/")
    fun unblockUSer(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    /**
     * Reads the user/getBlockUserList/ endpoint and maps its entries onto Friend. That is the same
     * element type used by the search, incoming-request and friend-list calls.
     */
    @POST("user/getBlockUserList/")
    fun getUnBlockList(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Friend>>>

    @POST("user/getIncommingRequest/")
    fun getIncomingRequest(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Friend>>>

    @POST("user/myFriendList/")
    fun myFriendList(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Friend>>>
}
