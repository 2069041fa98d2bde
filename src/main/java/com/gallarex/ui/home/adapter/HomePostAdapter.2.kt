package com.gallarex.ui.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.pluralGet
import com.gallarex.extension.setPrayCount
import com.gallarex.pojo.Post
import kotlinx.android.extensions.LayoutContainer

class HomePostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var lists: ArrayList<Post>

    // Partial rebind: each String payload refreshes only the views it affects.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so this defers to the two-argument
        // onBindViewHolder instead of patching individual views.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Every payload in the batch reads the same post at this position, so several
                // queued payloads all apply the current state of lists, not the state at the
                // moment each one was posted.
                val post = lists[position]
                when (payload) {
                    is String -> when (payload) {
                        "LikeUnLike" -> {
                            holder.itemView.apply {
                                findViewById<AppCompatTextView>(R.id.textViewLike).text = post.likeCount
                                findViewById<AppCompatTextView>(R.id.textViewUnLike).text = post.unLikeCount
                                findViewById<AppCompatImageView>(R.id.appCompatImageViewLike).isSelected = post.isLike == "1"
                                findViewById<AppCompatTextView>(R.id.textViewLike).isSelected = post.isLike == "1"
                                findViewById<AppCompatImageView>(R.id.appCompatImageViewUnLike).isSelected = post.isDisLike == "1"
                                findViewById<AppCompatTextView>(R.id.textViewUnLike).isSelected = post.isDisLike == "1"
                                // A count is shown only when it is neither "0" nor empty; the
                                // field is a String, so "" must be checked as well as "0".
                                findViewById<Group>(R.id.groupLikeListing).isVisible = post.likeCount != "0" && post.likeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupBooListing).isVisible = post.unLikeCount != "0" && post.unLikeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupCommentListing).isVisible = post.commentCount != "0" && post.commentCount.isNotEmpty()
                                findViewById<Group>(R.id.groupPrayListing).isVisible = post.prayCount != "0" && post.prayCount.isNotEmpty()

                                // Separator dots go only between visible groups: the like dot
                                // needs some group after it (boo or comment), and the boo dot
                                // needs the comment group after it. The comment dot is always
                                // hidden because nothing after it takes a dot.
                                findViewById<AppCompatTextView>(R.id.textViewLikeCountDot).isVisible = findViewById<Group>(R.id.groupLikeListing).isVisible && (findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible)
                                findViewById<AppCompatTextView>(R.id.textViewBooCountDot).isVisible = findViewById<Group>(R.id.groupBooListing).isVisible && findViewById<Group>(R.id.groupCommentListing).isVisible
                                findViewById<AppCompatTextView>(R.id.textViewCommentCountDot).isVisible = false

                                // The whole listing row is hidden when all four groups are hidden,
                                // so an item with no likes, boos, comments or prays shows no empty
                                // row.
                                findViewById<ConstraintLayout>(R.id.constraintLayoutListing).isVisible = (findViewById<Group>(R.id.groupLikeListing).isVisible || findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible || findViewById<Group>(R.id.groupPrayListing).isVisible)

                                findViewById<AppCompatTextView>(R.id.textViewLikeCount).text = post.likeCount
                                findViewById<AppCompatTextView>(R.id.textViewBooCount).text = post.unLikeCount
                                findViewById<AppCompatTextView>(R.id.textViewCommentCount).text = post.commentCount
                                findViewById<AppCompatTextView>(R.id.textViewPrayCount).text = post.prayCount

                                // Each label is routed through pluralGet with the raw count
                                // string, so the plural form follows the same value written into
                                // the matching count view just above.
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewLikeCountValue), R.plurals.itemsLike, post.likeCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewBooCountValue), R.plurals.itemsBoo, post.unLikeCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewCommentCountValue), R.plurals.itemsComment, post.commentCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewPrayValue), R.plurals.itemsPray, post.prayCount)
                            }
                        }
                        "PrayClick" -> {
                            // Only the listed holder types get the pray button and count
                            // refreshed. For any other holder this part does nothing, and only the
                            // shared listing row below is updated.
                            when (holder) {
                                is ViewHolderExpection -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPeoplePrayed).setPrayCount(post.prayCount)
                                    holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected = post.isPray == "1"
                                }
                                is ViewHolderPrediction -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPeoplePrayed).setPrayCount(post.prayCount)
                                    holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected = post.isPray == "1"
                                }
                                is ViewHolderKarma -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPeoplePrayed).setPrayCount(post.prayCount)
                                    holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected = post.isPray == "1"
                                }
                                is ViewHolderSuperConnection -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPeoplePrayed).setPrayCount(post.prayCount)
                                    holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected = post.isPray == "1"
                                }
                                is ViewHolderDream -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPeoplePrayed).setPrayCount(post.prayCount)
                                    holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected = post.isPray == "1"
                                }
                            }
                            // A pray changes prayCount, and that can make the pray group appear or
                            // disappear. So the visibility of every group, the separator dots and
                            // the listing row are all recomputed here, the same way as for
                            // "LikeUnLike".
                            holder.itemView.apply {
                                findViewById<Group>(R.id.groupLikeListing).isVisible = post.likeCount != "0" && post.likeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupBooListing).isVisible = post.unLikeCount != "0" && post.unLikeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupCommentListing).isVisible = post.commentCount != "0" && post.commentCount.isNotEmpty()
                                findViewById<Group>(R.id.groupPrayListing).isVisible = post.prayCount != "0" && post.prayCount.isNotEmpty()

                                findViewById<AppCompatTextView>(R.id.textViewLikeCountDot).isVisible = findViewById<Group>(R.id.groupLikeListing).isVisible && (findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible)
                                findViewById<AppCompatTextView>(R.id.textViewBooCountDot).isVisible = findViewById<Group>(R.id.groupBooListing).isVisible && findViewById<Group>(R.id.groupCommentListing).isVisible
                                findViewById<AppCompatTextView>(R.id.textViewCommentCountDot).isVisible = false
                                findViewById<ConstraintLayout>(R.id.constraintLayoutListing).isVisible = (findViewById<Group>(R.id.groupLikeListing).isVisible || findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible || findViewById<Group>(R.id.groupPrayListing).isVisible)

                                findViewById<AppCompatTextView>(R.id.textViewLikeCount).text = post.likeCount
                                findViewById<AppCompatTextView>(R.id.textViewBooCount).text = post.unLikeCount
                                findViewById<AppCompatTextView>(R.id.textViewCommentCount).text = post.commentCount
                                findViewById<AppCompatTextView>(R.id.textViewPrayCount).text = post.prayCount

                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewLikeCountValue), R.plurals.itemsLike, post.likeCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewBooCountValue), R.plurals.itemsBoo, post.unLikeCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewCommentCountValue), R.plurals.itemsComment, post.commentCount)
                                pluralGet(findViewById<AppCompatTextView>(R.id.textViewPrayValue), R.plurals.itemsPray, post.prayCount)
                            }
                        }
                        "hitMiss" -> {
                            // Hit and miss counts are only refreshed for
                            // ViewHolderSuperConnection; this payload has no effect on any other
                            // holder.
                            when (holder) {
                                is ViewHolderSuperConnection -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewMissCount).apply {
                                        // The label strings take the count as a format argument,
                                        // while the "Own" views below show the bare count string.
                                        text = context.getString(R.string.label_miss, post.missCount)
                                    }
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewHitCount).apply {
                                        text = context.getString(R.string.label_hits, post.hitCount)
                                    }
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewMissCountOwn).apply {
                                        text = post.missCount
                                    }
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewHitCountOwn).apply {
                                        text = post.hitCount
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every holder type implements LayoutContainer and exposes its root as containerView, which
     * the "PrayClick" and "hitMiss" branches use to look up child views.
     */
    inner class ViewHolderExpection(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderPrediction(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderKarma(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ViewHolderDream(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
