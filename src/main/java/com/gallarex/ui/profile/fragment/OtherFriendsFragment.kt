/*
 * Shows another user's friends in a paged, searchable list. bindData reads the user id from the
 * arguments, wires the search box and the list, then requests page 1 through callWs. The
 * friendLiveData observer registered in onCreate replaces or appends results in friends, the list
 * the adapter renders. page and isLoading are shared by the scroll listener, the search handlers
 * and the observer: isLoading turns true only after a non-empty page, and the scroll listener
 * clears it before asking for the next page.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.OthersFriendsAdapter
import com.gallarex.ui.profile.viewmodel.MyFriendsSubModel

import java.io.Serializable

import javax.inject.Inject

class OtherFriendsFragment : BaseFragment(), OthersFriendsAdapter.CallBack {


    /**
     * Opens the tapped friend's profile, passing the Friend under "friendData"; tapping the
     * signed-in user's own entry does nothing. position indexes friends, the same list the adapter
     * shows.
     */
    override fun onItemClickFriends(position: Int) {
        if (sessionBase.user!!.id != friends[position].id) {

            val friend = friends.get(position)
            val bundle = Bundle()
            bundle.putSerializable("friendData", friend as Serializable)

            navigator.loadActivity(
                    IsolatedProfileActivity::class.java,
                    OtherProfileFragment::class.java)
                    .addBundle(bundle)
                    .start()
        }
    }


    /**
     * True after a non-empty page arrives, meaning another page may exist; the scroll listener
     * consumes it so each response allows at most one further request.
     */
    var isLoading = false

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Refreshed from the layout manager on every scroll event.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val myFriendsSubModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyFriendsSubModel::class.java)
    }

    var search = ""
    var otherUserId = ""

    /**
     * Page 1 means the response replaces the list; higher pages append to it.
     */
    internal var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first lambda handles a successful response and the second handles errors.
        myFriendsSubModel.friendLiveData.observe(this,
            { responseBody: ResponseBody<ArrayList<Friend>> ->
                hideLoder()

                // Clearing before adding lets a new search or reload replace the old rows instead
                // of appending to them.
                if (page == 1)
                    friends.clear()

                if(responseBody.data != null) {
                    friends.addAll(responseBody.data!!)
                    // An empty page leaves isLoading false, so scrolling stops requesting more.
                    isLoading = responseBody.data!!.isNotEmpty()
                }

                // The no-data image is updated only for page 1, so an empty later page leaves it
                // as it was.
                if (page == 1){
                    val imageViewNoData = view!!.findViewById<AppCompatImageView>(R.id.imageViewNoData)
                    imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                }
                otherFriendsAdapter.notifyDataSetChanged()
            },
            { throwable: Throwable ->
                hideLoder()
                println(throwable.message)

                // On page 1 a NoDataException empties the list and shows the no-data image; on
                // later pages nothing changes and paging stays stopped.
                if (throwable is NoDataException) {

                    if (page == 1) {
                        friends.clear()
                        otherFriendsAdapter.notifyDataSetChanged()
                    }

                    if (page == 1) {
                        val imageViewNoData = view!!.findViewById<AppCompatImageView>(R.id.imageViewNoData)
                        imageViewNoData.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
                    }

                }
                // Returning true from the error callback passes the error on to the fragment's
                // onError.
                true
            })
    }

    /**
     * The adapter holds this same list instance, so the in-place clear and addAll calls show up
     * after notifyDataSetChanged.
     */
    var friends = arrayListOf<Friend>()
    val otherFriendsAdapter by lazy {
        OthersFriendsAdapter(friends, this)
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_other_friends
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_friends)
        toolbar.setToolbarElevation(false)
        // If USER_ID is absent, otherUserId stays unset and callWs sends no request.
        arguments?.let {
            if (it.containsKey(Common.USER_ID)) {
                val userValue = it.getString(Common.USER_ID)
                otherUserId = userValue ?: ""

            }
        }

        view!!.findViewById<AppCompatEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search = s.toString()
                // Emptying the box reloads the unfiltered list at once; other text is searched
                // only when the keyboard's search action fires.
                if (search.isEmpty()) {
                    searchFriends()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        view!!.findViewById<AppCompatEditText>(R.id.editTextSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?):
                    Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFriends()
                    return true
                }
                return false
            }
        })


        // Resetting here makes the first response replace whatever friends already held.
        page = 1
        friends.clear()

        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).layoutManager  = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).adapter = otherFriendsAdapter
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Example: 8 visible children, first visible position 12 and 21 items give 8 + 1 +
                // 12 = 21 ≥ 21, so the next page is requested; the +1 triggers one item before the
                // true end.
                if (visibleItemCount + 1 + pastVisiblesItems >= totalItemCount) {
                    //End of list
                    if (isLoading) {
                        // isLoading is cleared before the request so further scroll events can't
                        // request the same page again before the response arrives.
                        page++
                        isLoading = false
                        callWs()
                    }
                }
            }
        })


        // Either branch of the observer hides this loader.
        showLoder()
        callWs()
    }


    private fun searchFriends() {
        // Restarts at page 1 so the observer clears the list before adding the filtered results.
        page = 1
        callWs()
    }

    fun callWs() {
        if (otherUserId.length > 0)
            myFriendsSubModel.callOthersFriendsWs(page, search, otherUserId)
    }
}
