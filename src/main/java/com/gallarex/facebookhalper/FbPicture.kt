/*
 * Gson wrapper that nests the picture data object under the "data" key.
 */
package com.gallarex.facebookhalper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FbPicture {
    @SerializedName("data")
    @Expose
    var data: FbData? = null

}
