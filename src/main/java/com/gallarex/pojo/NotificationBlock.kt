/*
 * One name and id pair, the element type of Notification.msgJson.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationBlock {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null
}
