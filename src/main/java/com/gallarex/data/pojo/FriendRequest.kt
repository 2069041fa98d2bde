/*
 * Gson model of one friend request entry. Every field is nullable and stays null when its key is
 * absent.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FriendRequest {
    /**
     * id is read as a string, while request_id below is read as an int.
     */
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null

    @SerializedName("request_id")
    @Expose
    var requestId: Int? = null
}
