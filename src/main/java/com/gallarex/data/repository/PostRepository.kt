/*
 * Lists post operations, each taking an ApiRequest and returning an RxJava Single that delivers
 * one DataWrapper or an error. Creation, reality checks, reporting, blocking and deletion carry an
 * untyped Any payload. Feeds, searches and pending reality checks carry ArrayList<Post>, while
 * reactions carry small typed results such as PostLikeDislike or HitMiss.
 */
package com.gallarex.data.repository

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.PostMain
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Comment
import com.gallarex.pojo.HitMiss
import com.gallarex.pojo.OtherUserProfile
import com.gallarex.pojo.Post
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PostListingData
import com.gallarex.pojo.PrayPost
import com.gallarex.pojo.ScoreFel
import io.reactivex.Single
import java.util.ArrayList

interface PostRepository {

    /**
     * Each create call, one per post kind, returns DataWrapper<Any>, so callers cannot read a
     * typed post back from it.
     */
    fun createSimplePost(createSimplePost: ApiRequest): Single<DataWrapper<Any>>
    fun createExpPost(createExpPost: ApiRequest): Single<DataWrapper<Any>>
    fun createDreamPost(createDreamPost: ApiRequest): Single<DataWrapper<Any>>
    fun createSuperstitionPost(createSuperstitionPost: ApiRequest): Single<DataWrapper<Any>>

    fun createDreamRealityPost(createDreamRealityPost: ApiRequest): Single<DataWrapper<Any>>
    fun createKarmaPost(createKarmaPost: ApiRequest): Single<DataWrapper<Any>>

    fun checkRealityPost(checkRealityPost: ApiRequest): Single<DataWrapper<Any>>

    fun getMyPost(getMyPost: ApiRequest): Single<DataWrapper<ArrayList<Post>>>
    fun feedListing(feedListing: ApiRequest): Single<DataWrapper<ArrayList<Post>>>

    fun blockUser(blockUser: ApiRequest): Single<DataWrapper<Any>>
    fun reportPost(reportPost: ApiRequest): Single<DataWrapper<Any>>
    /**
     * postDetails yields a Post, but editPost yields a PostMain, so an edited result is a
     * different type from a fetched one.
     */
    fun postDetails(postDetails: ApiRequest): Single<DataWrapper<Post>>
    fun editPost(editPost: ApiRequest): Single<DataWrapper<PostMain>>
    fun getOtherUserProfile(getOtherUserProfile: ApiRequest): Single<DataWrapper<OtherUserProfile>>


    fun prayPost(prayPost: ApiRequest): Single<DataWrapper<PrayPost>>
    fun liekPost(liekPost: ApiRequest): Single<DataWrapper<PostLikeDislike>>
    fun disLikePost(disLikePost: ApiRequest): Single<DataWrapper<PostLikeDislike>>
    /**
     * Hits, misses and their undo calls all yield HitMiss, so one handler can take the result of
     * any of the four.
     */
    fun postHits(postHits: ApiRequest): Single<DataWrapper<HitMiss>>
    fun postMisse(postMisse: ApiRequest): Single<DataWrapper<HitMiss>>
    fun postUndoHits(postUndoHits: ApiRequest): Single<DataWrapper<HitMiss>>
    fun postUndoMisse(postUndoMisse: ApiRequest): Single<DataWrapper<HitMiss>>

    fun getSearchByPost(getSearchByPost: ApiRequest): Single<DataWrapper<ArrayList<Post>>>

    /**
     * Both getPray and getEmoji return lists of ScoreFel, sharing one item type.
     */
    fun getPray(getPray: ApiRequest): Single<DataWrapper<ArrayList<ScoreFel>>>
    fun getEmoji(getEmoji: ApiRequest): Single<DataWrapper<ArrayList<ScoreFel>>>

    fun sentComment(sentComment: ApiRequest): Single<DataWrapper<Comment>>

    fun getCommentList(getCommentList: ApiRequest): Single<DataWrapper<ArrayList<Comment>>>

    fun deletePost(deletePost: ApiRequest): Single<DataWrapper<Any>>
    /**
     * Unlike getMyPost, which returns a bare ArrayList<Post>, listUserPost returns a
     * PostListingData wrapper.
     */
    fun listUserPost(listUserPost: ApiRequest): Single<DataWrapper<PostListingData>>
    fun pendingCheckRealityList(pendingCheckRealityList: ApiRequest): Single<DataWrapper<ArrayList<Post>>>
}
