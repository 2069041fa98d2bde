/*
 * Holds a post's like and dislike counts and the viewer's is_like and is_dislike flags, all as
 * nullable strings from JSON.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostLikeDislike {

    @SerializedName("post_id")
    @Expose
    var postId: String? = null

    @SerializedName("like_count")
    @Expose
    var likeCount: String? = null

    @SerializedName("dislike_count")
    @Expose
    var dislikeCount: String? = null

    @SerializedName("is_like")
    @Expose
    var isLike: String? = null

    @SerializedName("is_dislike")
    @Expose
    var isDislike: String? = null
}
