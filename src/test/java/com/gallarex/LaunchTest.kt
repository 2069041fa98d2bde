/*
 * Starts the app from SplashActivity against the local StubServer and follows every activity it
 * starts until none is left, printing each screen. The tests then check which screen it ends on.
 * The outcome depends on the walk_preference flag, the login flag and the session, which
 * TestUsers.signUp sets up.
 */
package com.gallarex

import android.app.Activity
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.splash.SplashActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The program's start: the launcher activity with the stand-in server, printing each screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun start(): Activity {
        // Reading the lazy property starts the server and sets the host properties before any app
        // code runs.
        TestServer.server
        var activity: Activity? = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var last = activity!!
        // Screen.next consumes each started intent, so the loop ends when the last activity
        // launched nothing.
        while (activity != null) {
            println(Screen.describe(activity))
            last = activity
            activity = Screen.next(activity)
        }
        return last
    }

    @Test
    fun freshInstallShowsTheWalkthrough() = assertEquals(WelcomeActivity::class.java, start().javaClass)

    @Test
    fun walkthroughSeenShowsTheLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("walk_preference", Context.MODE_PRIVATE)
            .edit().putBoolean("isWalk", true).commit()
        assertEquals(AuthenticationActivity::class.java, start().javaClass)
    }

    @Test
    fun loggedInUserGoesHome() {
        TestUsers.signUp()
        assertEquals(HomeActivity::class.java, start().javaClass)
    }

    @Test
    fun tokenRefusedByTheServerLogsOut() {
        TestUsers.signUp()
        Injector.getApplicationComponent().provideUserRepository().logout(ApiRequest()).blockingGet()
        var last = start()
        // Polls until the last activity is the login screen or any further activity has been
        // started, which then becomes last; the assertions below decide which case happened.
        TestServer.waitFor { last is AuthenticationActivity || Screen.next(last)?.also { last = it } != null }
        assertEquals(AuthenticationActivity::class.java, last.javaClass)
        assertEquals(null, Injector.getApplicationComponent().provideSession().user)
    }
}
