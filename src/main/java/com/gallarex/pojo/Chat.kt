/*
 * Gson model for one chat message: its id, the two user ids, the text and the insert date. Each is
 * null when missing from the JSON, and the default Gson settings used here ignore @Expose.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Chat {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("friend_id")
    @Expose
    var friendId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("insertdate")
    @Expose
    var insertdate: String? = null
}
