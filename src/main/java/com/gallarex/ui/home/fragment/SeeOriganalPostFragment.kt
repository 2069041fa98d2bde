/*
 * Shows one post in full and lets the user like, dislike, pray on, comment on or share it.
 * bindData hides the main layout and requests the post details for the POST_ID argument. The
 * details observer set up in onCreate stores the response in `post`, fills every view from it and
 * then reveals the layout. The like/dislike and pray observers do not patch the screen. When their
 * response carries data, they request the details again, so counts and selection states always
 * come from a fresh response. The click handler reads `post`, so clicks depend on the first
 * details response having arrived.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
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
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.FileUtils
import kotlinx.android.synthetic.main.home_fragment_see_original_post.*
import javax.inject.Inject

class SeeOriganalPostFragment : BaseFragment() {


    /**
     * Created lazily with the injected factory, so it must not be read before viewModelFactory has
     * been injected.
     */
    private val homePostModel: HomePostModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(HomePostModel::class.java)
    }

    /**
     * A single listener is shared by all the action views. bindData assigns it and dispatches on
     * the clicked view's id.
     */
    var clickListner: View.OnClickListener? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again after every like, dislike or pray, so each visibility below sets both its
        // shown and hidden state to overwrite what the previous response left.
        homePostModel.postDetailsLiveData.observe(this, { responseBody ->

            hideLoder()
            // A response with null data leaves the screen as it is.
            post = responseBody.data ?: return@observe
            imageViewUser.loadCircleUrl(post.profileImage)
            // feedType is passed straight to ContextCompat.getDrawable as a resource id for the
            // icon left of the date. activity!! requires the fragment to be attached when the
            // response arrives.
            textViewDateAndTime.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    activity!!,
                    post.feedType
                ), null, null, null

            )

            textViewDateAndTime.text = post.dateAndTime
            // Title and comment arrive as HTML markup and are rendered as styled text.
            textViewNameWithType.text = Html.fromHtml(post.postTitle)
            textViewPostComment.text = Html.fromHtml(post.postComment)
            // The single image and the media grid are decided independently, so both can show when
            // postImage and postImages are both present.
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
                // Called before addAllMedia on every response, because this observer runs again
                // after each reaction.
                gridImageViewPostExp.removeAllMedia()
                gridImageViewPostExp.addAllMedia(post.postImages)
                // The see-all callback hands the whole media list to the list activity as a
                // Serializable extra.
                gridImageViewPostExp.onSeeAll = { imageOrVideoList: ArrayList<ImageVideo> ->
                    val bundle =
                        Bundle()
                    bundle.putSerializable(
                        IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST,
                        imageOrVideoList
                    )
                    navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
                        .addBundle(bundle).start()
                }
                // A shared-element pair is built only for images. The bundle carries the tapped
                // item's URL and type, the full list, the tapped position and IS_SCROLL set to
                // true.
                gridImageViewPostExp.onMediaClickListener = { media: ImageVideo?, imageViewPost: AppCompatImageView, mediaList: ArrayList<ImageVideo>, position: Int ->
                    imageViewPost.transitionName = "imageViewPost"

                    val pairs: ArrayList<Pair<View, String>> = ArrayList()
                    if (!media!!.isVideo)
                        pairs.add(Pair(imageViewPost, "imageViewPost"))
                    val bundle =
                        Bundle()
                    bundle.putString(
                        IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL,
                        media.fileUrl
                    )
                    bundle.putBoolean(
                        IsolatedImageAndVideoActivity.IS_VIDEO,
                        media.isVideo
                    )
                    bundle.putSerializable(
                        IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST,
                        mediaList
                    )
                    bundle.putInt(
                        IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION,
                        position
                    )
                    bundle.putBoolean(
                        IsolatedImageAndVideoActivity.IS_SCROLL,
                        true
                    )
                    navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                        .addBundle(bundle).start()
                }
            }
            textViewDateAndTimeExp.text = post.expectionDate
            imageViewExpFType.loadUrl(post.fellingImage)
            textViewExpCount.text = post.score
            textViewExpType.text = post.feelingName

            // Counts are kept as the strings received and are shown without parsing.
            textViewPeoplePrayed.setPrayCount(post.prayCount)
            textViewLike.text = post.likeCount
            textViewUnLike.text = post.unLikeCount
            textViewComment.text = post.commentCount

            // "0" shows the pray controls. Any other value, including an empty string, hides them
            // with INVISIBLE, so they keep their layout space.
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
            // Selection follows the "1" flags. Any other value clears it, so a refresh after
            // un-liking deselects the view.
            appCompatImageViewLike.isSelected = post.isLike == "1"
            textViewLike.isSelected = post.isLike == "1"

            appCompatImageViewUnLike.isSelected =
                post.isDisLike == "1"
            textViewUnLike.isSelected = post.isDisLike == "1"

            imageViewPray.isSelected = post.isPray == "1"
            // A listing group shows only when its count is non-empty and not exactly "0". For
            // example, "3" shows while "" and "0" hide.
            groupLikeListing.visibility =
                if (post.likeCount != "0" && post.likeCount.isNotEmpty()) View.VISIBLE else View.GONE
            groupBooListing.visibility =
                if (post.unLikeCount != "0" && post.unLikeCount.isNotEmpty()) View.VISIBLE else View.GONE
            groupCommentListing.visibility =
                if (post.commentCount != "0" && post.commentCount.isNotEmpty()) View.VISIBLE else View.GONE
            groupPrayListing.visibility =
                if (post.prayCount != "0" && post.prayCount.isNotEmpty()) View.VISIBLE else View.GONE
            // The dot after the like count separates it from a following boo or comment group.
            // Likes "2", boos "0", comments "1" gives a visible dot. Likes "2" with both others at
            // "0" hides it. The pray group does not affect it.
            textViewLikeCountDot.visibility = when {
                groupLikeListing.visibility == View.VISIBLE -> when {
                    groupBooListing.visibility == View.VISIBLE -> View.VISIBLE
                    groupCommentListing.visibility == View.VISIBLE -> View.VISIBLE
                    else -> View.GONE
                }
                else -> View.GONE
            }

            // The boo dot needs both the boo group and the comment group visible.
            textViewBooCountDot.visibility = when {
                groupBooListing.visibility == View.VISIBLE -> when {
                    groupCommentListing.visibility == View.VISIBLE -> View.VISIBLE
                    else -> View.GONE
                }
                else -> View.GONE
            }

            // The comment count is the last item before pray, so its dot is hidden in every case.
            textViewCommentCountDot.visibility = View.GONE

            // The whole listing row is hidden only when all four groups are hidden.
            constraintLayoutListing.visibility =
                if (groupLikeListing.visibility == View.VISIBLE || groupBooListing.visibility == View.VISIBLE || groupCommentListing.visibility == View.VISIBLE
                    || groupPrayListing.visibility == View.VISIBLE
                ) View.VISIBLE else View.GONE
            textViewLikeCount.text = post.likeCount
            textViewBooCount.text = post.unLikeCount
            textViewCommentCount.text = post.commentCount
            textViewPrayCount.text = post.prayCount
            textViewLikeCountValue.pluralGet(R.plurals.itemsLike, post.likeCount)
            textViewBooCountValue.pluralGet(R.plurals.itemsBoo, post.unLikeCount)
            textViewCommentCountValue.pluralGet(R.plurals.itemsComment, post.commentCount)
            textViewPrayValue.pluralGet(R.plurals.itemsPray, post.prayCount)
            // Reads the `post` field at click time, so the listing opens for the latest response.
            constraintLayoutListing.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    openAllListing(post, "ALL")
                }
            })
            // Revealed only here, so a first response with null data leaves the post hidden after
            // bindData.
            linearLayoutPostMain.visibility = View.VISIBLE
        }, { throwable -> true })


        // A like or dislike response with data triggers a fresh details request. Without a POST_ID
        // argument nothing is refreshed.
        homePostModel.liekDisLikeLiveData
            .observe(this, { responseBodyPost ->

                if (responseBodyPost.data != null) {
                    if (arguments != null) {
                        if (arguments!!.containsKey(POST_ID))
                            homePostModel.callWsPostDetails(
                                arguments!!.getString(POST_ID)!!
                            )
                    }
                }
            }, { throwable -> true })


        // Pray is the only action that shows the loader. On success the refresh's details observer
        // hides it. Null data or an error hides it here.
        homePostModel.prayPostLiveData
            .observe(this, { responseBody ->
                if (responseBody.data != null) {
                    if (arguments != null) {
                        if (arguments!!.containsKey(POST_ID))
                            homePostModel.callWsPostDetails(arguments!!.getString(POST_ID)!!)
                    }
                } else {
                    hideLoder()
                }
            }, { throwable ->
                hideLoder()
                true
            })
    }

    override fun bindData() {

        // Kept hidden until a details response fills it.
        linearLayoutPostMain.visibility = View.GONE
        imageViewMore.visibility = View.GONE
        toolbar.setToolbarTitle(R.string.toolbar_original_post)
        // Without POST_ID no request is made and the post stays hidden. getString!! throws if the
        // key holds null.
        if (arguments != null) {
            if (arguments!!.containsKey(POST_ID))
                homePostModel.callWsPostDetails(arguments!!.getString(POST_ID)!!)
        }


        clickListner = object : View.OnClickListener {
            override fun onClick(it: View?) {
                when (it?.id) {
                    // Every branch reads the lateinit `post`, so a click before the first details
                    // response throws UninitializedPropertyAccessException.
                    R.id.appCompatImageViewComment, R.id.textViewComment -> {
                        val bundle =
                            Bundle()
                        // The key "postId" matches POST_ID, the key this fragment itself reads.
                        bundle.putString("postId", post.id)
                        navigator.load(CommentFragment::class.java).setBundle(bundle)
                            .replace(true)
                    }


                    R.id.appCompatImageViewLike, R.id.textViewLike -> {
                        homePostModel.callWsPostLike(post.id)
                    }

                    R.id.appCompatImageViewUnLike, R.id.textViewUnLike -> {
                        homePostModel.callWsPostDisLike(post.id)
                    }

                    // Reaching this branch means the post is already displayed, since the actions
                    // are only reachable on a laid-out screen.
                    R.id.appCompatImageViewShare, R.id.textViewShare -> {

                        // Capture the post layout as a bitmap to share it as an image
                        linearLayoutPostMain.refreshDrawableState()
                        // Enabling the drawing cache makes drawingCache return a bitmap of the
                        // post layout. The image is written and shared only when checkPermission
                        // returns true, otherwise the tap does nothing further. The share text
                        // combines the capitalized post type with URLFactory.HOME_LINK.
                        linearLayoutPostMain.isDrawingCacheEnabled = true
                        val map = linearLayoutPostMain.drawingCache
                        if (checkPermission()) {
                            FileUtils.bitmapToFile(overlay(map)).apply {
                                shareImage(
                                    this,
                                    getString(
                                        R.string.label_share_post,
                                        post.postTypeString.getPostTypeShare().capitalize(),
                                        URLFactory.HOME_LINK
                                    )
                                )
                            }
                        }

                    }

                    // The loader is shown before the pray request and hidden by one of the two
                    // observers, depending on the response.
                    R.id.imageViewPray -> {
                        showLoder()
                        homePostModel.callWsPrayPost(post.id)
                    }
                }
            }
        }

        // Each action view gets the same listener, and the when block above tells them apart.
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

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int = R.layout.home_fragment_see_original_post


    companion object {
        /**
         * Argument key for the id of the post to load. It is read by bindData and by both reaction
         * observers.
         */
        const val POST_ID = "postId"
    }

    /**
     * Assigned only by the details observer when a response has non-null data.
     */
    lateinit var post: Post
}
