/*
 * Describes the friendship state between two users, nested in OtherUserProfile.isFriend, with each
 * flag kept as a nullable string and requestId as a number.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IsFriend {

    @SerializedName("is_friend")
    @Expose
    var isFriend: String? = null

    @SerializedName("is_data")
    @Expose
    var isData: String? = null

    @SerializedName("request_id")
    @Expose
    var requestId: Int? = null

    @SerializedName("is_receive")
    @Expose
    var isReceive: String? = null

    @SerializedName("is_sent")
    @Expose
    var isSent: String? = null
}
