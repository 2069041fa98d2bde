/*
 * Holds the fields of an outgoing JSON request body, with one mutable class shared by many kinds
 * of request: a caller sets only the fields that request needs and leaves the rest null. Gson uses
 * each SerializedName as the JSON key, and a default Gson instance omits fields that are still
 * null, so unset fields never reach the body. Nested media entries are MediaRequest objects, and
 * tagged is a list of plain strings. Every value, numeric or flag-like, is typed as String, so the
 * caller decides its exact text.
 */
package com.gallarex.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable lets an instance go through Java object serialization, for example as an Intent or
 * Bundle extra. There are no constructor parameters, so an instance is built by assigning
 * properties one by one.
 */
class ApiRequest:Serializable {

    @SerializedName("user_id")
    @Expose
    var userId: String? = null
    @SerializedName("device_token")
    @Expose
    var deviceToken: String? = null
    @SerializedName("social_id")
    @Expose
    var socialId: String? = null
    @SerializedName("signup_type")
    @Expose
    var signupType: String? = null
    @SerializedName("timezone")
    @Expose
    var timezone: String? = null
    @SerializedName("system_version")
    @Expose
    var systemVersion: String? = null
    @SerializedName("privacy")
    @Expose
    var privacy: String? = null
    @SerializedName("pray_icon")
    @Expose
    var prayIcon: String? = null
    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null
    @SerializedName("is_on")
    @Expose
    var isOn: String? = null
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("password")
    @Expose
    var password: String? = null
    @SerializedName("device")
    @Expose
    var device: String? = null
    @SerializedName("device_modal")
    @Expose
    var deviceModal: String? = null
    @SerializedName("device_mac")
    @Expose
    var deviceMac: String? = null
    @SerializedName("city")
    @Expose
    var city: String? = null
    @SerializedName("country")
    @Expose
    var country: String? = null
    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null
    /**
     * Coordinates are strings, so the caller formats them: a latitude of 12.5 is sent as the JSON
     * string "12.5", not as a number.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null
    @SerializedName("longitude")
    @Expose
    var longitude: String? = null
    @SerializedName("location")
    @Expose
    var location: String? = null
    @SerializedName("otp")
    @Expose
    var otp: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("old_password")
    @Expose
    var oldPassword: String? = null
    @SerializedName("page")
    @Expose
    var page: String? = null
    @SerializedName("search")
    @Expose
    var search: String? = null
    @SerializedName("report_to")
    @Expose
    var reportTo: String? = null
    @SerializedName("report_from")
    @Expose
    var reportFrom: String? = null
    @SerializedName("reason")
    @Expose
    var reason: String? = null
    @SerializedName("subject")
    @Expose
    var subject: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("is_online")
    @Expose
    var isOnline: String? = null
    @SerializedName("reality_datetime")
    @Expose
    var realityDatetime: String? = null
    @SerializedName("is_freez")
    @Expose
    var isFreez: String? = null
    @SerializedName("reaction")
    @Expose
    var reaction: String? = null
    @SerializedName("request_id")
    @Expose
    var requestId: String? = null
    @SerializedName("is_pray")
    @Expose
    var isPray: String? = null
    @SerializedName("is_pray_remove")
    @Expose
    var isPrayRemove: String? = null
    /**
     * The property name differs from its key, so renaming isTag leaves the JSON unchanged, but
     * editing the annotation value changes what the server receives.
     */
    @SerializedName("is_tagged")
    @Expose
    var isTag: String? = null

    /**
     * Serialized as a JSON array of strings such as ["5","9"]. An empty list still sends [], while
     * null drops the key under default Gson settings.
     */
    @SerializedName("tagged")
    @Expose
    var tagged: ArrayList<String>? = null
    @SerializedName("post_type")
    @Expose
    var postType: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("privacy_type")
    @Expose
    var privacyType: String? = null
    /**
     * Each element becomes a nested object in the media array, using the keys declared in
     * MediaRequest.
     */
    @SerializedName("media")
    @Expose
    var media: ArrayList<MediaRequest>? = null
    @SerializedName("post_id")
    @Expose
    var postId: String? = null
    @SerializedName("action")
    @Expose
    var action: String? = null
    @SerializedName("comment")
    @Expose
    var comment: String? = null
    @SerializedName("block_id")
    @Expose
    var blockId: String? = null
    @SerializedName("friend_id")
    @Expose
    var friendId: String? = null
    @SerializedName("block_from")
    @Expose
    var blockFrom: String? = null
    @SerializedName("block_to")
    @Expose
    var blockTo: String? = null
    @SerializedName("code")
    @Expose
    var code: String? = null
    @SerializedName("result_type")
    @Expose
    var resultType: String? = null
    @SerializedName("percentage")
    @Expose
    var percentage: String? = null
    @SerializedName("score")
    @Expose
    var score: String? = null
    @SerializedName("after_reality_score")
    @Expose
    var afterRealityScore: String? = null
    @SerializedName("end_result")
    @Expose
    var endResult: String? = null
    @SerializedName("is_allow_for_pray")
    @Expose
    var isAFPray: String? = null
    @SerializedName("chat_id")
    @Expose
    var chatId: String? = null
    @SerializedName("original_post_id")
    @Expose
    var originalPostId: String? = null
    @SerializedName("feeling_icon_id")
    @Expose
    var feelingIconId: String? = null



    /**
     * The snake_case property name plays no part in the JSON key, which comes from the annotation.
     */
    @SerializedName("share_link_url")
    @Expose
    var share_link_url: String? = null

    @SerializedName("share_link_title")
    @Expose
    var share_link_title: String? = null






    @SerializedName("hits")
    @Expose
    var hits: String? = null
    @SerializedName("misses")
    @Expose
    var misses: String? = null

}
