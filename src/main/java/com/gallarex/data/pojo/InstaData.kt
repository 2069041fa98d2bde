/*
 * Gson model of a user profile read from snake_case JSON keys such as full_name and
 * profile_picture. Every field is nullable and stays null when its key is missing.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstaData {
    @SerializedName("bio")
    @Expose
    var bio: String? = null

    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Boxed Boolean, so a missing is_business key gives null rather than false.
     */
    @SerializedName("is_business")
    @Expose
    var isBusiness: Boolean? = null

    @SerializedName("profile_picture")
    @Expose
    var profilePicture: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null
}
