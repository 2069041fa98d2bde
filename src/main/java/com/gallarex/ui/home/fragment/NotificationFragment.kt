/*
 * Shows notifications page by page and turns taps into navigation. bindData resets to page 1,
 * wires the RecyclerView and a scroll listener on the surrounding NestedScrollView, and requests
 * page 1. The observer registered in onCreate replaces the list for page 1 and appends for later
 * pages. Reaching the exact bottom requests the next page, but only while isLoading is true.
 * Post-related taps first request post details, and the details response then opens
 * PostDetailsNotificationFragment with the postId saved at tap time.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Notification
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.adapter.NotificationAdapter
import com.gallarex.ui.home.viewmodel.NotificationModel
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.MyFriendsFragment
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment
import com.gallarex.util.EventBusAction

import de.greenrobot.event.EventBus

import javax.inject.Inject

class NotificationFragment : BaseFragment(), NotificationAdapter.CallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Acts as a "more pages may exist" gate: set true only after a response with at least one
     * item, and set false just before each next-page request.
     */
    var isLoading = false
    var pastVisiblesItems: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    /**
     * Written on tap and read when the details response arrives, so with two quick taps the latest
     * tapped post is opened.
     */
    var postId: String = ""
    /**
     * One-based page index sent to callWs; reset to 1 by bindData and by the refresh event.
     */
    internal var page = 1

    /**
     * Lazy, so viewModelFactory must already be injected before the first access in onCreate.
     */
    private val notificationModel: NotificationModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationModel::class.java)
    }

    var notifications = arrayListOf<Notification>()
    val notificationAdapter: NotificationAdapter by lazy {
        NotificationAdapter(notifications, this)
    }

    /**
     * Tags reminder, post_downvote, post_upvote, new_post, pray and comment all fetch post details
     * first; friend_request opens the friends screen directly; an empty, null or other tag does
     * nothing.
     */
    override fun onItemClick(position: Int) {
        if (!TextUtils.isEmpty(notifications.get(position).notificationTag)) {
            when (notifications.get(position).notificationTag) {
                "reminder" ->
                    callGetDetailsApi(position)

                "post_downvote", "post_upvote" ->
                    callGetDetailsApi(position)

                "new_post" ->
                    callGetDetailsApi(position)

                "pray" ->
                    callGetDetailsApi(position)

                "comment" ->
                    callGetDetailsApi(position)
                "friend_request" ->
                    navigator.loadActivity(
                        IsolatedProfileActivity::class.java,
                        MyFriendsFragment::class.java
                    ).start()

            }
        }

    }

    private fun callGetDetailsApi(
        position: Int
    ) {
        postId = notifications.get(position).postId.toString()
        // Only the post id changes between calls; the result arrives in the serachPostLiveData
        // observer below.
        notificationModel.callWsPostDetailsList(
            1,
            "all", "all", "",
            notifications.get(position).postId.toString()
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregister in onDestroy so onEvent receives refresh actions for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this)

        notificationModel.notificationLiveData.observe(this, { responseBody ->
            hideLoder()


            // Page 1 replaces the list, while any later page is appended.
            if (page == 1) notifications.clear()
            if (responseBody.data != null)
                notifications.addAll(responseBody.data!!)
            if (page == 1) {
                requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData)
                    .visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
            }
            notificationAdapter.notifyDataSetChanged()
            // Example: if page 2 returns 10 items, isLoading becomes true and the next bottom
            // scroll loads page 3; an empty list or null data gives false, which stops paging.
            isLoading = responseBody.data?.isEmpty() == false

        }, { throwable ->
            if (throwable is NoDataException) {
                // On page 1, no data empties the list and shows the no-data image; on later pages
                // the list is kept and isLoading stays false, so paging stops.
                if (page == 1) {
                    notifications.clear()
                    notificationAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    val imgNodata =
                        requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData)
                    imgNodata.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            true
        })

        // The response body is not read; navigation relies only on the saved postId.
        notificationModel.serachPostLiveData.observe(this, { responseBody ->

            val bundle = Bundle()
            bundle.putString("postId", postId)
            navigator.loadActivity(
                IsolatedProfileActivity::class.java,
                PostDetailsNotificationFragment::class.java
            ).addBundle(bundle).start()


        }, { throwable ->
            println(throwable.message)
            true
        })


    }

    override fun createLayout() = R.layout.home_fragment_notifications

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)

    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_notifications)
        page = 1
        // Clearing here keeps a rebind from showing old rows before page 1 arrives.
        notifications.clear()
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewNotification)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = notificationAdapter


        addScrollListener(requireView().findViewById<NestedScrollView>(R.id.mScrollView), object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    val view =
                        requireView().findViewById<NestedScrollView>(R.id.mScrollView)
                            .getChildAt(
                                requireView().findViewById<NestedScrollView>(R.id.mScrollView).childCount - 1
                            )

                    // Gap between the last child's bottom and the viewport's bottom; example:
                    // child bottom 2000, height 800, scrollY 1200 gives 0, which counts as
                    // reaching the end; any other value does not.
                    val diff: Int =
                        view.bottom - (requireView().findViewById<NestedScrollView>(R.id.mScrollView)
                            .height + requireView().findViewById<NestedScrollView>(R.id.mScrollView).scrollY)

                    if (diff == 0 && isLoading) {
                        // scrolled to the bottom: load the next page
                        page++
                        isLoading = false
                        notificationModel.callWs(page)
                    }
                }
            })


        // The loader is hidden in the success observer when the page 1 response arrives.
        showLoder()
        notificationModel.callWs(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus for posted EventBusAction values; a refresh reloads page 1, and that
     * response replaces the current list.
     */
    fun onEvent(action: EventBusAction): Unit {
        if (action == EventBusAction.NOTIFICATIONREFRESE) {
            Log.e("errorNotification", "One time click")
            page = 1
            notificationModel.callWs(page)
        }
    }
}
