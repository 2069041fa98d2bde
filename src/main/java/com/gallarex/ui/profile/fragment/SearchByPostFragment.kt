/*
 * Shows a paged list of posts filtered by post type, privacy type and a text query, loaded through
 * HomePostModel.callWsSerachByPost, and turns each adapter callback into navigation or a server
 * call. The filter dropdowns, the search field, pull-to-refresh and the scroll-to-bottom listener
 * all set page and then call callWs. The serachPostLiveData observer replaces the list for page 1
 * or appends for later pages, and records in isLoading whether another page may be requested.
 * Reaction results (like, pray, hit, miss) patch the matching Post in place by id and are
 * re-posted on the EventBus. The onEvent handlers apply the same patches when other screens post
 * changes, and the bus registration spans onCreate to onDestroy.
 */
package com.gallarex.ui.profile.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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

import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostMain
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.extension.getPostPrivacyType
import com.gallarex.extension.getPostType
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
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.dream.fragment.DreamRealityPostFragment
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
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
 * Implements HomePostAdapter.CallBack, so each row action calls back here with either a Post or
 * its index into posts; index-based callbacks assume the index is still valid in posts.
 */
class SearchByPostFragment : BaseFragment(), HomePostAdapter.CallBack {


    /**
     * Created in bindData and attached to recyclerViewPost; it is lateinit, so reading it before
     * bindData throws.
     */
    lateinit var linearLayoutManager: LinearLayoutManager


