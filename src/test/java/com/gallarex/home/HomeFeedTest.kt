/*
 * Drives the home screen through Robolectric while making users, friendships and posts directly
 * through the repositories. Feed holds the shared steps: it sets the session by hand, creates
 * posts and friendships, opens HomeActivity once its first page is in, and finds rows, texts and
 * bottom-sheet items. Every UI step is followed by settling the main looper, and waits poll with a
 * settle in between, because server answers reach the views through posted work. HomeFeedTest uses
 * these steps to check paging, refresh, the return to the feed section, and which posts each
 * privacy setting shows to whom.
 */
package com.gallarex.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the home tests: users, friends and posts made through the app's repositories, and the feed screen. */
internal object Feed {
    private val component get() = Injector.getApplicationComponent()

    /**
     * Runs main-looper work that falls due within the next 300 ms of simulated time.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Sets the session directly, without a login call; the user must carry an access token or the
     * !! throws.
     */
    fun loginAs(user: User) {
        component.provideSession().user = user
        component.provideSession().userSession = user.accessToken!!
    }

    /** A post by the session's user, made as the create screens' service makes it; returns its id. */
    fun post(text: String, privacy: String = "public", type: String = "simple", more: ApiRequest.() -> Unit = {}): String {
        // more() runs last, so it can add or override fields, though the branch below still
        // follows the type argument.
        val request = ApiRequest().apply { postType = type; description = text; privacyType = privacy; more() }
        val repository = component.providePostRepository()
        // Dream and expectation posts that name an originalPostId go to the reality endpoints, and
        // any type not listed falls to the expectation branch.
        val answer = when (type) {
            "simple" -> repository.createSimplePost(request)
            "superstition" -> repository.createSuperstitionPost(request)
            "dream" -> if (request.originalPostId == null) repository.createDreamPost(request) else repository.createDreamRealityPost(request)
            else -> if (request.originalPostId == null) repository.createExpPost(request) else repository.checkRealityPost(request)
        }.blockingGet().responseBody!!.data as Map<*, *>
        return (answer["id"] as Double).toInt().toString()
    }

    /**
     * Leaves b in the session, so callers log in again when they need someone else.
     */
    fun befriend(a: User, b: User) {
        val friends = component.provideFriendRepository()
        loginAs(a)
        friends.sendFriendRequest(ApiRequest().apply { friendId = b.id }).blockingGet()
        loginAs(b)
        // first throws if a's request is not among b's incoming ones.
        val request = friends.getIncomingRequest(ApiRequest()).blockingGet().responseBody!!.data!!.first { it.id == a.id }
        friends.acceptFriendRequest(ApiRequest().apply { requestId = request.requestId.toString() }).blockingGet()
    }

    /** The home screen once the first page of the feed (or the empty-feed image) is shown. */
    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home ->
        until { feed(home).posts.isNotEmpty() || home.findViewById<View>(R.id.imageViewNoData).visibility == View.VISIBLE }
    }

    /**
     * The cast fails if a page other than the feed is in the placeholder.
     */
    fun feed(home: Activity) = (home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder) as HomePostFragment

    fun page(activity: Activity) = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder) as BaseFragment

    /**
     * Settles before each check, so answers that arrive between polls reach the views.
     */
    fun until(done: () -> Boolean) = TestServer.waitFor { settle(); done() }

    fun shows(activity: Activity, text: String) = Screen.describe(activity).contains(text)

    /**
     * Depth-first in child order; an EditText is a TextView, so typed text counts too.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The feed row that shows [text]. */
    fun row(home: Activity, text: String): View {
        val list = home.findViewById<RecyclerView>(R.id.recyclerViewPost)
        // Only rows currently attached to the RecyclerView are searched, and the first match wins.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }
    }

    fun click(row: View, id: Int) = row.findViewById<View>(id).performClick().also { settle() }

    /** Picks [item] in the bottom sheet that is showing. */
    fun pick(item: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewBottomSheet)
        // Settles first, so the sheet's list has laid out its rows before they are read.
        settle()
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewBottomSheetItem) }.first { it.text == item }.performClick()
        settle()
    }
}

