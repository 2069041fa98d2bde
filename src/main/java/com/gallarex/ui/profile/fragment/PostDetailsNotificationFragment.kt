/*
 * Shows the post named by the "postId" argument in a list and keeps its counters in step with
 * server replies and app-wide events. bindData sets up the RecyclerView, paging on scroll and
 * pull-to-refresh, then calls callWs, which asks HomePostModel for a page. The LiveData observers
 * registered in onCreate fill or patch the shared posts list and notify homrPostAdapter. Adapter
 * callbacks send hit, miss, pray, like and dislike requests or open other screens; replies are
 * reposted on EventBus. The onEvent handlers apply changes posted by other screens, finding rows
 * by post id through getPositionPostId.
 */
package com.gallarex.ui.profile.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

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
import com.gallarex.pojo.Comment
import com.gallarex.pojo.HitMissEvent
import com.gallarex.pojo.Post
import com.gallarex.pojo.PostLikeDislike
import com.gallarex.pojo.PrayPost
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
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

class PostDetailsNotificationFragment : BaseFragment(), HomePostAdapter.CallBack {

    /**
     * Paging gate: set true only when a page arrives with at least one post, and cleared by the
     * scroll listener before it asks for the next page, so each reach of the bottom sends at most
     * one request.
     */
    var isLoading = false
    lateinit var linearLayoutManager: LinearLayoutManager
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Filled by inject(fragmentComponent); homePostModel reads the factory on first use, which is
     * in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session
    /**
     * One-based page number sent with each request. Refresh and SEARCHBYPOSTREFRESE reset it to 1,
     * and a page-1 reply replaces the list instead of appending to it.
     */
    internal var page = 1
    /**
     * These filters go unchanged to callWsPostDetailsList; only postId is set, from the arguments
     * in bindData.
     */
    var postType = "all"
    var priyacyType = "all"
    var seacrh = ""
    var postId = ""

    private val homePostModel by lazy {
        ViewModelProviders.of(this@PostDetailsNotificationFragment, viewModelFactory).get(HomePostModel::class.java)
    }

    /**
     * The adapter holds this same list, so rows change by editing it in place and then calling a
     * notify method on homrPostAdapter.
     */
    var posts = arrayListOf<Post>()
    /**
     * Lazy because it reads activity!!, which must be attached. It is first used in bindData or an
     * observer.
     */
    val homrPostAdapter by lazy {
        HomePostAdapter(activity!!, posts, this@PostDetailsNotificationFragment)
    }

