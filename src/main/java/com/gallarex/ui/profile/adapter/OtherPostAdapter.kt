/*
 * Shows a list of posts in a RecyclerView with four row layouts, picking each row's layout from
 * the post's postType. getItemViewType hands that postType to onCreateViewHolder, which inflates
 * the matching layout and wraps it in a matching holder class. onBindViewHolder then checks the
 * holder's class and copies the post's fields into that row's views. All methods read the shared
 * lists, so a post's position and type are looked up fresh on every call.
 */
package com.gallarex.ui.profile.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.Post
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_post_expection.textViewDateAndTimeExp
import kotlinx.android.synthetic.main.home_row_post_expection.textViewPeoplePrayed
import kotlinx.android.synthetic.main.home_row_post_simple.*

class OtherPostAdapter(
    var context: Context,
    var lists: ArrayList<Post>,
    val callBack: CallBack
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // viewType is the postType returned by getItemViewType for that position, so each branch here
    // must match a Common constant used there.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Common.POST_SIMPLE) {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(v)
        } else if (viewType == Common.POST_EXPECTION) {
            val v1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_row_post_expection, parent, false)
            return ViewHolderExpection(v1)
        } else if (viewType == Common.POST_PREDICTION) {
            val v2 = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_row_post_prediction, parent, false)
            return ViewHolderPrediction(v2)
        } else if (viewType == Common.POST_SUPER_CNNECTION) {
            val v2 = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_row_post_super_connection, parent, false)
            return ViewHolderSuperConnection(v2)
        } else {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(v)
        }
    }

    // The branch is chosen by the holder's class, not by postType again, so it always agrees with
    // the layout inflated in onCreateViewHolder. Each holder's views are looked up by id inside
    // its containerView.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post = lists[position]
        if (holder is ViewHolderSimple) {
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            // post.feedType is used as a drawable resource id and is drawn to the left of the date
            // text.
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType), null, null, null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            // Title and comment are parsed as HTML, so markup in them is rendered rather than
            // shown as raw tags.
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)
            holder.textViewPostComment.text = Html.fromHtml(post.postComment)
            holder.imageViewPost.loadUrl(post.postImage)
            holder.textViewLike.text = post.likeCount
            holder.textViewUnLike.text = post.unLikeCount
            holder.textViewComment.text = post.commentCount
        } else if (holder is ViewHolderExpection) {
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType), null, null, null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)
            holder.textViewPostComment.text = Html.fromHtml(post.postComment)
            holder.imageViewPost.loadUrl(post.postImage)
            // textViewDateAndTimeExp and textViewPeoplePrayed are imported from the expection
            // layout, while the other views come from the simple layout's import.
            holder.textViewDateAndTimeExp.text = post.expectionDate
            // prayCount is passed as the format argument of the label_post_people_prey string
            // resource.
            holder.textViewPeoplePrayed.text = context.getString(R.string.label_post_people_prey, post.prayCount)
            holder.textViewLike.text = post.likeCount
            holder.textViewUnLike.text = post.unLikeCount
            holder.textViewComment.text = post.commentCount
        } else if (holder is ViewHolderPrediction) {
            // An exception on any line in this block stops binding at that point. Views not yet
            // set keep whatever a recycled row last showed.
            try {
                holder.imageViewUser.loadCircleUrl(post.profileImage)
                holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, post.feedType), null, null, null
                )
                holder.textViewDateAndTime.text = post.dateAndTime
                holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)
                holder.textViewPostComment.text = Html.fromHtml(post.postComment)
                holder.imageViewPost.loadUrl(post.postImage)
                // This is resolved by view id within the prediction row's containerView. It finds
                // a view only if the prediction layout has a view with that id.
                holder.textViewPeoplePrayed.text =
                    context.getString(R.string.label_post_people_prey, post.prayCount)
                holder.textViewLike.text = post.likeCount
                holder.textViewUnLike.text = post.unLikeCount
                holder.textViewComment.text = post.commentCount
            } catch (e: Exception) {
                // binding failures for prediction rows are ignored
            }
        } else if (holder is ViewHolderSuperConnection) {
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType), null, null, null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)
            holder.textViewPostComment.text = Html.fromHtml(post.postComment)
            holder.imageViewPost.loadUrl(post.postImage)
            holder.textViewPeoplePrayed.text = context.getString(R.string.label_post_people_prey, post.prayCount)
            holder.textViewLike.text = post.likeCount
            holder.textViewUnLike.text = post.unLikeCount
            holder.textViewComment.text = post.commentCount

        }
    }


    // The count comes straight from lists. Changing lists after it is shown needs a matching
    // notify call so the RecyclerView re-queries positions and types.
    override fun getItemCount(): Int {
        return lists.size
    }

    // If a post's postType changes, the row's holder only changes once the item is rebound after a
    // notify.
    override fun getItemViewType(position: Int): Int {
        return lists[position].postType
    }

    // Declares a callback that receives a row position. Nothing in this adapter calls it.
    interface CallBack {
        fun onItemClick(position: Int)
    }


    // Holds no fields of its own. Implementing LayoutContainer lets the synthetic view properties
    // look up, and cache, the views under containerView.
    inner class ViewHolderSimple(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderExpection(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderPrediction(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    inner class ViewHolderSuperConnection(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer


}
