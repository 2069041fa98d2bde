/*
 * Binds a list of Post objects to a RecyclerView feed in which each row uses one of six layouts,
 * chosen from the post's postType: simple, expectation, prediction, super connection, karma and
 * dream. getItemViewType passes postType to onCreateViewHolder, which inflates the matching layout
 * and wraps it in a holder type. onBindViewHolder first fills the parts every layout shares: the
 * click listener and the like/boo/comment/pray summary row. It then branches on the holder type to
 * fill the header, the comment text with clickable tag and location spans, the media and the
 * fields peculiar to that type. Every user action goes to the CallBack given to the constructor,
 * and the adapter never modifies lists itself. A String payload ("LikeUnLike", "PrayClick" or
 * "hitMiss") refreshes only the affected views instead of running a full rebind.
 */
package com.gallarex.ui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.extension.pluralGet
import com.gallarex.extension.setPrayCount
import com.gallarex.extension.stripeUnderlines
import com.gallarex.pojo.Post
import com.gallarex.ui.imagePicker.pojo.ImageVideo

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_post_expection.buttonCheckReality
import kotlinx.android.synthetic.main.home_row_post_expection.gridImageViewPostExp
import kotlinx.android.synthetic.main.home_row_post_expection.imageViewExpFType
import kotlinx.android.synthetic.main.home_row_post_expection.imageViewPray
import kotlinx.android.synthetic.main.home_row_post_expection.linearLayout
import kotlinx.android.synthetic.main.home_row_post_expection.textViewDateAndTimeExp
import kotlinx.android.synthetic.main.home_row_post_expection.textViewExpCount
import kotlinx.android.synthetic.main.home_row_post_expection.textViewExpType
import kotlinx.android.synthetic.main.home_row_post_expection.textViewPeoplePrayed
import kotlinx.android.synthetic.main.home_row_post_expection.textViewPray
import kotlinx.android.synthetic.main.home_row_post_karma.editTextActionMessage
import kotlinx.android.synthetic.main.home_row_post_karma.editTextReActionMessage
import kotlinx.android.synthetic.main.home_row_post_karma.imageViewPredictionPer
import kotlinx.android.synthetic.main.home_row_post_karma.textViewEndResult
import kotlinx.android.synthetic.main.home_row_post_prediction.appCompatImageViewSeeOP
import kotlinx.android.synthetic.main.home_row_post_prediction.buttonSeeOriginalPost
import kotlinx.android.synthetic.main.home_row_post_prediction.imageViewExpAFType
import kotlinx.android.synthetic.main.home_row_post_prediction.textViewAExpCount
import kotlinx.android.synthetic.main.home_row_post_prediction.textViewAExpType
import kotlinx.android.synthetic.main.home_row_post_prediction.textViewPredictionPer
import kotlinx.android.synthetic.main.home_row_post_simple.*
import kotlinx.android.synthetic.main.home_row_post_super_connection.group
import kotlinx.android.synthetic.main.home_row_post_super_connection.groupOwn
import kotlinx.android.synthetic.main.home_row_post_super_connection.imageViewHitOwn
import kotlinx.android.synthetic.main.home_row_post_super_connection.imageViewHitOwnUndo
import kotlinx.android.synthetic.main.home_row_post_super_connection.imageViewMissOwn
import kotlinx.android.synthetic.main.home_row_post_super_connection.imageViewMissOwnUndo
import kotlinx.android.synthetic.main.home_row_post_super_connection.textViewHitCount
import kotlinx.android.synthetic.main.home_row_post_super_connection.textViewHitCountOwn
import kotlinx.android.synthetic.main.home_row_post_super_connection.textViewMissCount
import kotlinx.android.synthetic.main.home_row_post_super_connection.textViewMissCountOwn

/**
 * context supplies compound drawables and formatted strings in some branches. lists is read by
 * position in every bind, in getItemViewType and in getItemCount, so it must hold exactly what has
 * been reported to the RecyclerView. callBack receives every click, tap and span action raised by
 * the rows.
 */
