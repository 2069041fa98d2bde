/*
 * Gson model of the JSON carried in a push message's "data" entry. pushId defaults to 0 when
 * absent and serves as the notification id, while the tag and receiver id drive filtering and
 * routing in the messaging service.
 */
package com.gallarex.fcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notification {

    @SerializedName("push_id")
    @Expose
    var pushId: Int = 0
    @SerializedName("post_id")
    @Expose
    var postId: String? = null
    @SerializedName("chat_id")
    @Expose
    var chatId: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("receiver_id")
    @Expose
    var receiverId: String? = null
    @SerializedName("notification_tag")
    @Expose
    var notificationTag: String? = null
    @SerializedName("sender_id")
    @Expose
    var senderId: String? = null

}
