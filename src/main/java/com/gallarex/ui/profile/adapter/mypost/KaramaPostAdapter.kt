/*
 * Fills RecyclerView rows from home_row_post_karma with the fields of each Post in lists, using
 * synthetic view references on the holder's containerView. getItemViewType hands back postType,
 * but onCreateViewHolder builds a ViewHolderKarma for every type. Because of that, the is-check in
 * onBindViewHolder passes for holders made here, and any other holder is left untouched.
 */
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
import kotlinx.android.synthetic.main.home_row_post_karma.view.*

class KaramaPostAdapter(var context: Context, var lists: ArrayList<Post>,val callBack: CallBack) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ViewHolderKarma(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.home_row_post_karma, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val post = lists[position]
		// Checking the type first, instead of casting outright, means a foreign holder throws no
		// exception and its row simply stays unfilled.
		if (holder is ViewHolderKarma) {
			(holder as ViewHolderKarma).containerView.run {
				imageViewUser.loadCircleUrl(post.profileImage)
				textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
					ContextCompat.getDrawable(this@KaramaPostAdapter.context, post.feedType),
					null, null, null
				)
				textViewDateAndTime.text = post.dateAndTime
				textViewNameWithType.text = Html.fromHtml(post.postTitle)
				textViewPostComment.text = Html.fromHtml(post.postComment)
				imageViewPost.loadUrl(post.postImage)
				// prayCount is formatted into the placeholder of label_post_people_prey, using the
				// adapter's context.
				textViewPeoplePrayed.text = this@KaramaPostAdapter.context.getString(R.string.label_post_people_prey, post.prayCount)
				textViewLike.text = post.likeCount
				textViewUnLike.text = post.unLikeCount
				textViewComment.text = post.commentCount
			}
		}
	}

	// Returning postType gives RecyclerView a separate recycling pool per post type, though every
	// pool holds the same layout.
	override fun getItemViewType(position: Int): Int {
		return lists[position].postType
	}

	override fun getItemCount(): Int {
		return lists.size
	}

	inner class ViewHolderKarma(override val containerView: View) :
		RecyclerView.ViewHolder(containerView), LayoutContainer

	interface CallBack {
		fun onItemClick(position: Int)
	}
}
