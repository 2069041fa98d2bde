/*
 * Holds one post as Gson decodes it from a JSON response, with each property bound to its wire key
 * through @SerializedName. Most scalars are nullable and start as null, so a key missing from the
 * response leaves null rather than failing. Media items and tagged users arrive as lists of
 * PostMedia and PostTagged, and the reality check as a nested CheckReality object. Flags and
 * counts mix Int and String types to follow the wire format, so callers must read each one by its
 * declared type.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostMain {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("owner_id")
    @Expose
    var ownerId: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    /**
     * Gson matches keys exactly, so the mixed-case original_postID must match the response
     * character for character.
     */
    @SerializedName("original_postID")
    @Expose
    var originalPostID: Int? = null

    @SerializedName("feeling_icon")
    @Expose
    var feelingIcon: String? = null

    @SerializedName("feeling_name")
    @Expose
    var fellingName: String? = null

    @SerializedName("feeling_icon_id")
    @Expose
    var feelingIconId: Int? = null

    @SerializedName("reaction")
    @Expose
    var reaction: String? = null

    @SerializedName("tagged_id")
    @Expose
    var taggedId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Int? = null

    @SerializedName("hits")
    @Expose
    var hits: String? = null

    @SerializedName("misses")
    @Expose
    var misses: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("post_type")
    @Expose
    var postType: String? = null

    @SerializedName("end_result")
    @Expose
    var endResult: String? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    /**
     * Starts as an empty list, so callers can iterate without a null check when the key is absent,
     * because Gson builds the object through its no-arg constructor and keeps this default.
     */
    @SerializedName("media")
    @Expose
    var media: ArrayList<PostMedia> = ArrayList()

    @SerializedName("total_comment")
    @Expose
    var totalComment: Int? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    @SerializedName("is_allow_for_pray")
    @Expose
    var isAllowForPray: Int? = null

    @SerializedName("is_pray")
    @Expose
    var isPray: Int? = null

    @SerializedName("pray_icon")
    @Expose
    var prayIcon: Int? = null

    @SerializedName("pray_icon_url")
    @Expose
    var prayIconUrl: String? = null

    @SerializedName("pray_count")
    @Expose
    var prayCount: String? = null

    @SerializedName("is_pray_remove")
    @Expose
    var isPrayRemove: String? = null

    @SerializedName("privacy_type")
    @Expose
    var privacyType: String? = null

    /**
     * Unlike the other scalars, this is a non-null String that defaults to "0" and keeps that
     * value when the response omits the key.
     */
    @SerializedName("is_reality_result")
    @Expose
    var isRealityResult = "0"

    @SerializedName("reality_datetime")
    @Expose
    var realityDatetime: String? = null

    @SerializedName("is_reality_checked")
    @Expose
    var isRealityChecked: Int? = null

    @SerializedName("checkRealityResult")
    @Expose
    var checkRealityResult: CheckReality? = null

    @SerializedName("post_created_date")
    @Expose
    var postCreatedDate: String? = null

    @SerializedName("is_like")
    @Expose
    var isLike: String? = null

    @SerializedName("like_count")
    @Expose
    var likeCount: String? = null

    @SerializedName("is_dislike")
    @Expose
    var isDislike: String? = null

    @SerializedName("dislike_count")
    @Expose
    var dislikeCount: String? = null

    @SerializedName("is_freez")
    @Expose
    var isFreez: Int? = null

    /**
     * Has the same empty-list default as media; its JSON key is camelCase, unlike most keys here.
     */
    @SerializedName("taggedUser")
    @Expose
    var taggedUser: ArrayList<PostTagged> = ArrayList()

    @SerializedName("action")
    @Expose
    var action: String? = null

    @SerializedName("shared_post_owner")
    @Expose
    var sharedPostOwner: String? = null


    /**
     * These two Kotlin names keep the snake_case of their JSON keys, unlike the camelCase
     * properties above.
     */
    @SerializedName("share_link_title")
    @Expose
    var share_link_title: String? = null

    @SerializedName("share_link_url")
    @Expose
    var share_link_url: String? = null


}
