package com.gallarex.facebookhalper

import android.graphics.Picture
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
    /**
     * This is typed as android.graphics.Picture, not FbPicture, so the JSON "picture" object is
     * not mapped into FbPicture.
     */
    @SerializedName("picture")
    @Expose
    var picture: Picture? = null

}
