/*
 * Gson model of one record, where each property is bound to a JSON key through SerializedName and
 * marked with Expose. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so whole instances can pass through Java object serialization.
 */
class CheckReality : Serializable {
    @SerializedName("feeling_icon")
    @Expose
    var feelingIcon: Int? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    @SerializedName("percentage")
    @Expose
    var percentage: Int? = null

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

    @SerializedName("result_type")
    @Expose
    var resultType: String? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null
}
