/*
 * Click handler for confirming a delete: it closes the dialog, then builds an ApiRequest holding
 * only the post's id and passes it to HomePostModel.callWsDeletPost.
 */
package com.gallarex.ui.base

import android.app.Dialog
import android.view.View

import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Post
import com.gallarex.ui.home.viewmodel.HomePostModel

internal class DeletePostClickListener(
    private val dialog: Dialog,
    private val post: Post,
    private val homePostModel: HomePostModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val apiRequest = ApiRequest()
        apiRequest.postId = post.id
        homePostModel.callWsDeletPost(apiRequest)
    }
}
