/*
 * Lets the user tick friends to tag from a paged, searchable list and hands the ticked set back to
 * the calling activity. Two lists work together: friends holds the rows loaded for the current
 * search and page, while tagFriends holds the selection, which is seeded from the TAG_OLD_DATA
 * argument and kept across searches and pages. callWs asks FriendsModel for page and seacrh, and
 * the observer set up in onCreate appends the results, marking each row's isTag from tagFriends so
 * earlier picks stay ticked. Row clicks update tagFriends, and the Done menu item returns a copy
 * of it.
 */
package com.gallarex.ui.commonpost.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.adapter.FriendsListAdapter
import com.gallarex.ui.commonpost.viewmodel.FriendsModel
import com.gallarex.ui.invite.adapter.InviteFriendsListAdapter

import java.util.ArrayList

import javax.inject.Inject

class FriendsTagFragment : BaseFragment(), FriendsListAdapter.CallBack, InviteFriendsListAdapter.CallBack {

    /**
     * TAG_OLD_DATA is the argument key for friends already tagged; TAG_DATA and TAG_FRI_RES are
     * the extra key and result code sent when Done is pressed.
     */
    companion object {
        val TAG_FRI_REQ = 8969
        val TAG_FRI_RES = 8970
        val TAG_DATA = "tagData"
        val TAG_OLD_DATA = "tagOldData"
    }

    var seacrh = ""
    /**
     * Matched by id, not by object, and never cleared on reload, so a pick made under one search
     * survives the next.
     */
    var tagFriends = ArrayList<Friend>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val friendsModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FriendsModel::class.java)
    }

    val friendsListAdapter by lazy {
        FriendsListAdapter(friends, this)

    }


    /**
     * Reads the row's isTag as it stands when called: any entry with the same id is dropped first,
     * so a ticked row ends up in tagFriends once and an unticked one not at all.
     */
    override fun onItemClickFriends(position: Int) {
        tagFriends.removeAll { it.id == friends[position].id }
        if (friends[position].isTag) tagFriends.add(friends[position])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendsModel.friendLiveData.observe(this, {
            hideLoder()
            // Page 1 means a fresh search or reload, so earlier rows are dropped before appending.
            if (page == 1)
                friends.clear()
            if (it.data != null) {
                friends.addAll(mapDataSelected(it.data!!))
                // Paging is re-armed only when this page returned rows; an empty page leaves
                // isLoading false, so scrolling asks for no more.
                isLoading = it.data!!.isNotEmpty()
            }
            friendsListAdapter.notifyDataSetChanged()
            friendsListAdapter.notifyDataSetChanged()

        }, {
            System.out.println(it.message)
            // A no-data error on the first page empties the list; on a later page the rows already
            // shown stay, and isLoading remains false.
            if (it is NoDataException && page == 1) {
                friends.clear()
                friendsListAdapter.notifyDataSetChanged()
            }
            // Returning true passes the error on to the fragment's onError.
            true
        })
    }

    /**
     * Returns a new list of the same Friend objects, each with isTag set in place from tagFriends.
     */
    fun mapDataSelected(data: ArrayList<Friend>): ArrayList<Friend> {
        var friendTemp = ArrayList<Friend>()
        data.forEach {
            it.isTag = checkIsSelected(it)
            friendTemp.add(it)
        }
        return friendTemp
    }

    private fun checkIsSelected(friend: Friend): Boolean {
        tagFriends.forEach {
            if (friend.id.equals(it.id)) {
                return true
            }
        }
        return false
    }


    override fun createLayout(): Int = R.layout.common_fragment_friends_tag

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    lateinit var linearLayoutManager: LinearLayoutManager
    var pastVisiblesItems: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    var isLoading = false

    /**
     * Page number sent to callWs; every new search or reload resets it to 1 so the observer clears
     * old rows.
     */
    internal var page = 1
    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.setToolbarTitle(R.string.toolbar_tag_friends)

        // Seeds the selection before the first load so those friends come back ticked.
        arguments?.let {
            if (it.containsKey(TAG_OLD_DATA)) {
                tagFriends.addAll(it.getSerializable(TAG_OLD_DATA) as ArrayList<Friend>)
            }
        }

        page = 1
        friends.clear()
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).adapter = friendsListAdapter
        view!!.findViewById<AppCompatEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                seacrh = p0.toString()
                // Only clearing the box reloads by itself, showing the unfiltered list again;
                // typed text is searched when the keyboard's search action fires.
                if (seacrh.isEmpty()) {
                    page = 1
                    callWs()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        view!!.findViewById<AppCompatEditText>(R.id.editTextSearch).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    callWs()
                    return true
                }
                return false
            }

        })
        // Load the next page once the list is scrolled near its end
        view!!.findViewById<RecyclerView>(R.id.RecyclerViewFriends).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.getItemCount()
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Fires when the last visible row is within one of the end: 10 rows on screen from
                // position 30 with 41 loaded gives 10 + 1 + 30 = 41 >= 41. Clearing isLoading
                // before the call stops further scroll events from requesting another page until
                // the observer re-arms it.
                if (visibleItemCount + 1 + pastVisiblesItems >= totalItemCount && isLoading) {
                    page++
                    isLoading = false
                    callWs()
                }
            }

        });
        showLoder()
        callWs()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_serach_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result is set before finish so the caller receives it; other items fall through to
        // the superclass.
        if (item.itemId == R.id.done) {

            val intent = Intent()
            intent.putExtra(TAG_DATA, getSelectedFriends())
            activity!!.setResult(TAG_FRI_RES, intent)
            activity!!.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun callWs() {
        friendsModel.callWs(page, seacrh)
    }

    var friends = ArrayList<Friend>()
    /**
     * Every friend ticked on this screen, whether or not the list loaded now holds it.
     */
    private fun getSelectedFriends(): ArrayList<Friend> {
        var friensSelect = ArrayList<Friend>()
        tagFriends.forEach {
            friensSelect.add(it)
        }
        return friensSelect
    }
}
