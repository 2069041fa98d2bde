/*
 * Gson model with two integer counts that default to 0, not null, when their keys are missing,
 * because the no-argument constructor runs the initializers.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Eureka {

    @SerializedName("total_post")
    @Expose
    var totalPost: Int = 0

    /**
     * The field name and the JSON key are both "mathces", so renaming either one breaks the
     * mapping.
     */
    @SerializedName("mathces")
    @Expose
    var mathces: Int = 0
}
