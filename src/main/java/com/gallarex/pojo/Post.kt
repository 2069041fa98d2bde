/*
 * Holds one post's data as a Parcelable so it can be passed between Android components in an
 * Intent or Bundle. Every property has a default, so an empty Post can be built and then filled
 * field by field. Counters and yes/no flags are stored as strings starting at "0", not as numbers
 * or booleans, while feedType holds a drawable resource id and postType starts at
 * Common.POST_SIMPLE.
 */
package com.gallarex.pojo

import android.os.Parcelable
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.data.pojo.CheckReality
import com.gallarex.data.pojo.PlacesData
import com.gallarex.data.pojo.PostTagged
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize plugin writes and reads only primary-constructor properties, in declaration order,
 * so a new field must be added here and be of a parcelable type, including the nested list and
 * object types.
 */
@Parcelize
class Post(

    var id: String = "",
    var profileImage: String = "",
    var postTitle: String = "",
    var feedType: Int = R.drawable.ic_post_type_public,
    var dateAndTime: String = "",
    var superPer: String = "",
    var postType: Int = Common.POST_SIMPLE,
    var postImage: String = "",
    var postImages: ArrayList<ImageVideo> = arrayListOf(),
    var postComment: String = "",
    var postCommentSuperConnect: String = "",
    var likeCount: String = "0",
    var unLikeCount: String = "0",
    var commentCount: String = "0",
    var prayCount: String = "0",
    var expectionDate: String = "",
    var missCount: String = "0",
    var hitCount: String = "0",
    var isOwn: String = "0",
    var isWait: String = "0",
    var score: String = "0",
    var fellingId: String = "",
    var fellingImage: String = "",
    var feelingName: String = "",
    var realityDate: String = "",
    var prayId: String = "",
    var prayIcon: String = "",
    var isPray: String = "0",
    var isAllPray: String = "",
    var postTypeString: String = "",
    var taggedUser: ArrayList<PostTagged> = arrayListOf(),
    var postLocation: PlacesData = PlacesData(),
    var postDesc: String = "",
    var orignalPostId: String = "",
    var checkReality: CheckReality = CheckReality(),
    var isLike: String = "0",
    var isDisLike: String = "0",
    var isPrayRemove: String = "0",
    var action: String = "",
    var reaction: String = "",
    var endResult: String = "",
    var dreamReality: String = "0",
    var userId: String = "",
    var postTagged: ArrayList<PostTagged> = arrayListOf(),
    var userName: String ="",
    var shareURL : String ="",

    ) : Parcelable {}
