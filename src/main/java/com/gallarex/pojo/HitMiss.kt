/*
 * Pairs a post id with its count, both kept as strings as given in JSON.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HitMiss {

    @SerializedName("post_id")
    @Expose
    var postId: String? = null

    @SerializedName("count")
    @Expose
    var count: String? = null
}
