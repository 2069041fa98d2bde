/*
 * Shows a paged list of posts loaded through CheckRealityPostModel, with pull-to-refresh, loading
 * more when scrolled to the bottom, and per-row actions for praying, commenting, viewing media and
 * opening waiting posts. onCreate registers with EventBus and subscribes to the list and pray
 * responses, and bindData then wires the RecyclerView and requests page 1. The posts list is
 * shared with the adapter: the observers change it and then notify the adapter. The page and
 * isLoading fields decide whether a response replaces or extends the list, and whether another
 * page may be requested.
 */
package com.gallarex.ui.checkreality.fragment

import android.os.Bundle
import android.view.View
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
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.adapter.CheckRealityPostAdapter
import com.gallarex.ui.checkreality.viewmodel.CheckRealityPostModel
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.expectation.IsolatedCheckRealityActivity
import com.gallarex.ui.expectation.fragment.ExpecatationRealityPostFragment
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.CommentFragment
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.util.EventBusAction
import de.greenrobot.event.EventBus
import javax.inject.Inject

class CheckRealityFragment : BaseFragment(), CheckRealityPostAdapter.CallBack {
    companion object {
        /**
         * Bundle key under which onItemClick hands the tapped Post to
         * ExpecatationRealityPostFragment; only this class can reassign it.
         */
        var SEND_POST_DATA = "SendPostData"
            private set
    }

