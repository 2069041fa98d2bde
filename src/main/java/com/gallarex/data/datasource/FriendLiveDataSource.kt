/*
 * Implements FriendRepository by passing each operation's ApiRequest to the matching FriendService
 * call and wrapping the result through BaseDataSource.execute. Every method therefore returns a
 * Single of DataWrapper that runs on the io scheduler and reports network failures and server
 * error codes inside the wrapper rather than as stream errors. The class keeps no state beyond the
 * injected service and is scoped as a Singleton by the injector.
 */
package com.gallarex.data.datasource

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.repository.FriendRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.service.FriendService
import com.gallarex.pojo.Friend

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FriendLiveDataSource @Inject constructor(private val friendService: FriendService) :
    BaseDataSource(), FriendRepository {
    override fun cancelFriendRequest(apiRequest: ApiRequest): Single<DataWrapper<Any>> =
        execute(friendService.cancelFriendRequest(apiRequest))
    override fun unFriendRequest(apiRequest: ApiRequest): Single<DataWrapper<Any>> =
        execute(friendService.unFriendRequest(apiRequest))

    /**
     * Query endpoints carry ArrayList<Friend> payloads, while action endpoints such as sending or
     * cancelling a request carry Any.
     */
    override fun serachFriends(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Friend>>> =
        execute(friendService.serachFriends(apiRequest))

    override fun sendFriendRequest(apiRequest: ApiRequest): Single<DataWrapper<Any>> =
        execute(friendService.sendFriendRequest(apiRequest))
    override fun myFriendList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Friend>>> =
        execute(friendService.myFriendList(apiRequest))
    override fun acceptFriendRequest(apiRequest: ApiRequest): Single<DataWrapper<Any>>  =
        execute(friendService.acceptFriendRequest(apiRequest))
    override fun rejectFriendRequest(apiRequest: ApiRequest): Single<DataWrapper<Any>> =
        execute(friendService.rejectFriendRequest(apiRequest))
    override fun getIncomingRequest(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Friend>>> =
        execute(friendService.getIncomingRequest(apiRequest))
    override fun getUnBlockList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Friend>>> =
        execute(friendService.getUnBlockList(apiRequest))

    override fun unblockUSer(apiRequest: ApiRequest): Single<DataWrapper<Any>> =
        execute(friendService.unblockUSer(apiRequest))
}
