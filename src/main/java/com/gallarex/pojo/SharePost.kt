/*
 * Holds shared text and an image from JSON, plus a URL flag and URL set in code.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SharePost : Serializable {

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("selectImage")
    @Expose
    var selectImage: String? = null

    var isURl : Boolean = false

    var url : String = ""

}
