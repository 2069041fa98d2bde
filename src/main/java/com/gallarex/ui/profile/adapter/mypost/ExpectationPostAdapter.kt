/*
 * Binds a list of Post objects to RecyclerView rows built from the home_row_post_expection layout.
 * onBindViewHolder reads the post at the given position. It fills avatar, feed icon, title,
 * comment, image, expectation date, prayer label and counters through synthetic references on the
 * holder's containerView. getItemViewType reports each post's postType, while onCreateViewHolder
 * inflates the same layout whatever type arrives.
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
import kotlinx.android.synthetic.main.home_row_post_expection.view.*

class ExpectationPostAdapter(
	var context: Context,
	var lists: ArrayList<Post>,
	val callBack: CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// The viewType argument is ignored, so every holder this adapter creates is a
	// ViewHolderExpection and the cast in onBindViewHolder succeeds for them.
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ViewHolderExpection(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.home_row_post_expection, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val post = lists[position]
		(holder as ViewHolderExpection).containerView.run {
			imageViewUser.loadCircleUrl(post.profileImage)
			// feedType is used as a drawable resource id and drawn at the left edge of the date
			// text at its intrinsic size.
			textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
				ContextCompat.getDrawable(this@ExpectationPostAdapter.context, post.feedType),
				null, null, null
			)
			textViewDateAndTime.text = post.dateAndTime
			// Title and comment are parsed as HTML so their markup renders as styled text.
			textViewNameWithType.text = Html.fromHtml(post.postTitle)
			textViewPostComment.text = Html.fromHtml(post.postComment)
			imageViewPost.loadUrl(post.postImage)
			textViewDateAndTimeExp.text = post.expectionDate
			textViewPeoplePrayed.text = this@ExpectationPostAdapter.context.getString(R.string.label_post_people_prey,post.prayCount)
			textViewLike.text = post.likeCount
			textViewUnLike.text = post.unLikeCount
			textViewComment.text = post.commentCount
		}
	}

	override fun getItemViewType(position: Int): Int {
		return lists[position].postType
	}

	override fun getItemCount(): Int {
		return lists.size
	}

	inner class ViewHolderExpection(override val containerView: View) :
		RecyclerView.ViewHolder(containerView), LayoutContainer

	interface CallBack {
		fun onItemClick(position: Int)
	}
}