    /**
     * Row taps do nothing here; each action has its own callback below.
     */
    override fun onItemClick(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens once per fragment instance, and so does unregistering in onDestroy.
        EventBus.getDefault().register(this)

        // Search result observer. Example: page 3 returns an empty list, so isLoading becomes
        // false and later scrolling to the bottom asks for no page 4. A null data leaves isLoading
        // as it was. The no-data image is updated only for page 1.
        homePostModel.serachPostLiveData.observe(this, {
            hideLoder()
            if (page == 1)
                posts.clear()
            it.data?.let {
                posts.addAll(it)
                isLoading = !it.isEmpty()
            }
            // Stops the pull-to-refresh spinner when a swipe started this request.
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
            if (page == 1)
                requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
            homrPostAdapter.notifyDataSetChanged()

        }, {
            println(it.message)
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // With nothing on the first page, the screen goes back and the list is cleared. On
            // later pages only the spinner stops; isLoading stays false from the scroll listener,
            // so paging ends.
            if (it is NoDataException) {
                if (page == 1) {
                    navigator.goBack()
                    posts.clear()
                    homrPostAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (posts.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // Returning true from the error callback passes the error on to the fragment's
            // onError.
            true
        })

        // Like or dislike reply: posted on EventBus for other screens, then the row takes the
        // server's counts and flags. The "LikeUnLike" payload lets the adapter do a partial bind.
        // Each !! throws if the reply lacks that field.
        homePostModel.liekDisLikeLiveData.observe(this, {
            hideLoder()
            it.data?.let {
                EventBus.getDefault().post(it)
                val position = getPositionPostId(it.postId!!)
                if (position != -1) {
                    var tempPost = posts.get(position)
                    tempPost.likeCount = it.likeCount!!
                    tempPost.unLikeCount = it.dislikeCount!!
                    tempPost.isLike = it.isLike!!
                    tempPost.isDisLike = it.isDislike!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
                }
            }
        }, {
            hideLoder()
            true
        })

        // Pray reply: Post holds the flag and count as strings, so both are converted before the
        // row is patched with the "PrayClick" payload.
        homePostModel.prayPostLiveData.observe(this, {
            hideLoder()
            it.data?.let {
                EventBus.getDefault().post(it)
                val position = getPositionPostId(it.postId!!)
                if (position != -1) {
                    var tempPost = posts.get(position)
                    tempPost.isPray = it.isPray.toString()
                    tempPost.prayCount = it.prayCount.toString()

                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "PrayClick")
                }
            }
        }, {
            hideLoder()
            true
        })

        // Hit reply is wrapped in a HitMissEvent typed "H" so listeners can tell it from a miss,
        // which uses the same reply shape. Only hitCount changes on the row.
        homePostModel.postHitLiveData.observe(this, {
            hideLoder()

            it.data?.let {
                var hitMissEvent = HitMissEvent()
                hitMissEvent.type = "H"
                hitMissEvent.hitMiss = it
                EventBus.getDefault().post(hitMissEvent)
                val position = getPositionPostId(it.postId!!)
                if (position != -1) {
                    var tempPost = posts.get(position)
                    tempPost.hitCount = it.count!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }
        }, {
            hideLoder()
            true
        })

        // Miss reply, typed "M"; only missCount changes on the row.
        homePostModel.postMissLiveData.observe(this, {
            hideLoder()

            it.data?.let {
                var hitMissEvent = HitMissEvent()
                hitMissEvent.type = "M"
                hitMissEvent.hitMiss = it
                EventBus.getDefault().post(hitMissEvent)
                val position = getPositionPostId(it.postId!!)
                if (position != -1) {
                    var tempPost = posts.get(position)
                    tempPost.missCount = it.count!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }
        }, {
            hideLoder()
            true
        })

        // Report reply only shows the server message; errors go on to onError.
        homePostModel.reportPostLiveData.observe(this, {
            showMessage(it.message)
        }, {
            true
        })

        // After a block, SEARCHBYPOSTREFRESE is also delivered to this fragment's own onEvent,
        // which reloads page 1. HOMEREFRESE is for other listeners.
        homePostModel.blockUserLiveData.observe(this, {
            showMessage(it.message)
            EventBus.getDefault().post(EventBusAction.SEARCHBYPOSTREFRESE)
            EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
        }, {
            true
        })

        // The edited post is rebroadcast as is; data!! throws if the reply has none.
        homePostModel.editPostUserLiveData.observe(this, {
            EventBus.getDefault().post(it.data!!)
        }, {
            true
        })

    }

    /**
     * The layout must hold recyclerViewPost, swipeRefresh, mScrollView and imageViewNoData, all
     * looked up by id here.
     */
    override fun createLayout(): Int {
        return R.layout.profile_fragment_post_details_notification
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * A missing "postId" argument gives an empty postId. Page and list are reset so each bind
     * starts from the first page.
     */
    override fun bindData() {
        if (arguments != null) {
            postId = arguments!!.getString("postId", "")
        }

        toolbar.setToolbarTitle("Post")

        page = 1
        posts.clear()
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).adapter = homrPostAdapter

        // Loads the next page once the scroll view reaches its bottom
        addScrollListener(requireView().findViewById<NestedScrollView>(R.id.mScrollView), object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                val view = requireView().findViewById<NestedScrollView>(R.id.mScrollView).getChildAt(requireView().findViewById<NestedScrollView>(R.id.mScrollView).getChildCount() - 1)
                // diff is the last child's bottom minus the visible bottom edge. Example: bottom
                // 2400, height 800, scrollY 1600 gives 0, the bottom. Only exact 0 counts, and
                // isLoading must be true.
                val diff = view.getBottom() - (requireView().findViewById<NestedScrollView>(R.id.mScrollView).getHeight() + requireView().findViewById<NestedScrollView>(R.id.mScrollView).getScrollY())

                if (diff == 0 && isLoading) {
                    // isLoading is cleared before the request so repeated scroll callbacks at the
                    // bottom don't ask for the same page again.
                    page++
                    isLoading = false
                    callWs()
                }
            }
        })

        // Only the first load shows the loader; refreshes rely on the swipe spinner.
        callWs(true)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(*intArrayOf(activity!!.resources.getColor(R.color.colorPrimary), activity!!.resources.getColor(R.color.yellow), activity!!.resources.getColor(R.color.colorAccent)))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                callWs()
            }
        })
    }

    /**
     * Always requests the current page with the fixed filters; isLoder only decides whether the
     * loader is shown.
     */
    private fun callWs(isLoder: Boolean = false) {
        if (isLoder)
            showLoder()
        homePostModel.callWsPostDetailsList(page, postType, priyacyType, seacrh, postId)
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

    override fun openUserProfileImage(profileImage: String) {
        var bundle = Bundle()
        bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, profileImage)
        navigator.loadActivity(IsolatedImageActivity::class.java).addBundle(bundle).start()
    }

    override fun onClickRealityConnection(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, DreamRealityPostFragment::class.java).addBundle(bundleOf(DreamRealityPostFragment.SEND_POST_DATA to post)).start()
    }

    override fun onClickDreamSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostDreamFragment::class.java).addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls onEvent on the posting thread, so the page-1 reload is moved to the UI
     * thread. Other actions are ignored.
     */
    fun onEvent(postAction: EventBusAction) {
        if (postAction == EventBusAction.SEARCHBYPOSTREFRESE) {
            activity!!.runOnUiThread(Runnable {
                page = 1
                callWs()
            })
        }
    }

    /**
     * Updates the comment count for a matching row. It notifies with no payload, so the whole row
     * is rebound.
     */
    fun onEvent(comment: Comment) {
        val position = getPositionPostId(comment.postId!!)
        if (position != -1) {
            var tempPost = posts.get(position)
            tempPost.commentCount = comment.totalComment.toString()
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Same patch as the like/dislike observer, applied when another screen posts the result.
     */
    fun onEvent(postLikeUnlikeData: PostLikeDislike) {
        val position = getPositionPostId(postLikeUnlikeData.postId!!)
        if (position != -1) {
            var tempPost = posts.get(position)
            tempPost.likeCount = postLikeUnlikeData.likeCount!!
            tempPost.unLikeCount = postLikeUnlikeData.dislikeCount!!
            tempPost.isLike = postLikeUnlikeData.isLike!!
            tempPost.isDisLike = postLikeUnlikeData.isDislike!!
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
        }
    }

    fun onEvent(prayPost: PrayPost) {
        val position = getPositionPostId(prayPost.postId!!)
        if (position != -1) {
            var tempPost = posts.get(position)
            tempPost.isPray = prayPost.isPray.toString()
            tempPost.prayCount = prayPost.prayCount.toString()
            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position, "PrayClick")
        }
    }

    /**
     * Type is compared ignoring case; "H" sets hitCount, "M" sets missCount, and any other type is
     * ignored.
     */
    fun onEvent(hitMissEvent: HitMissEvent) {
        if ("H".equals(hitMissEvent.type, true)) {
            var hitMiss = hitMissEvent.hitMiss!!
            val position = getPositionPostId(hitMiss.postId!!)
            if (position != -1) {
                var tempPost = posts.get(position)
                tempPost.hitCount = hitMiss.count!!
                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "hitMiss")
            }
        } else if ("M".equals(hitMissEvent.type, true)) {
            var hitMiss = hitMissEvent.hitMiss!!
            val position = getPositionPostId(hitMiss.postId!!)
            if (position != -1) {
                var tempPost = posts.get(position)
                tempPost.missCount = hitMiss.count!!
                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "hitMiss")
            }
        }
    }

    /**
     * Maps privacy to the row icon: "private" gives the private icon, "public" the public one, and
     * any other value, null included, the friends-only icon.
     */
    fun onEvent(postMain: PostMain) {
        val position = getPositionPostId(postMain.id.toString())
        if (position != -1) {
            var tempPost = posts.get(position)
            tempPost.feedType = if (postMain.privacyType.equals("private"))
                R.drawable.ic_feed_post_private
            else if (postMain.privacyType.equals("public"))
                R.drawable.ic_feed_public_black
            else
                R.drawable.ic_feed_post_friends_only_black

            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Linear scan that returns the first index whose id equals postId, or -1. Example: ids [a, b,
     * c] and "b" gives 1. Every caller skips the update on -1.
     */
    private fun getPositionPostId(postId: String): Int {
        var pos = -1
        posts.forEach {
            pos++
            if (it.id.equals(postId)) {
                return pos
            }
        }
        return -1
    }

    /**
     * Local like/dislike toggle. isLike true adds one like, takes one dislike away (not below 0)
     * and sets flags "1"/"0"; false does the reverse. toInt throws on non-numeric counts.
     */
    private fun clickTempLikeUnLike(position: Int, isLike: Boolean) {
        var tempPost = posts.get(position)
        tempPost.likeCount = if (isLike) addSubLikeUnlike(tempPost.likeCount.toInt(), true) else addSubLikeUnlike(tempPost.likeCount.toInt(), false)
        tempPost.unLikeCount = if (isLike) addSubLikeUnlike(tempPost.unLikeCount.toInt(), false) else addSubLikeUnlike(tempPost.unLikeCount.toInt(), true)
        tempPost.isLike = if (isLike) "1" else "0"
        tempPost.isDisLike = if (isLike) "0" else "1"
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
    }

    /**
     * Local pray toggle before the server replies. Example: isPray "1", prayCount "5" becomes "0",
     * "4"; from "0", "5" it becomes "1", "6".
     */
    private fun clickPrayIcon(position: Int) {
        var tempPost = posts.get(position)
        if (tempPost.isPray.equals("1")) {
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
     * Adds or removes one but never goes below zero. Example: 0 with isAdd false stays "0"; 3 with
     * true gives "4".
     */
    private fun addSubLikeUnlike(count: Int, isAdd: Boolean): String {
        var count = count
        if (isAdd) {
            count++
        } else {
            if (count > 0) {
                count--
            }
        }
        return count.toString()
    }

    /**
     * The loader started here is hidden by the matching observer in onCreate, on success or error.
     * The three methods below work the same way.
     */
    override fun onClickHit(position: Int) {
        showLoder()
        homePostModel.callWsHitPost(posts.get(position).id)
    }

    override fun onClickMiss(position: Int) {
        showLoder()
        homePostModel.callWsMissPost(posts.get(position).id)
    }

    override fun onClickHitUndo(position: Int) {
        showLoder()
        homePostModel.callWsHitPostUndo(posts.get(position).id)
    }

    override fun onClickMissUndo(position: Int) {
        showLoder()
        homePostModel.callWsMissPostUndo(posts.get(position).id)
    }

    /**
     * The row is toggled locally first, then the server reply in the pray observer overwrites it
     * with the server's values.
     */
    override fun onClickPray(position: Int) {
        showLoder()
        clickPrayIcon(position)
        homePostModel.callWsPrayPost(posts.get(position).id)
    }

    /**
     * Unlike pray, like and dislike change the row only when the server reply arrives.
     */
    override fun onClickLike(position: Int) {
        showLoder()
        homePostModel.callWsPostLike(posts.get(position).id)
    }

    override fun onClickUnLike(position: Int) {
        showLoder()
        homePostModel.callWsPostDisLike(posts.get(position).id)
    }

    /**
     * Does nothing unless checkPermission() is true. The bitmap passes through overlay, is saved
     * to a file and shared with a message built from the post's capitalized type and HOME_LINK.
     */
    override fun onClickShare(bitmap: Bitmap, position: Int) {
        if (checkPermission()) {
            var file = FileUtils.bitmapToFile(overlay(bitmap))
            var shareMess = getString(R.string.label_share_post, posts.get(position).postTypeString.capitalize(), URLFactory.HOME_LINK)
            shareImage(file, shareMess)
        }
    }

    override fun onClickSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostFragment::class.java).addBundle(bundleOf("postId" to post.orignalPostId)).start()
    }

    override fun onClickCheckReality(post: Post) {
        // Same target as onClickSeeOrignal's screen pattern, but sends the whole post under
        // SEND_POST_DATA and calls byFinishingCurrent().
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java).addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to post)).byFinishingCurrent().start()

    }

    override fun onClickSeeAll(images: java.util.ArrayList<ImageVideo>) {
        var bundle = Bundle()
        bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, images)
        navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java).addBundle(bundle).start()
    }

    /**
     * The first item with a non-empty shareURL opens that URL through ACTION_VIEW. Any other item
     * opens the media viewer with its URL, video flag, the full list and its position.
     */
    override fun onClickSingal(image: ImageVideo, appCompatImageView: AppCompatImageView, mediaList: java.util.ArrayList<ImageVideo>, position: Int, shareURL: String) {
        if (position == 0 && shareURL.length != 0) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareURL)))
        } else {
            appCompatImageView.transitionName = "imageViewPost"
            val p1 = ArrayList<Pair<View, String>>()
            if (!image.isVideo) {
                val pair = androidx.core.util.Pair<View, String>(appCompatImageView as View?, "imageViewPost")
                p1.add(pair)
            }

            var bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundle).start()
        }
    }

    /**
     * Position-based form of onClickCheckReality(post); it reads posts[position] and sends it the
     * same way.
     */
    override fun onClickCheckReality(position: Int) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java).addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to posts[position])).byFinishingCurrent().start()
    }

    /**
     * Hands showPostMore the same homePostModel whose report, block and edit LiveData are observed
     * in onCreate.
     */
    override fun onClickMore(position: Int) {
        val post = posts.get(position)
        showPostMore(post, homePostModel)
    }

    /**
     * Opens comments with the post id under "postId"; this list's comment count changes only when
     * a Comment event reaches onEvent(comment).
     */
    override fun onClickComment(position: Int) {
        var bundle = Bundle()
        bundle.putString("postId", posts.get(position).id)
        navigator.loadActivity(IsolatedCloseActivity::class.java, CommentFragment::class.java).addBundle(bundle).start()
    }

}