/** The home feed, its pages, refresh and who sees which post. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun feedLoadsPageByPageAndRefreshes() {
        TestUsers.signUp("Paige")
        // Two-digit numbers keep "#01" from matching inside "#10" to "#12". With a page of 10 and
        // the newest first, the screen shows #12 down to #03.
        for (n in 1..12) Feed.post("Paging post #%02d".format(n))
        val home = Feed.home()
        assertTrue(Feed.shows(home, "Paging post #12"))
        assertFalse(Feed.shows(home, "Paging post #02"))
        assertEquals(10, Feed.feed(home).posts.size)

        fun scrollToBottom() {
            val scroll = home.findViewById<NestedScrollView>(R.id.mScrollView)
            scroll.scrollTo(0, scroll.getChildAt(0).bottom)
            // Scroll listeners on the view tree observer run only when this dispatch happens, so
            // the non-public method is called by reflection after the jump.
            ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        }
        scrollToBottom()
        Feed.until { Feed.shows(home, "Paging post #01") }
        assertTrue(Feed.feed(home).posts.size > 10)

        // The sections left behind stop listening to the window's scrolling.
        (home.findViewById<View>(R.id.buttonFeed).parent as View).findViewById<View>(R.id.buttonCheckReality).performClick()
        Feed.settle()
        home.findViewById<View>(R.id.buttonFeed).performClick()
        // Going back reloads the feed from its first page, so the list is at 10 again before
        // scrolling loads more.
        Feed.until { Feed.feed(home).posts.size == 10 }
        scrollToBottom()
        Feed.until { Feed.feed(home).posts.size > 10 }

        Feed.post("Paging post #13")
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The refresh listener has no public getter, so it is read from the private field and
        // called as the gesture would call it, with the spinner already on.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Feed.until { Feed.shows(home, "Paging post #13") }
        // Refresh restarts at page one: with 13 posts that is #13 down to #04, so #03 is absent
        // and the spinner is off.
        assertEquals(10, Feed.feed(home).posts.size)
        assertFalse(Feed.shows(home, "Paging post #03"))
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun eachPostIsSeenOnlyByThoseItsPrivacyAllows() {
        val c = TestUsers.signUp("Cleo")
        val b = TestUsers.signUp("Bert")
        val a = TestUsers.signUp("Abby")
        // Befriend leaves Bert in the session, so Abby is logged in again to post; each text
        // carries her id, so posts from other runs don't match.
        Feed.befriend(a, b)
        Feed.loginAs(a)
        val tag = "${a.id}"
        Feed.post("Open to all $tag")
        Feed.post("Only friends $tag", "friends")
        Feed.post("Only me $tag", "private")

        fun seen(user: User): List<String> {
            Feed.loginAs(user)
            // A fresh home for each user, so the feed is loaded for the new session.
            val home = Feed.home()
            return listOf("Open to all", "Only friends", "Only me").filter { Feed.shows(home, "$it $tag") }
        }
        assertEquals(listOf("Open to all", "Only friends"), seen(b))
        assertEquals(listOf("Open to all"), seen(c))
        assertEquals(listOf("Open to all", "Only friends", "Only me"), seen(a))

        val home = Feed.home()
        val menu = home.findViewById<Toolbar>(R.id.toolbar).menu
        val filter = (0 until menu.size()).map { menu.getItem(it) }
        assertEquals(listOf("All", "Public", "Friends Only", "Private"), filter.map { it.title.toString() })
        // Index 3 is "Private" and index 2 is "Friends Only", in the order checked above.
        home.onOptionsItemSelected(filter[3])
        // Waiting until the public post is gone shows that the filtered list has loaded.
        Feed.until { !Feed.shows(home, "Open to all $tag") }
        assertTrue(Feed.shows(home, "Only me $tag"))
        assertFalse(Feed.shows(home, "Only friends $tag"))
        home.onOptionsItemSelected(filter[2])
        Feed.until { Feed.shows(home, "Only friends $tag") }
        assertFalse(Feed.shows(home, "Only me $tag"))
    }
}
