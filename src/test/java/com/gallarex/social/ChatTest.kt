/*
 * Drives the app through Robolectric against the test server to check one-to-one chat, the recent
 * chats list and the online mark. The test changes who is signed in by rewriting the injected
 * session with use, so every repository call and every screen acts as whoever was set last, and
 * the order of the use calls decides who sends what. Server state is read and changed by
 * reflection, by field name, through record. Server replies arrive asynchronously, so every check
 * of loaded data goes through TestServer.waitFor.
 */
package com.gallarex.social

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.fcm.MyFirebaseMessagingService
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.fragment.ChatFragment
import com.gallarex.ui.chat.fragment.RecentChatFragment
import com.gallarex.ui.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Chat one to one, recent chats and online presence, between users on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Looked up again on every access rather than stored, so each call goes through the component
     * Injector holds at that moment.
     */
    private val app get() = Injector.getApplicationComponent()

    /** This device now acts for [user], as after their own sign-up. */
    private fun use(user: User) = app.provideSession().run { userSession = user.accessToken!!; this.user = user; userId = user.id!! }

    /**
     * Finds a field declared on the object's own runtime class, not an inherited one, and opens it
     * to reflection; a wrong name throws NoSuchFieldException.
     */
    private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

    /** The server's record of [user], whose `online` field holds their last sign of life. */
    private fun record(user: User): Any {
        // Goes from the server object to its state object, then to the users map keyed by Int id;
        // the id is converted before the lookup, and a user missing from the map fails on the !!.
        val state = TestServer.server.field("state").get(TestServer.server)
        return (state.field("users").get(state) as Map<*, *>)[user.id!!.toInt()]!!
    }

    /**
     * The fragment now in the placeHolder container; it throws when the container is empty.
     */
    private fun page(activity: Activity) = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder)!!

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out the list at exactly 1080 by 1920 pixels makes it bind its rows
        // now, without waiting for a frame; a row that does not fit in that height has no view
        // holder and fails on the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun chatWithAFriendThenRecentChatsAndPresence() {
        // Ann sends Bob a request, and Bob, under his own session, takes the first of his incoming
        // requests and accepts it, so Ann and Bob are friends while Cy is not.
        val bob = TestUsers.signUp("Bob")
        val cy = TestUsers.signUp("Cy")
        val ann = TestUsers.signUp("Ann")
        val friends = app.provideFriendRepository()
        friends.sendFriendRequest(ApiRequest().apply { userId = ann.id; friendId = bob.id }).blockingGet()
        use(bob)
        val request = friends.getIncomingRequest(ApiRequest().apply { userId = bob.id; page = "1" }).blockingGet().responseBody!!.data!![0]
        friends.acceptFriendRequest(ApiRequest().apply { userId = bob.id; requestId = request.requestId.toString() }).blockingGet()
        // Zeroing the last sign of life in Bob's record makes him show as offline, which the
        // unchecked online box on the chat screen depends on.
        record(bob).let { it.field("online").setLong(it, 0) }
        // From here the home screen and the chat run as Ann.
        use(ann)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        (page(home) as BaseFragment).openOtherUserProfile(bob.id!!, "Bob Tester")
        val profile = Screen.next(home)!!
        // The profile loads from the server after the screen opens, so the name is awaited before
        // the chat icon is checked.
        TestServer.waitFor { profile.findViewById<TextView>(R.id.textViewName).text.isNotEmpty() }
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.appCompatImageViewChat).visibility)
        profile.findViewById<View>(R.id.appCompatImageViewChat).performClick()
        val chat = Screen.next(profile)!!
        assertTrue(page(chat) is ChatFragment)
        assertEquals("Bob Tester", chat.findViewById<TextView>(R.id.textViewTitleNew).text.toString())
        assertFalse(chat.findViewById<CheckBox>(R.id.checkboxOnline).isChecked)

        val messages = chat.findViewById<RecyclerView>(R.id.recyclerViewChat)
        val field = chat.findViewById<EditText>(R.id.editTextMessage)
        // A message of spaces only is refused: the field keeps its text and the list stays empty.
        field.setText("   ")
        chat.findViewById<View>(R.id.imageViewSend).performClick()
        assertEquals("   ", field.text.toString())
        field.setText("Hi Bob")
        chat.findViewById<View>(R.id.imageViewSend).performClick()
        // A sent message empties the field and appears as the only row, aligned to the end side as
        // the sender's own.
        TestServer.waitFor { messages.adapter!!.itemCount == 1 }
        assertEquals("", field.text.toString())
        assertEquals("Hi Bob", messages.text(0, R.id.textViewMessage))
        assertEquals(Gravity.END, (messages.row(0) as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)

        use(bob)
        // Bob's reply goes straight through the repository under his session, and the record it
        // returns supplies the chat id for the push.
        val answer = app.provideUserRepository().addChat(ApiRequest().apply { userId = bob.id; friendId = ann.id; message = "Hi Ann" })
            .blockingGet().responseBody!!.data!!
        use(ann)
        // The push carries its fields as one JSON string under data; handing it to the messaging
        // service while Ann's chat is open makes that chat show the reply.
        val push = mapOf("chat_id" to "${answer.id}", "sender_id" to bob.id, "receiver_id" to ann.id, "notification_tag" to "chat", "message" to "Bob Tester sent you a message")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage("fcm", mapOf("data" to Gson().toJson(push))))
        TestServer.waitFor { messages.adapter!!.itemCount == 2 }
        // Newest first: Bob's reply is row 0, aligned to the start side, and Ann's message has
        // moved to row 1.
        assertEquals("Hi Ann", messages.text(0, R.id.textViewMessage))
        assertEquals(Gravity.START, (messages.row(0) as LinearLayout).gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        assertEquals("Hi Bob", messages.text(1, R.id.textViewMessage))

        use(bob)
        // Advancing the main looper by two seconds while the session is Bob's lets work the app
        // has scheduled there run as Bob; the wait then holds until the server has a non-zero time
        // for him.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestServer.waitFor { record(bob).field("online").getLong(record(bob)) > 0 }
        use(cy)
        // Cy writes to Ann without being her friend, which gives the recent list a second
        // conversation.
        app.provideUserRepository().addChat(ApiRequest().apply { userId = cy.id; friendId = ann.id; message = "Hello from Cy" }).blockingGet()
        use(ann)

        home.findViewById<View>(R.id.buttonChat).performClick()
        // Idling the main looper lets the fragment change from the tap take effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page(home) is RecentChatFragment)
        val recent = home.findViewById<RecyclerView>(R.id.recyclerViewRecentChat)
        TestServer.waitFor { recent.adapter!!.itemCount == 2 }
        // Cy's conversation is newest, so it is row 0 with one unread message; Bob's row below
        // shows no count, and his online box is now checked.
        assertEquals("Cy Tester", recent.text(0, R.id.textViewName))
        assertEquals("Hello from Cy", recent.text(0, R.id.textViewMessage))
        assertEquals("1", recent.text(0, R.id.textViewCount))
        assertEquals("Bob Tester", recent.text(1, R.id.textViewName))
        assertEquals("Hi Ann", recent.text(1, R.id.textViewMessage))
        assertEquals(View.GONE, recent.row(1).findViewById<View>(R.id.textViewCount).visibility)
        assertTrue(recent.row(1).findViewById<CheckBox>(R.id.checkboxOnline).isChecked)

        // Tapping Bob's row opens a new chat screen for him that shows him online and loads both
        // messages from the server.
        recent.row(1).performClick()
        val again = Screen.next(home)!!
        assertEquals(bob.id, (page(again) as ChatFragment).friendId)
        assertTrue(again.findViewById<CheckBox>(R.id.checkboxOnline).isChecked)
        TestServer.waitFor { again.findViewById<RecyclerView>(R.id.recyclerViewChat).adapter!!.itemCount == 2 }
    }
}
