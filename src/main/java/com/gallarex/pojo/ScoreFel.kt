/*
 * Holds one score entry read by Gson, and is Serializable so it can travel as one object.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScoreFel : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    /**
     * Gson fills this from the title key, not from the property name.
     */
    @SerializedName("title")
    @Expose
    var scroeTitle: String = ""

    @SerializedName("score")
    @Expose
    var scoreNum: String = ""

    @SerializedName("icon")
    @Expose
    var scoreDrwable: String? = null

    @SerializedName("is_selected")
    @Expose
    var isSelected: String = "0"

}