class HomePostAdapter(var context: Context, var lists: ArrayList<Post>, val callBack: CallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every full bind to a new listener that captures that bind's post, position and
     * holder. Each row's views keep the instance that was set while that row was bound, so this
     * field only ever refers to the most recently created listener.
     */
    var clickListner: View.OnClickListener? = null

    /**
     * Holder for home_row_post_simple. Through LayoutContainer, synthetic properties such as
     * holder.textViewPostComment are looked up inside containerView, so every id read through this
     * holder must exist in that layout.
     */
    inner class ViewHolderSimple(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    /**
     * Holder for home_row_post_expection. Its branch reads ids from both the simple and the
     * expectation synthetic imports, so the layout must define both sets of ids.
     */
    inner class ViewHolderExpection(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    /**
     * Holder for home_row_post_prediction. Its branch reads ids imported from the simple,
     * expectation, karma and prediction layouts, such as imageViewExpFType, imageViewPredictionPer
     * and textViewPredictionPer, so each of those ids must be present in this one layout.
     */
    inner class ViewHolderPrediction(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    /**
     * Holder for home_row_post_karma. Besides its own action, reaction and end-result views, it
     * reads the grid and pray views declared through the expectation imports.
     */
    inner class ViewHolderKarma(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    /**
     * Holder for home_row_post_dream. Its branch uses buttonCheckReality, imageViewPredictionPer
     * and textViewEndResult, which come from the expectation and karma imports, so the dream
     * layout must provide those ids.
     */
    inner class ViewHolderDream(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer


    /**
     * Maps the viewType, which getItemViewType takes straight from postType, to a layout and a
     * holder type. Each layout is inflated with attachToRoot set to false, because the
     * RecyclerView attaches the row itself. Any value that matches none of the six constants falls
     * back to the simple layout and holder. Such a row is then bound by the ViewHolderSimple
     * branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Common.POST_SIMPLE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(view)
        } else if (viewType == Common.POST_EXPECTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_expection, parent, false)
            return ViewHolderExpection(view)
        } else if (viewType == Common.POST_PREDICTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_prediction, parent, false)
            return ViewHolderPrediction(view)
        } else if (viewType == Common.POST_SUPER_CNNECTION) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_super_connection, parent, false)
            return ViewHolderSuperConnection(view)
        } else if (viewType == Common.POST_KARAMA) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_karma, parent, false)
            return ViewHolderKarma(view)
        } else if (viewType == Common.POST_DREAM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_dream, parent, false)
            return ViewHolderDream(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_row_post_simple, parent, false)
            return ViewHolderSimple(view)
        }
    }

    /**
     * Full bind, in this order. First, three span objects and the shared click listener are built
     * for this post. Second, the ids common to all layouts are wired and the summary row is filled
     * through findViewById. Third, one branch per holder type fills the rest. Every layout must
     * therefore contain all the ids looked up before the branches start. Recycled holders keep
     * whatever an earlier post set, so each property written for one case has to be written again
     * for the other cases.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Read once. The spans, the shared listener and the grid callbacks below all capture this
        // object and the position passed to this call.
        val post = lists[position]

        // Placed later over the first tagged user's name in the comment text. A tap opens that
        // user's profile, passing the id as a string and "firstname lastname" joined by one space.
        // The isNotEmpty check is needed because this span object is built for every post,
        // including posts with nobody tagged.
        val clickableSpanTagFriends: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                if (post.postTagged.isNotEmpty())
                    callBack.openUserProfile(
                        post.postTagged[0].id.toString(),
                        post.postTagged[0].firstname + " " + post.postTagged[0].lastname
                    )
            }

            // super applies the link colour and the underline from the paint. The underline is
            // then switched off, so the tagged name shows only in colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //underline false
            }
        }

        // Covers the "N others" text that follows the first tagged name. A tap opens the complete
        // tagged list with the type "Tagged" instead of a single profile.
        val clickableSpanOtherTagFriends: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callBack.openListForAll(post, "Tagged")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //underline false
            }
        }

        // Passes the whole Post rather than only the location string, so the receiver can read any
        // location field it needs.
        val clickableSpanLocation: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callBack.openLocation(post)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //underline false
            }
        }


        // Routes taps by view id. Like, unlike, comment, pray, more and share send the position
        // captured at bind time. Profile and list actions read the captured post. Ids that are not
        // listed here do nothing.
        clickListner = View.OnClickListener {
            when (it.id) {
                // Share captures the whole row as an image, whether the icon or its label was
                // tapped.
                R.id.appCompatImageViewShare,
                R.id.textViewShare -> {
                    // notifyDataSetChanged only requests a rebind of every row, and the rebind
                    // runs on a later layout pass. The bitmap below is therefore drawn from the
                    // row exactly as it looks at the moment of the tap.
                    notifyDataSetChanged()
                    holder.itemView.refreshDrawableState()

                    // The bitmap takes the current width and height of itemView. See
                    // getBitmapFromView for what this requires and what it costs.
                    val srcBmp: Bitmap? = getBitmapFromView(holder.itemView)
                    srcBmp?.let {
                        callBack.onClickShare(srcBmp, position)
                    }

                }
                // The adapter does not change isLike or likeCount here. The row shows a new state
                // only after the caller rebinds it or sends the "LikeUnLike" payload.
                R.id.appCompatImageViewLike, R.id.textViewLike -> {
                    callBack.onClickLike(position)
                }
                R.id.appCompatImageViewUnLike, R.id.textViewUnLike -> {
                    callBack.onClickUnLike(position)
                }
                // Four different views open the comments: the icon, its label, and the comment
                // count and its plural text in the summary row.
                R.id.appCompatImageViewComment,
                R.id.textViewComment,
                R.id.textViewCommentCount,
                R.id.textViewCommentCountValue -> {
                    callBack.onClickComment(position)
                }

                // imageViewPray gets this listener only in the non-simple branches, so simple rows
                // never reach this case.
                R.id.imageViewPray -> {
                    callBack.onClickPray(position)
                }


                // The title opens the author's profile, using the post's own userId and userName
                // rather than any tagged user.
                R.id.textViewNameWithType -> {
                    callBack.openUserProfile(post.userId, post.userName)
                }
                // The type strings given to openListForAll are "ALL" for the whole summary row,
                // "Liked", "Prayed", "Boo", and "Tagged" from the span. The receiver tells the
                // lists apart only by these exact strings.
                R.id.constraintLayoutListing -> {
                    callBack.openListForAll(post, "ALL")
                }
                R.id.textViewLikeCountValue, R.id.textViewLikeCount -> {
                    callBack.openListForAll(post, "Liked")
                }
                // Tapping the avatar passes only the image URL, not the user id, so the receiver
                // can show the picture but not the profile.
                R.id.imageViewUser -> {
                    callBack.openUserProfileImage(post.profileImage)
                }
                R.id.textViewPrayCount, R.id.textViewPrayValue -> {
                    callBack.openListForAll(post, "Prayed")
                }
                R.id.imageViewMore -> {
                    callBack.onClickMore(position)
                }
                // Both the boo number and its plural label open the list of users who booed.
                R.id.textViewBooCountValue, R.id.textViewBooCount -> {
                    //Boo list
                    callBack.openListForAll(post, "Boo")
                }
            }
        }

        // The same listener instance goes on both the icon and the label of each action, so either
        // tap target behaves the same. Every layout must contain these ids. findViewById is used
        // here instead of synthetic properties because the code runs before the holder type is
        // known.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLikeCount)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLikeCountValue)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBooCount)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBooCountValue)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewPrayValue)
            .setOnClickListener(clickListner)

        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewPrayCount)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewComment)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewComment)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewComment)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewMore)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewLike)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLike)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewUnLike)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewUnLike)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewShare)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewShare)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewNameWithType)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewUser)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutListing)
            .setOnClickListener(clickListner)

        // These four groups make up the summary row. Their visibility drives the separator dots
        // and the visibility of the row container below.
        val groupLikeListing: Group = holder.itemView.findViewById<Group>(R.id.groupLikeListing)
        val groupBooListing: Group = holder.itemView.findViewById<Group>(R.id.groupBooListing)
        val groupCommentListing: Group = holder.itemView.findViewById<Group>(R.id.groupCommentListing)
        val groupPrayListing: Group = holder.itemView.findViewById<Group>(R.id.groupPrayListing)


        // A count string equal to "0" or empty hides its group, and any other string shows it,
        // including text that is not a number. For example, likeCount "12" shows the like group
        // and "0" hides it.
        groupLikeListing.visibility =
            if (post.likeCount == "0" || post.likeCount.isEmpty()) View.GONE else View.VISIBLE

        groupBooListing.visibility =
            if (post.unLikeCount == "0" || post.unLikeCount.isEmpty()) View.GONE else View.VISIBLE

        groupCommentListing.visibility =
            if (post.commentCount == "0" || post.commentCount.isEmpty()) View.GONE else View.VISIBLE

        groupPrayListing.visibility =
            if (post.prayCount == "0" || post.prayCount.isEmpty()) View.GONE else View.VISIBLE


        // The dot after the like count appears only when the like group and at least one of the
        // boo or comment groups are visible. Example: likes "3", boos "0", comments "2" shows this
        // dot, while likes "3" with boos and comments both "0" hides it.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLikeCountDot)
            .visibility =
            if (groupLikeListing.isVisible) {
                if (groupBooListing.isVisible || groupCommentListing.isVisible) {
                    View.VISIBLE
                } else View.GONE
            } else View.GONE


        // The dot after the boo count needs both the boo group and the comment group to be
        // visible. Example: boos "1", comments "0" hides it, and boos "1", comments "4" shows it.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBooCountDot)
            .visibility = if (groupBooListing.isVisible) {
            if (groupCommentListing.isVisible) {
                View.VISIBLE
            } else View.GONE
        } else View.GONE


        // The comment dot is hidden in every case, in the payload refreshes too, whatever the pray
        // count is.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentCountDot)
            .visibility =
            View.GONE

        // The whole summary row collapses when all four groups are hidden, for example when every
        // count is "0" or empty. That also removes its "ALL" click target.
        holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutListing)
            .visibility =
            if (groupLikeListing.isVisible || groupBooListing.isVisible || groupCommentListing.isVisible || groupPrayListing.isVisible) View.VISIBLE else View.GONE


        // The raw count strings go into the number views. The plural words next to them come from
        // the pluralGet calls below.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLikeCount).text =
            post.likeCount
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBooCount).text = post.unLikeCount
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentCount).text =
            post.commentCount
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewPrayCount).text =
            post.prayCount

        // pluralGet receives the plurals resource and the count as a string. How the count is read
        // and which plural form is chosen is decided inside that extension.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLikeCountValue)
            .pluralGet(R.plurals.itemsLike, post.likeCount)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewBooCountValue)
            .pluralGet(R.plurals.itemsBoo, post.unLikeCount)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentCountValue)
            .pluralGet(R.plurals.itemsComment, post.commentCount)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewPrayValue)
            .pluralGet(R.plurals.itemsPray, post.prayCount)

        // The comment count views are wired after the summary has been filled. They share the
        // listener, so they open the comments rather than a user list.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentCountValue)
            .setOnClickListener(clickListner)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentCount)
            .setOnClickListener(clickListner)

        // The action bar labels repeat the like, unlike and comment counts next to their icons.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLike).text = post.likeCount
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewUnLike).text =
            post.unLikeCount
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewComment).text =
            post.commentCount

        // A flag equal to "1" selects the view, and any other value, including an empty one,
        // deselects it. The icon and the label are set together so that their selected states
        // always match.
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewLike)
            .isSelected = post.isLike == "1"
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewLike).isSelected =
            post.isLike == "1"
        holder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewUnLike)
            .isSelected = post.isDisLike == "1"
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewUnLike).isSelected =
            post.isDisLike == "1"

        // Each holder branch repeats the header, comment-span, single-image and grid logic, then
        // adds its own fields. Only this simple branch uses gridImageViewPost. It never touches
        // the pray views or buttonCheckReality.
        if (holder is ViewHolderSimple) {
            // loadCircleUrl receives the author's profile image URL for the round avatar.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            // post.feedType is used directly as a drawable resource id for the start drawable of
            // the date line. It must be a valid resource id, because ContextCompat.getDrawable
            // throws Resources.NotFoundException for an unknown id.
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )

            holder.textViewDateAndTime.text = post.dateAndTime
            // The title is parsed as HTML, so markup in postTitle shows as styled text rather than
            // raw tags.
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            // Index searches run on the plain text of the parsed HTML, not on the raw markup. That
            // keeps every found offset aligned with the characters of spnableStringTag. For
            // example, "<b>X</b> went" becomes "X went", so "went" is found at index 2.
            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                // boldText must be non-null, or !! throws. It must also occur in the rendered text
                // for the span range to be valid. Only its first occurrence is used, so the same
                // text appearing earlier in the comment receives the span instead.
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                // The end offset is exclusive. For example, a boldText of length 8 found at index
                // 10 gives the range 10 to 18.
                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The colour is read through the one-argument Resources.getColor, which does not
                // apply the current theme.
                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Built as the tagged count minus one followed by " others". For example, 3 tagged
                // users give "2 others". The comment text must contain that exact, case-sensitive
                // wording so that indexOf finds it.
                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                }
            }

            // The location span is added only when the post has a location that appears in the
            // rendered comment. Like the tags, it goes on the first match in the rendered comment.
            if (post.postLocation.location != null && tempPostComment.contains(post.postLocation.location!!)) {
                // Because of the contains check above, this index is always at least 0 on this
                // path.
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The movement method must be set for the ClickableSpan onClick calls to fire when the
            // text is tapped. A transparent highlight colour hides the selection tint that a tap
            // would otherwise paint over the span.
            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            // Runs after the text has been assigned, so it acts on the spans that were just set.
            holder.textViewPostComment.stripeUnderlines()

            // The single image and the grid are independent, so a post may show both. Visibility
            // is written in both cases because a recycled holder may still show an earlier post's
            // image.
            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            if (post.postImages.isEmpty()) {
                holder.gridImageViewPost.visibility = View.GONE
            } else {
                holder.gridImageViewPost.visibility = View.VISIBLE
                // removeAllMedia runs before addAllMedia so that a recycled grid doesn't keep the
                // previous post's media next to the new items.
                holder.gridImageViewPost.isDynamic = true
                holder.gridImageViewPost.removeAllMedia()
                holder.gridImageViewPost.addAllMedia(post.postImages)

                // "See all" hands the grid's media list to the callback unchanged.
                holder.gridImageViewPost.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                // A tapped media item is forwarded together with its view, the full media list,
                // its index and the post's shareURL, so the receiver can page through the items
                // and share them.
                holder.gridImageViewPost.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

        } else if (holder is ViewHolderKarma) {
            // The karma branch repeats the header, avatar and comment-span steps of the simple
            // branch, then adds action, reaction and end-result fields.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Here the only condition for adding the location span is a non-null location. The
            // span range relies on the location text appearing in the rendered comment.
            if (post.postLocation.location != null) {
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Text, movement method and highlight are set in the same order as in the simple
            // branch, so the spans respond to taps.
            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            holder.textViewPostComment.stripeUnderlines()

            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            // Karma rows use gridImageViewPostExp. Its callbacks are set each time the grid is
            // shown, so they refer to the current post.
            if (post.postImages.isEmpty()) {
                holder.gridImageViewPostExp.visibility = View.GONE
            } else {
                holder.gridImageViewPostExp.visibility = View.VISIBLE
                holder.gridImageViewPostExp.isDynamic = true
                holder.gridImageViewPostExp.removeAllMedia()
                holder.gridImageViewPostExp.addAllMedia(post.postImages)

                holder.gridImageViewPostExp.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                holder.gridImageViewPostExp.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

            // The prayed count is set even when the views end up invisible, so a later visibility
            // change shows the correct number.
            holder.textViewPeoplePrayed.setPrayCount(post.prayCount)
            // Pray visibility works as follows. If isPrayRemove is not "0", everything is hidden.
            // If it is "0", the icon and label show, except when isOwn is "0" and isAllPray is
            // also "0", which hides them again. INVISIBLE keeps their space, so the row layout
            // doesn't shift. textViewPeoplePrayed is INVISIBLE on every path.
            if (post.isPrayRemove == "0") {

                holder.imageViewPray.visibility = View.VISIBLE
                holder.textViewPray.visibility = View.VISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                // The icon is loaded before the own/all-pray check, so it is already in place
                // whenever the view is visible.
                holder.imageViewPray.loadUrl(post.prayIcon)

                if (post.isOwn == "0" && post.isAllPray == "0") {
                    holder.imageViewPray.visibility = View.INVISIBLE
                    holder.textViewPray.visibility = View.INVISIBLE
                    holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                } else {
                    // Restores enabled state and full opacity for posts where praying is allowed.
                    holder.imageViewPray.isEnabled = true
                    holder.imageViewPray.alpha = 1f
                    holder.textViewPray.alpha = 1f
                }
            } else {
                holder.imageViewPray.visibility = View.INVISIBLE
                holder.textViewPray.visibility = View.INVISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
            }
            // Pressing the icon only calls onClickPray. The selected state changes after the
            // caller updates isPray and rebinds the row or sends the "PrayClick" payload.
            holder.imageViewPray.isSelected = post.isPray == "1"

            holder.imageViewPray.setOnClickListener(clickListner)
            // Karma rows show the post's action and reaction texts in their two message views.
            holder.editTextActionMessage.text = post.action
            holder.editTextReActionMessage.text = post.reaction

            // endResult "negative" selects ic_result_neg and "neutral" selects ic_result_neutral.
            // Any other value, including empty, selects ic_post_right.
            holder.imageViewPredictionPer.setImageResource(if (post.endResult == "negative") R.drawable.ic_result_neg else if (post.endResult == "neutral") R.drawable.ic_result_neutral else R.drawable.ic_post_right)


            // Builds the label, a line break, and endResult with its first letter in upper case.
            // For example, "negative" gives the label followed by "Negative" on the second line.
            val s1: String =
                holder.textViewEndResult.context.getString(R.string.label_end_result) + "\n" + post.endResult.capitalize()
            val ss1 = SpannableString(s1)
            // The 0.7 size span covers only the label's characters. For a 10-character label,
            // characters 0 to 10 shrink while the result word stays at full size. The label is
            // fetched again here only to measure its length.
            ss1.setSpan(RelativeSizeSpan(0.7f), 0, holder.textViewEndResult.context.getString(R.string.label_end_result).length, Spanned.SPAN_INCLUSIVE_INCLUSIVE); // set size
            holder.textViewEndResult.text = ss1

            // Text colour follows the same three-way split as the icon: colorAccent for
            // "negative", yellowLight for "neutral", and greenLight for anything else.
            val color =
                if (post.endResult == "negative") R.color.colorAccent else if (post.endResult == "neutral") {
                    R.color.yellowLight
                } else {
                    R.color.greenLight
                }
            holder.textViewEndResult.setTextColor(
                holder.textViewEndResult.context.resources.getColor(
                    color
                )
            )

        } else if (holder is ViewHolderExpection) {
            // The expectation branch repeats the header and comment steps, then fills the expected
            // date, feeling, score and the check-reality button.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                }
            }

            // As in the other non-simple branches, a non-null location is the only condition for
            // adding the location span.
            if (post.postLocation.location != null) {
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            holder.textViewPostComment.stripeUnderlines()

            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            if (post.postImages.isEmpty()) {
                holder.gridImageViewPostExp.visibility = View.GONE
            } else {
                holder.gridImageViewPostExp.visibility = View.VISIBLE
                holder.gridImageViewPostExp.isDynamic = true
                holder.gridImageViewPostExp.removeAllMedia()
                holder.gridImageViewPostExp.addAllMedia(post.postImages)

                holder.gridImageViewPostExp.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                holder.gridImageViewPostExp.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

            // expectionDate is shown as given, with no date formatting applied in this code.
            holder.textViewDateAndTimeExp.text = post.expectionDate
            // fellingImage is the feeling icon's URL. feelingName and score fill the two text
            // views that sit next to it.
            holder.imageViewExpFType.loadUrl(post.fellingImage)

            holder.textViewExpCount.text = post.score
            holder.textViewExpType.text = post.feelingName
            holder.textViewPeoplePrayed.setPrayCount(post.prayCount)


            // linearLayout and buttonCheckReality are always complementary. isWait "1" hides the
            // layout and shows the button. Any other value, including empty, does the reverse.
            holder.linearLayout.visibility = if (post.isWait == "1") View.GONE else View.VISIBLE

            holder.buttonCheckReality.visibility =
                if (post.isWait == "1") View.VISIBLE else View.GONE

            // This branch uses the Post overload of onClickCheckReality. The listener is replaced
            // on every bind, so it always refers to the post bound last.
            holder.buttonCheckReality.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    callBack.onClickCheckReality(post)
                }
            })

            // Applies the same pray visibility rules as the karma branch.
            if (post.isPrayRemove == "0") {

                holder.imageViewPray.visibility = View.VISIBLE
                holder.textViewPray.visibility = View.VISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                holder.imageViewPray.loadUrl(post.prayIcon)

                if (post.isOwn == "0" && post.isAllPray == "0") {
                    holder.imageViewPray.visibility = View.INVISIBLE
                    holder.textViewPray.visibility = View.INVISIBLE
                    holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                } else {
                    holder.imageViewPray.isEnabled = true
                    holder.imageViewPray.alpha = 1f
                    holder.textViewPray.alpha = 1f
                }
            } else {
                holder.imageViewPray.visibility = View.INVISIBLE
                holder.textViewPray.visibility = View.INVISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
            }
            holder.imageViewPray.isSelected = post.isPray == "1"

            // The pray icon shares the adapter listener, which calls onClickPray with the bound
            // position.
            holder.imageViewPray.setOnClickListener(clickListner)

        } else if (holder is ViewHolderPrediction) {
            // The prediction branch shows the original expectation next to the reality result and
            // adds a button that opens the original post.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )


                }
            }

            if (post.postLocation.location != null) {
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            holder.textViewPostComment.stripeUnderlines()

            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            //grid image
            if (post.postImages.isEmpty()) {
                holder.gridImageViewPostExp.visibility = View.GONE
            } else {
                holder.gridImageViewPostExp.visibility = View.VISIBLE
                holder.gridImageViewPostExp.isDynamic = true
                holder.gridImageViewPostExp.removeAllMedia()
                holder.gridImageViewPostExp.addAllMedia(post.postImages)

                holder.gridImageViewPostExp.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                holder.gridImageViewPostExp.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

            // These three views show the original expectation: feeling icon, score and feeling
            // name.
            holder.imageViewExpFType.loadUrl(post.fellingImage)
            holder.textViewExpCount.text = post.score
            holder.textViewExpType.text = post.feelingName

            // The reality icon, score and title are filled only when checkReality.icon is
            // non-null. score is turned into text with toString.
            if (post.checkReality.icon != null) {
                holder.imageViewExpAFType.loadUrl(post.checkReality.icon!!)
                holder.textViewAExpCount.text = post.checkReality.score.toString()
                holder.textViewAExpType.text = post.checkReality.title
            }

            // Matching is exact and case-sensitive. "accompished" and "right" give green text with
            // reality_right. "abandoned" and "wrong" give colorPrimary with reality_wrong.
            // "attempted" and "different" give yellow with reality_different. Any other value, or
            // null, gives reality_right and does not set the text colour.
            val icon = if (post.checkReality.resultType != null) {
                when {
                    // The compared string must match the data letter for letter, including the
                    // spelling "accompished".
                    post.checkReality.resultType!!.equals("accompished") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.greenLight
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_right"
                    }
                    post.checkReality.resultType!!.equals("right") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.greenLight
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_right"
                    }
                    post.checkReality.resultType!!.equals("abandoned") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.colorPrimary
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_wrong"

                    }
                    post.checkReality.resultType!!.equals("wrong") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.colorPrimary
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_wrong"

                    }
                    post.checkReality.resultType!!.equals("attempted") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.yellow
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_different"
                    }
                    post.checkReality.resultType!!.equals("different") -> {
                        holder.textViewPredictionPer.setTextColor(
                            holder.containerView.context.resources.getColor(
                                R.color.yellow
                            )
                        )
                        "android.resource://com.gallarex/drawable/reality_different"
                    }
                    else ->
                        "android.resource://com.gallarex/drawable/reality_right"
                }
            } else {
                "android.resource://com.gallarex/drawable/reality_right"
            }

            // The android.resource URI string is passed to loadUrl, so the bundled drawable is
            // loaded through the same path as remote images.
            holder.imageViewPredictionPer.loadUrl(icon)

            // When a percentage is present, the text uses that percentage and the result type.
            // Otherwise the fixed pair "100%" and "Right" is used.
            if (post.checkReality.percentage != null) {

                var teststring = post.checkReality.resultType

                // Only this spelling is swapped for the display word. Other result types are shown
                // after capitalize, which upper-cases just their first letter.
                if (post.checkReality.resultType.equals("accompished")) {
                    teststring = "Accomplished"
                }
                // label_100_right takes two arguments. For example, percentage 80 with resultType
                // "wrong" gives "80%" and "Wrong". A null resultType turns into an empty string
                // through orEmpty.
                holder.textViewPredictionPer.text = context.getString(
                    R.string.label_100_right,
                    "${post.checkReality.percentage}%",
                    teststring.orEmpty().capitalize()
                )
            } else {
                holder.textViewPredictionPer.text =
                    context.getString(R.string.label_100_right, "100%", "Right")
            }

            holder.imageViewPost.loadUrl(post.postImage)

            // The counts are set again on the action bar views, with the same values the shared
            // code set earlier.
            holder.textViewPeoplePrayed.setPrayCount(post.prayCount)
            holder.textViewLike.text = post.likeCount
            holder.textViewUnLike.text = post.unLikeCount
            holder.textViewComment.text = post.commentCount
            // Both see-original controls are made visible on every bind of a prediction row.
            holder.appCompatImageViewSeeOP.visibility = View.VISIBLE
            holder.buttonSeeOriginalPost.visibility = View.VISIBLE

            // The pray rules match the other branches, except that the hidden case here also
            // disables the icon and sets the icon and label to half opacity.
            if (post.isPrayRemove == "0") {

                holder.imageViewPray.visibility = View.VISIBLE
                holder.textViewPray.visibility = View.VISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                holder.imageViewPray.loadUrl(post.prayIcon)

                if (post.isOwn == "0" && post.isAllPray == "0") {
                    holder.imageViewPray.isEnabled = false
                    holder.imageViewPray.alpha = 0.5f
                    holder.textViewPray.alpha = 0.5f
                    holder.imageViewPray.visibility = View.INVISIBLE
                    holder.textViewPray.visibility = View.INVISIBLE
                    holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                } else {
                    holder.imageViewPray.isEnabled = true
                    holder.imageViewPray.alpha = 1f
                    holder.textViewPray.alpha = 1f
                }
            } else {
                holder.imageViewPray.visibility = View.INVISIBLE
                holder.textViewPray.visibility = View.INVISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
            }
            holder.imageViewPray.isSelected = post.isPray == "1"

            holder.imageViewPray.setOnClickListener(clickListner)

            // Opens the original post by passing the whole Post, not its position.
            holder.buttonSeeOriginalPost.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    callBack.onClickSeeOrignal(post)
                }
            })

        } else if (holder is ViewHolderSuperConnection) {
            // The super connection branch adds hit and miss counts and own-post controls, followed
            // by the same end-result display that karma rows use.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (post.postLocation.location != null) {
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            holder.textViewPostComment.stripeUnderlines()

            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            // Super connection rows use gridImageViewPostExp, cleared and refilled in the same way
            // as the other non-simple rows.
            if (post.postImages.isEmpty()) {
                holder.gridImageViewPostExp.visibility = View.GONE
            } else {
                holder.gridImageViewPostExp.visibility = View.VISIBLE
                holder.gridImageViewPostExp.isDynamic = true
                holder.gridImageViewPostExp.removeAllMedia()
                holder.gridImageViewPostExp.addAllMedia(post.postImages)

                holder.gridImageViewPostExp.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                holder.gridImageViewPostExp.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

            holder.textViewPeoplePrayed.setPrayCount(post.prayCount)
            if (post.isPrayRemove == "0") {

                holder.imageViewPray.visibility = View.VISIBLE
                holder.textViewPray.visibility = View.VISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                holder.imageViewPray.loadUrl(post.prayIcon)

                if (post.isOwn == "0" && post.isAllPray == "0") {
                    holder.imageViewPray.visibility = View.INVISIBLE
                    holder.textViewPray.visibility = View.INVISIBLE
                    holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                } else {
                    holder.imageViewPray.isEnabled = true
                    holder.imageViewPray.alpha = 1f
                    holder.textViewPray.alpha = 1f
                }
            } else {
                holder.imageViewPray.visibility = View.INVISIBLE
                holder.textViewPray.visibility = View.INVISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
            }
            holder.imageViewPray.isSelected = post.isPray == "1"

            holder.imageViewPray.setOnClickListener(clickListner)

            // groupOwn and group are complementary. The author (isOwn "1") sees the own controls,
            // and everyone else sees the read-only counts.
            holder.groupOwn.visibility =
                if (post.isOwn == "1") View.VISIBLE else View.GONE

            holder.group.visibility = if (post.isOwn == "1") View.GONE else View.VISIBLE

            // Other users see the counts inside the label_miss and label_hits strings. Both
            // strings are resolved through textViewMissCount's context.
            holder.textViewMissCount.text =
                holder.textViewMissCount.context.getString(R.string.label_miss, post.missCount)
            holder.textViewHitCount.text =
                holder.textViewMissCount.context.getString(R.string.label_hits, post.hitCount)

            // The own controls show the bare count strings with no label around them.
            holder.textViewMissCountOwn.text = post.missCount
            holder.textViewHitCountOwn.text = post.hitCount


            // Uses the same endResult mapping as karma rows: "negative" and "neutral" have their
            // own icons, and anything else shows ic_post_right.
            holder.imageViewPredictionPer.setImageResource(if (post.endResult == "negative") R.drawable.ic_result_neg else if (post.endResult == "neutral") R.drawable.ic_result_neutral else R.drawable.ic_post_right)


            // The label, a line break and the result word with its first letter capitalised. The
            // 0.7 span below shrinks only the label part.
            val s1 =
                holder.textViewEndResult.context.getString(R.string.label_end_result) + "\n" + post.endResult.capitalize()
            val ss1 = SpannableString(s1)
            ss1.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                holder.textViewEndResult.context.getString(R.string.label_end_result).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            ); // set size
            holder.textViewEndResult.text = ss1

            // The colour follows the same rule as in the karma branch, so the icon, the word and
            // the colour always agree.
            val color =
                if (post.endResult == "negative") R.color.colorAccent else if (post.endResult == "neutral") {
                    R.color.yellowLight
                } else {
                    R.color.greenLight
                }
            holder.textViewEndResult.setTextColor(
                holder.textViewEndResult.context.resources.getColor(
                    color
                )
            )

            // The holder itself is the click listener for these four own buttons. Its onClick
            // reads adapterPosition when the tap happens, not the position passed to this bind.
            holder.imageViewMissOwn.setOnClickListener(holder)
            holder.imageViewHitOwn.setOnClickListener(holder)
            holder.imageViewMissOwnUndo.setOnClickListener(holder)
            holder.imageViewHitOwnUndo.setOnClickListener(holder)


        } else if (holder is ViewHolderDream) {
            // The dream branch fills the common parts, then shows either reality-connection
            // information or an end result, depending on dreamReality.
            holder.imageViewUser.loadCircleUrl(post.profileImage)
            holder.textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, post.feedType),
                null,
                null,
                null
            )
            holder.textViewDateAndTime.text = post.dateAndTime
            holder.textViewNameWithType.text = Html.fromHtml(post.postTitle)

            //post comment tagged
            val spnableStringTag = SpannableString(Html.fromHtml(post.postComment))

            val tempPostComment = spnableStringTag.toString()

            if (post.postTagged.isNotEmpty()) {
                val startIndexTagged = tempPostComment.indexOf(post.postTagged[0].boldText!!)

                val endIndexTagged = startIndexTagged + post.postTagged[0].boldText!!.length
                spnableStringTag.setSpan(
                    clickableSpanTagFriends,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                if (post.postTagged.size >= 2) {
                    val otherName = (post.postTagged.size - 1).toString() + " others"
                    val startIndexTaggedOther = tempPostComment.indexOf(otherName)
                    val endIndexTaggedOther = startIndexTaggedOther + otherName.length
                    spnableStringTag.setSpan(
                        clickableSpanOtherTagFriends,
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spnableStringTag.setSpan(
                        ForegroundColorSpan(color),
                        startIndexTaggedOther,
                        endIndexTaggedOther,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            if (post.postLocation.location != null) {
                val startIndexTagged = tempPostComment.indexOf(post.postLocation.location!!)

                val endIndexTagged = startIndexTagged + post.postLocation.location!!.length
                spnableStringTag.setSpan(
                    clickableSpanLocation,
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val color =
                    holder.textViewComment.context.resources.getColor(R.color.blackText)
                spnableStringTag.setSpan(
                    ForegroundColorSpan(color),
                    startIndexTagged,
                    endIndexTagged,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            holder.textViewPostComment.text = spnableStringTag
            holder.textViewPostComment.movementMethod = LinkMovementMethod.getInstance()
            holder.textViewPostComment.highlightColor = Color.TRANSPARENT

            holder.textViewPostComment.stripeUnderlines()

            if (post.postImage.isNullOrEmpty()) {
                holder.imageViewPost.visibility = View.GONE
            } else {
                holder.imageViewPost.visibility = View.VISIBLE
                holder.imageViewPost.loadUrl(post.postImage)
            }

            // Dream rows use gridImageViewPostExp. Clearing the grid before adding keeps a
            // recycled row from showing an earlier post's media.
            if (post.postImages.isEmpty()) {
                holder.gridImageViewPostExp.visibility = View.GONE
            } else {
                holder.gridImageViewPostExp.visibility = View.VISIBLE
                holder.gridImageViewPostExp.isDynamic = true
                holder.gridImageViewPostExp.removeAllMedia()

                holder.gridImageViewPostExp.addAllMedia(post.postImages)

                holder.gridImageViewPostExp.onSeeAll = {
                    callBack.onClickSeeAll(it)
                }

                holder.gridImageViewPostExp.onMediaClickListener = { url, view, list, pos ->
                    callBack.onClickSingal(url!!, view, list, pos, post.shareURL)
                }
            }

            // The pray count and the pray visibility rules are the same as in the karma branch.
            holder.textViewPeoplePrayed.setPrayCount(post.prayCount)
            if (post.isPrayRemove == "0") {

                holder.imageViewPray.visibility = View.VISIBLE
                holder.textViewPray.visibility = View.VISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                holder.imageViewPray.loadUrl(post.prayIcon)

                if (post.isOwn == "0" && post.isAllPray == "0") {
                    holder.imageViewPray.visibility = View.INVISIBLE
                    holder.textViewPray.visibility = View.INVISIBLE
                    holder.textViewPeoplePrayed.visibility = View.INVISIBLE
                } else {
                    holder.imageViewPray.isEnabled = true
                    holder.imageViewPray.alpha = 1f
                    holder.textViewPray.alpha = 1f
                }
            } else {
                holder.imageViewPray.visibility = View.INVISIBLE
                holder.textViewPray.visibility = View.INVISIBLE
                holder.textViewPeoplePrayed.visibility = View.INVISIBLE
            }
            holder.imageViewPray.isSelected = post.isPray == "1"

            holder.imageViewPray.setOnClickListener(clickListner)

            // The click checks dreamReality on its own. "1" opens the original dream post, and any
            // other value opens the reality connection flow. The button text chosen below matches
            // these two actions.
            holder.buttonCheckReality.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View?) {
                    if (post.dreamReality == "1") {
                        callBack.onClickDreamSeeOrignal(post)
                    } else {
                        callBack.onClickRealityConnection(post)
                    }
                }
            })

            // Only the author (isOwn "1") sees the button. Other users get INVISIBLE rather than
            // GONE, so the button's space stays in the layout.
            if (post.isOwn == "1") {
                if (post.dreamReality == "1") {
                    holder.buttonCheckReality.text =
                        holder.buttonCheckReality.context.getString(R.string.button_see_original_post)
                } else {
                    holder.buttonCheckReality.text =
                        holder.buttonCheckReality.context.getString(R.string.label_reality_connection)
                }
                holder.buttonCheckReality.visibility = View.VISIBLE
            } else {
                holder.buttonCheckReality.visibility = View.INVISIBLE
            }

            // dreamReality "1" hides the result icon and shows the reality-connection label with
            // an event type. Any other value shows the same end-result display as karma rows.
            if (post.dreamReality == "1") {

                holder.imageViewPredictionPer.visibility = View.GONE


                // Only endResult "current_event" shows "Current Event". Every other value,
                // including empty, shows "Past Event".
                val s1 = if (post.endResult == "current_event") {
                    holder.textViewEndResult.context.getString(R.string.label_reality_connection_post) + "\n" + "Current Event"
                } else {
                    holder.textViewEndResult.context.getString(R.string.label_reality_connection_post) + "\n" + "Past Event"
                }

                val ss1 = SpannableString(s1)
                // As with the end-result label, only the label_reality_connection_post part is
                // shrunk to 0.7 of the text size.
                ss1.setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    holder.textViewEndResult.context.getString(R.string.label_reality_connection_post).length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                ); // set size
                holder.textViewEndResult.text = ss1

                // currentEvent colour for "current_event", pastEvent colour for everything else,
                // matching the text chosen above.
                val color =
                    if (post.endResult == "current_event") R.color.currentEvent else R.color.pastEvent
                holder.textViewEndResult.setTextColor(
                    holder.textViewEndResult.context.resources.getColor(
                        color
                    )
                )
            } else {
                // The icon is made visible again on this path because a recycled dream row may
                // have hidden it on the path above.
                holder.imageViewPredictionPer.visibility = View.VISIBLE
                holder.imageViewPredictionPer
                    .setImageResource(
                        if (post.endResult == "negative") R.drawable.ic_result_neg else if (post.endResult == "neutral") R.drawable.ic_result_neutral else R.drawable.ic_post_right
                    )


                // Result word capitalised after the label, for example "neutral" becomes "Neutral"
                // on the second line.
                val s1 =
                    holder.textViewEndResult.context.getString(R.string.label_end_result) + "\n" + post.endResult.capitalize()
                val ss1 = SpannableString(s1)

                // set size
                ss1.setSpan(
                    RelativeSizeSpan(0.7f),
                    0,
                    holder.textViewEndResult.context.getString(R.string.label_end_result).length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.textViewEndResult.text = ss1

                // Uses the same colour mapping as the karma and super connection end results.
                val color =
                    if (post.endResult == "negative") R.color.colorAccent else if (post.endResult == "neutral") {
                        R.color.yellowLight
                    } else {
                        R.color.greenLight
                    }

                holder.textViewEndResult.setTextColor(
                    holder.textViewEndResult.context.resources.getColor(
                        color
                    )
                )
            }
        }
    }

    // Partial rebind: each String payload refreshes only the views it affects.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. RecyclerView's base implementation then calls
        // the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload is handled in order. Payloads that are not strings, and unknown
            // strings, change nothing. Click listeners from the last full bind stay in place, so
            // they still refer to the post and position captured at that time.
            for (payload in payloads) {
                // The post is read again from lists, so the refresh shows whatever the caller has
                // just written into that Post.
                val post = lists[position]
                when (payload) {
                    is String -> when (payload) {
                        "LikeUnLike" -> {
                            // Refreshes the like and unlike toggles and counts, plus the whole
                            // summary row, because any of the four groups may change with a like
                            // or boo.
                            holder.itemView.apply {
                                findViewById<AppCompatTextView>(R.id.textViewLike).text = post.likeCount
                                findViewById<AppCompatTextView>(R.id.textViewUnLike).text = post.unLikeCount
                                findViewById<AppCompatImageView>(R.id.appCompatImageViewLike).isSelected = post.isLike == "1"
                                findViewById<AppCompatTextView>(R.id.textViewLike).isSelected = post.isLike == "1"
                                findViewById<AppCompatImageView>(R.id.appCompatImageViewUnLike).isSelected = post.isDisLike == "1"
                                findViewById<AppCompatTextView>(R.id.textViewUnLike).isSelected = post.isDisLike == "1"
                                // Same rules as the full bind, written as booleans. Setting
                                // isVisible to false gives GONE, and "0" or empty still hides a
                                // group.
                                findViewById<Group>(R.id.groupLikeListing).isVisible = post.likeCount != "0" && post.likeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupBooListing).isVisible = post.unLikeCount != "0" && post.unLikeCount.isNotEmpty()
                                findViewById<Group>(R.id.groupCommentListing).isVisible = post.commentCount != "0" && post.commentCount.isNotEmpty()
                                findViewById<Group>(R.id.groupPrayListing).isVisible = post.prayCount != "0" && post.prayCount.isNotEmpty()

                                // The dots read back the group visibility set on the lines just
                                // above. The groups must therefore be updated first, then the
                                // dots, then the container.
                                findViewById<AppCompatTextView>(R.id.textViewLikeCountDot).isVisible = findViewById<Group>(R.id.groupLikeListing).isVisible && (findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible)
                                findViewById<AppCompatTextView>(R.id.textViewBooCountDot).isVisible = findViewById<Group>(R.id.groupBooListing).isVisible && findViewById<Group>(R.id.groupCommentListing).isVisible
                                findViewById<AppCompatTextView>(R.id.textViewCommentCountDot).isVisible = false

                                findViewById<ConstraintLayout>(R.id.constraintLayoutListing).isVisible = (findViewById<Group>(R.id.groupLikeListing).isVisible || findViewById<Group>(R.id.groupBooListing).isVisible || findViewById<Group>(R.id.groupCommentListing).isVisible || findViewById<Group>(R.id.groupPrayListing).isVisible)

                                findViewById<AppCompatTextView>(R.id.textViewLikeCount).text = post.likeCount
                                findViewById<AppCompatTextView>(R.id.textViewBooCount).text = post.unLikeCount
                                findViewById<AppCompatTextView>(R.id.textViewCommentCount).text = post.commentCount
                                findViewById<AppCompatTextView>(R.id.textViewPrayCount).text = post.prayCount

                                findViewById<AppCompatTextView>(R.id.textViewLikeCountValue).pluralGet(R.plurals.itemsLike, post.likeCount)
                                findViewById<AppCompatTextView>(R.id.textViewBooCountValue).pluralGet(R.plurals.itemsBoo, post.unLikeCount)
                                findViewById<AppCompatTextView>(R.id.textViewCommentCountValue).pluralGet(R.plurals.itemsComment, post.commentCount)
                                findViewById<AppCompatTextView>(R.id.textViewPrayValue).pluralGet(R.plurals.itemsPray, post.prayCount)
                            }
                        }
                        "PrayClick" -> {
                            // Refreshes the prayed count and the icon's selected state.
                            // ViewHolderSimple matches no case here, so simple rows update only
                            // the summary row below.
                            when (holder) {
                                is ViewHolderExpection -> {
                                    // findViewById is used rather than synthetic properties, which
                                    // gives the same lookup for every holder type.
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
                            // The summary row is rebuilt too, because a pray can change prayCount
                            // and with it the pray group, the dots and the container.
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

                                findViewById<AppCompatTextView>(R.id.textViewLikeCountValue).pluralGet(R.plurals.itemsLike, post.likeCount)
                                findViewById<AppCompatTextView>(R.id.textViewBooCountValue).pluralGet(R.plurals.itemsBoo, post.unLikeCount)
                                findViewById<AppCompatTextView>(R.id.textViewCommentCountValue).pluralGet(R.plurals.itemsComment, post.commentCount)
                                findViewById<AppCompatTextView>(R.id.textViewPrayValue).pluralGet(R.plurals.itemsPray, post.prayCount)
                            }
                        }
                        "hitMiss" -> {
                            // Only super connection rows hold hit and miss views. For any other
                            // holder this payload changes nothing.
                            when (holder) {
                                is ViewHolderSuperConnection -> {
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewMissCount).apply {
                                        // Inside apply, context refers to the TextView's own
                                        // context and not the adapter's context property.
                                        text = context.getString(R.string.label_miss, post.missCount)
                                    }
                                    holder.containerView.findViewById<AppCompatTextView>(R.id.textViewHitCount).apply {
                                        text = context.getString(R.string.label_hits, post.hitCount)
                                    }
                                    // The own controls receive the bare count strings, the same
                                    // values the full bind puts there.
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
     * postType is used directly as the view type. Any value other than the six Common constants
     * gets the simple layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return lists[position].postType
    }

    /**
     * Always the live size of lists, so the caller must notify the adapter after adding or
     * removing posts.
     */
    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * Implemented by the screen that owns the feed. The adapter passes a position (an index into
     * lists), a Post, or the values taken from a tap, and never changes data itself.
     */
    interface CallBack {

        /**
         * Called with the avatar's image URL when imageViewUser is tapped.
         */
        fun openUserProfileImage(profileImage: String)

        /**
         * Called from the title with the author's userId and userName, and from the tag span with
         * the first tagged user's id and full name.
         */
        fun openUserProfile(userId: String, userName: String)
        /**
         * Called from the location span with the whole post.
         */
        fun openLocation(point: Post)
        /**
         * Called by the dream button when dreamReality is "1". onClickRealityConnection below is
         * called for any other value.
         */
        fun onClickDreamSeeOrignal(point: Post)
        fun onClickRealityConnection(post: Post)
        /**
         * The Post overload is the one used by the expectation row's check-reality button.
         */
        fun onClickCheckReality(post: Post)
        fun onClickCheckReality(position: Int)
        /**
         * The hit, miss and undo callbacks come from ViewHolderSuperConnection.onClick with that
         * holder's adapterPosition at the time of the tap.
         */
        fun onClickHit(position: Int)
        fun onClickHitUndo(position: Int)
        fun onClickMiss(position: Int)
        fun onClickMissUndo(position: Int)
        /**
         * Called from the shared listener when imageViewPray is tapped, with the position captured
         * at bind time.
         */
        fun onClickPray(position: Int)
        fun onClickLike(position: Int)
        fun onClickUnLike(position: Int)
        fun onClickComment(position: Int)
        fun onClickMore(position: Int)
        /**
         * Receives the row screenshot taken by getBitmapFromView, together with the bound
         * position.
         */
        fun onClickShare(screenShotBitmap: Bitmap, position: Int)

        /**
         * Receives the tapped media item, its image view, the full media list of the post, the
         * tapped index and the post's shareURL.
         */
        fun onClickSingal(
            post: ImageVideo,
            pinchImageView: AppCompatImageView,
            listProfile: java.util.ArrayList<ImageVideo>,
            currentPosition: Int,
            shareURL: String
        )

        /**
         * Receives the complete media list when the grid's "see all" control is tapped.
         */
        fun onClickSeeAll(listProfile: java.util.ArrayList<ImageVideo>)

        /**
         * Called from the prediction row's see-original button with the whole post.
         */
        fun onClickSeeOrignal(post: Post)
        fun onItemClick(adapterPosition: Int)
        /**
         * type is one of "ALL", "Liked", "Boo", "Prayed" or "Tagged", as listed in the shared
         * click listener.
         */
        fun openListForAll(post: Post, type: String)
    }

    /**
     * Super connection holder that also serves as the click listener for the own hit, miss and
     * undo buttons, which are wired at the end of its bind branch.
     */
    inner class ViewHolderSuperConnection(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer,
        View.OnClickListener {

        override fun onClick(v: View?) {
            // adapterPosition is read at tap time, so it follows moves made after binding. During
            // a removal it can be RecyclerView.NO_POSITION, which is -1.
            when (v!!.id) {
                // The hit, hit undo, miss and miss undo buttons each map to their own callback.
                // Any other id does nothing.
                R.id.imageViewHitOwn -> {
                    callBack.onClickHit(adapterPosition)
                }
                R.id.imageViewHitOwnUndo -> {
                    callBack.onClickHitUndo(adapterPosition)

                }
                R.id.imageViewMissOwn -> {

                    callBack.onClickMiss(adapterPosition)
                }
                R.id.imageViewMissOwnUndo -> {
                    callBack.onClickMissUndo(adapterPosition)

                }

            }
        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap at its current width and height. The view must
     * already be laid out, because Bitmap.createBitmap rejects a width or height of zero. At 4
     * bytes per pixel, a 1080 by 1400 row takes 1080 × 1400 × 4 = 6,048,000 bytes, about 6 MB, for
     * each share.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // view.draw renders the view and its children onto the canvas at their current state.
        // Nothing is re-measured or re-laid-out first.
        view.draw(canvas)
        return bitmap
    }
}
