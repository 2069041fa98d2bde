/*
 * Checks reactions, comments, reaction listings and the post menu on the home feed. Posts and
 * other users' reactions are made through the post repository. One user then acts on feed rows,
 * and the test waits for the row texts to match the server. Rows are looked up again for every
 * check, since a server answer may rebind them. Sign-ups change the session, so each test logs in
 * explicitly before acting as anyone other than the last user to sign up.
 */
package com.gallarex.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.home.IsolatedCloseActivity
import com.gallarex.ui.home.fragment.CommentFragment
import com.gallarex.ui.home.fragment.ListingFriendsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reacting to a post, its comments, who reacted, and the post menu. */
@RunWith(RobolectricTestRunner::class)
class PostActionsTest {
    private val posts get() = Injector.getApplicationComponent().providePostRepository()

    /**
     * Second item of the pray list, fetched on first use; JUnit makes a new instance per test
     * method, so each test fetches its own.
     */
    private val candle by lazy { posts.getPray(ApiRequest()).blockingGet().responseBody!!.data!![1] }

    /**
     * An expectation post that allows praying with the candle icon; more() runs afterwards, so
     * callers can add fields such as tagged.
     */
    private fun prayable(text: String, more: ApiRequest.() -> Unit = {}) = Feed.post(text, type = "expectation") {
        feelingIconId = "8"; score = "4"; isPrayRemove = "0"; isAFPray = "1"; prayIcon = candle.id
        more()
    }

    private fun like(id: String) = posts.liekPost(ApiRequest().apply { postId = id }).blockingGet()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Finds the row anew on each poll.
     */
    private fun waitText(home: Activity, post: String, id: Int, value: String) =
        Feed.until { text(Feed.row(home, post), id) == value }

    @Test
    fun likeBooPrayHitAndMissFollowTheServer() {
        val c = TestUsers.signUp("Cara")
        val b = TestUsers.signUp("Bo")
        val a = TestUsers.signUp("Ada")
        val rain = "Rain tomorrow ${a.id}"
        val cat = "Black cat ${a.id}"
        val liked = "Liked by Cara ${a.id}"
        val rainId = prayable(rain)
        Feed.post(cat, type = "superstition") { endResult = "negative" }
        val likedId = Feed.post(liked)
        Feed.loginAs(c)
        // Cara's like gives the "Liked by Cara" post a count of 1 before Bo opens the feed.
        like(likedId)

        Feed.loginAs(b)
        val home = Feed.home()
        // Liking selects the icon and raises the count to 1.
        Feed.click(Feed.row(home, rain), R.id.appCompatImageViewLike)
        waitText(home, rain, R.id.textViewLike, "1")
        assertTrue(Feed.row(home, rain).findViewById<View>(R.id.appCompatImageViewLike).isSelected)
        // A boo replaces the like, setting the boo count to 1 and the like count back to 0; a
        // second boo removes it.
        Feed.click(Feed.row(home, rain), R.id.appCompatImageViewUnLike)
        waitText(home, rain, R.id.textViewUnLike, "1")
        assertEquals("0", text(Feed.row(home, rain), R.id.textViewLike))
        Feed.click(Feed.row(home, rain), R.id.appCompatImageViewUnLike)
        waitText(home, rain, R.id.textViewUnLike, "0")

        assertEquals(View.VISIBLE, Feed.row(home, rain).findViewById<View>(R.id.imageViewPray).visibility)
        // The feed item carries the drawable of the chosen icon, not its id.
        assertEquals(candle.scoreDrwable, Feed.feed(home).posts.first { it.id == rainId }.prayIcon)
        // Praying selects the image and counts 1; a second tap takes it back to 0.
        Feed.click(Feed.row(home, rain), R.id.imageViewPray)
        waitText(home, rain, R.id.textViewPrayCount, "1")
        assertTrue(Feed.row(home, rain).findViewById<View>(R.id.imageViewPray).isSelected)
        Feed.click(Feed.row(home, rain), R.id.imageViewPray)
        waitText(home, rain, R.id.textViewPrayCount, "0")

        assertEquals("1", text(Feed.row(home, liked), R.id.textViewLike))
        Feed.loginAs(c)
        // Cara's second like removes hers, so the server count is 0. Bo's like then makes it 1,
        // and the row shows the server's 1 instead of adding to the 1 it already showed.
        like(likedId)
        Feed.loginAs(b)
        Feed.click(Feed.row(home, liked), R.id.appCompatImageViewLike)
        Feed.until { Feed.row(home, liked).findViewById<View>(R.id.appCompatImageViewLike).isSelected }
        assertEquals("1", text(Feed.row(home, liked), R.id.textViewLike))

        Feed.loginAs(a)
        posts.deletePost(ApiRequest().apply { postId = rainId }).blockingGet()
        Feed.loginAs(b)
        // Liking a deleted post shows the server's "Post not found" and leaves the count at 0.
        Feed.click(Feed.row(home, rain), R.id.appCompatImageViewLike)
        Feed.until { Feed.shows(home, "Post not found") }
        assertEquals("0", text(Feed.row(home, rain), R.id.textViewLike))

        Feed.loginAs(a)
        val own = Feed.home()
        // The owner's row shows its own hit and miss controls, and each undo brings its count back
        // to 0.
        assertEquals(View.VISIBLE, Feed.row(own, cat).findViewById<View>(R.id.groupOwn).visibility)
        Feed.click(Feed.row(own, cat), R.id.imageViewHitOwn)
        waitText(own, cat, R.id.textViewHitCountOwn, "1")
        Feed.click(Feed.row(own, cat), R.id.imageViewMissOwn)
        waitText(own, cat, R.id.textViewMissCountOwn, "1")
        Feed.click(Feed.row(own, cat), R.id.imageViewHitOwnUndo)
        waitText(own, cat, R.id.textViewHitCountOwn, "0")
        Feed.click(Feed.row(own, cat), R.id.imageViewMissOwnUndo)
        waitText(own, cat, R.id.textViewMissCountOwn, "0")
        // Ends with one miss, which Bo sees as "1 Misses" with no owner controls.
        Feed.click(Feed.row(own, cat), R.id.imageViewMissOwn)
        Feed.loginAs(b)
        val other = Feed.home()
        assertEquals(View.GONE, Feed.row(other, cat).findViewById<View>(R.id.groupOwn).visibility)
        assertEquals("1 Misses", text(Feed.row(other, cat), R.id.textViewMissCount))
    }

