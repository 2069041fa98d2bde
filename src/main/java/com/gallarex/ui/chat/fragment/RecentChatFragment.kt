/*
 * Shows the user's recent chats as a paged list and opens a chat screen for a tapped row. bindData
 * starts at page 1 and asks ChatViewModel for it. The LiveData observer registered in onCreate
 * replaces the shared recentChat list on page 1 and appends on later pages. It then sets
 * isLoading, which the scroll listener needs before it requests page + 1. An EventBus refresh
 * action, received between onCreate and onDestroy, reloads from page 1.
 */
package com.gallarex.ui.chat.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.pojo.RecentChat
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.adapter.RecentChatAdapter
import com.gallarex.ui.chat.viewmodel.ChatViewModel
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.util.EventBusAction
import de.greenrobot.event.EventBus
import javax.inject.Inject

class RecentChatFragment : BaseFragment(), RecentChatAdapter.CallBack {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit  var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var session: Session
    /**
     * True only after a non-empty page arrives. The scroll listener clears it when it asks for the
     * next page, so each non-empty response allows one further request.
     */
    var isLoading = false
    var visibleItemCount: Int = 0
    var totalItemCount : Int =0
 var pastVisiblesItems:Int =0
    internal  var page = 1
     private val chatViewModel  by lazy {
         ViewModelProviders.of(this, viewModelFactory).get(
                 ChatViewModel::class.java)
     }
    var recentChat=ArrayList<RecentChat>()
    /**
     * Shares the recentChat list itself, so edits to the list show after notifyDataSetChanged. It
     * is built lazily, so session.user and its id must be non-null on first use or !! throws.
     */
    val recentChatAdapter : RecentChatAdapter  by lazy{RecentChatAdapter(recentChat,session.user!!.id!!,this)}



    override  fun onItemClick(position: Int) {
       // Passes the friend's id, profile icon (empty string when missing), "first last" name and
       // online flag as a string to ChatFragment.
       navigator.loadActivity(IsolatedProfileActivity::class.java, ChatFragment::class.java)
               .addBundle(bundleOf(
                       ChatFragment.Companion.FRINDID to recentChat[position].frienddetail?.id,
                       ChatFragment.Companion.FRIENDPROFILE to (recentChat[position].frienddetail?.profileIcon ?: ""),
                       ChatFragment.Companion.FRIENDNAME to recentChat[position].frienddetail?.firstname+" "+recentChat[position].frienddetail?.lastname,
                       ChatFragment.Companion.ISONLINE to recentChat[position].frienddetail?.isOnline.toString()))
               .start()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // EventBus is registered in onCreate and unregistered in onDestroy.
       EventBus.getDefault().register(this)
        chatViewModel.recentChatListing.observe(this, { it ->
            hideLoder()
            // Page 1 replaces the rows instead of appending, so a rebind or refresh does not
            // duplicate them.
            if (page == 1)
                recentChat.clear()
            if (it.data!=null){
                recentChat.addAll(it.data!!)
            }
            recentChatAdapter. notifyDataSetChanged()
            // An empty or null page leaves isLoading false, which stops further paging until page
            // is reset.
            isLoading = it.data?.isNotEmpty() == true

        }, { it ->
            if (it is NoDataException) {
                // NoDataException on page 1 empties the list; on later pages the rows already
                // loaded stay.
                if (page==1) {
                    recentChat.clear()
                    recentChatAdapter.notifyDataSetChanged()
                }
            }
            true
        })
    }
    override fun createLayout(): Int {
        return R.layout.chat_fragment_recentchat
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }
    override fun bindData() {
       toolbar.setToolbarTitle(getString(R.string.toolbar_title_recent_chat))
        page=1
        recentChat.clear()
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRecentChat).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRecentChat).adapter = recentChatAdapter
             // Request the next page once the list is scrolled near its end
             requireView().findViewById<RecyclerView>(R.id.recyclerViewRecentChat).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.getItemCount()
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Example: 8 children visible, first visible position 11, 20 items in total. 8 + 1
                // + 11 = 20 >= 20, so the next page is requested one row before the very end.
                if (visibleItemCount +1+ pastVisiblesItems >= totalItemCount){
                    if (isLoading) {
                        // The page advances before the call, and isLoading is cleared so further
                        // scroll events cannot ask again until the observer sets it.
                        page += 1
                        isLoading = false
                        chatViewModel.callWsGetRecentChat(page)}
                }
            }
        })
        // The loader is hidden by the success observer.
        showLoder()
        chatViewModel.callWsGetRecentChat(page)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    fun onEvent(action: EventBusAction) {
        when (action){
            EventBusAction.RECENTCHATREFRESE->{
                showLoder()
               // Resetting to page 1 makes the observer replace the list rather than append to it.
               page=1
                chatViewModel.callWsGetRecentChat(page)}
            else -> {}
        }
    }


}