    private var pastVisiblesItems: Int = 0
    private var visibleItemCount = 0
    private var totalItemCount: Int = 0
    /**
     * True means the last page request returned at least one post, so the scroll listener may ask
     * for the next page. It is cleared whenever a page is requested, and set again only by the
     * search response.
     */
    private var isLoading = false


    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment; the first access needs viewModelFactory, so it must come after
     * inject() has run.
     */
    private val homePostModel: HomePostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomePostModel::class.java)
    }

    /**
     * 1-based page index sent to the server. Every filter change, search, refresh or bus refresh
     * resets it to 1, and only the scroll listener increments it.
     */
    internal var page = 1
    /**
     * Sent with every request. Both filters start as "all"; the dropdowns replace them with values
     * mapped by getPostType and getPostPrivacyType, and seacrh mirrors the text of editTextSearch.
     */
    var postType = "all"
    var priyacyType = "all"
    var seacrh = ""

    /**
     * Backing list handed to the adapter when the adapter is created; every change below mutates
     * it in place and then notifies the adapter.
     */
    var posts: ArrayList<Post> = ArrayList()
    /**
     * Created on first access, which dereferences activity!!, so it must first be touched while
     * the fragment is attached.
     */
    val homrPostAdapter: HomePostAdapter by lazy { HomePostAdapter(activity!!, posts, this) }
    override fun onClickRealityConnection(post: Post) {

        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, DreamRealityPostFragment::class.java).addBundle(bundleOf(DreamRealityPostFragment.SEND_POST_DATA to post)).start()
    }

    /**
     * Both see-original callbacks open the post named by orignalPostId, not the tapped post's own
     * id; they differ only in the hosted fragment.
     */
    override fun onClickDreamSeeOrignal(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, SeeOriganalPostDreamFragment::class.java)
                .addBundle(bundleOf("postId" to post.orignalPostId))
                .start()
    }

    override fun openUserProfile(userId: String, name: String) {
        openOtherUserProfile(userId, name)
    }

    override fun openUserProfileImage(profileImage: String) {
        val bundle = Bundle()
        bundle.putString(IsolatedImageActivity.IMAGE_VIDEO_URL, profileImage)
        navigator.loadActivity(IsolatedImageActivity::class.java).addBundle(bundle).start()
    }

    override fun openLocation(post: Post) {
        openLocationMap(post)
    }

    override fun openListForAll(post: Post,option: String) {
        openAllListing(post, option)
    }

    /**
     * Does nothing unless checkPermission() returns true. The share text uses the capitalized
     * postTypeString of the post at position, plus URLFactory.HOME_LINK.
     */
    override fun onClickShare(bitmap: Bitmap, position: Int) {
        if(checkPermission()){

            val path=FileUtils.bitmapToFile(overlay(bitmap))
            val sharText = getString(R.string.label_share_post, posts[position].postTypeString.capitalize(),URLFactory.HOME_LINK)
            shareImage(path, sharText)

        }
    }

    /**
     * Each reaction callback shows the loader and sends only the post id; the visible counts
     * change when the matching observer in onCreate receives the server response.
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
     * Unlike the other reactions, pray flips the row at once through clickPrayIcon before the
     * request is sent. The prayPostLiveData observer later overwrites isPray and prayCount with
     * the server's values.
     */
    override fun onClickPray(position: Int) {
        showLoder()
        clickPrayIcon(position)
        homePostModel.callWsPrayPost(posts[position].id)
    }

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
            .addBundle(bundleOf("postId" to post.orignalPostId))
            .start()

    }

    /**
     * Opens the same screen as the position-based overload below; this one receives the Post
     * directly instead of looking it up in posts.
     */
    override fun onClickCheckReality(post: Post) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment::class.java)
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to post)).start()
    }

    override fun onClickSeeAll(images: ArrayList<ImageVideo>) {
        val bundle = Bundle()
        bundle.putSerializable(IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST, images)
        navigator.loadActivity(IsolatedImageAndVideoListActivity::class.java).addBundle(bundle).start()
    }

    /**
     * When the tapped item is at position 0 and shareURL is non-empty, the URL is handed to the
     * system with ACTION_VIEW. Every other tap opens IsolatedImageAndVideoActivity at the tapped
     * position, with the whole media list and scrolling enabled.
     */
    override fun onClickSingal(image: ImageVideo, appCompatImageView: AppCompatImageView, mediaList: ArrayList<ImageVideo>, position: Int, shareURL : String) {

        if (position == 0 && shareURL.isNotEmpty()){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareURL)))
        }else{
            appCompatImageView.transitionName = "imageViewPost"
            val paris: ArrayList<Pair<View, String>> = ArrayList()

            if (!image.isVideo) {
                paris.add(Pair(appCompatImageView, "imageViewPost"))
            }

            val bundle = Bundle()
            bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
            bundle.putSerializable(IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST, mediaList)
            bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
            bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
            navigator.loadActivity(IsolatedImageAndVideoActivity::class.java).addBundle(bundle).start()
        }



    }

    override fun onClickCheckReality(position: Int) {
        navigator.loadActivity(IsolatedCheckRealityActivity::class.java, com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment::class.java)
            .addBundle(bundleOf(CheckRealityFragment.SEND_POST_DATA to posts[position])).start()
    }

    /**
     * showPostMore receives the same HomePostModel whose reportPostLiveData, blockUserLiveData and
     * editPostUserLiveData are observed in onCreate.
     */
    override fun onClickMore(position: Int) {

        val post = posts[position]
        showPostMore(post, homePostModel)

    }

    /**
     * Opens the comment screen by post id; the comment count in this list changes only when a
     * Comment arrives through onEvent(Comment).
     */
    override fun onClickComment(position: Int) {
        val bundle = Bundle()
        bundle.putString("postId", posts[position].id)
        navigator.loadActivity(IsolatedCloseActivity::class.java, CommentFragment::class.java).addBundle(bundle).start()
    }

    override fun onItemClick(position: Int) {}

    fun getPastVisiblesItems(): Int {
        return pastVisiblesItems
    }

    fun setPastVisiblesItems(pastVisiblesItems: Int) {
        this.pastVisiblesItems = pastVisiblesItems
    }

    fun getVisibleItemCount(): Int {
        return visibleItemCount
    }

    fun setVisibleItemCount(visibleItemCount: Int) {
        this.visibleItemCount = visibleItemCount
    }

    fun getTotalItemCount(): Int {
        return totalItemCount
    }

    fun setTotalItemCount(totalItemCount: Int) {
        this.totalItemCount = totalItemCount
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * The observers are attached here, once per fragment instance and with the fragment as
     * lifecycle owner. bindData, by contrast, runs each time the view is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so a recreated view keeps it.
        EventBus.getDefault().register(this)

        homePostModel.serachPostLiveData.observe(this, {

                responseBody ->
            hideLoder()
            // Page 1 replaces the list and later pages append. Example: page 1 returns 10 posts,
            // so the list holds 10 and isLoading is true. If page 2 then returns 0, the list stays
            // at 10 and isLoading becomes false, so scrolling stops requesting.
            if (page == 1)
                posts.clear()

            // A null data leaves isLoading unchanged. It is already false at that point, because
            // callWs clears it for page 1 and the scroll listener clears it before later pages.
            responseBody.data?.apply {
                posts.addAll(this)
                isLoading = this.isNotEmpty()
            }
            // Stops the pull-to-refresh spinner whether this response came from a refresh or not.
            if (requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // The empty-state image is recomputed only for page 1, so an empty later page never
            // shows it.
            if (page == 1) {
                requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (posts.isNotEmpty()) View.GONE else View.VISIBLE
            }
            homrPostAdapter.notifyDataSetChanged()

        }, {
            // On failure the spinner stops. Only a NoDataException on page 1 empties the list and
            // shows the empty-state image; other errors and later pages leave the current list as
            // it is.
            println(it.message)
            if (requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing)
                requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

            if (it is NoDataException) {
                if (page == 1) {
                    posts.clear()
                    homrPostAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (posts.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
            true
        })

        // Rows are matched by postId, and a post not in the current list (position -1) is skipped.
        // The !! operators mean a response missing postId or any count throws
        // NullPointerException.
        homePostModel.liekDisLikeLiveData.observe(this, {

            responseBody ->

            responseBody.data?.apply {


                // Re-broadcast so other registered screens can mirror the change; this fragment is
                // registered too, and its onEvent handlers assign values rather than add to them.
                EventBus.getDefault().post(this)
                val position = getPositionPostId(postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    tempPost.likeCount = likeCount!!
                    tempPost.unLikeCount = dislikeCount!!
                    tempPost.isLike = isLike!!
                    tempPost.isDisLike = isDislike!!
                    posts[position] = tempPost
                    // The "LikeUnLike" payload is passed to the adapter's partial bind; the same
                    // payload string is used by onEvent(PostLikeDislike) and clickTempLikeUnLike.
                    homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
                }
            }
        }, {

            true
        })

        homePostModel.prayPostLiveData.observe(this, {
            responseBody ->
            responseBody.data?.apply {
                EventBus.getDefault().post(responseBody.data)
                val position = getPositionPostId(responseBody.data!!.postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    // Post stores isPray and prayCount as strings, so the response values are
                    // converted with toString().
                    tempPost.isPray = this.isPray.toString()
                    tempPost.prayCount = this.prayCount.toString()
                    posts[position] = tempPost

                    homrPostAdapter.notifyItemChanged(position, "PrayClick")
                }
            }
        }, {
            true
        })


        // Hit and miss results are both wrapped in HitMissEvent, tagged "H" or "M";
        // onEvent(HitMissEvent) branches on that tag, and each branch replaces only its own count.
        homePostModel.postHitLiveData.observe(this, {
            responseBody ->
            responseBody.data?.apply {
                val hitMissEvent = HitMissEvent()
                hitMissEvent.type = "H"
                hitMissEvent.hitMiss = responseBody.data
                EventBus.getDefault().post(hitMissEvent)
                val position = getPositionPostId(responseBody.data!!.postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    tempPost.hitCount = count!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }
        }, {
            true
        })

        homePostModel.postMissLiveData.observe(this, {
            responseBody ->
            responseBody.data?.apply {
                val hitMissEvent = HitMissEvent()
                hitMissEvent.type = "M"
                hitMissEvent.hitMiss = responseBody.data
                EventBus.getDefault().post(hitMissEvent)
                val position = getPositionPostId(responseBody.data!!.postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    tempPost.missCount = count!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }

        }, {
            true
        })

        homePostModel.reportPostLiveData.observe(this, {
            responseBody ->
            showMessage(responseBody.message)
        }, {
            true
        })

        // After a block, both this list and the home feed are asked to reload; this fragment
        // receives SEARCHBYPOSTREFRESE itself through onEvent(EventBusAction).
        homePostModel.blockUserLiveData.observe(this, {
            responseBody ->
            showMessage(responseBody.message)
            EventBus.getDefault().post(EventBusAction.SEARCHBYPOSTREFRESE)
            EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
        }, {
            true
        })


        homePostModel.editPostUserLiveData.observe(this, {
            responseBody ->
            EventBus.getDefault().post(responseBody.data!!)

        }, {
            true
        })

    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_search_by_post
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Runs each time the view is bound. It resets to page 1 with an empty list, wires the
     * controls, and sends the first request with the loader shown.
     */
    override fun bindData() {
        page = 1
        posts.clear()
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).apply {
            layoutManager = linearLayoutManager
            adapter = homrPostAdapter
        }

        // Choosing a feed type stores its mapped value through getPostType and reloads page 1 with
        // the loader; the text field only displays the chosen label.
        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType).setOnClickListener {
            showDropDowonSingalSelect(requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType) as View, resources.getStringArray(R.array.feedTypeWithAll).toList(), object : PopupAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    requireView().findViewById<AppCompatEditText>(R.id.editTextFeedType).setText(item)
                    page = 1

                    postType = item.getPostType()
                    callWs(true)
                }

            })
        }


        // Same flow as the feed-type dropdown, but the chosen label is mapped through
        // getPostPrivacyType into priyacyType.
        requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType).setOnClickListener {

            showDropDowonSingalSelect(requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType) as View, resources.getStringArray(R.array.postTypeWithAll).toList(), object : PopupAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    requireView().findViewById<AppCompatEditText>(R.id.editTextFeedPrivType).setText(item)
                    page = 1

                    priyacyType = item.getPostPrivacyType()
                    callWs(true)
                }

            })

        }

        // Typing only stores the query. A request is sent from here only when the field becomes
        // empty, so clearing the search reloads the first page without a query; non-empty queries
        // are sent by the IME search action below.
        requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                seacrh = s.toString()
                if (seacrh.isEmpty()){
                    page = 1
                    callWs()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Returning true consumes the search action; other IME actions return false and fall
        // through to default handling.
        requireView().findViewById<AppCompatEditText>(R.id.editTextSearch).setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                callWs()
                true
            } else {
                false
            }
        }

        addScrollListener(requireView().findViewById<NestedScrollView>(R.id.mScrollView)) {
            // diff is the gap between the bottom of the scroll content's last child and the bottom
            // of the visible window. For example, a child bottom of 2400, a height of 800 and a
            // scrollY of 1600 give 0.
            val view = requireView().findViewById<NestedScrollView>(R.id.mScrollView).getChildAt(requireView().findViewById<NestedScrollView>(R.id.mScrollView).childCount - 1)
            val diff = view.bottom - (requireView().findViewById<NestedScrollView>(R.id.mScrollView).height + requireView().findViewById<NestedScrollView>(R.id.mScrollView).scrollY)

            // Reached the bottom: load the next page
            if (diff == 0 && isLoading()) {
                // isLoading is cleared before the request, so further scroll events at the bottom
                // cannot request the same page again until the response sets it.
                page++
                isLoading = false
                callWs()
            }
        }
        callWs(true)
        requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(
            activity!!.resources.getColor(R.color.colorPrimary),
            activity!!.resources.getColor(R.color.yellow),
            activity!!.resources.getColor(R.color.colorAccent)
        )
        // A pull-to-refresh reloads page 1 without the loader, since the spinner is already
        // showing; the search observers stop the spinner.
        requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            page = 1
            callWs()
        }
    }

    /**
     * Sends the current page with the stored filters and query; results and errors arrive through
     * serachPostLiveData. Passing true shows the loader, and a page-1 request clears isLoading so
     * the scroll listener cannot ask for page 2 before page 1 answers.
     */
    fun callWs(isLoder: Boolean = false) {
        if (isLoder)
            showLoder()
        if (page == 1)
            isLoading = false

        homePostModel.callWsSerachByPost(page, postType, priyacyType, seacrh)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * onEvent runs on the thread that posted, so the reload is moved to the UI thread; activity!!
     * requires the fragment to still be attached.
     */
    fun onEvent(action: EventBusAction) {
        if (action==EventBusAction.SEARCHBYPOSTREFRESE){
            activity!!.runOnUiThread {

                page = 1
                callWs()
            }
        }
    }

    /**
     * Copies totalComment into the matching row as a string and rebinds the whole item, since no
     * payload is given.
     */
    fun onEvent(comment: Comment) {
        comment.apply {
            val position = getPositionPostId(postId!!)
            if (position != -1) {
                val tempPost = posts[position]
                tempPost.commentCount = totalComment.toString()
                posts[position] = tempPost

                homrPostAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Applies a like/dislike result posted by any screen, this one included, with the same field
     * copies as the liekDisLikeLiveData observer.
     */
    fun onEvent(postLikeUnlikeData: PostLikeDislike) {
        postLikeUnlikeData.apply {
            val position = getPositionPostId(postId!!)
            if (position != -1) {
                val tempPost = posts[position]
                tempPost.likeCount = likeCount!!
                tempPost.unLikeCount = dislikeCount!!
                tempPost.isLike = isLike!!
                tempPost.isDisLike = isDislike!!

                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
            }
        }
    }

    /**
     * Mirrors a pray result into the matching row; this@apply selects the PrayPost's fields rather
     * than the Post being edited.
     */
    fun onEvent(prayPost: PrayPost) {
        prayPost.apply {
            val position = getPositionPostId(postId!!)
            if (position != -1) {
                val tempPost = posts[position]
                tempPost.isPray = this@apply.isPray.toString()
                tempPost.prayCount = this@apply.prayCount.toString()

                posts[position] = tempPost
                homrPostAdapter.notifyItemChanged(position, "PrayClick")
            }
        }
    }

    /**
     * Tags are compared case-insensitively, and any other tag is ignored. For "H" or "M", hitMiss
     * must be non-null or !! throws.
     */
    fun onEvent(hitMissEvent: HitMissEvent) {

        if (hitMissEvent.type.equals("H", true)) {
            hitMissEvent.hitMiss!!.apply {
                val position = getPositionPostId(postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    tempPost.hitCount = count!!
                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }

        } else if (hitMissEvent.type.equals("M", true)) {

            hitMissEvent.hitMiss!!.apply {
                val position = getPositionPostId(postId!!)
                if (position != -1) {
                    val tempPost = posts[position]
                    tempPost.missCount = count!!

                    posts[position] = tempPost
                    homrPostAdapter.notifyItemChanged(position, "hitMiss")
                }
            }
        }
    }
    fun onEvent(postMain: PostMain) {
        val position = getPositionPostId(postMain.id.toString())
        if (position != -1) {
            val tempPost = posts[position]
            // Only "private" and "public" have their own icons; any other privacyType, including
            // null, gets the friends-only icon.
            tempPost.feedType = if (postMain.privacyType == "private") {
                R.drawable.ic_feed_post_private
            } else if (postMain.privacyType == "public") {
                R.drawable.ic_feed_public_black
            } else {
                R.drawable.ic_feed_post_friends_only_black
            }

            posts[position] = tempPost
            homrPostAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Returns the index of the first post whose id equals postId, or -1. The return inside map
     * exits the whole function. Example: with ids [a, b, c] and postId b, pos goes 0 then 1, and 1
     * is returned.
     */
    private fun getPositionPostId(postId: String): Int {
        var pos = -1
        posts.map {
            pos += 1
            if (it.id == postId)
                return pos
        }
        return -1
    }

    /**
     * Swaps the vote in place: true adds one like and removes one dislike, and false does the
     * reverse, with removals floored by addSubLikeUnlike. Example: likeCount "3" and unLikeCount
     * "0" with true give "4" and "0". Both counts must parse as Int, or toInt() throws
     * NumberFormatException.
     */
    private fun clickTempLikeUnLike(position: Int, vlikeUnlike: Boolean) {
        val tempPost = posts[position]
        tempPost.likeCount = if (vlikeUnlike) addSubLikeUnlike(tempPost.likeCount.toInt(), true) else addSubLikeUnlike(tempPost.likeCount.toInt(), false)
        tempPost.unLikeCount = if (vlikeUnlike) addSubLikeUnlike(tempPost.unLikeCount.toInt(), false) else addSubLikeUnlike(tempPost.unLikeCount.toInt(), true)
        tempPost.isLike = if (vlikeUnlike) "1" else "0"
        tempPost.isDisLike = if (vlikeUnlike) "0" else "1"
        posts[position] = tempPost
        homrPostAdapter.notifyItemChanged(position, "LikeUnLike")
    }

    /**
     * Toggles the pray state in place. Example: isPray "1" with prayCount "5" becomes "0" and "4";
     * any other isPray value becomes "1" and adds one.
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
     * Adds one when isLike is true. Otherwise it subtracts one only from a positive count, so 3
     * gives "2", 0 stays "0", and a negative count is returned unchanged.
     */
    private fun addSubLikeUnlike(count: Int, isLike: Boolean): String {
        if (isLike)
            return (count + 1).toString()
        else {
            if (count <= 0)
                return count.toString()
            else
                return (count - 1).toString()
        }
    }
}
