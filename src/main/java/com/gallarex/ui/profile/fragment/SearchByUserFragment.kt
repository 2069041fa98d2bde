/*
 * Shows a paged list of users matching a search term and lets the user open a profile or send or
 * cancel a friend request. Each load goes through callWs, which passes the current page, the
 * search text and the BaseActivity coordinates to SearchByUserModel. The observer registered in
 * onCreate then replaces the shared friends list on page 1 or appends to it on later pages.
 * Scrolling near the end, the keyboard search action, clearing the text box and EventBus events
 * all set page and trigger reloads, and the adapter redraws from the same friends list after each
 * change.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Friend
import com.gallarex.pojo.SearchAction
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.SearchByUserAdapter
import com.gallarex.ui.profile.viewmodel.SearchByUserModel
import com.gallarex.util.EventBusAction

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.profile_fragment_search_by_user.*

import javax.inject.Inject

class SearchByUserFragment : BaseFragment(), SearchByUserAdapter.CallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access from this fragment and the injected factory, so viewModelFactory
     * must be set before the first access or the lateinit read throws.
     */
    private val searchByUserModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchByUserModel::class.java)
    }

    internal var page = 1;
    var seacrh = "";
    lateinit var linearLayoutManager: LinearLayoutManager
    var friends = ArrayList<Friend>()
    /**
     * Becomes true only after a response brought a non-empty page. The scroll listener needs it to
     * request the next page and clears it at once, so a scroll burst sends one request and an
     * empty page stops further paging.
     */
    var isLoading = false;
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        searchByUserModel.friendLiveData.observe(this, {

            hideLoder()
            // A page-1 response is a fresh search, so the old results are dropped before the new
            // ones are added, while later pages append.
            if (page == 1) {
                friends.clear()
            }
            if (it.data != null) {
                friends.addAll(it.data!!)
                isLoading = !it.data.isNullOrEmpty()
            }
            // The empty-results image is decided only on page 1, so an empty later page leaves it
            // as it was.
            if (page == 1) {
                imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            }
            myFriendsAdapter.notifyDataSetChanged()
        }, {
            hideLoder()
            val message = it.message;
            println(message)

            // Only NoDataException changes the list: on page 1 it empties the list and shows the
            // empty-results image, while other errors keep the current results.
            if (it is NoDataException) {
                if (page == 1) {
                    friends.clear()
                    myFriendsAdapter.notifyDataSetChanged()
                }
                if (page == 1) {
                    imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            // Returning true passes the error on to the fragment's onError.
            true
        })
    }

    override fun createLayout() = R.layout.profile_fragment_search_by_user
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        page = 1;
        friends.clear()
        linearLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )

        RecyclerViewSearch.layoutManager = linearLayoutManager
        RecyclerViewSearch.adapter = myFriendsAdapter
        RecyclerViewSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Request the next page once the end of the list is reached
                if ((visibleItemCount + 1 + pastVisiblesItems) >= totalItemCount && isLoading) {
                    page++;
                    isLoading = false
                    callWs()
                }
            }
        })
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                seacrh = s.toString()
                // Typing alone does not search. Only clearing the box reloads page 1 with an empty
                // term, and other text waits for the keyboard search action below.
                if (seacrh.length == 0) {
                    page = 1;
                    callWs()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        editTextSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action, and any other action returns false
                // and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    callWs()
                    return true
                }
                return false
            }
        })
        showLoder()
        callWs()
    }

    fun callWs() {
        searchByUserModel.callWs(page, seacrh, BaseActivity.latitude, BaseActivity.longitude)
    }


    override fun onItemClickFriends(position: Int) {
        val friendData = friends.get(position);
        val bundle = Bundle()
        bundle.putSerializable("friendData", friendData)
        navigator.loadActivity(IsolatedProfileActivity::class.java,
            OtherProfileFragment::class.java)
            .addBundle(bundle)
            .start()
    }

    override fun onItemClickAddFriend(position: Int) {
        showLoder()
        // The position indexes friends, the same list the adapter shows, and a null id throws here
        // before any request is made.
        searchByUserModel.callWsSendRequest(friends.get(position).id!!);
    }

    override fun onItemClickCancelRequest(position: Int) {
        showLoder()
        searchByUserModel.callWsCancelRequest(friends.get(position).id!!);
    }

    /**
     * Holds the same friends instance, so in-place clear and addAll changes reach the adapter with
     * only notifyDataSetChanged.
     */
    val myFriendsAdapter: SearchByUserAdapter by lazy {
        SearchByUserAdapter(friends, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only SEARCHUSERREFRESE is handled: it clears the list at once and reloads page 1 with the
     * current term.
     */
    fun onEvent(action: EventBusAction) {
        if (action == EventBusAction.SEARCHUSERREFRESE) {
            page = 1;
            friends.clear()
            myFriendsAdapter.notifyDataSetChanged()
            callWs()
        }
    }

    /**
     * Takes the term from the event and reloads page 1, but the old results stay visible until the
     * response arrives and the observer clears them.
     */
    fun onEvent(action: SearchAction) {
        seacrh = action.serach
        page = 1;
        callWs()
    }


}
