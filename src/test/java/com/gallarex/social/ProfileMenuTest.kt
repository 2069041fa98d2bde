/*
 * Opens the profile tab as a fresh user and checks where each menu entry leads, by tapping rows
 * and reading the intent Robolectric records instead of following it, then starting the target
 * with open when the intent names a class. The helper menu finds a row by its visible label, so
 * changing a label string changes what the test taps. Web pages are checked by their action bar
 * title and the last URL loaded in their WebView, and form errors by the text of the snackbar
 * found in the view tree.
 */
package com.gallarex.social

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.Temp
import com.gallarex.data.URLFactory
import com.gallarex.pojo.Profile
import com.gallarex.pojo.ProfileState
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.fragment.UserGuide
import com.gallarex.ui.invite.InviteActivity
import com.gallarex.ui.invite.fragment.InviteFriendsFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.FaqFragment
import com.gallarex.ui.profile.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pages and links of the profile menu: invite, referral, donation, FAQ, get help, web pages and rating. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest {
    private fun page(activity: Activity) = (activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder)!!

    /**
     * Lays the list out 4000 pixels tall so every menu row gets a view holder; a row below that
     * height has none and fails on the !!.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun profile(): Activity {
        // Signing up sets the session the home screen uses; idling then lets the profile page take
        // the place of the default page.
        TestUsers.signUp("Mia")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.buttonProfile).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    /** Taps the profile menu entry [label] and returns the intent that it starts. */
    private fun menu(home: Activity, label: Int): Intent {
        // single throws unless exactly one row carries the label.
        home.findViewById<RecyclerView>(R.id.recyclerViewProfile).rows()
            .single { it.findViewById<TextView>(R.id.textViewName).text == home.getString(label) }
            .findViewById<View>(R.id.rowItem).performClick()
        // Returns and removes the intent the tap started, or null when nothing was started.
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Needs an explicit intent: the target class is loaded by the name in its component, and an
     * intent without one fails on the !!.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** The title and the URL of the page that [activity] shows. */
    private fun webPage(activity: Activity) =
        (activity as AppCompatActivity).supportActionBar!!.title to shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    @Test
    fun menuOpensEveryPageAndLink() {
        val home = profile()
        // Web pages are expected on the test server at its local port.
        val web = "http://127.0.0.1:${TestServer.server.port()}"
        assertEquals(home.getString(R.string.toolbar_about_us) to "$web/home/know-app", webPage(open(menu(home, R.string.label_p_about_us))))
        assertEquals(home.getString(R.string.toolbar_terms_conditions) to "$web/home/terms-and-condition", webPage(open(menu(home, R.string.label_p_terms_conditions))))
        assertEquals(home.getString(R.string.toolbar_privacy_policy) to "$web/home/privacy-policy", webPage(open(menu(home, R.string.label_p_privacy_policy))))
        (page(home) as ProfileFragment).navigator.loadActivity(IsolatedProfileActivity::class.java, UserGuide::class.java).start()
        // The user guide is started through the fragment's navigator rather than a menu row, and
        // only its URL is compared.
        assertEquals("$web/user-guide/", webPage(Screen.next(home)!!).second)

        // The rating intent names no class, so it is checked as an action and a market URI rather
        // than opened.
        val rate = menu(home, R.string.label_p_rate_the_app)
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.gallarex", rate.action to rate.dataString)

        val referral = open(menu(home, R.string.label_p_refer_a_friends))
        referral.findViewById<View>(R.id.fabNext).performClick()
        // The next button starts a chooser, which carries the send intent in EXTRA_INTENT.
        val invite = shadowOf(referral).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(URLFactory.INVITE_LINK))

        home.findViewById<View>(R.id.buttonDonation).performClick()
        val donation = Screen.next(home)!!
        donation.findViewById<View>(R.id.buttonDonateNow).performClick()
        val browser = shadowOf(donation).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to URLFactory.PAYPAl_LINK, browser.action to browser.dataString)

        (page(home) as ProfileFragment).onItemClick(0, Profile().apply { profileState = ProfileState.Faq })
        val faq = Screen.next(home)!!
        // Idling lets the FAQ list fill before its rows are read; the questions must match
        // Temp.faqs in the same order.
        shadowOf(Looper.getMainLooper()).idle()
        val questions = faq.findViewById<RecyclerView>(R.id.recyclerViewFaq).rows().map { it.findViewById<TextView>(R.id.textViewQuestion).text }
        assertEquals(Temp.faqs.map { it.question }, questions)

        (page(home) as ProfileFragment).onItemClick(0, Profile().apply { profileState = ProfileState.InviteFriends })
        val friends = Screen.next(home)!!
        // An invite-friends item must open InviteActivity holding InviteFriendsFragment.
        assertEquals(InviteActivity::class.java to InviteFriendsFragment::class.java, friends.javaClass to page(friends).javaClass)
    }

    /**
     * Advances 300 ms so a snackbar shown by the last tap is in the window, then collects every
     * snackbar text view depth first; the last one found is returned, and none found throws
     * NoSuchElementException.
     */
    private fun snackbar(activity: Activity): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.id == com.google.android.material.R.id.snackbar_text) texts += (view as TextView).text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts.last()
    }

    @Test
    fun getHelpRefusesEmptyFieldsAndSendsTheRequest() {
        val help = open(menu(profile(), R.string.label_p_get_help))
        val subject = help.findViewById<EditText>(R.id.editTextFirstName)
        val email = help.findViewById<EditText>(R.id.editTextEmail)
        val message = help.findViewById<EditText>(R.id.editTextWriteYourMessage)
        val send = help.findViewById<View>(R.id.buttonSendNow)
        // Checks run subject first: with every field empty the subject error shows, and with
        // subject and email filled the message error shows.
        send.performClick()
        assertEquals(help.getString(R.string.val_enter_subject), snackbar(help))
        subject.setText("Login")
        email.setText("mia@example.com")
        send.performClick()
        assertEquals(help.getString(R.string.val_write_message), snackbar(help))
        message.setText("I cannot log in on my tablet")
        send.performClick()
        // The subject is already cleared right after the tap, before the success snackbar from the
        // server is awaited.
        assertEquals("", subject.text.toString())
        TestServer.waitFor { snackbar(help) == "Your request has been sent successfully" }
        // The toolbar's action_edit item leads from the help page to the FAQ page.
        help.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        assertTrue(page(Screen.next(help)!!) is FaqFragment)
    }
}
