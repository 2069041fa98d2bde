/*
 * Gson model for the before and after reality values and their icons; all are strings that stay
 * null when the JSON omits them.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AverageFeeing {

    @SerializedName("before_reality")
    @Expose
    var beforeReality: String? = null

    @SerializedName("after_reality")
    @Expose
    var afterReality: String? = null

    @SerializedName("before_icon")
    @Expose
    var beforeIcon: String? = null

    @SerializedName("after_icon")
    @Expose
    var afterIcon: String? = null
}