    @Test
    fun commentsAreListedAndSentAndCountedOnTheFeed() {
        val b = TestUsers.signUp("Cal")
        val a = TestUsers.signUp("Dee")
        val post = "Comment on me ${a.id}"
        val id = Feed.post(post)
        // Dee comments first, so Cal's feed shows a count of 1.
        posts.sentComment(ApiRequest().apply { postId = id; comment = "First!" }).blockingGet()
        Feed.loginAs(b)
        val home = Feed.home()
        assertEquals("1", text(Feed.row(home, post), R.id.textViewComment))
        Feed.click(Feed.row(home, post), R.id.appCompatImageViewComment)
        val comments = Screen.next(home) as IsolatedCloseActivity
        val page = Feed.page(comments) as CommentFragment
        assertEquals(id, page.postId)
        Feed.until { Feed.shows(comments, "First!") }

        // Sending with an empty field shows the "Write a message" prompt and adds nothing.
        comments.findViewById<View>(R.id.imageViewSend).performClick()
        Feed.settle()
        assertTrue(Feed.shows(comments, "Write a message"))
        assertEquals(1, page.comments.size)

        comments.findViewById<TextView>(R.id.editTextComment).text = "  Well said  "
        comments.findViewById<View>(R.id.imageViewSend).performClick()
        Feed.until { page.comments.size == 2 }
        // The text is trimmed and the new comment goes to the top; the field is cleared and the
        // feed row's count becomes 2.
        assertEquals("Well said", page.comments[0].comment)
        assertTrue(Feed.shows(comments, "Cal Tester"))
        assertEquals("", comments.findViewById<TextView>(R.id.editTextComment).text.toString())
        Feed.settle()
        assertEquals("2", text(Feed.row(home, post), R.id.textViewComment))

        Feed.loginAs(a)
        posts.deletePost(ApiRequest().apply { postId = id }).blockingGet()
        Feed.loginAs(b)
        comments.findViewById<TextView>(R.id.editTextComment).text = "Too late"
        comments.findViewById<View>(R.id.imageViewSend).performClick()
        // Sending to a deleted post shows "Post not found", and the list keeps its two comments.
        Feed.until { Feed.shows(comments, "Post not found") }
        assertEquals(2, page.comments.size)
    }

