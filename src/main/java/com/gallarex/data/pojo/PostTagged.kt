/*
 * Holds one tagged user; Serializable lets instances go through Java object serialization, which
 * PostMain and PostMedia do not allow.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostTagged : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("bold_text")
    @Expose
    var boldText: String? = null

}
