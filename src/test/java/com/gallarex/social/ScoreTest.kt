/*
 * Checks that the score screen shows per-post-type figures the server computes from posts made
 * through the post repository. It also checks that the share action sends the chart as an image
 * and that recreation keeps each page's type. checked() creates a post, then a reality check that
 * points at it by id. The test opens HomeActivity, taps Score and reads the pages as child
 * fragments of the MyScoreFragment in placeHolder.
 */
package com.gallarex.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.gallarex.R
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.PostType
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment
import com.gallarex.ui.score.fragment.MyScoreFragment
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Score charts (insights) computed by the server from checked posts, and sharing them as an image. */
@RunWith(RobolectricTestRunner::class)
class ScoreTest {
    /**
     * Returns the fragment in placeHolder; the !! fails the test when none is there.
     */
    private fun page(activity: Activity) = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder)!!

    /** A post of [type] felt at [before], then its reality checked as [result] and felt at [after], as CreatePostService sends them. */
    private fun checked(type: String, before: Int, result: String, after: Int) {
        val posts = Injector.getApplicationComponent().providePostRepository()
        // The reply data is read as a map, so the id arrives as a Double.
        val post = posts.createExpPost(ApiRequest().apply { postType = type; privacyType = "public"; description = "Hope $before"; score = "$before" })
            .blockingGet().responseBody!!.data as Map<*, *>
        posts.checkRealityPost(ApiRequest().apply {
            postType = type; privacyType = "public"; description = "It was $result"; score = "$after"; afterRealityScore = "$after"
            // The Double id becomes an integer string, for example 42.0 to "42". The after score
            // is sent as both score and afterRealityScore.
            percentage = "100"; resultType = result; originalPostId = (post["id"] as Double).toInt().toString()
        }).blockingGet()
    }

    @Test
    fun insightsShowTheServersScoresAndShareAsImage() {
        TestUsers.signUp("Sam")
        // The worked figures are as follows. The expectation posts feel 2 and 4 before (average 3)
        // and 5 and 4 after (4.5), and one of the two is "right", giving 1/2. The resolution post
        // gives 3, 4 and 1/1. There are no prediction posts, so that page shows 0/0 and hides its
        // before figure.
        checked("expectation", 2, "right", 5)
        checked("expectation", 4, "wrong", 4)
        checked("resolution", 3, "accompished", 4)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val score = home.get()
        score.findViewById<View>(R.id.buttonScore).performClick()
        // Idling the main looper for a simulated second lets delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pages = (page(score) as MyScoreFragment).childFragmentManager.fragments.filterIsInstance<MyScoreExpectationFragment>()
        val expectation = pages.single { it.postType == PostType.EXPECTION }
        val prediction = pages.single { it.postType == PostType.PREDICTION }
        val resolution = (page(score) as MyScoreFragment).childFragmentManager.fragments.filterIsInstance<MyScoreResolutionFragment>().single()
        fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()
        // Waits until all three pages show a score line, so the server's figures have been
        // applied.
        TestServer.waitFor { text(expectation, R.id.textViewScor).isNotEmpty() && text(prediction, R.id.textViewScor).isNotEmpty() && text(resolution, R.id.textViewScor).isNotEmpty() }

        assertEquals("3", text(expectation, R.id.textViewBeforePer))
        assertEquals("4.5", text(expectation, R.id.textViewAfterPer))
        assertEquals("1/2 posts matched", text(expectation, R.id.textViewScor))
        assertEquals(View.VISIBLE, expectation.requireView().findViewById<View>(R.id.constraintLayoutAfter).visibility)
        assertEquals("0/0 posts matched", text(prediction, R.id.textViewScor))
        assertEquals(View.GONE, prediction.requireView().findViewById<View>(R.id.constraintLayoutBefore).visibility)
        assertEquals("1/1 posts matched", text(resolution, R.id.textViewScor))
        assertEquals(listOf("3", "4"), listOf(text(resolution, R.id.textViewBeforePer), text(resolution, R.id.textViewAfterPer)))

        score.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Selecting tab 1 sets the shared static selectPostType to PREDICTION. Tab 0 is then
        // reselected for the share.
        assertEquals(PostType.PREDICTION, MyScoreFragment.selectPostType)
        score.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Selects the average feeling score chart before sharing.
        expectation.requireView().findViewById<View>(R.id.radioButtonAverageFeelingScore).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        score.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        // The started activity carries the send intent in EXTRA_INTENT, as a chooser does.
        val share = shadowOf(score).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(score.getString(R.string.label_share_post_feeling_score, URLFactory.HOME_LINK), share.getStringExtra(Intent.EXTRA_TEXT))
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared Uri must open through the content resolver and decode to a bitmap.
        assertNotNull(BitmapFactory.decodeStream(score.contentResolver.openInputStream(image)))
        // The share started exactly one activity.
        assertNull(shadowOf(score).nextStartedActivity)

        // Rotation restores each page with its own post type.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After recreation, the fragments must come back in expectation, prediction, resolution
        // order.
        val restored = (page(home.get()) as MyScoreFragment).childFragmentManager.fragments
        assertEquals(listOf(PostType.EXPECTION, PostType.PREDICTION, PostType.RESOLUTION),
            restored.map { (it as? MyScoreExpectationFragment)?.postType ?: (it as MyScoreResolutionFragment).postType })
    }
}
