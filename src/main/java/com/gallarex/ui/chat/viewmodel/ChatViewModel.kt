/*
 * Fetches chat data and adds messages through the user repository, publishing each result to one
 * of three LiveData streams the UI observes. Each call fills a fresh ApiRequest and subscribes
 * with withLiveData to route the response to its stream.
 */
package com.gallarex.ui.chat.viewmodel

import com.gallarex.core.Session
import com.gallarex.data.repository.PostRepository
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.pojo.Chat
import com.gallarex.pojo.RecentChat
import com.gallarex.ui.base.APILiveData
import com.gallarex.ui.base.BaseViewModel

import javax.inject.Inject

class ChatViewModel @Inject constructor(private val userRepository: UserRepository, private val postRepository: PostRepository) : BaseViewModel() {
    /**
     * This field is injected after construction. Any method reading session.user throws if no user
     * is signed in.
     */
    @Inject
    lateinit var session: Session

    val chatLiveData: APILiveData<Chat> = APILiveData()
    val chatListingData: APILiveData<ArrayList<Chat>> = APILiveData()
    val recentChatListing: APILiveData<ArrayList<RecentChat>> = APILiveData()

    fun callWsGetChat(freindId: String, page: Int) {
        val apiRequest = ApiRequest()
        // The page number is sent as text, so page 2 becomes "2".
        apiRequest.page = page.toString()
        apiRequest.friendId = freindId
        apiRequest.userId = session.user!!.id
        userRepository.getChat(apiRequest).subscribe(withLiveData(chatListingData))
    }

    fun callWsGetRecentChat(page: Int) {
        val apiRequest = ApiRequest()
        apiRequest.page = page.toString()
        apiRequest.userId = session.user!!.id
        userRepository.getRecentChat(apiRequest).subscribe(withLiveData(recentChatListing))
    }

    fun callWsGetByChatId(chatId: String) {
        val apiRequest = ApiRequest()
        // Only the chat id is sent here; no user id is attached.
        apiRequest.chatId = chatId
        userRepository.getChatById(apiRequest).subscribe(withLiveData(chatLiveData))
    }

    fun callWsAddChat(freindId: String, message: String) {
        val apiRequest = ApiRequest()
        apiRequest.friendId = freindId
        apiRequest.userId = session.user!!.id
        apiRequest.message = message
        // The new message's response goes to chatLiveData, the same stream callWsGetByChatId
        // fills, so its observers see results from both calls.
        userRepository.addChat(apiRequest).subscribe(withLiveData(chatLiveData))

    }


}
