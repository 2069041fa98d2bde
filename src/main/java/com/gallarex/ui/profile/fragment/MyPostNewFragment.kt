/*
 * Shows the post list returned by HomePostModel.callWsMyPost as a paged, filterable and searchable
 * feed, and keeps each row in step with server responses and bus events. bindData wires the
 * RecyclerView, two filter dropdowns, the search field, bottom-of-scroll paging and
 * pull-to-refresh, and each of these sets page and calls callWs with the current postType,
 * priyacyType and seacrh. Results come back through myPostLiveData, observed in onCreate: page 1
 * replaces posts and later pages append. Row actions reach the view model through the
 * HomePostAdapter.CallBack overrides, and the matching LiveData observer finds the post by id and
 * patches it in place. EventBus is registered in onCreate and unregistered in onDestroy, and it
 * feeds comment totals, reload requests and privacy changes into the onEvent overloads.
 */
package com.gallarex.ui.profile.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostMain
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.extension.getPostPrivacyType
import com.gallarex.extension.getPostType
import com.gallarex.pojo.Comment
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.adapter.HomePostAdapter
import com.gallarex.ui.home.fragment.CommentFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.EventBusAction
import com.gallarex.util.FileUtils

import de.greenrobot.event.EventBus

import javax.inject.Inject

/**
 * Acts as the adapter's CallBack, so each row click arrives in one of the overrides below, and
 * most of them index posts by the adapter position they are given.
 */
