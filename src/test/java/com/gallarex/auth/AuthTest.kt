/*
 * Drives the app's log-in, sign-up, walkthrough and fingerprint screens under Robolectric. Each
 * test starts at SplashActivity and follows each started activity through Screen.next. The helpers
 * type and click by view id and idle the main looper after each click. Messages are read as
 * Snackbar text found by walking the window's view tree. Test users at a chosen sign-up step are
 * made through the injected user repository. The walkthrough depends on the "isWalk" flag in
 * "walk_preference", so tests that go straight to log-in call walkSeen before start.
 */
package com.gallarex.auth

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.URLFactory
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.authentication.fragment.*
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.profile.fragment.SearchByFragment
import com.gallarex.ui.splash.SplashActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity
import com.gallarex.ui.walkthourgh.adapter.WalkPagerAdapter
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment
import com.gallarex.ui.walkthourgh.fragment.WebPageFragment
import com.google.android.material.snackbar.SnackbarContentLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Walkthrough, log in (email, social, forgot password), sign up and the fingerprint setting, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * These are getters, so each access reads the current application and component rather than a
     * value captured when the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = Injector.getApplicationComponent().provideUserRepository()
    private val session get() = Injector.getApplicationComponent().provideSession()

    /**
     * Tasks posted to the main looper stay pending until the looper is idled, so this runs all of
     * them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The cast throws ClassCastException for any activity that is not a BaseActivity.
     */
    private fun Activity.page() = (this as BaseActivity).getCurrentFragment<BaseFragment>()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Idling after the click lets the work the click posted run before the next step reads the
     * screen.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /**
     * Waits until this activity has started another, then returns it; the !! fails the test if
     * Screen.next finds none.
     */
    private fun Activity.opened(): Activity {
        TestServer.waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return Screen.next(this)!!
    }

    /**
     * The Snackbar branch must come before the ViewGroup branch, because SnackbarContentLayout is
     * itself a ViewGroup and would otherwise only be descended into. Leaf views that are not
     * Snackbars add nothing.
     */
    private fun View.messages(): List<String> = when (this) {
        is SnackbarContentLayout -> listOf(messageView.text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).messages() }
        else -> emptyList()
    }

    /**
     * Only Snackbar text is seen here, so toasts and dialogs are checked by other means.
     */
    private fun Activity.shows(message: String) =
        TestServer.waitFor { message in window.decorView.messages() }

    /**
     * commit writes synchronously, so the flag is stored before start() lets the splash read it.
     */
    private fun walkSeen() = app.getSharedPreferences("walk_preference", Context.MODE_PRIVATE)
        .edit().putBoolean("isWalk", true).commit()

    /**
     * The bare TestServer.server read is there only for the effect of accessing it before the
     * splash runs. The splash then routes to the welcome, log-in or home screen, and opened()
     * returns whichever one it started.
     */
    private fun start(): Activity {
        TestServer.server
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().opened()
    }

    /**
     * Puts one character into each of the four boxes. An otp shorter than four characters throws
     * StringIndexOutOfBoundsException, and any characters past the fourth are ignored.
     */
    private fun Activity.enterOtp(otp: String) {
        listOf(R.id.editTextOne, R.id.editTextTwo, R.id.editTextThree, R.id.editTextFour)
            .forEachIndexed { i, id -> type(id, otp[i].toString()) }
        click(R.id.fabNext)
    }

    /** A user left at a sign-up step (1 without a phone, "otp" with an unverified phone, 2, 3), made through the app's repository. */
    private fun user(step: String): User {
        // The server is accessed before the repository makes its first request.
        TestServer.server
        val n = System.nanoTime() % 1000000000
        val user = repository.signupStep1(ApiRequest().apply {
            firstname = "Lee"; lastname = "Step"; email = "lee$n@example.com"; password = TestUsers.PASSWORD
        }).blockingGet().responseBody!!.data!!
        // One request object carries the user id through step 2, OTP verification and step 3.
        val request = ApiRequest().apply { userId = user.id.toString(); countryCode = "1"; phone = "$n" }
        // Step "1" skips everything below, while "otp" stops after step 2 and leaves the phone
        // unverified.
        if (step != "1") repository.signupStep2(request).blockingGet()
        // The OTP is looked up by the country code joined to the phone ("1" + n), then set on the
        // shared request.
        if (step == "2" || step == "3") repository.verfiyOtp(request.apply { otp = TestServer.server.lastOtp("1$n") }).blockingGet()
        if (step == "3") repository.signupStep3(request).blockingGet()
        // Returns whatever user the session holds after these repository calls.
        return session.user!!
    }

    private fun walkPages(welcome: Activity) = (welcome.findViewById<ViewPager>(R.id.viewPagerWalk).adapter as WalkPagerAdapter).walks

    /**
     * Shows page i and idles so the pager settles. It then takes that position's fragment from the
     * adapter and taps its subtitle. Screen.next is read without waiting, so the tap must start
     * the next activity synchronously.
     */
    private fun openWalkPage(welcome: Activity, i: Int): Activity {
        val pager = welcome.findViewById<ViewPager>(R.id.viewPagerWalk)
        pager.currentItem = i
        idle()
        (pager.adapter!!.instantiateItem(pager, i) as WalkThuFragment).requireView().findViewById<View>(R.id.textViewSubTitle).performClick()
        return Screen.next(welcome)!!
    }

    @Test
    fun walkthroughOpensItsWebPagesAndEndsAtTheLogin() {
        // With no walk flag stored, the splash leads to the welcome walkthrough.
        val welcome = start()
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)
        val pages = listOf("About" to URLFactory.KNOW_GALLAREX, "User Guide" to URLFactory.USER_GUIDE, "Privacy Policy" to URLFactory.PRIVACY_POLICY)
        // The walk titles must match these three pages in this order.
        assertEquals(pages.map { it.first }, walkPages(welcome).map { it.pageTitle })
        // Rotation restores the pages from saved state, and the first still shows its walk.
        val rotated = Robolectric.buildActivity(WelcomeActivity::class.java, welcome.intent).setup().recreate().get()
        // Compares against the original activity's first walk title.
        assertEquals(walkPages(welcome)[0].title, rotated.findViewById<TextView>(R.id.textViewTitle).text.toString())
        // After each web page, buttonNext on the welcome screen advances. After the third press,
        // the log-in screen opens.
        pages.forEachIndexed { i, (title, url) ->
            val opened = openWalkPage(welcome, i)
            assertTrue(opened.page() is WebPageFragment)
            assertEquals(url, shadowOf(opened.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
            assertEquals(title, (opened as BaseActivity).supportActionBar!!.title)
            welcome.click(R.id.buttonNext)
        }
        assertEquals(AuthenticationActivity::class.java, Screen.next(welcome)!!.javaClass)
        // A new start skips the walkthrough, so finishing it must have stored the walk flag.
        assertEquals(AuthenticationActivity::class.java, start().javaClass)
    }

    @Test
    fun loginRoutesBySignupStep() {
        walkSeen()
        val login = start()
        fun logIn(user: User): Activity {
            login.type(R.id.editTextEmail, user.email!!)
            login.type(R.id.editTextPassword, TestUsers.PASSWORD)
            login.click(R.id.fabNext)
            return login.opened()
        }
        // A step-1 user has no phone yet, so log-in resumes at the phone page.
        assertTrue(logIn(user("1")).page() is SignupPhoneFragment)
        val atTerms = user("2")
        // user() leaves its user in the session; clearing it makes the log-in below start without
        // that session.
        session.clearSession()
        val terms = logIn(atTerms)
        assertTrue(terms.page() is SignupTermsAndConditionsFragment)
        terms.click(R.id.buttonAgree)
        assertEquals(HomeActivity::class.java, terms.opened().javaClass)
        // The request carries no userId, yet the profile returned is that of the user who just
        // agreed to the terms.
        assertEquals(atTerms.id, repository.getProfile(ApiRequest()).blockingGet().responseBody!!.data!!.id)
        val pending = user("otp")
        val verify = logIn(pending)
        assertTrue(verify.page() is SignupPhoneVerificationFragment)
        // The number is shown as "+" country code, a space, then the phone.
        assertEquals("+1 ${pending.phone}", verify.findViewById<TextView>(R.id.textViewNumber).text.toString())
        // The OTP key "1" + phone matches the one user() registered.
        verify.enterOtp(TestServer.server.lastOtp("1" + pending.phone)!!)
        TestServer.waitFor { verify.page() is SignupReferralFragment }
        // Clearing the walk preferences makes the next step-3 log-in open the walkthrough, whose
        // "Search" page leads to SearchByFragment.
        app.getSharedPreferences("walk_preference", Context.MODE_PRIVATE).edit().clear().commit()
        val welcome = logIn(user("3"))
        assertTrue(openWalkPage(welcome, walkPages(welcome).indexOfFirst { it.pageTitle == "Search" }).page() is SearchByFragment)
        // With the walk flag stored again, a step-3 log-in goes straight home, and a restart stays
        // there.
        walkSeen()
        val done = user("3")
        assertEquals(HomeActivity::class.java, logIn(done).javaClass)
        assertEquals(done.id, session.user!!.id)
        assertEquals(HomeActivity::class.java, start().javaClass)
    }

    @Test
    fun loginShowsWhatIsWrong() {
        walkSeen()
        val login = start()
        // Each refusal is found as Snackbar text on the same log-in screen.
        fun refused(email: String, password: String, message: String) {
            login.type(R.id.editTextEmail, email)
            login.type(R.id.editTextPassword, password)
            login.click(R.id.fabNext)
            login.shows(message)
        }
        val user = user("3")
        // The checks run in this order: empty email, malformed email, empty password, then a wrong
        // password that only the server can reject.
        refused("", "x", login.getString(R.string.val_please_email))
        refused("lee@example", "x", login.getString(R.string.val_please_valid_email))
        refused(user.email!!, "", login.getString(R.string.val_please_password))
        refused(user.email!!, "wrong", "Invalid email or password")
        // None of the refusals started another activity.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun socialLoginsReachTheServerAndRoute() {
        walkSeen()
        val login = start()
        val names = mutableSetOf<String>()
        // Each provider button leads a new social user to the phone page. The same log-in activity
        // is reused after each one opens.
        for (button in listOf(R.id.imageButtonFB, R.id.imageButtonGoogle, R.id.imageButtonTwitter, R.id.imageButtonInstagram)) {
            login.click(button)
            val next = login.opened()
            assertTrue(next.page() is SignupPhoneFragment)
            // The names are collected in a set, so order does not matter. Two providers yielding
            // the same pair would shrink the set and fail the check.
            names += session.user!!.signupType + ":" + session.user!!.firstname
        }
        assertEquals(setOf("facebook:Facebook", "google:Google", "twitter:Twitter", "instagram:Instagram"), names)
    }

    @Test
    fun forgotPasswordAsksTheServer() {
        walkSeen()
        val login = start()
        val email = user("3").email!!
        // Each call opens a new dialog and uses the latest one, so earlier dialogs are ignored.
        fun ask(address: String) {
            login.click(R.id.textViewForgotPassword)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.editTextEmail).setText(address)
            dialog.findViewById<View>(R.id.buttonSubmitForgot).performClick()
            idle()
        }
        ask("nobody")
        // A malformed address is refused locally with a toast, not a Snackbar.
        assertEquals(login.getString(R.string.val_please_valid_email), ShadowToast.getTextOfLatestToast())
        ask(email)
        login.shows("Password reset instructions have been sent to your email")
        // The nanoTime suffix makes an address that no test has registered.
        ask("nobody-${System.nanoTime()}@example.com")
        login.shows("Email is not registered")
    }

    @Test
    fun signUpFromTheStartToHome() {
        val welcome = start()
        // One buttonNext press per walk page reaches the log-in screen.
        repeat(walkPages(welcome).size) { welcome.click(R.id.buttonNext) }
        val login = Screen.next(welcome)!!
        login.click(R.id.textViewNewSignup)
        val signup = Screen.next(login)!!
        signup.type(R.id.editTextFirstName, "Anna")
        signup.type(R.id.editTextLastName, "Lind")
        signup.click(R.id.fabNext)
        // n has at most eight digits. The phone is "9" + n, so its OTP key is "91" + "9" + n.
        val n = System.nanoTime() % 100000000
        signup.type(R.id.editTextEmail, "anna$n@example.com")
        signup.type(R.id.editTextPassword, "secret1")
        signup.click(R.id.fabNext)
        TestServer.waitFor { signup.page() is SignupPhoneFragment }
        signup.click(R.id.fabNext)
        // Submitting with no country code chosen is refused.
        signup.shows(signup.getString(R.string.val_please_select_country_code))
        signup.click(R.id.editTextCountryCode)
        val countries = signup.findViewById<RecyclerView>(R.id.recyclerViewCountry)
        // The list must be measured and laid out before its rows are bound; otherwise
        // findViewHolderForAdapterPosition returns null.
        countries.measure(0, 0)
        countries.layout(0, 0, 1000, 5000)
        // The row at position 8 yields "+91", as asserted below.
        countries.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        idle()
        assertEquals("+91", signup.findViewById<EditText>(R.id.editTextCountryCode).text.toString())
        signup.type(R.id.editTextPhoneNumber, "9$n")
        signup.click(R.id.fabNext)
        TestServer.waitFor { signup.page() is SignupPhoneVerificationFragment }
        val first = TestServer.server.lastOtp("919$n")!!
        // Adding one modulo 10000 and padding to four digits always gives a different code. For
        // example, "0412" becomes "0413" and "9999" becomes "0000".
        signup.enterOtp(((first.toInt() + 1) % 10000).toString().padStart(4, '0'))
        signup.shows("Invalid OTP")
        // Resending replaces the code, so the next lookup reads the new one.
        signup.click(R.id.textViewResend)
        signup.shows("OTP has been sent again")
        signup.enterOtp(TestServer.server.lastOtp("919$n")!!)
        TestServer.waitFor { signup.page() is SignupReferralFragment }
        // Applying with an empty referral code is refused, while Skip goes on to the terms.
        signup.click(R.id.buttonApply)
        signup.shows(signup.getString(R.string.val_please_enter_referral_code))
        signup.click(R.id.textViewSkip)
        assertTrue(signup.page() is SignupTermsAndConditionsFragment)
        signup.click(R.id.buttonAgree)
        assertEquals(HomeActivity::class.java, signup.opened().javaClass)
        // Finishing stores step 3 and the country code without its plus sign.
        assertEquals(3, session.user!!.signupStep)
        assertEquals("91", session.user!!.countryCode)
        assertEquals(HomeActivity::class.java, start().javaClass)
    }

    @Test
    fun signUpRefusesBadInput() {
        walkSeen()
        val signup = start().apply { click(R.id.textViewNewSignup) }.let { Screen.next(it)!! }
        // "Al" is refused with val_first_name, while "Alan" passes.
        signup.type(R.id.editTextFirstName, "Al")
        signup.type(R.id.editTextLastName, "Lind")
        signup.click(R.id.fabNext)
        signup.shows(signup.getString(R.string.val_first_name))
        signup.type(R.id.editTextFirstName, "Alan")
        signup.click(R.id.fabNext)
        // This email belongs to an existing step-1 user, so only the server can refuse it once the
        // password passes the four-character check.
        signup.type(R.id.editTextEmail, user("1").email!!)
        signup.type(R.id.editTextPassword, "abc")
        signup.click(R.id.fabNext)
        signup.shows(signup.getString(R.string.val_minimum_4_password))
        signup.type(R.id.editTextPassword, "secret1")
        signup.click(R.id.fabNext)
        signup.shows("Email already exists")
        // The server's refusal keeps the email page open.
        assertTrue(signup.page() is SignupEmailFragment)
    }

    @Test
    fun fingerprintLockSettingIsSaved() {
        // The signed-up user lets start() land on the home screen.
        val user = TestUsers.signUp("Finn")
        // The keyguard is marked secure before the app starts.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val home = start()
        home.click(R.id.buttonProfile)
        val menu = home.findViewById<RecyclerView>(R.id.recyclerViewProfile)
        // Layout is needed so that every row has a bound holder to search.
        menu.measure(0, 0)
        menu.layout(0, 0, 1000, 5000)
        val row = (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.textViewName).text == home.getString(R.string.label_p_add_fing) }
        // The checkbox must start opposite to the value being set. The first pass finds it
        // unchecked, and the second pass finds it checked from the first save.
        for (on in listOf(true, false)) {
            row.findViewById<View>(R.id.rowItem).performClick()
            val setting = Screen.next(home)!!
            assertTrue(setting.page() is SignupFinguareAuthanticationFragment)
            val box = setting.findViewById<CheckBox>(R.id.checkBoxFing)
            assertEquals(!on, box.isChecked)
            box.isChecked = on
            setting.click(R.id.buttonNext)
            setting.shows("Fingerprint setting has been updated")
            val flag = if (on) "1" else "0"
            assertEquals(flag, session.user!!.isAppFingerprint)
            // The "1"/"0" flag must match in both the local session and the server's profile.
            assertEquals(flag, repository.getProfile(ApiRequest().apply { userId = user.id }).blockingGet().responseBody!!.data!!.isAppFingerprint)
        }
    }
}
