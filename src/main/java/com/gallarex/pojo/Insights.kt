/*
 * Groups feeling and accuracy averages from JSON; feelingsWithFriends reuses AverageFeeing for
 * each entry and starts as an empty list rather than null.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Insights {

    @SerializedName("average_feeing")
    @Expose
    var averageFeeing: AverageFeeing? = null

    @SerializedName("average_accuracy")
    @Expose
    var averageAccuracy: AverageAccuracy? = null

    @SerializedName("feelings_with_friends")
    @Expose
    var feelingsWithFriends: ArrayList<AverageFeeing> = ArrayList()
}