    /**
     * Despite the name, true means the last page came back non-empty, so more may follow. It is
     * set false as soon as the next page is requested, and stays false after an empty page, which
     * stops further paging.
     */
    var isLoading: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val myPostModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            CheckRealityPostModel::
            class.java
        )
    }
    /**
     * Page 1 responses replace the list and later pages are appended. Refresh, onShow and the
     * REALITYREFRESE event all reset it to 1.
     */
    internal var page: Int = 1

    override fun onClickPray(position: Int, post: Post) {
        showLoder()
        // The id is read from posts at the given position, not from the post argument. The reply
        // is handled in the prayPostLiveData observer, which updates just that row.
        myPostModel.callWsPrayPost(posts.get(position).id)
    }

    override fun onClickSeeAll(images: ArrayList<ImageVideo>) {
        val bundle = Bundle()
        bundle.putSerializable(
            IsolatedImageAndVideoListActivity.IMAGE_VIDEO_LIST,
            images
        )
        navigator
            .loadActivity(IsolatedImageAndVideoListActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    override fun onClickSingal(
        image: ImageVideo,
        imageView: AppCompatImageView,
        mediaList: ArrayList<ImageVideo>,
        position: Int
    ) {
        imageView.transitionName = "imageViewPost"
        val pairs = ArrayList<Pair<View, String>>()
        if (!image.isVideo) {
            pairs.add(Pair.create(imageView, "imageViewPost"))
        }
        val bundle = Bundle()
        bundle.putString(IsolatedImageAndVideoActivity.IMAGE_VIDEO_URL, image.fileUrl)
        bundle.putBoolean(IsolatedImageAndVideoActivity.IS_VIDEO, image.isVideo)
        bundle.putSerializable(
            IsolatedImageAndVideoActivity.IMAGE_VIDEO_LIST,
            mediaList
        )
        // Passing the whole media list with the tapped index lets the viewer open on that item and
        // scroll through the rest.
        bundle.putInt(IsolatedImageAndVideoActivity.IMAGE_VIDEO_POSITION, position)
        bundle.putBoolean(IsolatedImageAndVideoActivity.IS_SCROLL, true)
        navigator
            .loadActivity(IsolatedImageAndVideoActivity::class.java)
            .addBundle(bundle)
            .start()
    }

    override fun onItemClick(position: Int, post: Post) {
        // A null or any other isWait value makes the tap do nothing; only "1" opens the
        // expectation screen.
        if (post.isWait.equals("1")) {
            navigator
                .loadActivity(IsolatedCheckRealityActivity::class.java, ExpecatationRealityPostFragment::class.java)
                .addBundle(bundleOf(SEND_POST_DATA to post))
                .start()
        }
    }

    override fun openListForAll(position: Int, option: String) {
        // Reads the row from the adapter's own list and casts it to Post before handing it to
        // openAllListing.
        openAllListing(myPostAdapter.lists.get(position) as Post, option)
    }

    override fun onClickComment(position: Int) {
        val bundle = Bundle()
        bundle.putString("postId", posts.get(position).id)
        navigator
            .loadActivity(IsolatedCloseActivity::class.java, CommentFragment::class.java)
            .addBundle(bundle)
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        // For example, if page 3 returns 10 posts they are appended and isLoading becomes true, so
        // reaching the bottom loads page 4. An empty page sets it false and paging stops. If data
        // is null, isLoading keeps its previous value.
        myPostModel.postLiveData.observe(this, {
            hideLoder()
            if (page == 1) {
                posts.clear()

            }

            if (it.data != null) {
                posts.addAll(it.data!!)
                isLoading = !it.data!!.isEmpty()

            }

            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }

            // The empty-state image is only updated for page 1, so an empty later page does not
            // show it over posts that are already listed.
            if (page == 1) {
                requireView().findViewById<AppCompatImageView>(
                    R.id.imageViewNoData
                ).visibility =
                    if (posts.isEmpty()) View.VISIBLE else View.GONE
            }

            myPostAdapter.notifyDataSetChanged()

        }, {
            hideLoder()
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }

            // Only NoDataException clears the list. Other errors leave the current posts on
            // screen, and only the loader and refresh spinner are stopped.
            if (it is NoDataException) {
                if (page == 1) {
                    posts.clear()
                    myPostAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    requireView().findViewById<AppCompatImageView>(
                        R.id.imageViewNoData
                    ).visibility =
                        if (posts.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            // Returning true from the error handler passes the error on to the fragment's onError.
            true
        })

        myPostModel.prayPostLiveData.observe(this, {

            hideLoder()
            var prayPost = it.data
            if (prayPost != null) {
                // Finds the row by id rather than by the tapped position. It yields -1 if the list
                // was reloaded without that post in the meantime, and then the reply is ignored.
                var pos = getPositionPostId(it.data!!.postId!!)
                if (pos != -1) {
                    var tempPost = posts.get(pos)
                    // Only the pray state and count are changed, and only that row is redrawn.
                    tempPost.isPray = prayPost.isPray.toString()
                    tempPost.prayCount = prayPost.prayCount.toString()
                    posts.set(pos, tempPost)
                    myPostAdapter.notifyItemChanged(pos)
                }
            }
        }, {
            hideLoder()
            true
        })

    }

    override fun createLayout(): Int {
        return R.layout.check_reality_fragment_post
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPost).adapter =
            myPostAdapter

        // Load the next page once the scroll view reaches its bottom
        addScrollListener(requireView().findViewById<NestedScrollView>(R.id.mScrollView)) {
                // Takes the scroll view's last child and measures how far its bottom lies below
                // the visible area. For example, bottom 2400 − (height 800 + scrollY 1600) = 0
                // means the end is reached; only an exact 0 triggers a load.
                val view = requireView().findViewById<NestedScrollView>(R.id.mScrollView)
                    .getChildAt(requireView().findViewById<NestedScrollView>(R.id.mScrollView).childCount - 1)
                val diff =
                    view.bottom - (requireView().findViewById<NestedScrollView>(R.id.mScrollView)
                        .height + requireView().findViewById<NestedScrollView>(R.id.mScrollView).scrollY)

                if (diff == 0 && isLoading) {
                    // The page is advanced and isLoading cleared before the request, so further
                    // scroll events at the bottom cannot request the same page again before the
                    // reply arrives.
                    page++
                    isLoading = false
                    myPostModel.callWs(page)
                }
            }
        // The blocking loader is shown only for this first load; refresh, onShow and event reloads
        // rely on the spinner or load silently.
        showLoder()
        myPostModel.callWs(page)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(
            activity!!.resources.getColor(
                R.color.colorPrimary
            ),
            activity!!.resources.getColor(R.color.yellow),
            activity!!.resources.getColor(R.color.colorAccent)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Restarting at page 1 makes the success observer clear the list; both observers stop
            // the spinner.
            page = 1
            myPostModel.callWs(page)
        }
    }

    override fun onShow() {
        super.onShow()
        // Every time the fragment is shown it reloads from the first page, discarding any extra
        // pages already appended.
        page = 1
        myPostModel.callWs(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the bus stops calling onEvent on this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    var posts: ArrayList<Post> = ArrayList<Post>()

    /**
     * Built on first access, in bindData. It requires the fragment to be attached, because
     * activity!! throws otherwise.
     */
    val myPostAdapter: CheckRealityPostAdapter by lazy {
        CheckRealityPostAdapter(
            activity!!,
            posts, this
        )
    }

    /**
     * Linear scan that returns the index of the first post whose id matches, or -1 when none does.
     */
    private fun getPositionPostId(postId: String): Int {
        for ((index, post) in posts.withIndex()) {
            if (post.id.equals(postId))
                return index
        }

        return -1
    }

    /**
     * greenrobot EventBus finds this handler by its onEvent name. The reload is posted to the UI
     * thread because the event may arrive on another thread. Only REALITYREFRESE is acted on.
     */
    fun onEvent(action: EventBusAction) {
        when (action) {
            EventBusAction.REALITYREFRESE -> {
                activity!!.runOnUiThread {
                    page = 1
                    myPostModel.callWs(page)
                }

            }
            else -> {}
        }
    }
}
