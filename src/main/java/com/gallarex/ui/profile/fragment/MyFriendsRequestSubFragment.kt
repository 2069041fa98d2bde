/*
 * Shows the user's incoming friend requests as a paged list where each can be accepted, rejected
 * or opened as a profile. bindData resets to page 1, attaches the adapter and scroll listener, and
 * requests the first page. The friendRequestLiveData observer then fills the shared friends list,
 * clearing it for page 1 and appending later pages. isLoading is the shared gate between that
 * observer and the scroll listener. EventBus subscription runs from onCreate to onDestroy, and
 * reject-refresh and search events restart loading from page 1.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Friend
import com.gallarex.pojo.SearchAction
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.MyFriendRequestAdapter
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel
import com.gallarex.util.EventBusAction

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.profile_fragment_my_sub_friends.*

import javax.inject.Inject

class MyFriendsRequestSubFragment : BaseFragment(), MyFriendRequestAdapter.CallBack {

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set true only when a page arrives with items. The scroll listener needs it to be true and
     * clears it before asking for the next page, so one scroll burst sends at most one request.
     */
    var isLoading = false

    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    /**
     * Sent with every page request and replaced by each SearchAction event.
     */
    var search: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory set during inject() exists before the view model is first built.
     */
    private val myFriendsSubModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(MyFriendsSubModel::class.java) }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_my_sub_friends
    }

    override fun onItemClickFriendsAcceptRequest(position: Int) {

        showLoder()
        // requestId must be non-null or this throws. The row is removed locally right after the
        // request is sent, without waiting for the server response.
        myFriendsSubModel.callWsAcceptFriendRequest(friends[position].requestId!!)
        friends.removeAt(position)
        myFriendsAdapter.notifyDataSetChanged()
        imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClickFriendsRejectRequest(position: Int) {
        showLoder()
        myFriendsSubModel.callWsRejectFriendRequest(friends[position].requestId!!)
        friends.removeAt(position)
        myFriendsAdapter.notifyDataSetChanged()
        imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE

    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    internal var page = 1

    val myFriendsAdapter by lazy {
        MyFriendRequestAdapter(friends, this@MyFriendsRequestSubFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        EventBus.getDefault().register(this)

        myFriendsSubModel.friendRequestLiveData.observe(
            this,
            { responseBody: ResponseBody<ArrayList<Friend>> ->
                hideLoder()
                // A page 1 response replaces the list, while later pages are appended.
                if (page == 1)
                    friends.clear()
                if (responseBody.data != null) {
                    friends.addAll(responseBody.data)
                    // An empty page leaves the flag false, which stops further paging. A null body
                    // leaves the flag unchanged.
                    isLoading = responseBody.data.isNotEmpty()
                }
                if (page == 1)
                    imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                myFriendsAdapter.notifyDataSetChanged()
            },
            { throwable: Throwable ->
                hideLoder()
                // Only NoDataException clears the page 1 list and shows the empty image. Any other
                // error just hides the loader.
                if (throwable is NoDataException) {
                    if (page == 1) {
                        friends.clear()
                        myFriendsAdapter.notifyDataSetChanged()
                    }
                    if (page == 1)
                        imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                }
                true
            }
        )

        myFriendsSubModel.friendAcceptLiveData.observe(
            this,
            { responseBody: ResponseBody<Any> ->
                hideLoder()
                // Other subscribers use these events to refresh after an accept.
                EventBus.getDefault().post(EventBusAction.ACCEPTREFRESE)
                EventBus.getDefault().post(EventBusAction.PROFILEAPICALL)
            },
            { throwable: Throwable ->
                hideLoder()
                true
            }
        )

    }

    override fun bindData() {
        page = 1
        friends.clear()
        linearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        RecyclerViewFriends.layoutManager = linearLayoutManager
        RecyclerViewFriends.adapter = myFriendsAdapter

        RecyclerViewFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list is reached and more data may exist
                if (visibleItemCount + pastVisiblesItems + 1 >= totalItemCount && isLoading) {

                    // Example: with 10 items, the first visible at position 5 and 4 on screen,
                    // 4+5+1=10 ≥ 10, so page 2 is requested.
                    page++
                    isLoading = false
                    callWs()
                }
            }
        })

        // The loader shown here is hidden by either observer branch when the first page returns.
        showLoder()
        callWs()
    }

    fun callWs() {
        myFriendsSubModel.callWsGetIncomingRequest(page, search)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEvent(action: EventBusAction) {
        // Other actions are ignored. The list is cleared at once, then page 1 is fetched again.
        if (action == EventBusAction.REJECTREFRESE) {
            page = 1
            friends.clear()
            myFriendsAdapter.notifyDataSetChanged()
            callWs()
        }
    }

    fun onEvent(action: SearchAction) {
        this.search = action.serach
        // Unlike the reject refresh, the list is not cleared here. The page 1 response clears it
        // in the observer when the results arrive.
        page = 1
        callWs()
    }

    var friends = ArrayList<Friend>()

    override fun onItemClickFriendsRequest(position: Int) {
        val friend = friends[position]

        val bundle = Bundle()
        // The profile screen receives the selected Friend under the key "friendData".
        bundle.putSerializable("friendData", friend)
        navigator.loadActivity(IsolatedProfileActivity::class.java, OtherProfileFragment::class.java)
            .addBundle(bundle)
            .start()
    }
}
