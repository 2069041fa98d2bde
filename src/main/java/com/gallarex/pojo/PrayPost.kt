/*
 * Carries one post's id, pray count and pray flag as Gson reads them from JSON, all as nullable
 * strings.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrayPost {

    @SerializedName("post_id")
    @Expose
    var postId: String? = null

    @SerializedName("pray_count")
    @Expose
    var prayCount: String? = null

    @SerializedName("is_pray")
    @Expose
    var isPray: String? = null

}
