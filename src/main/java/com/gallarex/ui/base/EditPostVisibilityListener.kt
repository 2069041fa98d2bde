/*
 * Bottom-sheet item handler that changes a post's privacy: the chosen item's text is turned into a
 * privacy type with getPostPrivacyType and sent with the post id through
 * HomePostModel.callWsEditPost.
 */
package com.gallarex.ui.base

import com.gallarex.data.request.ApiRequest
import com.gallarex.extension.getPostPrivacyType
import com.gallarex.pojo.Post
import com.gallarex.ui.commonpost.adapter.BottomSheetAdapter
import com.gallarex.ui.home.viewmodel.HomePostModel

class EditPostVisibilityListener(
    private val post: Post,
    private val homePostModel: HomePostModel
) : BottomSheetAdapter.ItemListener {
    /**
     * The position argument is unused; only the item text decides the privacy type.
     */
    override fun onItemClick(item: String, position: Int) {
        val apiRequest = ApiRequest()
        apiRequest.postId = post.id
        apiRequest.privacyType = item.getPostPrivacyType()
        homePostModel.callWsEditPost(apiRequest)
    }
}
