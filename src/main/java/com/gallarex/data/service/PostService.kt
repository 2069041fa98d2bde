/*
 * Declares the Retrofit endpoints for the feed, post creation and editing, reactions, comments,
 * reality checks, per-user post lists, other-user profiles, blocking and reporting. Each method
 * POSTs a single ApiRequest and returns an RxJava Single that emits the ResponseBody envelope or
 * an error, sending the request only on subscription. Calls that return whole posts share
 * PostMain, so the feed, search, own-post and pending-check lists parse the same way. The creation
 * calls are typed Any and return no typed post.
 */
package com.gallarex.data.service

import com.gallarex.data.pojo.PostMain
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Comment
import com.gallarex.pojo.HitMiss
import com.gallarex.pojo.OtherUserProfile
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PostListingData
import com.gallarex.pojo.PrayPost
import com.gallarex.pojo.ScoreFel

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface PostService {
    @POST("post/feeds/")
    fun feedListing(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<PostMain>>>

    @POST("post/checkedReality/")
    fun checkRealityPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/pendingRealityCheckList/")
    fun pendingCheckRealityList(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<PostMain>>>

    /**
     * Like and dislike are separate endpoints, but both return PostLikeDislike, so one handler can
     * process either response.
     */
    @POST("post/like/")
    fun liekPost(@Body apiRequest: ApiRequest): Single<ResponseBody<PostLikeDislike>>

    @POST("post/dislike/")
    fun disLikePost(@Body apiRequest: ApiRequest): Single<ResponseBody<PostLikeDislike>>

    /**
     * getPray and getEmoji use different combine/ paths but both parse into ArrayList<ScoreFel>.
     */
    @POST("combine/getPrayIcons/")
    fun getPray(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<ScoreFel>>>

    @POST("combine/getEmoji/")
    fun getEmoji(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<ScoreFel>>>

    @POST("post/pray/")
    fun prayPost(@Body apiRequest: ApiRequest): Single<ResponseBody<PrayPost>>

    @POST("post/commentList/")
    fun getCommentList(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<Comment>>>

    @POST("post/sentComment/")
    fun sentComment(@Body apiRequest: ApiRequest): Single<ResponseBody<Comment>>

    @POST("post/edit/")
    fun editPost(@Body apiRequest: ApiRequest): Single<ResponseBody<PostMain>>

    /**
     * There is one creation endpoint per post kind. Each takes the same ApiRequest type, so the
     * fields that distinguish a kind travel inside the request.
     */
    @POST("post/create/")
    fun createExpPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/simple/create/")
    fun createSimplePost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/createSuperstitionPost/")
    fun createSuperstitionPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/createKarmaPost/")
    fun createKarmaPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/createDream/")
    fun createDreamPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/delete/")
    fun deletePost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/postCount/")
    fun listUserPost(@Body apiRequest: ApiRequest): Single<ResponseBody<PostListingData>>

    @POST("user/searchByPost/")
    fun getSearchByPost(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<PostMain>>>

    @POST("user/getMyPost/")
    fun getMyPost(@Body apiRequest: ApiRequest): Single<ResponseBody<ArrayList<PostMain>>>

    /**
     * Hits, misses and their two undos are four separate calls that each return HitMiss. Nothing
     * here stops an undo being sent without an earlier hit or miss, so that pairing is left to
     * callers and the server.
     */
    @POST("post/hits/")
    fun postHits(@Body apiRequest: ApiRequest): Single<ResponseBody<HitMiss>>

    @POST("post/misses/")
    fun postMisse(@Body apiRequest: ApiRequest): Single<ResponseBody<HitMiss>>

    @POST("post/undoHits/")
    fun postUndoHits(@Body apiRequest: ApiRequest): Single<ResponseBody<HitMiss>>

    @POST("post/undoMisses/")
    fun postUndoMisse(@Body apiRequest: ApiRequest): Single<ResponseBody<HitMiss>>

    /**
     * Although they are grouped with the post calls, this method and blockUser use the friend/ and
     * user/ paths.
     */
    @POST("friend/profile/")
    fun getOtherUserProfile(@Body apiRequest: ApiRequest): Single<ResponseBody<OtherUserProfile>>

    @POST("user/blockUser/")
    fun blockUser(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/reportPost/")
    fun reportPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/checkedDreamReality/")
    fun createDreamRealityPost(@Body apiRequest: ApiRequest): Single<ResponseBody<Any>>

    @POST("post/view/")
    fun postDetails(@Body apiRequest: ApiRequest): Single<ResponseBody<PostMain>>
}
