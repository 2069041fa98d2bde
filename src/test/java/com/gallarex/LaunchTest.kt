package com.gallarex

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
    @Test
    fun freshInstallShowsTheWalkthrough() {
        TestServer.server
        var activity: android.app.Activity? = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var last = activity!!
        while (activity != null) {
            println(Screen.describe(activity))
            last = activity
            activity = Screen.next(activity)
        }
        assertEquals(WelcomeActivity::class.java, last.javaClass)
    }
}