    @Test
    fun whoReactedIsListedByKind() {
        val c = TestUsers.signUp("Eve")
        val b = TestUsers.signUp("Fay")
        val a = TestUsers.signUp("Gus")
        val post = "Who liked this ${a.id}"
        // Eve is tagged, and Gus, still in the session from his sign-up, prays on his own post.
        val id = prayable(post) { tagged = arrayListOf(c.id!!) }
        posts.prayPost(ApiRequest().apply { postId = id }).blockingGet()
        Feed.loginAs(b)
        like(id)
        Feed.loginAs(c)
        posts.disLikePost(ApiRequest().apply { postId = id }).blockingGet()

        val home = Feed.home()
        // Tapping the boo count opens the listing on tab 2, "Boo".
        Feed.click(Feed.row(home, post), R.id.textViewBooCount)
        val listing = Screen.next(home)!!
        val tabs = listing.findViewById<TabLayout>(R.id.tabLayout)
        Feed.until { tabs.tabCount > 0 }
        assertEquals(listOf("Tagged", "Liked", "Boo", "Prayed"), (0 until tabs.tabCount).map { Feed.texts(tabs.getTabAt(it)!!.customView!!)[0] })
        val pager = listing.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.currentItem)
        fun names(index: Int): List<String> {
            tabs.getTabAt(index)!!.select()
            Feed.settle()
            assertEquals(index, pager.currentItem)
            // instantiateItem returns the fragment the adapter already holds for that position,
            // and its view lists the names.
            return Feed.texts((pager.adapter!!.instantiateItem(pager, index) as ListingFriendsFragment).requireView())
        }
        assertEquals(listOf("Eve Tester"), names(2))
        assertEquals(listOf("Eve Tester"), names(0))
        assertEquals(listOf("Fay Tester"), names(1))
        assertEquals(listOf("Gus Tester"), names(3))
    }

    @Test
    fun postMenuReportsBlocksChangesVisibilityAndDeletes() {
        val c = TestUsers.signUp("Hal")
        val tag = c.id
        // Hal posts before the others sign up, and Jon, who signs up last, makes the other three
        // posts; every text carries Hal's id.
        Feed.post("Block my posts $tag")
        val b = TestUsers.signUp("Ivy")
        val a = TestUsers.signUp("Jon")
        Feed.post("Report me $tag")
        Feed.post("Hide me $tag")
        Feed.post("Delete me $tag")

        Feed.loginAs(b)
        var home = Feed.home()
        Feed.click(Feed.row(home, "Report me $tag"), R.id.imageViewMore)
        val menu = ShadowDialog.getLatestDialog()
        // On someone else's post, the owner section is hidden.
        assertEquals(View.GONE, menu.findViewById<View>(R.id.linerLayoutOwn).visibility)
        menu.findViewById<View>(R.id.textViewReport).performClick()
        Feed.settle()
        Feed.pick("Harassment")
        Feed.until { Feed.shows(home, "Post has been reported") }
        // The server records the reporter, the reported user and the reason.
        assertTrue(TestServer.server.reports().contains("\"report_from\":${b.id},\"report_to\":${a.id},\"reason\":\"Harassment\""))

        Feed.click(Feed.row(home, "Block my posts $tag"), R.id.imageViewMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewBlock).performClick()
        Feed.until { Feed.shows(home, "User blocked successfully") }
        // Blocking Hal removes his post, and the post Ivy reported is gone too, while Jon's other
        // posts stay.
        Feed.until { !Feed.shows(home, "Block my posts $tag") }
        assertFalse(Feed.shows(home, "Report me $tag"))
        assertTrue(Feed.shows(home, "Hide me $tag"))

        Feed.loginAs(a)
        home = Feed.home()
        Feed.click(Feed.row(home, "Hide me $tag"), R.id.imageViewMore)
        val own = ShadowDialog.getLatestDialog()
        // On one's own post, the report section is hidden instead.
        assertEquals(View.GONE, own.findViewById<View>(R.id.linerLayoutReport).visibility)
        own.findViewById<View>(R.id.textViewEditPostPrivacy).performClick()
        Feed.settle()
        Feed.pick("Private")
        // The privacy change shows as the private feed icon on the item.
        Feed.until { Feed.feed(home).posts.first { it.postComment.contains("Hide me $tag") }.feedType == R.drawable.ic_feed_post_private }

        Feed.click(Feed.row(home, "Delete me $tag"), R.id.imageViewMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewDeletePost).performClick()
        Feed.until { !Feed.shows(home, "Delete me $tag") }

        Feed.loginAs(b)
        home = Feed.home()
        // Ivy no longer sees the post made private or the deleted one.
        assertFalse(Feed.shows(home, "Hide me $tag"))
        assertFalse(Feed.shows(home, "Delete me $tag"))
    }
}
