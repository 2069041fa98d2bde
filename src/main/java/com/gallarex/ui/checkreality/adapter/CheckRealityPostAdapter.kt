/*
 * Fills one RecyclerView row per Post with an avatar, two dates, an HTML title and comment, an
 * optional media grid, a feeling icon with score and name, a pray icon, a check button and a strip
 * of like, boo, comment and pray counts. onBindViewHolder sets every view's state from
 * lists[position] on each bind, because rows are reused for other positions. Every clickable
 * control in a row shares the view holder as its listener, and the holder maps the clicked view id
 * to one CallBack method along with the current adapter position. Flags and counts arrive as
 * strings and are compared against "0", "1" and the empty string.
 */
package com.gallarex.ui.checkreality.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.extension.pluralGet
import com.gallarex.pojo.Post
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.view.GridImageView
import kotlinx.android.extensions.LayoutContainer

/**
 * lists is read live by getItemCount, onBindViewHolder and the click handler, so a caller
 * replacing or mutating it must notify the adapter before rows are bound or clicked again. context
 * is used only to resolve the feed-type drawable.
 */
class CheckRealityPostAdapter(
    var context: Context,
    var lists: ArrayList<Post>,
    val callBack: CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row is inflated from the same layout whatever postType getItemViewType reports, so the
     * holder type is always ViewHolderExpection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderExpection(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.check_reality_row_post_expectation, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = lists[position]

        // This cast cannot fail, since onCreateViewHolder creates no other holder type.
        val viewHolder = holder as ViewHolderExpection

        // INVISIBLE rather than GONE keeps the icon's space in the layout while hiding it.
        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewMore).visibility =
            View.INVISIBLE

        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewUser)
            .loadCircleUrl(item.profileImage)
        // item.feedType is used as a drawable resource id placed left of the text;
        // ContextCompat.getDrawable throws if it is not a valid resource.
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewDateAndTime)
            .setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    item.feedType
                ),
                null,
                null,
                null
            )

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewRelDate).text =
            item.realityDate

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewExpDate).text =
            item.dateAndTime

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewNameWithType).text =
            Html.fromHtml(item.postTitle)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewPostComment).text =
            Html.fromHtml(item.postComment)

        // With no images the grid is hidden and its media and listeners are left as they were,
        // because a hidden grid shows nothing and cannot be tapped.
        if (item.postImages.isEmpty()) {
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality).visibility =
                View.GONE
        } else {
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality).visibility =
                View.VISIBLE
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality)
                .isDynamic = true
            // The grid is cleared before the new media are added so that images from the post that
            // last used this reused row are not mixed in.
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality)
                .removeAllMedia()
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality)
                .addAllMedia(item.postImages)

            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality)
                .onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

            // The callback takes a non-null ImageVideo, so the grid's value is forced non-null
            // with !!, and a null would throw here.
            viewHolder.containerView.findViewById<GridImageView>(R.id.gridImageViewPostReality)
                .onMediaClickListener = { imageVideo, imageView, mediaList, position ->
                    callBack.onClickSingal(imageVideo!!, imageView, mediaList, position)
                }
        }



        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewExpFType)
            .loadUrl(item.fellingImage)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewExpCount).text =
            item.score

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewExpType).text =
            item.feelingName

        // The button is enabled only when isWait is exactly "1"; "0", empty or any other value
        // disables it.
        viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonCheck).isEnabled =
            item.isWait == "1"



        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray)
            .loadUrl(item.prayIcon)

        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).isSelected =
            item.isPray == "1"


        // Only the exact string "0" shows the pray icon; any other value, including an empty
        // string, hides it.
        if (item.isPrayRemove == "0") {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).visibility =
                View.VISIBLE
        } else {
            viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray).visibility =
                View.GONE
        }

        viewHolder.containerView.findViewById<AppCompatImageView>(R.id.imageViewPray)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonCheck)
            .setOnClickListener(viewHolder)


        // A group is shown only when its count is neither "0" nor empty, so likeCount "3" shows
        // the like group while "" or "0" hides it. These four visibilities must be set before the
        // separator dots and the listing container below, because those read them back.
        viewHolder.containerView.findViewById<Group>(R.id.groupLikeListing).visibility =
            if (item.likeCount != "0" && item.likeCount.isNotEmpty()) View.VISIBLE else View.GONE

        viewHolder.containerView.findViewById<Group>(R.id.groupBooListing).visibility =
            if (item.unLikeCount != "0" && item.unLikeCount.isNotEmpty()) View.VISIBLE else View.GONE

        viewHolder.containerView.findViewById<Group>(R.id.groupCommentListing).visibility =
            if (item.commentCount != "0" && item.commentCount.isNotEmpty()) View.VISIBLE else View.GONE

        viewHolder.containerView.findViewById<Group>(R.id.groupPrayListing).visibility =
            if (item.prayCount != "0" && item.prayCount.isNotEmpty()) View.VISIBLE else View.GONE

        // The dot after the like count appears only when the like group and a boo or comment group
        // are also visible; the pray group is not considered. For example, likes "2", boos "0",
        // comments "0" and prays "5" hide this dot.
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewLikeCountDot).visibility =
            if (viewHolder.containerView.findViewById<Group>(R.id.groupLikeListing).visibility == View.VISIBLE)
                if (viewHolder.containerView.findViewById<Group>(R.id.groupBooListing).visibility == View.VISIBLE || viewHolder.containerView.findViewById<Group>(
                        R.id.groupCommentListing
                    ).visibility == View.VISIBLE
                )
                    View.VISIBLE
                else
                    View.GONE
            else
                View.GONE

        // The dot after the boo count appears only when both the boo and the comment groups are
        // visible.
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewBooCountDot).visibility =
            if (viewHolder.containerView.findViewById<Group>(R.id.groupBooListing).visibility == View.VISIBLE)
                if (viewHolder.containerView.findViewById<Group>(R.id.groupCommentListing).visibility == View.VISIBLE
                )
                    View.VISIBLE
                else
                    View.GONE
            else
                View.GONE

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewCommentCountDot).visibility =
            View.GONE

        // The listing row is shown when at least one count group is visible
        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.constraintLayoutListing).visibility =
            if (viewHolder.containerView.findViewById<Group>(R.id.groupLikeListing).visibility == View.VISIBLE)
                View.VISIBLE
            else
                if (viewHolder.containerView.findViewById<Group>(R.id.groupBooListing).visibility == View.VISIBLE)
                    View.VISIBLE
                else
                    if (viewHolder.containerView.findViewById<Group>(R.id.groupCommentListing).visibility == View.VISIBLE)
                        View.VISIBLE
                    else
                        if (viewHolder.containerView.findViewById<Group>(R.id.groupPrayListing).visibility == View.VISIBLE)
                            View.VISIBLE
                        else
                            View.GONE


        // Counts are shown as raw strings, while the labels next to them come from pluralGet with
        // the same string, so both always reflect the same count.
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewLikeCount).text =
            item.likeCount

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewBooCount).text =
            item.unLikeCount

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewCommentCount).text =
            item.commentCount

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewPrayCount).text =
            item.prayCount


        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewLikeCountValue)
            .pluralGet(R.plurals.itemsLike, item.likeCount)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewBooCountValue)
            .pluralGet(R.plurals.itemsBoo, item.unLikeCount)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewCommentCountValue)
            .pluralGet(R.plurals.itemsComment, item.commentCount)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewPrayValue)
            .pluralGet(R.plurals.itemsPray, item.prayCount)


        // All count views and the listing container share the holder as their listener; onClick
        // tells them apart by view id, and a tap on the container itself falls through to
        // onItemClick.
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewCommentCountValue)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewCommentCount)
            .setOnClickListener(viewHolder)

        viewHolder.containerView.findViewById<ConstraintLayout>(R.id.constraintLayoutListing)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewLikeCount)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewLikeCountValue)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewBooCount)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewBooCountValue)
            .setOnClickListener(viewHolder)

        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewPrayValue)
            .setOnClickListener(viewHolder)
        viewHolder.containerView.findViewById<AppCompatTextView>(R.id.textViewPrayCount)
            .setOnClickListener(viewHolder)
    }


    override fun getItemCount(): Int {
        return lists.size
    }


    /**
     * RecyclerView hands a recycled holder only to a position with the same view type, so rows are
     * reused only between posts sharing a postType.
     */
    override fun getItemViewType(position: Int): Int {
        return lists[position].postType
    }

    /**
     * The holder is its own click listener, so the listeners set in onBindViewHolder need no
     * per-position state and read the position only when a click happens.
     */
    inner class ViewHolderExpection(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out, and indexing lists with it would throw, so such clicks are dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (v.id == R.id.imageViewPray) {
                val value = lists[adapterPosition]
                callBack.onClickPray(adapterPosition, value)
            } else if (v.id == R.id.buttonShortBy) {
                callBack.openListForAll(adapterPosition, "ALL")
            } else if (v.id == R.id.textViewLikeCount || v.id == R.id.textViewLikeCountValue) {
                // The option string tells the receiver which list to open: "Liked" for the like
                // views, "Boo" for the boo views and "Prayed" for the pray views.
                callBack.openListForAll(adapterPosition, "Liked")
            } else if (v.id == R.id.textViewBooCount || v.id == R.id.textViewBooCountValue) {
                callBack.openListForAll(adapterPosition, "Boo")
            } else if (v.id == R.id.textViewPrayCount || v.id == R.id.textViewPrayValue) {
                callBack.openListForAll(adapterPosition, "Prayed")
            } else if (v.id == R.id.textViewCommentCount || v.id == R.id.textViewCommentCountValue) {
                callBack.onClickComment(adapterPosition)
            } else {
                // Any view id not matched above, including the check button and the listing
                // container, is treated as a click on the whole post.
                val value = lists[adapterPosition]
                callBack.onItemClick(adapterPosition, value)
            }

        }

    }

    /**
     * The host implements this to receive every click the rows produce; the adapter itself changes
     * no data in response.
     */
    interface CallBack {
        fun onItemClick(position: Int, post: Post)
        fun onClickPray(position: Int, post: Post)
        fun onClickComment(position: Int)
        /**
         * Receives the whole media list of the tapped post's grid when its see-all control is
         * used.
         */
        fun onClickSeeAll(images: ArrayList<ImageVideo>)

        /**
         * Receives the tapped media item, its image view, the full media list and the item's index
         * within that list, which is not the adapter position.
         */
        fun onClickSingal(
            image: ImageVideo,
            imageView: AppCompatImageView,
            mediaList: ArrayList<ImageVideo>,
            position: Int
        )

        /**
         * Receives the adapter position and one of "ALL", "Liked", "Boo" or "Prayed" naming which
         * list of reactions to open.
         */
        fun openListForAll(position: Int, option: String)
    }


}
