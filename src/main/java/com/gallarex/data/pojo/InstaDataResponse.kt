/*
 * Gson model that pairs an access_token string with a nested user object parsed as InstaData.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstaDataResponse {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null

    @SerializedName("user")
    @Expose
    var user: InstaData? = null
}
