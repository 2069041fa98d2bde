/*
 * Tags a HitMiss with a type read from JSON.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HitMissEvent {
    @SerializedName("type")
    @Expose
    var type: String? = null
    /**
     * Has no Gson annotations, unlike type.
     */
    var hitMiss: HitMiss? = null
}
