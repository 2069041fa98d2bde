/*
 * Shows a one-to-one chat with a friend whose id, name, online flag and picture come from the
 * fragment arguments. Messages are fetched a page at a time through the view model: page 1
 * replaces the list, later pages are appended, and a sent message is inserted at position 0.
 * isLoading links the page observer to the scroll listener and lets the next page be requested
 * only after the previous one returned items. onResume and onPause record in preferences whether
 * this chat is on screen, and a notification from the same friend reloads page 1.
 */
package com.gallarex.ui.chat.fragment

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.NoDataException
import com.gallarex.extension.loadCircleUrl
import com.gallarex.fcm.Notification
import com.gallarex.pojo.Chat
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.adapter.ChatAdapter
import com.gallarex.ui.chat.viewmodel.ChatViewModel
import com.gallarex.util.EventBusAction
import de.greenrobot.event.EventBus
import hani.momanii.supernova_emoji_library.Actions.EmojIconActions
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText
import javax.inject.Inject

class ChatFragment : BaseFragment() {
    /**
     * Scroll metrics, refreshed on every onScrolled call and read only by the check that follows
     * it there.
     */
    var pastVisiblesItems: Int = 0
    /**
     * Despite the name, true means another page may be requested; it is cleared before each
     * next-page call so one scroll burst sends only one request.
     */
    var isLoading = false
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * One-based page number, reset to 1 in bindData and onEvent and increased only by the scroll
     * listener.
     */
    internal var page: Int = 1
    var chat: ArrayList<Chat> = arrayListOf()
    /**
     * Built on first use, after injection has set session; it shares the chat list, so edits to
     * that list appear once notifyDataSetChanged is called.
     */
    val chatAdapter by lazy {
        ChatAdapter(chat, session.user?.id!!)
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session
    private val chatViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ChatViewModel::class.java]
    }
    lateinit var linearLayoutManager :LinearLayoutManager

    /**
     * Keys under which the caller passes string arguments; every value falls back to an empty
     * string when absent.
     */
    companion object {
        val FRINDID = "friendId"
        val FRIENDNAME = "friendName"
        val ISONLINE = "friendOnline"
        val FRIENDPROFILE = "friendProfile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resize lets the list shrink above the keyboard; onDestroyView puts the window back to
        // pan.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Registration is paired with the unregister in onDestroy, so onEvent receives
        // notifications only until then.
        EventBus.getDefault().register(this)

        chatViewModel.chatListingData.observe(this, {
            hideLoder()
            // The first page replaces the list instead of appending to it, and recent-chat screens
            // are told to refresh.
            if (page == 1) {
                chat.clear()
                EventBus.getDefault().post(EventBusAction.RECENTCHATREFRESE)

            }
            it.data?.let { it1 -> chat.addAll(it1) }
            chatAdapter.notifyDataSetChanged()
            // A page with items re-enables paging; for example, if page 3 returns 0 items,
            // isLoading stays false and further scrolling requests nothing.
            isLoading = !it.data?.isEmpty()!!
        }, {
            // When no data is found on page 1 the list is emptied; on later pages the loaded items
            // stay.
            if (it is NoDataException) {
                if (page == 1) {
                    chat.clear()
                    chatAdapter.notifyDataSetChanged()
                }
            }
            true
        })
        chatViewModel.chatLiveData.observe(this, {
            EventBus.getDefault().post(EventBusAction.RECENTCHATREFRESE)
            hideLoder()
            // Position 0 is the bottom row because the layout manager is reversed, so the new
            // message appears at the bottom and the scroll shows it.
            chat.add(0, it.data!!)
            chatAdapter.notifyDataSetChanged()
            view!!.findViewById<RecyclerView>(R.id.recyclerViewChat).scrollToPosition(0)
        }, {
            true
        })
    }

    val friendId by lazy {
        arguments?.getString(FRINDID) ?: ""
    }

    val friendName by lazy {
        arguments?.getString(FRIENDNAME) ?: ""

    }
    val isOnlineOffline by lazy {
        arguments?.getString(ISONLINE) ?: ""

    }
    val profilePath by lazy {
        arguments?.getString(FRIENDPROFILE) ?: ""

    }

    override fun createLayout() = R.layout.chat_fragment_chat

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.showToolbar(false)

        view!!.findViewById<AppCompatTextView>(R.id.textViewTitleNew).text = friendName
        view!!.findViewById<AppCompatImageView>(R.id.imageViewUser).loadCircleUrl(profilePath)

        // Only the string "1" counts as online; any other value, including an empty one, leaves
        // the box unchecked.
        view!!.findViewById<AppCompatCheckBox>(R.id.checkboxOnline).isChecked = isOnlineOffline == "1"

        view!!.findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener { navigator.goBack() }
        // Tapping the picture forwards to the title's click, so both open the friend's profile.
        view!!.findViewById<AppCompatImageView>(R.id.imageViewUser).setOnClickListener {
            view!!.findViewById<AppCompatTextView>(R.id.textViewTitleNew).performClick()
        }
        view!!.findViewById<AppCompatTextView>(R.id.textViewTitleNew).setOnClickListener {
            openOtherUserProfile(friendId, friendName)

        }

        val emojiManager = EmojIconActions(activity, view,
                view!!.findViewById<EmojiconEditText>(R.id.editTextMessage),
                view!!.findViewById<AppCompatImageView>(R.id.emojiButton),
                "#495C66", "#DCE1E2", "#E6EBEF")
        emojiManager.ShowEmojIcon()


        // Starts again from page 1 each time the view is bound, so a recreated view does not keep
        // stale rows.
        page = 1
        chat.clear()

        // reverseLayout is true, so item 0 is drawn at the bottom and higher positions lie further
        // up.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)

        view!!.findViewById<RecyclerView>(R.id.recyclerViewChat).apply {
            layoutManager = linearLayoutManager
            adapter = chatAdapter
        }
        // Loads the next page once the list is scrolled close to its end
        view!!.findViewById<RecyclerView>(R.id.recyclerViewChat).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                // The + 1 triggers one item early, e.g. 10 visible rows, first visible at 29 and
                // 40 in total gives 10 + 1 + 29 = 40 >= 40, so the next page is requested.
                if (visibleItemCount + 1 + pastVisiblesItems >= totalItemCount) {
                    if (isLoading) {
                        page++
                        isLoading = false
                        chatViewModel.callWsGetChat(friendId, page)
                    }
                }
            }
        })

        chatViewModel.callWsGetChat(friendId, page)
        // Waits 200 ms so the scroll runs after the keyboard has resized the list; returning false
        // leaves the touch to the edit text.
        view!!.findViewById<EmojiconEditText>(R.id.editTextMessage).setOnTouchListener { _, _ ->

            Handler().postDelayed({

                view!!.findViewById<RecyclerView>(R.id.recyclerViewChat).scrollToPosition(0)
            }, 200)

            false
        }
        view!!.findViewById<AppCompatImageView>(R.id.imageViewSend).setOnClickListener {
            // Text that is blank or only whitespace is not sent; otherwise the untrimmed text is
            // sent and the box is cleared.
            if (view!!.findViewById<EmojiconEditText>(R.id.editTextMessage).text.toString().trim().length > 0) {
                chatViewModel.callWsAddChat(friendId,
                        view!!.findViewById<EmojiconEditText>(R.id.editTextMessage).text.toString())
                view!!.findViewById<EmojiconEditText>(R.id.editTextMessage).setText("")

            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        // Marks this friend's chat as on screen while it is visible; onPause clears the flag.
        setChatScreen(true, friendId)

    }

    override fun onPause() {
        super.onPause()
        setChatScreen(false, friendId)
    }

    /**
     * A notification carrying a chat id from this friend reloads the first page.
     */
    fun onEvent(action: Notification) {
        // Only notifications that carry a chat id and come from this friend reload the
        // conversation.
        if (action.chatId != null && action.senderId == friendId) {
            page = 1
            chatViewModel.callWsGetChat(friendId, page)
        }
    }

    private fun setChatScreen(isChatScreen: Boolean, senderID: String) {
        appPreferences.putBoolean("isChat", isChatScreen)
        appPreferences.putString("senderId", senderID)
    }
}
