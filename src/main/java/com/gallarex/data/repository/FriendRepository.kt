/*
 * Lists the friend actions as calls that take an ApiRequest and return an RxJava Single, which
 * delivers one DataWrapper or an error. Searches and lists yield ArrayList<Friend> payloads.
 * Sending, accepting, rejecting, cancelling, unfriending and unblocking yield DataWrapper<Any>, so
 * their payload has no type here.
 */
package com.gallarex.data.repository

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Friend
import io.reactivex.Single
import java.util.ArrayList

interface FriendRepository {


    fun serachFriends(searchFriends: ApiRequest): Single<DataWrapper<ArrayList<Friend>>>
    fun sendFriendRequest(getFriendRequest: ApiRequest): Single<DataWrapper<Any>>
    fun getIncomingRequest(incomingFriendRequest: ApiRequest): Single<DataWrapper<ArrayList<Friend>>>
    fun acceptFriendRequest(acceptFriendRequest: ApiRequest): Single<DataWrapper<Any>>
    fun rejectFriendRequest(rejectFriendRequest: ApiRequest): Single<DataWrapper<Any>>
    fun cancelFriendRequest(cancelFriendRequest: ApiRequest): Single<DataWrapper<Any>>
    fun unFriendRequest(unFriend: ApiRequest): Single<DataWrapper<Any>>

    fun myFriendList(myFriendList: ApiRequest): Single<DataWrapper<ArrayList<Friend>>>
    fun getUnBlockList(getUnBlockList: ApiRequest): Single<DataWrapper<ArrayList<Friend>>>

    fun unblockUSer(unblockUSer: ApiRequest): Single<DataWrapper<Any>>
}
