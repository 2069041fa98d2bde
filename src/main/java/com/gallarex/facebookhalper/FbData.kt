/*
 * Gson model of a picture's data object, holding a silhouette flag and an image URL, each null
 * when absent.
 */
package com.gallarex.facebookhalper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FbData {
    @SerializedName("is_silhouette")
    @Expose
    var isSilhouette: Boolean? = null
    @SerializedName("url")
    @Expose
    var url: String? = null

}
