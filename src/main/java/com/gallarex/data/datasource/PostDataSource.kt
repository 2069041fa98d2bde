/*
 * Sends post-related server calls through the inherited execute and turns raw PostMain records
 * into display-ready Post objects. Most methods hand the PostService call straight to execute. The
 * listing, detail and profile calls first reshape the response: they keep its responseCode and
 * message and convert data only when responseCode is 1. postDataMap picks a card layout from
 * postType and isRealityResult, while pendingCheckRealityList and postDetails each carry their own
 * copy of the expectation layout. Every builder HTML-encodes user text through htmlText before
 * joining it into markup, compares the post's userId with the logged-in session user, and
 * reformats server timestamps through TimeConvertUtils.
 */
package com.gallarex.data.datasource

import android.text.TextUtils
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.PlacesData
import com.gallarex.data.pojo.PostMain
import com.gallarex.data.pojo.PostTagged
import com.gallarex.data.pojo.PostType
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.service.PostService
import com.gallarex.pojo.Comment
import com.gallarex.pojo.HitMiss
import com.gallarex.pojo.OtherUserProfile
import com.gallarex.pojo.Post
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PostListingData
import com.gallarex.pojo.PrayPost
import com.gallarex.pojo.ScoreFel
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.TimeConvertUtils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector supplies a single instance. PostService arrives through the constructor, but
 * session is injected into the field afterwards, so no mapping code may run until injection has
 * finished. The mapped variants depend on execute accepting a Single of the reshaped ResponseBody
 * and returning a DataWrapper of the same data type.
 */
