/*
 * Maps one notification record from JSON, with sender and receiver ids, an optional post link, and
 * the read, active and deleted states as nullable Ints.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notification {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * msg_json is parsed as a list of NotificationBlock objects, each a name and id pair.
     */
    @SerializedName("msg_json")
    @Expose
    var msgJson: List<NotificationBlock>? = null

    @SerializedName("sender_id")
    @Expose
    var senderId: String? = null

    @SerializedName("receiver_id")
    @Expose
    var receiverId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("notification_tag")
    @Expose
    var notificationTag: String? = null

    @SerializedName("post_id")
    @Expose
    var postId: Int? = null

    @SerializedName("is_read")
    @Expose
    var isRead: Int? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Int? = null

    /**
     * The createAt and updateAt keys are camel case, unlike the snake_case keys elsewhere, so the
     * annotation strings must match the JSON exactly.
     */
    @SerializedName("createAt")
    @Expose
    var createAt: String? = null

    @SerializedName("updateAt")
    @Expose
    var updateAt: String? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null
}
