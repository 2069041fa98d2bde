/*
 * Shows a single post fetched by the id in the fragment arguments, and lets the user like,
 * dislike, pray on, comment on or share it. bindData hides the main layout, wires one shared click
 * listener and asks HomePostModel for the post details. The postDetailsLiveData observer
 * registered in onCreate fills every view from the returned Post, stores it in post and only then
 * reveals the layout. When a like, dislike or pray call succeeds, the same details request is sent
 * again, so the screen is always redrawn from fresh server data rather than toggled locally.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.getPostTypeShare
import com.gallarex.extension.loadCircleUrl
import com.gallarex.extension.loadUrl
import com.gallarex.extension.pluralGet
import com.gallarex.extension.setPrayCount
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.util.FileUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.home_fragment_see_original_post_dream.*

class SeeOriganalPostDreamFragment : BaseFragment() {


    // The lazy delegate defers building the view model until its first use in onCreate, so
    // viewModelFactory must already be injected by then.
    private val homePostModel: HomePostModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(HomePostModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createLayout(): Int {
        return R.layout.home_fragment_see_original_post_dream
    }

    // Assigned only inside the details observer; every click handler reads it, so those handlers
    // rely on the details having arrived first.
    lateinit var post: Post

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission rebuilds the whole screen from t.data, which is force-unwrapped; hideLoder
        // here also ends the loader shown by a pray click.
        homePostModel.postDetailsLiveData.observe(this, { t ->
            hideLoder()
            post = t.data!!
            imageViewUser.loadCircleUrl(post.profileImage)
            // post.feedType is used directly as a drawable resource id and shown to the left of
            // the date text.
            textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(activity!!, post.feedType), null, null, null
            )
            textViewDateAndTime.text = post.dateAndTime
            // Title and comment arrive as HTML markup, so they are rendered through Html.fromHtml
            // rather than set as plain text.
            textViewNameWithType.text = Html.fromHtml(post.postTitle)
            textViewPostComment.text = Html.fromHtml(post.postComment)
            // A missing or empty single image removes the view entirely with GONE, so it takes no
            // space.
            if (post.postImage.isNullOrEmpty()) {
                imageViewPost.visibility = View.GONE
            } else {
                imageViewPost.visibility = View.VISIBLE
                imageViewPost.loadUrl(post.postImage)
            }

            if (post.postImages.isEmpty()) {
                gridImageViewPostExp.visibility = View.GONE
            } else {
                gridImageViewPostExp.visibility = View.VISIBLE
                gridImageViewPostExp.isDynamic = true
                // The grid is cleared before adding, because this block runs again after every
                // like, dislike or pray reload and would otherwise stack the same media.
                gridImageViewPostExp.removeAllMedia()
                gridImageViewPostExp.addAllMedia(post.postImages)
                gridImageViewPostExp.onSeeAll = { media ->
                    val bundle = Bundle().apply {
                        putSerializable(
                            IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST,
                            media
                        )
                    }
                    navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                        .addBundle(
                            bundle
                        )
                        .start()
                }
                // Only images get a shared-element pair; the transitionName set on the tapped view
                // matches the string in that pair. A video opens without a transition, and model
                // is force-unwrapped.
                gridImageViewPostExp.onMediaClickListener = { model, imageView, media, index ->
                    imageView.transitionName = "imageViewPost"
                    val transitionElements = ArrayList<Pair<View, String>>()
                    if (!model!!.isVideo) {
                        transitionElements.add(
                            Pair(
                                imageView as View,
                                "imageViewPost"
                            )
                        )
                    }
                    val bundle = Bundle().apply {
                        putString(
                            IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL,
                            model.fileUrl
                        )
                        putBoolean(
                            IsolatedImageAndVideoActivity.IS_VIDEO,
                            model.isVideo
                        )
                        putSerializable(
                            IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST,
                            media
                        )
                        putInt(
                            IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION,
                            index
                        )
                        putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
                    }
                    navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                        .addBundle(
                            bundle
                        )
                        .start()
                }
            }

            textViewPeoplePrayed.setPrayCount(post.prayCount)
            textViewLike.text = post.likeCount
            textViewUnLike.text = post.unLikeCount
            textViewComment.text = post.commentCount

            // Pray controls show only when isPrayRemove is exactly "0". Any other value hides them
            // with INVISIBLE, which keeps their space in the layout.
            if (post.isPrayRemove == "0") {
                imageViewPray.visibility = View.VISIBLE
                textViewPray.visibility = View.VISIBLE
                textViewPeoplePrayed.visibility = View.VISIBLE
                imageViewPray.loadUrl(post.prayIcon)
            } else {
                imageViewPray.visibility = View.INVISIBLE
                textViewPray.visibility = View.INVISIBLE
                textViewPeoplePrayed.visibility = View.INVISIBLE
            }

            // The server flags are strings, so only "1" counts as selected; the icon and the text
            // share the same state.
            appCompatImageViewLike.isSelected = post.isLike == "1"
            textViewLike.isSelected = post.isLike == "1"

            appCompatImageViewUnLike.isSelected = post.isDisLike == "1"
            textViewUnLike.isSelected = post.isDisLike == "1"

            imageViewPray.isSelected = post.isPray == "1"

            linearLayoutPostMain.visibility = View.VISIBLE

            // The icon depends on the result: "negative" and "neutral" get their own drawables,
            // and any other value, including an empty one, falls to ic_post_right.
            buttonCheckReality.visibility = View.INVISIBLE
            imageViewPredictionPer.visibility = View.VISIBLE
            imageViewPredictionPer.setImageResource(
                when {
                    post.endResult == "negative" -> R.drawable.ic_result_neg
                    post.endResult == "neutral" -> R.drawable.ic_result_neutral
                    else -> R.drawable.ic_post_right
                }
            )

            // The label and the result are joined by a newline. For endResult "neutral", the text
            // is the label, then "Neutral" on the next line.
            val endResultText =
                textViewEndResult.context.getString(R.string.label_end_result) + "\n" +
                        post.endResult.capitalize()
            val ss1 = SpannableString(endResultText)
            // The span runs from 0 to the label's length, so only the label is drawn at 70% size
            // and the result keeps the full text size.
            ss1.setSpan(
                RelativeSizeSpan(.7f),
                0,
                textViewEndResult.context.getString(R.string.label_end_result).length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            textViewEndResult.text = ss1

            // Uses the same three-way split as the icon above, so the text colour always matches
            // the icon.
            val colorId = when {
                post.endResult == "negative" -> R.color.colorAccent
                post.endResult == "neutral" -> R.color.yellowLight
                else -> R.color.greenLight
            }
            textViewEndResult.setTextColor(textViewEndResult.context.resources.getColor(colorId))


            // Each summary group shows only when its count string is neither "0" nor empty. The
            // counts are compared as text, not parsed as numbers.
            groupLikeListing.visibility = if (post.likeCount != "0" && post.likeCount.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
            groupBooListing.visibility = if (post.unLikeCount != "0" && post.unLikeCount.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
            groupCommentListing.visibility =
                if (post.commentCount != "0" && post.commentCount.isNotEmpty())
                    View.VISIBLE
                else
                    View.GONE
            groupPrayListing.visibility = if (post.prayCount != "0" && post.prayCount.isNotEmpty())
                View.VISIBLE
            else
                View.GONE

            // The visibilities just set are read back, so the separator logic below follows
            // exactly what is shown.
            val isLikeVisible = groupLikeListing.visibility == View.VISIBLE
            val isBooVisible = groupBooListing.visibility == View.VISIBLE
            val isCommentVisible = groupCommentListing.visibility == View.VISIBLE
            val isPrayVisible = groupPrayListing.visibility == View.VISIBLE

            // The like dot shows only when a boo or comment group follows it; the boo dot only
            // when comments follow. For example, with likes and comments but no boos, the like dot
            // shows and the boo dot is gone.
            textViewLikeCountDot.visibility =
                if (isLikeVisible && (isBooVisible || isCommentVisible))
                    View.VISIBLE else View.GONE
            textViewBooCountDot.visibility =
                if (isBooVisible && isCommentVisible)
                    View.VISIBLE else View.GONE
            // The comment dot is always hidden, so no separator is drawn before the pray group.
            textViewCommentCountDot.visibility = View.GONE
            // The whole summary row collapses when none of the four groups is visible.
            constraintLayoutListing.visibility =
                if (isLikeVisible || isBooVisible || isCommentVisible || isPrayVisible)
                    View.VISIBLE else View.GONE

            textViewLikeCount.text = post.likeCount
            textViewBooCount.text = post.unLikeCount
            textViewCommentCount.text = post.commentCount
            textViewPrayCount.text = post.prayCount

            // Each label takes its plural form from the same string count shown beside it.
            textViewLikeCountValue.pluralGet(R.plurals.itemsLike, post.likeCount)
            textViewBooCountValue.pluralGet(R.plurals.itemsBoo, post.unLikeCount)
            textViewCommentCountValue.pluralGet(R.plurals.itemsComment, post.commentCount)
            textViewPrayValue.pluralGet(R.plurals.itemsPray, post.prayCount)

            // The listener is replaced on every emission and captures the post from that emission,
            // passing it with "ALL".
            constraintLayoutListing.setOnClickListener { openAllListing(post, "ALL") }
        }, { true })
        // A successful like or dislike triggers a full details reload for the same id, which
        // redraws the selection states and counts.
        homePostModel.liekDisLikeLiveData.observe(this, {
            if (it.data != null) {
                if (arguments != null && arguments!!.containsKey(POST_ID))
                    homePostModel.callWsPostDetails(arguments!!.getString(POST_ID)!!)
            }
        }, { true })

        // A successful pray also reloads the details; the loader shown on the pray click is
        // cleared when those details arrive.
        homePostModel.prayPostLiveData.observe(this, {
            if (it.data != null) {
                if (arguments != null && arguments!!.containsKey(POST_ID))
                    homePostModel.callWsPostDetails(arguments!!.getString(POST_ID)!!)
            }
        }, { true })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // Kept hidden until the details observer makes it visible, so the user never sees an empty
        // post.
        linearLayoutPostMain.visibility = View.GONE
        toolbar.setToolbarTitle(R.string.toolbar_original_post)
        imageViewMore.visibility = View.GONE
        // With no POST_ID argument, no request is made and the layout stays hidden.
        if (arguments != null && arguments!!.containsKey(POST_ID)) {
            homePostModel.callWsPostDetails(arguments!!.getString(POST_ID)!!)
        }

        // One listener serves every clickable view and branches on the view id.
        clickListner = View.OnClickListener { v ->
            when (v.id) {
                R.id.appCompatImageViewComment,
                R.id.textViewComment -> {
                    val bundle = Bundle().apply {
                        // The id is passed under the same POST_ID key that this fragment itself
                        // reads, and CommentFragment replaces the current fragment.
                        putString(POST_ID, post.id)
                    }

                    navigator.load(CommentFragment::class.java).setBundle(bundle).replace(true)
                }

                R.id.imageViewPray -> {
                    // Only pray shows a loader; like and dislike send their requests without one.
                    showLoder()
                    homePostModel.callWsPrayPost(post.id)
                }

                R.id.appCompatImageViewLike,
                R.id.textViewLike ->
                    homePostModel.callWsPostLike(post.id)

                R.id.appCompatImageViewUnLike,
                R.id.textViewUnLike ->
                    homePostModel.callWsPostDisLike(post.id)

                R.id.appCompatImageViewShare,
                R.id.textViewShare -> {
                    // The rendered post layout is shared as an image
                    linearLayoutPostMain.refreshDrawableState()
                    // The drawing cache is enabled so that drawingCache returns the rendered post
                    // layout as a bitmap.
                    linearLayoutPostMain.isDrawingCacheEnabled = true

                    val bitmap = linearLayoutPostMain.drawingCache

                    // The image is shared only when checkPermission returns true; otherwise the
                    // click produces no share.
                    if (checkPermission())
                        shareImage(
                            FileUtils.bitmapToFile(overlay(bitmap)),
                            getString(
                                R.string.label_share_post, post.postTypeString.getPostTypeShare()
                                    .capitalize(), URLFactory.HOME_LINK
                            )
                        )
                }
            }
        }

        appCompatImageViewComment.setOnClickListener(clickListner)
        textViewComment.setOnClickListener(clickListner)
        textViewComment.setOnClickListener(clickListner)
        imageViewMore.setOnClickListener(clickListner)
        appCompatImageViewLike.setOnClickListener(clickListner)
        textViewLike.setOnClickListener(clickListner)
        appCompatImageViewUnLike.setOnClickListener(clickListner)
        textViewUnLike.setOnClickListener(clickListner)
        appCompatImageViewShare.setOnClickListener(clickListner)
        textViewShare.setOnClickListener(clickListner)
        imageViewPray.setOnClickListener(clickListner)
    }

    // Assigned in bindData before any view gets it as its click listener.
    var clickListner: View.OnClickListener? = null

    companion object {
        /**
         * Argument key for the post id, used both to load the details and to hand the id to
         * CommentFragment.
         */
        const val POST_ID: String = "postId"
    }
}