@Singleton
class PostDataSource @Inject constructor(private val postService: PostService) : BaseDataSource(),
    PostRepository {

    /**
     * Read for every mapped post to set isOwn, and in postDataMap also to decide isWait. As a
     * lateinit property it throws UninitializedPropertyAccessException if read before injection.
     * If session.user is null, the !! at the first post throws NullPointerException.
     */
    @Inject
    lateinit var session: Session

    /**
     * Passes the service result through execute unchanged. getPray below does the same for the
     * pray icon list, and both return ScoreFel lists.
     */
    override fun getEmoji(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<ScoreFel>>> {
        return execute(postService.getEmoji(apiRequest))
    }

    override fun getPray(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<ScoreFel>>> {
        return execute(postService.getPray(apiRequest))
    }

    /**
     * Maps after execute rather than before it, so it works on the DataWrapper itself. A null
     * responseBody forwards only the throwable. Any responseCode other than 1 replaces the list
     * with an empty one and keeps the code and message.
     */
    override fun feedListing(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Post>>> {
        return execute(postService.feedListing(apiRequest)).map {
            val responseBody: ResponseBody<ArrayList<Post>>?
            var postArray: ArrayList<Post> = arrayListOf()
            // A null responseBody leaves nothing to convert, so the wrapper is rebuilt with a null
            // body and the same throwable.
            if (it.responseBody != null) {
                if (it.responseBody.responseCode == 1) {
                    // data must be non-null whenever responseCode is 1. postDataMap returns new
                    // Post objects, one per entry, in the server's order.
                    postArray = postDataMap(it.responseBody.data!!)
                }
                responseBody = ResponseBody(
                    it.responseBody.responseCode,
                    it.responseBody.message,
                    postArray
                )
            } else {
                responseBody = null
            }

            DataWrapper(responseBody, it.throwable)
        }
    }

    /**
     * This method and the create, delete and check-reality calls below return whatever execute
     * yields for the service call, with no reshaping here. Their data type is Any, so callers can
     * rely only on the response code and message.
     */
    override fun createSimplePost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createSimplePost(apiRequest))
    }

    override fun deletePost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.deletePost(apiRequest))
    }

    /**
     * Unlike getMyPost, this listing does not go through postDataMap, so callers get
     * PostListingData exactly as parsed.
     */
    override fun listUserPost(apiRequest: ApiRequest): Single<DataWrapper<PostListingData>> {
        return execute(postService.listUserPost(apiRequest))
    }

    override fun createExpPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createExpPost(apiRequest))
    }

    override fun checkRealityPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.checkRealityPost(apiRequest))
    }

    override fun createKarmaPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createKarmaPost(apiRequest))
    }

    override fun createDreamPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createDreamPost(apiRequest))
    }

    override fun createDreamRealityPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createDreamRealityPost(apiRequest))
    }

    override fun createSuperstitionPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.createSuperstitionPost(apiRequest))
    }

    /**
     * Builds expectation cards for the pending reality-check list. The map runs on the raw
     * ResponseBody before execute, so a call that fails with an error never reaches it. Every
     * entry gets the POST_EXPECTION card whatever its postTypeString, and isWait is worked out for
     * every entry, not only the owner's as postDataMap does.
     */
    override fun pendingCheckRealityList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Post>>> {
        return execute(postService.pendingCheckRealityList(apiRequest).map {
            val postArray = ArrayList<Post>()

            // Only responseCode 1 converts data. Any other code returns an empty list with the
            // server's code and message.
            if (it.responseCode == 1) {
                for (postMain in it.data!!) {
                    // The encoded text is written back onto postMain before it is copied, so
                    // postDesc and postComment both carry the version with newlines turned into
                    // line-break tags.
                    postMain.description = htmlText(postMain.description!!).replace("\n", "<br>")

                    var post = Post()

                    post.id = postMain.id.toString()
                    post.userId = postMain.userId.toString()
                    post.orignalPostId = postMain.originalPostID.toString()
                    post.postTypeString = postMain.postType!!
                    // The string "1" when the post's userId equals the logged-in user's id, "0"
                    // otherwise. Every other mapping in this class uses the same rule.
                    post.isOwn = if (postMain.userId == session.user!!.id) {
                        "1"
                    } else {
                        "0"
                    }

                    post.postType = Common.POST_EXPECTION
                    post.profileImage = postMain?.profileIcon!!

                    // Privacy picks the icon. "private" and "public" each get their own drawable,
                    // and every other value, null included, gets the friends-only icon. For
                    // example, "friends" yields ic_feed_post_friends_only_black.
                    post.feedType =
                        if (postMain.privacyType == "private")
                            R.drawable.ic_feed_post_private
                        else if (postMain.privacyType == "public")
                            R.drawable.ic_feed_public_black
                        else
                            R.drawable.ic_feed_post_friends_only_black

                    // The word starts as "Expectation", so a postType outside the three listed
                    // cases keeps that word in the title.
                    var postTitleType = "Expectation"
                    when (postMain.postType) {
                        "expectation" -> {
                            postTitleType = "Expectation"
                        }

                        "prediction" -> {
                            postTitleType = "Prediction"
                        }

                        "resolution" -> {
                            postTitleType = "Resolution"
                        }
                    }

                    // The title is the encoded user name, then the grey phrase from getPostType,
                    // then the type word. For userName A&B and type prediction it reads A&amp;B,
                    // then grey posted a, then Prediction, as long as prediction is not equal to
                    // PostType.EXPECTION.
                    post.postTitle =
                        htmlText(postMain.userName) + " <font color=\"#AFB1BF\">" + getPostType(
                            postMain.postType!!
                        ) + "</font> ${postTitleType}"
                    // insertdate is passed to TimeConvertUtils with the server pattern first and
                    // the display pattern second. The display here carries the literal prefix
                    // Posted at.
                    post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                        postMain.insertdate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "'Posted at' hh:mm a , dd MMM yyyy"
                    )

                    // postComStr builds the body in a fixed order: description, then tagged users,
                    // then location, then share link.
                    var postComStr = ""
                    post.postDesc = postMain.description!!
                    postComStr += postMain.description
                    post.taggedUser = postMain.taggedUser
                    if (postMain.taggedUser.isNotEmpty()) {
                        // Only the first tagged entry is named, read through a cast to PostTagged.
                        // With three tagged users the text becomes that entry's boldText, then
                        // grey and, then 2 others. Here the name gets no bold wrapper, unlike in
                        // postDataMap.
                        var tag = (postMain.taggedUser!![0] as PostTagged).boldText
                        if (postMain.taggedUser.size >= 2) {
                            tag =
                                tag + " <font color=\"#AFB1BF\">and</font> ${postMain.taggedUser.size - 1} others."
                        }
                        postComStr += " $tag"
                    }

                    // The body gets the encoded location, while PlacesData keeps the raw values.
                    // This copy sets no city, unlike the postDetails and postDataMap versions.
                    if (postMain.location.isNullOrEmpty().not()) {
                        postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> ${htmlText(postMain.location)}."

                        val place = PlacesData()
                        place.location = postMain.location
                        place.country = postMain.country

                        place.latitude = postMain.latitude
                        place.longitude = postMain.longitude

                        post.postLocation = place
                    }

                    // The link is added only when both title and URL are non-empty. Both pass
                    // through htmlText, so a double quote in the URL appears as &quot; inside the
                    // href.
                    if (postMain.share_link_title.isNullOrEmpty().not() && postMain.share_link_url.isNullOrEmpty().not()) {
                        postComStr += "<br><br><b><a href=\"${htmlText(postMain.share_link_url)}\">${htmlText(postMain.share_link_title ?: "")}</a></b>"
                    }

                    post.postComment = postComStr
                    // shareURL holds the raw, unencoded link, or an empty string when none was
                    // sent.
                    post.shareURL = postMain.share_link_url ?: ""

                    val postImages = ArrayList<ImageVideo>()
                    // Each server media entry becomes an ImageVideo with isFile false. isVideo is
                    // true only when mediaType is exactly "video", so any other value, including a
                    // different letter case, is treated as an image.
                    for (postMedia in postMain.media) {
                        val imageVideo = ImageVideo()
                        imageVideo.fileUrl = postMedia.media
                        imageVideo.thumUrl = postMedia.mediaThumbs
                        imageVideo.isFile = false
                        imageVideo.isVideo = postMedia.mediaType == "video"
                        imageVideo.height = postMedia.height
                        imageVideo.width = postMedia.width
                        postImages.add(imageVideo)
                    }

                    post.postImages = postImages
                    post.fellingId = postMain.feelingIconId.toString()
                    post.fellingImage = postMain.feelingIcon!!
                    post.score = postMain.score!!.toString()
                    post.feelingName = postMain.fellingName!!
                    // realityDate and expectionDate come from the same realityDatetime with the
                    // same two patterns, so they hold equal text.
                    post.realityDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                        postMain.realityDatetime!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "'Due at' hh:mm a , dd MMM yyyy"
                    )

                    post.expectionDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                        postMain.realityDatetime!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "'Due at' hh:mm a , dd MMM yyyy"
                    )

                    // prayIconUrl and prayCount fall back to an empty string and "0" here.
                    // postDetails and postDataMap apply !! to the same fields instead.
                    post.prayId = postMain.prayIcon!!.toString()
                    post.prayIcon = postMain.prayIconUrl ?: ""
                    post.isAllPray = postMain.isAllowForPray.toString()
                    post.isPrayRemove = postMain.isPrayRemove.toString()
                    post.isPray = postMain.isPray.toString()
                    post.likeCount = postMain.likeCount.toString()
                    post.unLikeCount = postMain.dislikeCount.toString()
                    post.commentCount = postMain.totalComment.toString()
                    post.isLike = postMain.isLike!!
                    post.isDisLike = postMain.isDislike!!
                    post.prayCount = postMain.prayCount ?: "0"

                    // expectionDate is parsed back with the same pattern that produced it, so the
                    // two patterns must stay identical for getDate to read the text. The display
                    // pattern drops seconds. A due time of 10:30:45 shows as 10:30 and reads back
                    // as 10:30:00, so at 10:30:10 the post already counts as waiting.
                    var expectDate = TimeConvertUtils.getDate(
                        post.expectionDate,
                        "'Due at' hh:mm a , dd MMM yyyy"
                    )!!

                    var current = Calendar.getInstance()

                    // before is strict, so a due moment equal to the current device time still
                    // gives "0". Only a moment already past gives "1".
                    var isWait = expectDate.before(current.time)

                    post.isWait = if (isWait) "1" else "0"

                    postArray.add(post)
                }

            }

            // The converted list is wrapped with the server's own code and message, and execute
            // then wraps the whole response.
            ResponseBody(it.responseCode, it.message, postArray)
        })
    }

    /**
     * Returns one post in the expectation layout. When responseCode is not 1, the body carries an
     * empty Post() rather than null. "dream" is recognised for the title word, but the card type
     * stays POST_EXPECTION and no isWait is computed.
     */
    override fun postDetails(apiRequest: ApiRequest): Single<DataWrapper<Post>> {
        return execute(postService.postDetails(apiRequest).map {

            var post = Post()

            if (it.responseCode == 1) {

                // data must be present when responseCode is 1. The description is encoded on it in
                // place, as in the pending list.
                val postMain = it.data!!
                postMain.description = htmlText(postMain.description!!).replace("\n", "<br>")

                post.id = postMain.id.toString()
                post.userId = postMain.userId.toString()
                post.postTypeString = postMain.postType!!

                post.isOwn = if (postMain.userId == session.user!!.id) {
                    "1"
                } else {
                    "0"
                }

                post.postType = Common.POST_EXPECTION
                post.profileImage = postMain?.profileIcon!!

                post.feedType =
                    if (postMain.privacyType == "private")
                        R.drawable.ic_feed_post_private
                    else if (postMain.privacyType == "public")
                        R.drawable.ic_feed_public_black
                    else
                        R.drawable.ic_feed_post_friends_only_black

                var postTitleType = "Expectation"
                // Chooses the title word the same way as the pending list, with "dream" added as
                // an extra case that maps to "Dream".
                when (postMain.postType) {
                    "expectation" -> {
                        postTitleType = "Expectation"
                    }

                    "prediction" -> {
                        postTitleType = "Prediction"
                    }

                    "resolution" -> {
                        postTitleType = "Resolution"
                    }

                    "dream" -> {
                        postTitleType = "Dream"
                    }
                }

                post.postTitle =
                    htmlText(postMain.userName) + " <font color=\"#AFB1BF\">" + getPostType(postMain.postType!!) + "</font> ${postTitleType}"
                post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    postMain.insertdate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "'Posted at' hh:mm a , dd MMM yyyy"
                )

                var postComStr = ""
                post.postDesc = postMain.description!!
                postComStr += postMain.description
                post.taggedUser = postMain.taggedUser
                // Tag text is plain here, matching the pending list, without the bold wrapper
                // postDataMap adds.
                if (postMain.taggedUser.isNotEmpty()) {
                    var tag = (postMain.taggedUser!![0] as PostTagged).boldText
                    if (postMain.taggedUser.size >= 2) {
                        tag =
                            tag + " <font color=\"#AFB1BF\">and</font> ${postMain.taggedUser.size - 1} others."
                    }
                    postComStr += " $tag"
                }

                if (postMain.location.isNullOrEmpty().not()) {
                    postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> ${htmlText(postMain.location)}."

                    val place = PlacesData()
                    place.location = postMain.location
                    place.city = postMain.city
                    place.country = postMain.country
                    place.latitude = postMain.latitude
                    place.longitude = postMain.longitude

                    post.postLocation = place
                }

                if (postMain.share_link_title.isNullOrEmpty()
                        .not() && postMain.share_link_url.isNullOrEmpty().not()
                ) {
                    postComStr += "<br><br><b><a href=\"${htmlText(postMain.share_link_url)}\">${htmlText(postMain.share_link_title ?: "")}</a></b>"
                }

                post.postComment = postComStr
                post.shareURL = postMain.share_link_url ?: ""

                val postImages = ArrayList<ImageVideo>()
                for (postMedia in postMain.media) {
                    val imageVideo = ImageVideo()
                    imageVideo.fileUrl = postMedia.media
                    imageVideo.thumUrl = postMedia.mediaThumbs
                    imageVideo.isFile = false
                    imageVideo.isVideo = postMedia.mediaType == "video"
                    imageVideo.height = postMedia.height
                    imageVideo.width = postMedia.width
                    postImages.add(imageVideo)
                }

                post.postImages = postImages
                post.fellingId = postMain.feelingIconId.toString()
                post.fellingImage = postMain.feelingIcon!!
                post.score = postMain.score!!.toString()
                post.feelingName = postMain.fellingName!!
                post.realityDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    postMain.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "'Due at' hh:mm a , dd MMM yyyy"
                )

                post.expectionDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    postMain.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "'Due at' hh:mm a , dd MMM yyyy"
                )

                // Unlike the pending list, prayIconUrl, prayCount and endResult must all be
                // present here.
                post.prayId = postMain.prayIcon!!.toString()
                post.prayIcon = postMain.prayIconUrl!!
                post.isAllPray = postMain.isAllowForPray.toString()
                post.isPrayRemove = postMain.isPrayRemove.toString()
                post.isPray = postMain.isPray.toString()
                post.likeCount = postMain.likeCount.toString()
                post.unLikeCount = postMain.dislikeCount.toString()
                post.commentCount = postMain.totalComment.toString()
                post.isLike = postMain.isLike!!
                post.isDisLike = postMain.isDislike!!
                post.prayCount = postMain.prayCount!!
                post.endResult = postMain.endResult!!

            }

            // A response with a code other than 1 still returns the blank Post made at the start,
            // so callers must check responseCode before reading any fields.
            ResponseBody(
                it.responseCode, it.message, post
            )
        })
    }

    /**
     * Comment lists and a newly sent comment come back as parsed, with no HTML encoding applied
     * here.
     */
    override fun getCommentList(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Comment>>> {
        return execute(postService.getCommentList(apiRequest))
    }

    override fun sentComment(apiRequest: ApiRequest): Single<DataWrapper<Comment>> {
        return execute(postService.sentComment(apiRequest))
    }

    /**
     * Like and dislike replies are returned as PostLikeDislike. No Post held elsewhere has its
     * counts updated here.
     */
    override fun disLikePost(apiRequest: ApiRequest): Single<DataWrapper<PostLikeDislike>> {
        return execute(postService.disLikePost(apiRequest))
    }

    override fun liekPost(apiRequest: ApiRequest): Single<DataWrapper<PostLikeDislike>> {
        return execute(postService.liekPost(apiRequest))
    }

    override fun prayPost(apiRequest: ApiRequest): Single<DataWrapper<PrayPost>> {
        return execute(postService.prayPost(apiRequest))
    }

    /**
     * The hit and miss calls and their undo forms all return HitMiss as parsed.
     */
    override fun postHits(apiRequest: ApiRequest): Single<DataWrapper<HitMiss>> {
        return execute(postService.postHits(apiRequest))
    }

    override fun postMisse(apiRequest: ApiRequest): Single<DataWrapper<HitMiss>> {
        return execute(postService.postMisse(apiRequest))
    }

    override fun postUndoHits(apiRequest: ApiRequest): Single<DataWrapper<HitMiss>> {
        return execute(postService.postUndoHits(apiRequest))
    }

    override fun postUndoMisse(apiRequest: ApiRequest): Single<DataWrapper<HitMiss>> {
        return execute(postService.postUndoMisse(apiRequest))
    }

    override fun reportPost(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.reportPost(apiRequest))
    }

    override fun blockUser(apiRequest: ApiRequest): Single<DataWrapper<Any>> {
        return execute(postService.blockUser(apiRequest))
    }

    /**
     * Returns a raw PostMain, not a Post, so the caller gets the server fields without
     * postDataMap's titles, markup or date formatting.
     */
    override fun editPost(apiRequest: ApiRequest): Single<DataWrapper<PostMain>> {
        return execute(postService.editPost(apiRequest))
    }

    /**
     * Converts the data through postDataMap when responseCode is 1. Any other code gives an empty
     * list with the server's code and message.
     */
    override fun getMyPost(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Post>>> {
        return execute(postService.getMyPost(apiRequest).map {
            var postArray: ArrayList<Post> = ArrayList()

            if (it.responseCode == 1) {
                postArray = postDataMap(it.data!!)
            }

            ResponseBody(
                it.responseCode, it.message, postArray
            )
        })
    }

    /**
     * Same conversion as getMyPost, applied to search results.
     */
    override fun getSearchByPost(apiRequest: ApiRequest): Single<DataWrapper<ArrayList<Post>>> {
        return execute(postService.getSearchByPost(apiRequest).map {
            var postArray: ArrayList<Post> = ArrayList()

            if (it.responseCode == 1) {
                postArray = postDataMap(it.data!!)
            }

            ResponseBody(
                it.responseCode, it.message, postArray
            )
        })
    }

    /**
     * Converts the profile's raw postList into display posts, then clears postList, so the
     * returned profile holds its posts only in posts. When data is null or responseCode is not 1,
     * the profile passes through unchanged.
     */
    override fun getOtherUserProfile(apiRequest: ApiRequest): Single<DataWrapper<OtherUserProfile>> {
        return execute(postService.getOtherUserProfile(apiRequest).map {
            if (it.responseCode == 1) {
                val otherProf = it.data

                if (otherProf != null) {
                    // postList must be present whenever a successful profile is returned.
                    otherProf.posts = postDataMap(otherProf.postList!!)
                    otherProf.postList = null
                }
            }
            ResponseBody(it.responseCode, it.message, it.data)
        })
    }

    /**
     * Converts server posts one at a time, choosing a branch by postType and, for expectation,
     * prediction, resolution and dream, by isRealityResult. A record that matches no branch still
     * produces a Post, with only id, userId, postTagged and userName set. Examples are an unknown
     * type, or an expectation whose isRealityResult is neither "0" nor "1". A null or missing
     * required field stops the conversion with an exception.
     */
    private fun postDataMap(dataArray: ArrayList<PostMain>): ArrayList<Post> {
        val postArray: ArrayList<Post> = arrayListOf()

        // The stream has no scheduler, so the map, toList and the observer below all run on the
        // calling thread before this method returns.
        Observable.fromIterable(dataArray).map {

            val post = Post()

            post.id = it.id.toString()
            post.userId = it.userId.toString()
            post.postTagged = it.taggedUser
            // userName must be present for every post, whatever its type, because each branch
            // builds its title from it.
            post.userName = it.userName!!
            // This rewrites the description on the source PostMain itself, so running it twice
            // would encode it twice. Encoding comes before the newline swap so the inserted <br>
            // tags stay live markup. For example, "a<b\nc" becomes "a&lt;b<br>c".
            it.description = htmlText(it.description!!).replace("\n", "<br>")

            // Simple posts use the POST_SIMPLE card. The title is userName as sent, without
            // htmlText, and no feeling, score, pray or due-date fields are filled.
            if (it.postType == "simple") {
                post.postTypeString = it.postType!!
                post.isOwn = if (it.userId == session.user!!.id) {
                    "1"
                } else {
                    "0"
                }

                post.postType = Common.POST_SIMPLE
                post.profileImage = it.profileIcon!!
                post.feedType =
                    if (it.privacyType == "private")
                        R.drawable.ic_feed_post_private
                    else if (it.privacyType == "public")
                        R.drawable.ic_feed_public_black
                    else
                        R.drawable.ic_feed_post_friends_only_black

                post.postTitle = it.userName!!

                // List cards show the posting time as day, short month and year, then at and the
                // 12-hour clock time. This differs from the Posted at form used by the pending
                // list and detail view.
                post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.insertdate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMM, yyyy 'at' hh:mm a"
                )

                var postComStr = ""
                post.postDesc = it.description!!
                postComStr += it.description
                post.taggedUser = it.taggedUser
                if (it.taggedUser.isNotEmpty()) {
                    // In list cards the first tagged name and the count are bold. Two tagged users
                    // give the first name in bold, then grey and, then bold 1 others.
                    var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                    if (it.taggedUser.size >= 2) {
                        tag =
                            tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                    }
                    postComStr += " $tag"
                }

                if (it.location.isNullOrEmpty().not()) {
                    // The location is encoded and shown in bold after a grey at. PlacesData keeps
                    // the raw location, city, country and coordinates.
                    postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                    val place = PlacesData()
                    place.location = it.location
                    place.city = it.city
                    place.country = it.country
                    place.latitude = it.latitude
                    place.longitude = it.longitude

                    post.postLocation = place
                }

                if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                        .not()
                ) {
                    postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                }


                post.postComment = postComStr
                post.shareURL = it.share_link_url ?: ""

                val postImages = ArrayList<ImageVideo>()
                for (postMedia in it.media) {
                    val imageVideo = ImageVideo()
                    imageVideo.fileUrl = postMedia.media
                    imageVideo.thumUrl = postMedia.mediaThumbs
                    imageVideo.isFile = false
                    imageVideo.isVideo = postMedia.mediaType == "video"
                    imageVideo.height = postMedia.height
                    imageVideo.width = postMedia.width
                    postImages.add(imageVideo)
                }

                post.postImages = postImages

                // A simple post carries only like, dislike and comment state, besides its text and
                // media.
                post.likeCount = it.likeCount.toString()
                post.unLikeCount = it.dislikeCount.toString()
                post.commentCount = it.totalComment.toString()
                post.isLike = it.isLike!!
                post.isDisLike = it.isDislike!!

            } else if ((it.postType == "expectation" || it.postType == "prediction" || it.postType == "resolution") && it.isRealityResult.equals(
                    "0"
                )
            ) {

                // Open expectation, prediction and resolution posts, those with isRealityResult
                // "0", use the POST_EXPECTION card.
                post.postTypeString = it.postType!!
                post.isOwn = if (it.userId == session.user!!.id) {
                    "1"
                } else {
                    "0"
                }

                post.postType = Common.POST_EXPECTION
                post.profileImage = it.profileIcon!!

                post.feedType =
                    if (it.privacyType == "private")
                        R.drawable.ic_feed_post_private
                    else if (it.privacyType == "public")
                        R.drawable.ic_feed_public_black
                    else
                        R.drawable.ic_feed_post_friends_only_black

                var postTitleType = "Expectation"
                when (it.postType) {
                    "expectation" -> {
                        postTitleType = "Expectation"
                    }

                    "prediction" -> {
                        postTitleType = "Prediction"
                    }

                    "resolution" -> {
                        postTitleType = "Resolution"
                    }
                }

                // getPostType supplies the grey phrase. Only a type equal to PostType.EXPECTION
                // gets posted an; every other type gets posted a.
                post.postTitle =
                    htmlText(it.userName) + " <font color=\"#AFB1BF\">" + getPostType(it.postType!!) + "</font> ${postTitleType}"

                post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.insertdate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMM, yyyy 'at' hh:mm a"
                )

                var postComStr = ""
                post.postDesc = it.description!!
                postComStr += it.description
                post.taggedUser = it.taggedUser
                if (it.taggedUser.isNotEmpty()) {
                    var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                    if (it.taggedUser.size >= 2) {
                        tag =
                            tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                    }
                    postComStr += " $tag"
                }

                if (it.location.isNullOrEmpty().not()) {
                    postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                    val place = PlacesData()
                    place.location = it.location
                    place.city = it.city
                    place.country = it.country
                    place.latitude = it.latitude
                    place.longitude = it.longitude

                    post.postLocation = place
                }

                if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                        .not()
                ) {
                    postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                }

                post.postComment = postComStr
                post.shareURL = it.share_link_url ?: ""

                val postImages = ArrayList<ImageVideo>()
                for (postMedia in it.media) {
                    val imageVideo = ImageVideo()
                    imageVideo.fileUrl = postMedia.media
                    imageVideo.thumUrl = postMedia.mediaThumbs
                    imageVideo.isFile = false
                    imageVideo.isVideo = postMedia.mediaType == "video"
                    imageVideo.height = postMedia.height
                    imageVideo.width = postMedia.width
                    postImages.add(imageVideo)
                }

                post.postImages = postImages
                post.fellingId = it.feelingIconId.toString()
                post.fellingImage = it.feelingIcon!!
                post.score = it.score!!.toString()
                post.feelingName = it.fellingName!!
                // Due times here drop the Due at prefix used by the pending list, so the parse
                // further down uses this shorter pattern.
                post.realityDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a , dd MMM yyyy"
                )


                post.expectionDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a , dd MMM yyyy"
                )

                post.prayId = it.prayIcon!!.toString()
                post.prayIcon = it.prayIconUrl!!
                post.isAllPray = it.isAllowForPray.toString()
                post.isPrayRemove = it.isPrayRemove.toString()
                post.isPray = it.isPray.toString()
                post.likeCount = it.likeCount.toString()
                post.unLikeCount = it.dislikeCount.toString()
                post.commentCount = it.totalComment.toString()
                post.isLike = it.isLike!!
                post.isDisLike = it.isDislike!!
                post.prayCount = it.prayCount!!

                // Only the owner's posts past their due date are marked as waiting
                post.isWait = if (it.userId == session.user!!.id) {
                    // Same reparse as in pendingCheckRealityList, with the shorter pattern. This
                    // pattern and the one used to build expectionDate must stay identical, and
                    // seconds are lost in the same way.
                    val expectDate = TimeConvertUtils.getDate(
                        post.expectionDate,
                        "hh:mm a , dd MMM yyyy"
                    )!!
                    if (expectDate.before(Calendar.getInstance().time)) "1" else "0"
                } else {
                    "0"
                }

            } else if ((it.postType == "expectation" || it.postType == "prediction" || it.postType == "resolution") && it.isRealityResult.equals(
                    "1"
                )
            ) {
                // Reality-check results, with isRealityResult "1", use the POST_PREDICTION card
                // and refer to their source post through originalPostID.
                post.orignalPostId = it.originalPostID.toString()
                post.postTypeString = it.postType!!
                post.isOwn = if (it.userId == session.user!!.id) {
                    "1"
                } else {
                    "0"
                }

                post.postType = Common.POST_PREDICTION
                post.profileImage = it.profileIcon!!
                post.feedType =
                    if (it.privacyType == "private")
                        R.drawable.ic_feed_post_private
                    else if (it.privacyType == "public")
                        R.drawable.ic_feed_public_black
                    else
                        R.drawable.ic_feed_post_friends_only_black


                var postTitleType = "Expectation"
                when (it.postType) {
                    "expectation" -> {
                        postTitleType = "Expectation"
                    }

                    "prediction" -> {
                        postTitleType = "Prediction"
                    }

                    "resolution" -> {
                        postTitleType = "Resolution"
                    }
                }
                // getPostTypeRealityCheck supplies its own grey font tags, so nothing is wrapped
                // around it here. A prediction reads as the encoded name, posted a Reality Check
                // of a, then Prediction.
                post.postTitle =
                    htmlText(it.userName) + " " + getPostTypeRealityCheck(it.postType!!) + " ${postTitleType}"

                post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.insertdate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMM, yyyy 'at' hh:mm a"
                )

                var postComStr = ""
                post.postDesc = it.description!!
                postComStr += it.description
                post.taggedUser = it.taggedUser
                if (it.taggedUser.isNotEmpty()) {
                    var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                    if (it.taggedUser.size >= 2) {
                        tag =
                            tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                    }
                    postComStr += " $tag"
                }

                if (it.location.isNullOrEmpty().not()) {
                    postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                    val place = PlacesData()
                    place.location = it.location
                    place.city = it.city
                    place.country = it.country
                    place.latitude = it.latitude
                    place.longitude = it.longitude

                    post.postLocation = place
                }

                if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                        .not()
                ) {
                    postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                }

                post.postComment = postComStr
                post.shareURL = it.share_link_url ?: ""

                val postImages = ArrayList<ImageVideo>()
                for (postMedia in it.media) {
                    val imageVideo = ImageVideo()
                    imageVideo.fileUrl = postMedia.media
                    imageVideo.thumUrl = postMedia.mediaThumbs
                    imageVideo.isFile = false
                    imageVideo.isVideo = postMedia.mediaType == "video"
                    imageVideo.height = postMedia.height
                    imageVideo.width = postMedia.width
                    postImages.add(imageVideo)
                }

                post.postImages = postImages
                post.fellingId = it.feelingIconId.toString()
                post.fellingImage = it.feelingIcon!!
                post.score = it.score!!.toString()
                post.feelingName = it.fellingName!!
                post.realityDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a , dd MMM yyyy"
                )


                post.expectionDate = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.realityDatetime!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a , dd MMM yyyy"
                )

                post.prayId = it.prayIcon!!.toString()
                post.prayIcon = it.prayIconUrl!!
                post.isAllPray = it.isAllowForPray.toString()
                post.isPrayRemove = it.isPrayRemove.toString()
                post.isPray = it.isPray.toString()
                post.likeCount = it.likeCount.toString()
                post.unLikeCount = it.dislikeCount.toString()
                post.commentCount = it.totalComment.toString()
                post.isLike = it.isLike!!
                post.isDisLike = it.isDislike!!
                post.prayCount = it.prayCount!!
                // checkRealityResult must be present for reality-check posts, and it is stored on
                // the post as it arrives.
                post.checkReality = it.checkRealityResult!!

            } else if (it.postType == "karma") {
                // Karma posts use the POST_KARAMA card. capitalize turns karma into Karma for the
                // title, and action, reaction and endResult must all be present.
                post.orignalPostId = it.originalPostID.toString()
                post.postTypeString = it.postType!!
                post.isOwn = if (it.userId == session.user!!.id) {
                    "1"
                } else {
                    "0"
                }

                post.postType = Common.POST_KARAMA
                post.profileImage = it.profileIcon!!
                post.feedType =
                    if (it.privacyType == "private")
                        R.drawable.ic_feed_post_private
                    else if (it.privacyType == "public")
                        R.drawable.ic_feed_public_black
                    else
                        R.drawable.ic_feed_post_friends_only_black

                post.postTitle =
                    htmlText(it.userName) + " <font color=\"#AFB1BF\">posted a</font> ${it.postType!!.capitalize()}"
                post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                    it.insertdate!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMM, yyyy 'at' hh:mm a"
                )

                var postComStr = ""
                post.postDesc = it.description!!
                postComStr += it.description
                post.taggedUser = it.taggedUser
                if (it.taggedUser.isNotEmpty()) {
                    var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                    if (it.taggedUser.size >= 2) {
                        tag =
                            tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                    }
                    postComStr += " $tag"
                }

                if (it.location.isNullOrEmpty().not()) {
                    postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                    val place = PlacesData()
                    place.location = it.location
                    place.city = it.city
                    place.country = it.country
                    place.latitude = it.latitude
                    place.longitude = it.longitude

                    post.postLocation = place
                }

                if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                        .not()
                ) {
                    postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                }


                post.postComment = postComStr
                post.shareURL = it.share_link_url ?: ""

                val postImages = ArrayList<ImageVideo>()
                for (postMedia in it.media) {
                    val imageVideo = ImageVideo()
                    imageVideo.fileUrl = postMedia.media
                    imageVideo.thumUrl = postMedia.mediaThumbs
                    imageVideo.isFile = false
                    imageVideo.isVideo = postMedia.mediaType == "video"
                    imageVideo.height = postMedia.height
                    imageVideo.width = postMedia.width
                    postImages.add(imageVideo)
                }

                post.postImages = postImages
                post.prayId = it.prayIcon!!.toString()
                post.prayIcon = it.prayIconUrl!!
                post.isAllPray = it.isAllowForPray.toString()
                post.isPrayRemove = it.isPrayRemove.toString()
                post.isPray = it.isPray.toString()
                post.prayCount = it.prayCount!!
                post.likeCount = it.likeCount.toString()
                post.unLikeCount = it.dislikeCount.toString()
                post.commentCount = it.totalComment.toString()
                post.isLike = it.isLike!!
                post.isDisLike = it.isDislike!!

                post.action = it.action!!
                post.reaction = it.reaction!!
                post.endResult = it.endResult!!
            } else {
                // Superstition posts use the POST_SUPER_CNNECTION card. Besides endResult, they
                // carry the hits and misses counts, and both must be present.
                if (it.postType == "superstition") {
                    post.orignalPostId = it.originalPostID.toString()
                    post.postTypeString = it.postType!!
                    post.isOwn = if (it.userId == session.user!!.id) {
                        "1"
                    } else {
                        "0"
                    }

                    post.postType = Common.POST_SUPER_CNNECTION
                    post.profileImage = it.profileIcon!!
                    post.feedType =
                        if (it.privacyType == "private")
                            R.drawable.ic_feed_post_private
                        else if (it.privacyType == "public")
                            R.drawable.ic_feed_public_black
                        else
                            R.drawable.ic_feed_post_friends_only_black

                    post.postTitle =
                        htmlText(it.userName) + " <font color=\"#AFB1BF\">posted a</font> ${it.postType!!.capitalize()}"

                    post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                        it.insertdate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM, yyyy 'at' hh:mm a"
                    )

                    var postComStr = ""
                    post.postDesc = it.description!!
                    postComStr += it.description
                    post.taggedUser = it.taggedUser
                    if (it.taggedUser.isNotEmpty()) {
                        var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                        if (it.taggedUser.size >= 2) {
                            tag =
                                tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                        }
                        postComStr += " $tag"
                    }

                    if (it.location.isNullOrEmpty().not()) {
                        postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                        val place = PlacesData()
                        place.location = it.location
                        place.city = it.city
                        place.country = it.country
                        place.latitude = it.latitude
                        place.longitude = it.longitude

                        post.postLocation = place
                    }

                    if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                            .not()
                    ) {
                        postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                    }

                    post.postComment = postComStr
                    post.shareURL = it.share_link_url ?: ""

                    val postImages = ArrayList<ImageVideo>()
                    for (postMedia in it.media) {
                        val imageVideo = ImageVideo()
                        imageVideo.fileUrl = postMedia.media
                        imageVideo.thumUrl = postMedia.mediaThumbs
                        imageVideo.isFile = false
                        imageVideo.isVideo = postMedia.mediaType == "video"
                        imageVideo.height = postMedia.height
                        imageVideo.width = postMedia.width
                        postImages.add(imageVideo)
                    }

                    post.postImages = postImages
                    post.prayId = it.prayIcon!!.toString()
                    post.prayIcon = it.prayIconUrl!!
                    post.isAllPray = it.isAllowForPray.toString()
                    post.isPrayRemove = it.isPrayRemove.toString()
                    post.isPray = it.isPray.toString()
                    post.prayCount = it.prayCount!!
                    post.likeCount = it.likeCount.toString()
                    post.unLikeCount = it.dislikeCount.toString()
                    post.commentCount = it.totalComment.toString()
                    post.isLike = it.isLike!!
                    post.isDisLike = it.isDislike!!
                    post.endResult = it.endResult!!
                    post.hitCount = it.hits!!
                    post.missCount = it.misses!!
                } else if (it.postType == "dream") {
                    post.orignalPostId = it.originalPostID.toString()
                    post.postTypeString = it.postType!!
                    post.isOwn = if (it.userId == session.user!!.id) {
                        "1"
                    } else {
                        "0"
                    }

                    post.postType = Common.POST_DREAM
                    post.profileImage = it.profileIcon!!
                    post.feedType =
                        if (it.privacyType == "private")
                            R.drawable.ic_feed_post_private
                        else if (it.privacyType == "public")
                            R.drawable.ic_feed_public_black
                        else
                            R.drawable.ic_feed_post_friends_only_black

                    // For a connection the title reads posted a Reality Connection of a Dream.
                    // Otherwise it reads posted a Dream.
                    if (it.isRealityResult.equals("1")) {
                        post.postTitle =
                            htmlText(it.userName) + " <font color=\"#AFB1BF\">posted a</font> Reality Connection <font color=\"#AFB1BF\">of a</font> ${it.postType!!.capitalize()}"
                    } else {
                        post.postTitle =
                            htmlText(it.userName) + " <font color=\"#AFB1BF\">posted a</font> ${it.postType!!.capitalize()}"
                    }

                    post.dateAndTime = TimeConvertUtils.datTimeConvertServerToLocalMain(
                        it.insertdate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM, yyyy 'at' hh:mm a"
                    )

                    var postComStr = ""
                    post.postDesc = it.description!!
                    postComStr += it.description
                    post.taggedUser = it.taggedUser
                    if (it.taggedUser.isNotEmpty()) {
                        var tag = "<b>" + (it.taggedUser!![0] as PostTagged).boldText + "</b>"
                        if (it.taggedUser.size >= 2) {
                            tag =
                                tag + " <font color=\"#AFB1BF\">and</font> <b>${it.taggedUser.size - 1} others</b>."
                        }
                        postComStr += " $tag"
                    }

                    if (it.location.isNullOrEmpty().not()) {
                        postComStr += " <font color=\"#AFB1BF\">" + "at" + "</font> <b>${htmlText(it.location)}</b>."

                        val place = PlacesData()
                        place.location = it.location
                        place.city = it.city
                        place.country = it.country
                        place.latitude = it.latitude
                        place.longitude = it.longitude

                        post.postLocation = place
                    }

                    if (it.share_link_title.isNullOrEmpty().not() && it.share_link_url.isNullOrEmpty()
                            .not()
                    ) {
                        postComStr += "<br><br><b><a href=\"${htmlText(it.share_link_url)}\">${htmlText(it.share_link_title ?: "")}</a></b>"
                    }

                    post.postComment = postComStr
                    post.shareURL = it.share_link_url ?: ""

                    val postImages = ArrayList<ImageVideo>()
                    for (postMedia in it.media) {
                        val imageVideo = ImageVideo()
                        imageVideo.fileUrl = postMedia.media
                        imageVideo.thumUrl = postMedia.mediaThumbs
                        imageVideo.isFile = false
                        imageVideo.isVideo = postMedia.mediaType == "video"
                        imageVideo.height = postMedia.height
                        imageVideo.width = postMedia.width
                        postImages.add(imageVideo)
                    }

                    post.postImages = postImages
                    post.prayId = it.prayIcon!!.toString()
                    post.prayIcon = it.prayIconUrl!!
                    post.isAllPray = it.isAllowForPray.toString()
                    post.isPrayRemove = it.isPrayRemove.toString()
                    post.isPray = it.isPray.toString()
                    post.prayCount = it.prayCount!!
                    post.likeCount = it.likeCount.toString()
                    post.unLikeCount = it.dislikeCount.toString()
                    post.commentCount = it.totalComment.toString()
                    post.isLike = it.isLike!!
                    post.isDisLike = it.isDislike!!

                    // A connection takes endResult from checkRealityResult.resultType as text and
                    // sets dreamReality to "1". A plain dream copies endResult and sets "0".
                    if (it.isRealityResult.equals("1")) {
                        post.dreamReality = "1"
                        post.endResult = it.checkRealityResult!!.resultType.toString()
                    } else {
                        post.dreamReality = "0"
                        post.endResult = it.endResult!!
                    }
                }

            }

            // Every branch, including the unmatched case, emits its post, so the output keeps the
            // same count and order as the input.
            post
        }.toList().subscribe(object : SingleObserver<List<Post>> {
            override fun onSubscribe(d: Disposable) {
            }

            // The source is synchronous, so postArray is filled before returning
            override fun onSuccess(t: List<Post>) {
                postArray.addAll(t)
            }

            // A failure inside the map, such as a required field found null, arrives here and is
            // thrown again from the observer.
            override fun onError(e: Throwable) {
                throw e
            }
        })

        // Filled by onSuccess while subscribe runs. It is empty when dataArray is empty.
        return postArray

    }

    /**
     * Uses Android's TextUtils.htmlEncode, which escapes angle brackets, ampersands, double quotes
     * and apostrophes. The value goes through Kotlin's toString first, so a null input becomes the
     * four letters null and is shown as such.
     */
    private fun htmlText(value: String?): String = TextUtils.htmlEncode(value.toString())

    /**
     * The companion makes these title helpers callable without an instance.
     */
    companion object {
        // Returns the phrase placed before the type word in titles: posted an only when postType
        // equals PostType.EXPECTION, and posted a for any other value.
        fun getPostType(postType: String): String {
            return if (postType == PostType.EXPECTION) {
                "posted an"
            } else
                "posted a"
        }

        // Returns the full grey-wrapped phrase for reality-check titles. The EXPECTION form ends
        // in of an and every other type in of a. In the second form the space before of sits
        // inside the font tag.
        fun getPostTypeRealityCheck(postType: String): String {
            return if (postType == PostType.EXPECTION) {
                "<font color=\"#AFB1BF\">posted a</font> Reality Check <font color=\"#AFB1BF\">of an</font>"
            } else
                "<font color=\"#AFB1BF\">posted a</font> Reality Check<font color=\"#AFB1BF\"> of a</font>"
        }
    }


}
