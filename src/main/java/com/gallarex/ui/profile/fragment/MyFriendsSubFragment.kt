/*
 * Shows a paged, searchable list of friends in a RecyclerView. Pages are fetched through
 * MyFriendsSubModel, and the results go into the shared friends list that the adapter renders.
 * bindData resets to page 1, attaches the scroll listener and sends the first request. The scroll
 * listener asks for the next page only while isLoading is true, and the observer sets it true only
 * after a non-empty page arrives. EventBus events reset paging on an accept refresh or a new
 * search, and the fragment is registered on EventBus from onCreate to onDestroy.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Friend
import com.gallarex.pojo.SearchAction
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.MyFriendsAdapter
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel
import com.gallarex.util.EventBusAction

import de.greenrobot.event.EventBus

import javax.inject.Inject

class MyFriendsSubFragment : BaseFragment(), MyFriendsAdapter.CallBack {
    var search: String = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var linearLayoutManager: LinearLayoutManager

    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0


    private val myFriendsSubModel: MyFriendsSubModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyFriendsSubModel::class.java)
    }
    /**
     * Page number sent with each request, starting at 1; when page is 1 the observer replaces the
     * list instead of appending to it.
     */
    internal var page: Int = 1
    /**
     * Works as a "more pages may exist" flag: the scroll listener clears it before requesting, so
     * a burst of scroll callbacks triggers at most one request per page.
     */
    var isLoading: Boolean = false
    var friends: ArrayList<Friend> = arrayListOf()
    /**
     * The adapter is built over the same friends instance, so changing friends and then calling
     * notifyDataSetChanged is how rows update.
     */
    val myFriendsAdapter: MyFriendsAdapter by lazy {
        MyFriendsAdapter(friends, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The first lambda handles a successful page and the second handles errors, returning
        // true.
        myFriendsSubModel.friendLiveData.observe(this, {
            hideLoder()
            if (page == 1) {
                friends.clear()
            }
            it.data?.let {
                friends.addAll(it)
                // An empty page leaves isLoading false, which stops further paging; if data is
                // null, isLoading is left unchanged.
                isLoading = it.isNotEmpty()
            }
            if (page == 1) {
                requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility =
                    if (friends.isEmpty()) View.VISIBLE else View.GONE
            }
            myFriendsAdapter.notifyDataSetChanged()

        }, {
            hideLoder()
            println(it.message)
            // Only a NoDataException on page 1 empties the list and shows the no-data image; any
            // other error leaves the current rows in place.
            if (it is NoDataException) {
                if (page == 1) {
                    friends.clear()
                    myFriendsAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility =
                        if (friends.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            true
        })
        myFriendsSubModel.friendUnFriendsLiveData.observe(this, {
            hideLoder()
            // A profile refresh is broadcast once the unfriend call answers.
            EventBus.getDefault().post(EventBusAction.PROFILEAPICALL)
        }, {
            hideLoder()
            true
        })
    }
    override fun createLayout() = R.layout.profile_fragment_my_sub_friends

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        page = 1;

        friends.clear();

        linearLayoutManager =  LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL,false)
        val recyclerViewFriends = requireView().findViewById<RecyclerView>(R.id.RecyclerViewFriends)
        recyclerViewFriends.layoutManager = linearLayoutManager
        recyclerViewFriends.adapter = myFriendsAdapter
        requireView().findViewById<RecyclerView>(R.id.RecyclerViewFriends).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount =  linearLayoutManager!!.childCount;
                totalItemCount = linearLayoutManager!!.getItemCount();
                pastVisiblesItems = linearLayoutManager!!.findFirstVisibleItemPosition();

                // Load the next page once the list is scrolled near its end
                if (visibleItemCount + 1 + pastVisiblesItems  >= totalItemCount) {
                    // Example: with 10 items and 5 visible starting at position 4, 5 + 1 + 4 = 10
                    // >= 10, so page goes up by one and the next page is requested.
                    if (isLoading) {
                        page++;
                        isLoading = false;
                        callWs();
                    }
                }
            }

        });
        showLoder()
        callWs()

    }

    fun callWs() {
        myFriendsSubModel.callWs(page,search)
    }

    override fun onItemClickUnFriends(position: Int) {
            showLoder()
        // The id is read before the row is removed, and the row disappears at once without waiting
        // for the response.
        myFriendsSubModel.unFriendRequest(friends.get(position).id!!)
        friends.removeAt(position)
        EventBus.getDefault().post(EventBusAction.PROFILEAPICALL)
        myFriendsAdapter.notifyDataSetChanged()

        requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility =
            if (friends.isEmpty()) View.VISIBLE else View.GONE


    }

    override fun onItemClickFriends(position: Int) {

        val friendDat = friends.get(position);
        val bundle = Bundle()
        // OtherProfileFragment receives the friend under the key "friendData".
        bundle.putSerializable("friendData", friendDat);
        navigator.loadActivity(IsolatedProfileActivity::class.java, OtherProfileFragment::class.java)
            .addBundle(bundle).start();

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * EventBus delivers posted events to onEvent methods according to the parameter type.
     */
    fun onEvent(action: EventBusAction) {
        when (action) {
            // The list is cleared at once and reloaded from page 1.
            EventBusAction.ACCEPTREFRESE -> {
                page = 1;
                friends.clear();
                myFriendsAdapter.notifyDataSetChanged()
                callWs();
            }
            else -> {}
        }
    }
    /**
     * The list is not cleared here; the observer clears it when the page-1 result for the new
     * query arrives.
     */
    fun onEvent(action: SearchAction) {
        search = action.serach
        page = 1;
        callWs();
    }
}
