/*
 * Checks notifications two ways: as the server lists them, and as push messages shown by
 * MyFirebaseMessagingService. push builds the JSON data payload and hands it straight to a freshly
 * created service. shown reads what reached the NotificationManager. open launches HomeActivity
 * from a notification's content intent and returns whatever it starts next. The first test lists a
 * user's notifications and opens two of them; the second checks which pushes are shown and which
 * page each one opens.
 */
package com.gallarex.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestUsers
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.fcm.MyFirebaseMessagingService
import com.gallarex.ui.chat.fragment.ChatFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.fragment.NotificationFragment
import com.gallarex.ui.manager.ActivityBuilder
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.MyFriendsFragment
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications the server makes, opening one, and push messages. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Read anew at each use, so counts cover every notification posted so far.
     */
    private val shown get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(receiver: String?, tag: String, sender: String = "0", post: String? = null, id: Int = 1) {
        // post becomes a quoted string or a bare JSON null; receiver is always quoted, so a null
        // receiver arrives as the text "null".
        val data = """{"push_id":$id,"post_id":${post?.let { "\"$it\"" }},"message":"A $tag push","receiver_id":"$receiver","notification_tag":"$tag","sender_id":"$sender"}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage("gallarex", mapOf("data" to data)))
    }

    /** HomeActivity opened from the content intent of [notification], and the page it then opens. */
    private fun open(notification: Notification): Pair<HomeActivity, Intent?> {
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isPush", false))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        Feed.settle()
        // nextStartedActivity is null when HomeActivity handles the push itself instead of
        // starting another page.
        return home to shadowOf(home).nextStartedActivity
    }

    @Test
    fun notificationsFromOthersAreListedAndOpen() {
        val c = TestUsers.signUp("Oli")
        val b = TestUsers.signUp("Pia")
        val a = TestUsers.signUp("Quin")
        val post = "Notice me ${a.id}"
        val id = Feed.post(post)
        val posts = Injector.getApplicationComponent().providePostRepository()
        Feed.loginAs(b)
        posts.liekPost(ApiRequest().apply { postId = id }).blockingGet()
        posts.sentComment(ApiRequest().apply { postId = id; comment = "Nice" }).blockingGet()
        Feed.loginAs(c)
        // Oli sends a friend request after Pia's like and comment, so Quin ends with three
        // notifications from two others.
        Injector.getApplicationComponent().provideFriendRepository().sendFriendRequest(ApiRequest().apply { friendId = a.id }).blockingGet()

        Feed.loginAs(a)
        val home = Feed.home()
        home.findViewById<View>(R.id.buttonNotification).performClick()
        Feed.until { Feed.shows(home, "Oli Tester sent you a friend request") }
        val page = Feed.page(home) as NotificationFragment
        // Newest first: the friend request, then the comment, then the like.
        assertEquals(listOf("Oli Tester sent you a friend request", "Pia Tester commented on your post", "Pia Tester liked your post"),
            page.notifications.map { it.message })

        val rows = home.findViewById<RecyclerView>(R.id.recyclerViewNotification)
        // Row 2 is the like, which opens the post details in a new activity.
        rows.getChildAt(2).performClick()
        Feed.until { shadowOf(home).peekNextStartedActivity() != null }
        val details = Screen.next(home)!!
        assertTrue(Feed.page(details) is PostDetailsNotificationFragment)
        Feed.until { Feed.shows(details, post) }

        rows.getChildAt(0).performClick()
        val friends = shadowOf(home).nextStartedActivity
        assertEquals(IsolatedProfileActivity::class.java.name, friends.component!!.className)
        assertEquals(MyFriendsFragment::class.java, friends.getSerializableExtra(ActivityBuilder.PAGE))
    }

    @Test
    fun pushMessagesShowANotificationThatOpensTheirPage() {
        val me = TestUsers.signUp("Rae")
        val friend = TestUsers.signUp("Sol")
        // Leaves me in the session; me is the receiver of every push below.
        Feed.befriend(friend, me)
        push(me.id, "post_upvote", post = "42", id = 1)
        assertEquals(1, shown.size)
        assertEquals("A post_upvote push", shown[0].extras.getString(Notification.EXTRA_TEXT))
        val (_, post) = open(shown[0])
        assertEquals(PostDetailsNotificationFragment::class.java, post!!.getSerializableExtra(ActivityBuilder.PAGE))
        assertEquals("42", post.getStringExtra("postId"))

        push(me.id, "friend_request", id = 2)
        assertEquals(MyFriendsFragment::class.java, open(shown[1]).second!!.getSerializableExtra(ActivityBuilder.PAGE))

        // An unknown tag opens no further page, and HomeActivity shows its notification list
        // itself.
        push(me.id, "something_new", id = 3)
        assertEquals(3, shown.size)
        val (home, nothing) = open(shown[2])
        assertEquals(null, nothing)
        assertTrue(Feed.page(home) is NotificationFragment)

        // A receiver id that differs from the session user's, such as "7" becoming "70", is
        // dropped, so the count stays at 3.
        push("${me.id}0", "post_upvote", post = "42", id = 4)
        assertEquals(3, shown.size)

        val chat = Robolectric.buildActivity(IsolatedProfileActivity::class.java, Intent(app, IsolatedProfileActivity::class.java)
            .putExtra(ActivityBuilder.PAGE, ChatFragment::class.java).putExtra(ChatFragment.FRINDID, friend.id)).setup()
        // With the chat to this friend open and resumed, the friend's push is not shown but
        // another sender's is. After pause, the same friend's push with id 5 is shown. The count
        // goes 3, 4, then 5.
        push(me.id, "chat", sender = friend.id!!, id = 5)
        assertEquals(3, shown.size)
        push(me.id, "chat", sender = "0", id = 6)
        assertEquals(4, shown.size)
        chat.pause()
        push(me.id, "chat", sender = friend.id!!, id = 5)
        assertEquals(5, shown.size)
    }
}
