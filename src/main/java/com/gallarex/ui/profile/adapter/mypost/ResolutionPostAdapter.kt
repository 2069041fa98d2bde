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
import kotlinx.android.synthetic.main.home_row_post_simple.*

class ResolutionPostAdapter(var context: Context, var lists: ArrayList<Post>, val callBack: CallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every view type gets the same layout, so the value returned by getItemViewType never changes
    // which holder is built.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderSimple(LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = lists[position]
        when (holder) {
            is ViewHolderSimple -> holder.apply {
                with(imageViewUser) {
                    loadCircleUrl(post.profileImage)
                }
                // post.feedType is used as a drawable resource id and shown at the start of the
                // date text. It has to be a valid drawable id, or the drawable lookup fails.
                textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, post.feedType), null, null, null)
                with(textViewDateAndTime) {
                    this.text = post.dateAndTime
                }
                with(textViewNameWithType) {
                    // The title is parsed as HTML, so markup in it is rendered and not shown as
                    // literal text.
                    this.text = Html.fromHtml(post.postTitle)
                }
                with(textViewPostComment) {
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

    // RecyclerView only reuses a holder for a row with the same postType. Each distinct value
    // keeps its own pool even though all of them inflate one layout.
    override fun getItemViewType(position: Int): Int {
        return lists[position].postType
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    // The LayoutContainer containerView lets the synthetic view references in onBindViewHolder
    // resolve against this row's views.
    inner class ViewHolderSimple(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // No code in this adapter calls callBack, so nothing reaches onItemClick from here.
    interface CallBack {
        fun onItemClick(position: Int)
    }
}
