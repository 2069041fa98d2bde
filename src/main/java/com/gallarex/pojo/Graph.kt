/*
 * Carries six counters from JSON as nullable strings, each matched by its @SerializedName key, so
 * "accompished" must stay spelled exactly as written to be parsed.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Graph {

    @SerializedName("abandoned")
    @Expose
    var abandoned: String? = null

    @SerializedName("attempted")
    @Expose
    var attempted: String? = null

    @SerializedName("accompished")
    @Expose
    var accompished: String? = null

    @SerializedName("different")
    @Expose
    var different: String? = null

    @SerializedName("right")
    @Expose
    var right: String? = null

    @SerializedName("wrong")
    @Expose
    var wrong: String? = null

}
