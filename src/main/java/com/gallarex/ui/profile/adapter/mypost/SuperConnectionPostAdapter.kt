package com.gallarex.ui.profile.adapter.mypost

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.Post
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_post_super_connection_own.*

class SuperConnectionPostAdapter(var context: Context, var lists: ArrayList<Post>, val callBack: CallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every view type inflates the own-post super connection layout, so the view type has no
    // effect on which holder is created.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderSuperConnection(LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_super_connection_own, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = lists[position]
        when (holder) {
            is ViewHolderSuperConnection -> holder.apply {
                with(imageViewUser) {
                    loadCircleUrl(post.profileImage)
                }
                // post.feedType is passed to ContextCompat.getDrawable as a resource id, so it
                // must name an existing drawable. The result is drawn to the left of the date.
                textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, post.feedType), null, null, null)
                with(textViewDateAndTime) {
                    this.text = post.dateAndTime
                }
                with(textViewNameWithType) {
                    this.text = Html.fromHtml(post.postTitle)
                }
                with(textViewPostComment) {
                    // The comment is rendered as HTML, so tags and entities in it are interpreted
                    // and not shown as written.
                    this.text = Html.fromHtml(post.postComment)
                }
                with(imageViewPost) {
                    loadUrl(post.postImage)
                }
                with(textViewLike) {
                    this.text = post.likeCount
                }
                with(textViewUnLike) {
                    this.text = post.unLikeCount
                }
                with(textViewComment) {
                    this.text = post.commentCount
                }
            }
        }
    }

    // A distinct postType gives a row its own recycling pool, even though onCreateViewHolder
    // ignores the type.
    override fun getItemViewType(position: Int): Int {
        return lists[position].postType
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolderSuperConnection(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // This adapter never invokes callBack, so onItemClick is not fired from here.
    interface CallBack {
        fun onItemClick(position: Int)
    }
}
