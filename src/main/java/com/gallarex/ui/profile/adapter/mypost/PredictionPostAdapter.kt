/*
 * Shows each Post in lists as a row inflated from home_row_post_prediction. Each row gets the
 * post's profile image, feed icon, date, HTML title and comment, image, prayer label, and like,
 * unlike and comment counts. Rows are read by position from lists, so the list must not change
 * without notifying the adapter. View types come from postType, but creation ignores them.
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
import kotlinx.android.synthetic.main.home_row_post_prediction.view.*

class PredictionPostAdapter(
	var context: Context,
	var lists: ArrayList<Post>,
	val callBack: CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ViewHolderPrediction(
			LayoutInflater.from(parent.context)
				.inflate(R.layout.home_row_post_prediction, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val post = lists[position]
		(holder as ViewHolderPrediction).containerView.run {
			imageViewUser.loadCircleUrl(post.profileImage)
			// The feedType resource id supplies the date's leading icon, and the three nulls clear
			// the top, right and bottom drawables.
			textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
				ContextCompat.getDrawable(this@PredictionPostAdapter.context, post.feedType),
				null, null, null
			)
			textViewDateAndTime.text = post.dateAndTime
			textViewNameWithType.text = Html.fromHtml(post.postTitle)
			textViewPostComment.text =  Html.fromHtml(post.postComment)
			imageViewPost.loadUrl(post.postImage)
			textViewPeoplePrayed.text = this@PredictionPostAdapter.context.getString(R.string.label_post_people_prey,post.prayCount)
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

	inner class ViewHolderPrediction(override val containerView: View) :
		RecyclerView.ViewHolder(containerView), LayoutContainer

	interface CallBack {
		fun onItemClick(position: Int)
	}
}
