/*
 * Shows two vertical lists of invite entries and keeps them in step with the view model's live
 * data. onCreate registers the observer that refills both backing lists in place and notifies
 * their adapters. bindData asks the view model for data, attaches the two adapters to their
 * RecyclerViews and wires the back button to the navigator. The lists, adapters and view model are
 * shared fields, and the adapters and view model are created lazily on first access.
 */
package com.gallarex.ui.invite.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.Invite
import com.gallarex.pojo.InviteMain
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.invite.adapter.InviteFriendsAppAdapter
import com.gallarex.ui.invite.adapter.InviteFriendsListAdapter
import com.gallarex.ui.invite.viewmodel.InviteFriendsModel
import javax.inject.Inject

class InviteFriendsFragment : BaseFragment(), InviteFriendsAppAdapter.CallBack, InviteFriendsListAdapter.CallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the lookup runs on first access, which must come after inject(); reading
     * viewModelFactory earlier throws UninitializedPropertyAccessException.
     */
    private val inviteFriendsModel: InviteFriendsModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InviteFriendsModel::class.java)
    }
    var friendsApp: ArrayList<Invite?> = arrayListOf()
    var friendsList: ArrayList<Invite?> = arrayListOf()
    /**
     * Built on first use, whether that happens in the observer or in bindData, so both paths work
     * with one adapter instance.
     */
    val inviteFriendsAppAdapter: InviteFriendsAppAdapter by lazy {
        InviteFriendsAppAdapter(friendsApp, this)
    }
    val inviteFriendsListAdapter: InviteFriendsListAdapter by lazy {
        InviteFriendsListAdapter(friendsList, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed in onCreate with the fragment as owner, so the observer is registered once per
        // fragment instance. Each emission replaces the contents of the lists in place, so a
        // repeated delivery does not duplicate rows.
        inviteFriendsModel.inviteLiveData.observe(this, { responseBody: ResponseBody<InviteMain> ->
            friendsApp.clear()
            friendsList.clear()
            // If data or either list is null, !! throws a NullPointerException, and both lists
            // have already been cleared by then.
            friendsApp.addAll(responseBody.data?.inviteAppFriends!!)
            friendsList.addAll(responseBody.data.inviteFriends!!)
            inviteFriendsAppAdapter.notifyDataSetChanged()
            inviteFriendsListAdapter.notifyDataSetChanged()
        }, {
            println(it.message)
            false
        })
    }

    override fun createLayout(): Int = R.layout.invite_fragment_friends
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // callWs uses postValue, which delivers on a later main-thread pass. When bindData runs on
        // the main thread, the adapters below are therefore attached before the observer fires.
        inviteFriendsModel.callWs()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAppFriends).run {
            layoutManager = LinearLayoutManager(this@InviteFriendsFragment.activity, RecyclerView.VERTICAL, false)
            adapter = inviteFriendsAppAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFriends).run {
            layoutManager = LinearLayoutManager(this@InviteFriendsFragment.activity, RecyclerView.VERTICAL, false)
            adapter = inviteFriendsListAdapter
        }
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener {
            navigator.goBack()
        }
    }

    override fun onItemClickFriends(position: Int) {

    }

    override fun onItemClick(position: Int) {

    }
}
