/*
 * Groups the users who liked, disliked, were tagged in or prayed on a post; each is a Friend list
 * that starts empty rather than null.
 */
package com.gallarex.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PostListingData {

    @SerializedName("post_like_detail")
    @Expose
    var likeList: ArrayList<Friend> = ArrayList<Friend>()

    @SerializedName("post_dislike_detail")
    @Expose
    var dislikeList: ArrayList<Friend> = ArrayList<Friend>()

    @SerializedName("post_tagged_users_detail")
    @Expose
    var taggedList: ArrayList<Friend> = ArrayList<Friend>()

    @SerializedName("post_pray_detail")
    @Expose
    var preyList: ArrayList<Friend> = ArrayList<Friend>()
}
