/*
 * Gson model for one post comment with author details, text and insert date. Every field is
 * nullable and stays null when its key is absent.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Comment {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("post_id")
    @Expose
    var postId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    /**
     * A count carried on each comment record rather than on the list, and null when it is not
     * sent.
     */
    @SerializedName("total_comment")
    @Expose
    var totalComment: Int? = null
}