class MyPostNewFragment : BaseFragment(), HomePostAdapter.CallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var session: Session
    /**
     * 1-based page number sent with every request. Each fresh query (bindData, a dropdown choice,
     * an IME search, pull-to-refresh, MYPOSTREFRESE) sets it to 1, and only the scroll listener
     * increments it.
     */
    internal var page = 1
    /**
     * Filter values sent with each request. The two types start at "all" and are replaced by the
     * dropdown choice mapped through getPostType or getPostPrivacyType. seacrh tracks the search
     * field text but only goes out when a request fires.
     */
    var postType = "all"
    var priyacyType = "all"
    var seacrh = ""

    /**
     * True when the last successful page held at least one post, which is what lets the scroll
     * listener ask for the next page. The listener clears it as that request starts, so repeated
     * scroll events at the bottom do not send duplicates.
     */
    var isLoading = false
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    /**
     * Created on first access from the injected factory, so viewModelFactory must already be set
     * when onCreate first reads it.
     */
    private val homePostModel: HomePostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomePostModel::class.java)
    }
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Backing list handed to the adapter. It is changed in place, and each change is followed by a
     * notify call because the adapter sees changes only through those calls.
     */
    var posts: ArrayList<Post> = ArrayList()
    /**
     * Built on first use with activity!!, so it must not be touched while the fragment is
     * detached.
     */
    val homrPostAdapter: HomePostAdapter by lazy { HomePostAdapter(activity!!, posts, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // On success, page 1 clears the list before adding. For example, page 3 returning 10 posts
        // appends them to the existing ones. An empty or null data list on a later page leaves the
        // list as it is, and an empty list sets isLoading false, which stops further paging.
        homePostModel.myPostLiveData.observe(this, {
            hideLoder()
            if (page == 1) posts.clear()

            if (it.data != null) {
                posts.addAll(it.data)
                isLoading = !it.data.isEmpty()
            }
            // Stops the pull-to-refresh spinner, whichever path started the request.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

            // The empty-state image is only re-evaluated for page 1, so an empty later page does
            // not hide the posts already shown.
            if (page == 1) requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility =
                if (posts.isNotEmpty()) View.GONE else View.VISIBLE

            homrPostAdapter.notifyDataSetChanged()
        }, {
            println(it.message)
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

            if (it is NoDataException) {
                if (page == 1) {
                    posts.clear()
                    homrPostAdapter.notifyDataSetChanged()
                }

                if (page == 1) requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility =
                    if (posts.isNotEmpty()) View.GONE else View.VISIBLE
            }
            true
        })

        homePostModel.apply {

            // Writes the server's like and dislike counts and flags onto the matching post, with
            // the "LikeUnLike" payload so the adapter can rebind just that part. A post no longer
            // in the list (position -1) is ignored.
            liekDisLikeLiveData.observe(this@MyPostNewFragment, { responseBody ->
                if (responseBody.data != null) {
                    val postId = responseBody.data.postId!!
                    val position = getPositionPostId(postId)

                    if(position != -1) {
                        val tempPost = posts[position]
                        tempPost.likeCount = responseBody.data.likeCount!!
                        tempPost.unLikeCount = responseBody.data.dislikeCount!!
                        tempPost.isLike = responseBody.data.isLike!!
                        tempPost.isDisLike = responseBody.data.isDislike!!
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
                    }
                }
            }, { true })

            // The server's pray state and count, turned into strings, overwrite the optimistic
            // toggle that clickPrayIcon applied before the request.
            prayPostLiveData.observe(this@MyPostNewFragment, { responseBody ->
                val prayPost = responseBody.data
                if (prayPost != null) {
                    val postId = responseBody.data.postId!!
                    val position = getPositionPostId(postId)
                    if(position != -1) {
                        val tempPost = posts[position]
                        tempPost.isPray = prayPost.isPray.toString()
                        tempPost.prayCount = prayPost.prayCount.toString()
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "PrayClick")
                    }
                }
            }, { true })

            // Hit and miss responses each update only their own count, and both use the "hitMiss"
            // payload.
            postHitLiveData.observe(this@MyPostNewFragment, { responseBody ->
                val hitMiss = responseBody.data
                if (hitMiss != null) {
                    val postId = responseBody.data.postId!!
                    val position = getPositionPostId(postId)
                    if(position != -1) {
                        val tempPost = posts[position]
                        tempPost.hitCount = hitMiss.count!!
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "hitMiss")
                    }
                }
            }, { true })

            postMissLiveData.observe(this@MyPostNewFragment, { responseBody ->
                val hitMiss = responseBody.data
                if (hitMiss != null) {
                    val postId = responseBody.data.postId!!
                    val position = getPositionPostId(postId)
                    if(position != -1) {
                        val tempPost = posts[position]
                        tempPost.missCount = hitMiss.count!!
                        posts[position] = tempPost
                        homrPostAdapter.notifyItemChanged(position, "hitMiss")
                    }
                }
            }, { true })

            // Posts both refresh actions. This fragment's own onEvent(EventBusAction) answers
            // MYPOSTREFRESE by reloading page 1.
            blockUserLiveData.observe(this@MyPostNewFragment, { responseBody ->
                showMessage(responseBody.message)
                EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
                EventBus.getDefault().post(EventBusAction.MYPOSTREFRESE)
            }, { true })

            // Re-posts the response data on EventBus. When that object is a PostMain,
            // onEvent(PostMain) below updates the row's privacy icon.
            editPostUserLiveData.observe(this@MyPostNewFragment, { responseBody ->
                EventBus.getDefault().post(responseBody.data!!)
            }, { true })
        }
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_my_post_new
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Resets page and posts before wiring the views, so each bind starts from an empty first page.
     * The first request here shows the loader.
     */
    override fun bindData() {

        toolbar.setToolbarTitle(R.string.toolbar_my_post)

        page = 1
        posts.clear()
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).adapter = homrPostAdapter

        // Picking a feed type shows the label, maps it to the request value, restarts from page 1
        // and reloads with the loader.
        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType).setOnClickListener {

            showDropDowonSingalSelect(
                requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType),
                resources.getStringArray(R.array.feedTypeWithAll).toList(),
                object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType).setText(item)
                        page = 1
                        postType = item.getPostType()
                        callWs(true)
                    }
                })
        }
        // Same flow as the feed-type dropdown, but for the privacy filter.
        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType).setOnClickListener {

            showDropDowonSingalSelect(
                requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType),
                resources.getStringArray(R.array.postTypeWithAll).toList(),
                object : PopupAdapter.ItemListener {
                    override fun onItemClick(item: String, position: Int) {
                        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType).setText(item)
                        page = 1
                        priyacyType = item.getPostPrivacyType()
                        callWs(true)
                    }
                })
        }

        // Only records the text. No request is sent until the keyboard's search action below.
        requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                seacrh = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search starts again from page 1, as the filter dropdowns do.
                page = 1
                callWs()
                return@setOnEditorActionListener true
            }
            // Returning false for other editor actions leaves them to the default handling.
            false
        }

        // Loads the next page once the scroll view reaches its bottom
        requireView().findViewById<NestedScrollView>(R.id.mScrollView).viewTreeObserver.addOnScrollChangedListener(
            ViewTreeObserver.OnScrollChangedListener {
                // Compares the bottom of the scroll view's last child with the visible bottom
                // edge. For example, child bottom 2400, height 1800 and scrollY 600 give diff 0,
                // so the next page loads. At scrollY 550, diff is 50 and nothing happens.
                val view = requireView().findViewById<NestedScrollView>(R.id.mScrollView)
                    .getChildAt(requireView().findViewById<NestedScrollView>(R.id.mScrollView).childCount - 1)
                val diff = view.bottom - (requireView().findViewById<NestedScrollView>(R.id.mScrollView).height + requireView().findViewById<NestedScrollView>(R.id.mScrollView).scrollY)

                if (diff == 0 && isLoading) {
                    page++
                    isLoading = false
                    callWs()
                }
            })

        callWs(true)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(
            requireActivity().resources.getColor(R.color.colorPrimary),
            requireActivity().resources.getColor(R.color.yellow),
            requireActivity().resources.getColor(R.color.colorAccent)
        )

        // Reloads page 1 without the loader, since the swipe spinner already shows progress. The
        // observers turn the spinner off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            page = 1
            callWs(false)
        }
    }

    /**
     * Sends the current page and filters. The loader appears only when isLoder is true, and the
     * success observer hides it.
     */
    fun callWs(isLoder: Boolean = false) {
        if (isLoder) showLoder()
        homePostModel.callWsMyPost(page, postType, priyacyType, seacrh)
    }

    /**
     * Matches the register call in onCreate, so the bus stops delivering to this fragment once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The greenrobot EventBus delivers events to public methods named onEvent by parameter type. A
     * new comment total replaces the post's commentCount, and the row is fully rebound because no
     * payload is given.
     */
    fun onEvent(comment: Comment) {
        val postId = comment.postId!!
        val position = getPositionPostId(postId)
        if(position != -1) {
            val tempPost = posts[position]
            tempPost.commentCount = comment.totalComment.toString()
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Only MYPOSTREFRESE triggers a reload, and it restarts at page 1. Other actions are ignored
     * here.
     */
    fun onEvent(action: EventBusAction) {

        if (action == EventBusAction.MYPOSTREFRESE) {
            page = 1
            callWs()
        }
    }

    /**
     * Maps the edited post's privacy to an icon: "private" and "public" get their own drawables,
     * and any other value, null included, gets the friends-only icon.
     */
    fun onEvent(postMain: PostMain) {

        val position = getPositionPostId(postMain.id.toString())
        if(position != -1) {
            val tempPost = posts[position]
            tempPost.feedType = (
                if (postMain.privacyType == "private")
                    R.drawable.ic_feed_post_private
                else if (postMain.privacyType == "public")
                    R.drawable.ic_feed_public_black else
                    R.drawable.ic_feed_post_friends_only_black
            )
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    override fun openLocation(post: Post) {
        openLocationMap(post)
    }

    override fun openListForAll(post: Post, option: String) {
        openAllListing(post, option)
    }

    override fun openUserProfile(userId: String, name: String) {
        openOtherUserProfile(userId, name)
    }

    /**
     * Opens the profile image full screen by passing its URL in the bundle.
     */
    override fun openUserProfileImage(profileImage: String) {
        val bundle = Bundle()
        bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, profileImage)
        navigator.loadActivity(IsolatedImageActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    /**
     * Hands the whole post to the reality screen through the bundle, while the see-original
     * actions below pass only orignalPostId under "postId".
     */
    override fun onClickRealityConnection(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, DreamRealityPostFragment::class.java)
            .addBundle(bundleOf(DreamRealityPostFragment.SEND_POST_DATA to post)).start()
    }

    override fun onClickDreamSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostDreamFragment::class.java)
            .addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    override fun onItemClick(position: Int) {
    }

    /**
     * Shares only when checkPermission passes. The bitmap is passed through overlay, saved with
     * FileUtils, and shared with a caption built from the capitalized post type and HOME_LINK.
     */
    override fun onClickShare(bitmap: Bitmap, position: Int) {
        if (checkPermission()) {
            val bitmapToFile = FileUtils.bitmapToFile(overlay(bitmap))
            shareImage(
                bitmapToFile,
                getString(
                    R.string.label_share_post,
                    posts[position].postTypeString.capitalize(),
                    URLFactory.HOME_LINK
                )
            )
        }
    }

    /**
     * Hit, miss and their undo calls show the loader and send only the post id. The new count is
     * written back by the hit or miss observer in onCreate.
     */
    override fun onClickHitUndo(position: Int) {
        showLoder()
        homePostModel.callWsHitPostUndo(posts[position].id)
    }

    override fun onClickMissUndo(position: Int) {
        showLoder()
        homePostModel.callWsMissPostUndo(posts[position].id)
    }

    override fun onClickHit(position: Int) {
        showLoder()
        homePostModel.callWsHitPost(posts[position].id)
    }

    override fun onClickMiss(position: Int) {
        showLoder()
        homePostModel.callWsMissPost(posts[position].id)
    }

    /**
     * Flips the pray state locally first so the row responds at once, then sends the request. The
     * pray observer later overwrites the state with the server's values.
     */
    override fun onClickPray(position: Int) {
        showLoder()
        clickPrayIcon(position)
        homePostModel.callWsPrayPost(posts[position].id)
    }

    /**
     * Like and dislike send only the post id, and the like observer applies the returned counts
     * and flags.
     */
    override fun onClickLike(position: Int) {
        showLoder()
        homePostModel.callWsPostLike(posts[position].id)
    }

    override fun onClickUnLike(position: Int) {
        showLoder()
        homePostModel.callWsPostDisLike(posts[position].id)
    }

    override fun onClickSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostFragment::class.java)
            .addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    override fun onClickCheckReality(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java)
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to post)).start()
    }

    override fun onClickSeeAll(images: ArrayList<ImageVideo>) {
        val bundle = Bundle()
        bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, images)
        navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    /**
     * The first media item opens shareURL in a browser when one is given. Any other tap opens the
     * media viewer with the tapped file, the whole list and its position, and the view is tagged
     * "imageViewPost" for the transition.
     */
    override fun onClickSingal(image: ImageVideo, appCompatImageView: AppCompatImageView, mediaList: ArrayList<ImageVideo>, position: Int, shareURL: String) {
        if (position == 0 && shareURL.isNotEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(shareURL))
            startActivity(browserIntent)
        } else {
            appCompatImageView.transitionName = "imageViewPost"
            val pairs = arrayListOf<Pair<View, String>>()
            if (!image.isVideo) pairs.add(Pair(appCompatImageView as View, "imageViewPost"))
            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java)
                .addBundle(bundle)
                .start()
        }
    }

    /**
     * Same screen as the Post overload above, but the post is looked up from the list by position.
     */
    override fun onClickCheckReality(position: Int) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java)
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to posts[position])).start()
    }

    /**
     * Passes the view model to the post menu so its actions report back through the LiveData
     * observed in onCreate, such as blockUserLiveData and editPostUserLiveData.
     */
    override fun onClickMore(position: Int) {
        val post = posts[position]
        showPostMore(post, homePostModel)
    }

    /**
     * Opens comments for this post id. The new total comes back through onEvent(Comment).
     */
    override fun onClickComment(position: Int) {
        val bundle = Bundle()
        bundle.putString("postId", posts[position].id)
        navigator.loadActivity(IsolatedCloseActivity::class.java, CommentFragment::class.java)
            .addBundle(bundle)
            .start()
    }

    /**
     * Linear scan that returns the index of the first post whose id matches, or -1 when none does.
     * Every caller skips the update on -1.
     */
    private fun getPositionPostId(postId: String): Int {
        var pos = -1
        for (post in posts) {
            pos++
            if (post.id == postId) {
                return pos
            }
        }
        return -1
    }

    private fun clickTempLikeUnLike(position: Int, isLike: Boolean) {

        val tempPost = posts[position]
        tempPost.likeCount = if (isLike)
            addSubLikeUnlike(tempPost.likeCount.toInt(), true)
        else
            addSubLikeUnlike(tempPost.likeCount.toInt(), false)

        tempPost.unLikeCount = if (isLike)
            addSubLikeUnlike(tempPost.unLikeCount.toInt(), false)
        else
            addSubLikeUnlike(tempPost.unLikeCount.toInt(), true)

        tempPost.isLike = if (isLike) "1" else "0"
        tempPost.isDisLike = if (isLike) "0" else "1"
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
    }

    /**
     * Toggles the pray flag and adjusts the count by one. For example, isPray "1" with prayCount
     * "5" becomes "0" and "4". prayCount must hold a decimal integer, because toInt is called on
     * it.
     */
    private fun clickPrayIcon(position: Int) {

        val tempPost = posts[position]
        if (tempPost.isPray == "1") {
            tempPost.isPray = "0"
            tempPost.prayCount = addSubLikeUnlike(tempPost.prayCount.toInt(), false)
        } else {
            tempPost.isPray = "1"
            tempPost.prayCount = addSubLikeUnlike(tempPost.prayCount.toInt(), true)
        }
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "PrayClick")
    }

    /**
     * Adding returns count + 1. Subtracting floors at zero, so 3 gives "2", 0 stays "0", and a
     * negative count such as -2 is returned unchanged.
     */
    private fun addSubLikeUnlike(count: Int, isAdd: Boolean): String {

        return if (isAdd) {
            (count + 1).toString()
        } else {
            if (count <= 0) count.toString() else (count - 1).toString()
        }
    }
}
