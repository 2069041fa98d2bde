/*
 * Models one recent-chat record as Gson reads it, with the friend's details as a nested User and
 * an unread count.
 */
package com.gallarex.pojo

import com.gallarex.data.pojo.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecentChat {

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("friend_id")
    @Expose
    var friendId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("is_read")
    @Expose
    var isRead: Int? = null

    @SerializedName("is_delete")
    @Expose
    var isDelete: Int? = null

    @SerializedName("is_active")
    @Expose
    var isActive: Int? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null

    @SerializedName("updatedate")
    @Expose
    var updatedate: String? = null

    /**
     * Filled from a nested JSON object under frienddetail, and stays null when that key is absent.
     */
    @SerializedName("frienddetail")
    @Expose
    var frienddetail: User? = null

    /**
     * Non-null with a default of 0, so a response without unread_count leaves the count at 0
     * rather than null.
     */
    @SerializedName("unread_count")
    @Expose
    var unreadCount: Int = 0

}
