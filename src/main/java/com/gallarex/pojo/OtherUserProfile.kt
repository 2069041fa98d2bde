/*
 * Maps another user's profile from JSON: post and friend counts as strings, name parts, online
 * flag, friendship state through IsFriend, and that user's posts.
 */
package com.gallarex.pojo

import com.gallarex.data.pojo.PostMain
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OtherUserProfile {

    @SerializedName("my_post_count")
    @Expose
    var myPostCount: String? = null

    @SerializedName("my_friends_count")
    @Expose
    var myFriendsCount: String? = null

    @SerializedName("is_online")
    @Expose
    var isOnline: Int? = null

    @SerializedName("profile_icon")
    @Expose
    var profileIcon: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("isFriend")
    @Expose
    var isFriend: IsFriend? = null

    /**
     * Uses PostMain from com.gallarex.data.pojo, not a type from this package.
     */
    @SerializedName("post_list")
    @Expose
    var postList: ArrayList<PostMain>? = null
    /**
     * Has no annotations and holds Post rather than PostMain, so post_list never fills it.
     */
    var posts: ArrayList<Post>? = null

}
