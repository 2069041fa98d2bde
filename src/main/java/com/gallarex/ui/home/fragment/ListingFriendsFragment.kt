/*
 * Shows a vertical list of Friend items held in postFriends through ListinPostAdapter, and opens
 * the tapped friend's profile. The adapter is built lazily on first access, which bindData
 * triggers, so postFriends must be assigned before then; a list assigned later never reaches the
 * adapter.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.Friend
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.adapter.ListinPostAdapter

/**
 * The type Listing friends fragment.
 */
class ListingFriendsFragment : BaseFragment(), ListinPostAdapter.CallBack {


    /**
     * Null is allowed; if it is still null when the adapter is created, the adapter gets a fresh
     * empty list not linked to this field.
     */
    var postFriends: ArrayList<Friend>? = null

    val postListAdapter: ListinPostAdapter by lazy {
        ListinPostAdapter(postFriends ?: arrayListOf(), this)
    }

    /**
     * Ignores clicks while postFriends is null; otherwise the Friend at position must have a
     * non-null id, or the !! throws.
     */
    override fun onItemClickFriends(position: Int) {
        if (postFriends != null) openOtherUserProfile(
            postFriends!!.get(position).id!!, postFriends!!.get(position).name
        )

    }

    override fun createLayout() = R.layout.home_fragment_post_listing

    override fun inject(fragmentComponent: FragmentComponent) {
        /* fragment init */
        fragmentComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun bindData() {

        /* recycle view */
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewFriends)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        recyclerView.adapter = postListAdapter

    }

}
