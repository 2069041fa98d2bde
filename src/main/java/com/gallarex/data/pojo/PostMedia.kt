/*
 * Describes one media item of a post, decoded by Gson; every field is nullable and starts as null.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class PostMedia {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

    @SerializedName("media_type")
    @Expose
    var mediaType: String? = null

    @SerializedName("media")
    @Expose
    var media: String? = null

    @SerializedName("media_thumbs")
    @Expose
    var mediaThumbs: String? = null

    /**
     * Width and height arrive as strings, so any size arithmetic must parse them first.
     */
    @SerializedName("width")
    @Expose
    var width: String? = null

    @SerializedName("height")
    @Expose
    var height: String? = null
}
