/*
 * Gson model that pairs a Graph and a Eureka under the "graph" and "eureka" keys; either stays
 * null when its key is absent.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AverageAccuracy {

    @SerializedName("graph")
    @Expose
    var graph: Graph? = null

    @SerializedName("eureka")
    @Expose
    var eureka: Eureka? = null
}
