/*
 * Gson model of a profile response with name, id, email and a nested picture object; each field
 * stays null when its key is missing.
 */
package com.gallarex.facebookhalper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FbResponse {

    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("picture")
    @Expose
    var picture: FbPicture? = null

}
