/*
 * Lists blocked users and unblocks one on tap. bindData requests the list and attaches the
 * adapter. The friendLiveData observer, registered in onCreate, refills the friends list and
 * toggles the no-data image. A tap removes the row at once and sends the unblock call; if that
 * call fails, the whole list is requested again.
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
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.viewmodel.BlockUserModel
import javax.inject.Inject

class BlockUserFragment : BaseFragment(), BlockUserAdapter.CallBack {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val blockUserModel by lazy {
        // Lazy, so the factory is read only after inject has set it; earlier access throws
        // UninitializedPropertyAccessException.
        ViewModelProviders.of(this, viewModelFactory)[BlockUserModel::class.java]
    }

    /**
     * Changed in place, never reassigned, and each change is followed by notifyDataSetChanged on
     * the adapter built with it.
     */
    var friends = arrayListOf<Friend>()

    val blockUserAdapter by lazy {
        BlockUserAdapter(friends, this)
    }

    override fun onItemClickFriends(position: Int) {
        // blockId is read before removal shifts positions. For example, with [A, B, C] and
        // position 1, B's id is sent and the list becomes [A, C]. The !! throws if blockId is
        // null.
        blockUserModel.callWsUnBlockUser(friends[position].blockId!!)
        friends.remove(friends[position])
        blockUserAdapter.notifyDataSetChanged()

        requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        blockUserModel.friendLiveData.observe(this, { responseBody->
            hideLoder()

            // Cleared first so a reload replaces the rows instead of appending duplicates.
            friends.clear()

            if(responseBody.data != null) {
                friends.addAll(responseBody.data)
            }

            requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            blockUserAdapter.notifyDataSetChanged()
        },{throwable->
            if(throwable is NoDataException) {
                friends.clear()
                blockUserAdapter.notifyDataSetChanged()
                requireView().findViewById<AppCompatImageView>(R.id.imageViewNoData).visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            }
            true
        })

        blockUserModel.unBlockLiveData.observe(this, { responseBody->

        },{throwable->
            blockUserModel.callWs()
            true
        })
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_my_sub_friends
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_block_user)

        // Results arrive through the friendLiveData observer registered in onCreate, not from this
        // call's return.
        blockUserModel.callWs()

        requireView().findViewById<RecyclerView>(R.id.RecyclerViewFriends).apply {
            layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
            adapter = blockUserAdapter
        }
    }
}
