/*
 * Describes a user as it appears in friend and post lists, read from JSON by Gson under the
 * @SerializedName keys, and Serializable so it can go through Java serialization.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Friend : Serializable {

    /**
     * The only field here with no Gson annotations.
     */
    var isTag = false

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("is_online")
    @Expose
    var isOnline: Int? = null

    @SerializedName("block_id")
    @Expose
    var blockId: String? = null


    /**
     * Starts as "0" rather than null and keeps it when is_sent is absent.
     */
    @SerializedName("is_sent")
    @Expose
    var isRequested: String? = "0"

    @SerializedName("request_id")
    @Expose
    var requestId: Int? = null

    @SerializedName("profile_icon")
    @Expose
    var profileImage: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("country_code")
    @Expose
    var countryCode: String = ""

    @SerializedName("phone")
    @Expose
    var phoneNumber: String = ""
}
