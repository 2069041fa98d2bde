/*
 * Starts a StubServer and holds it, and helps wait for the app's network answers.
 */
package com.gallarex

import android.os.Looper
import com.gallarex.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/** The stand-in API server, started once per test JVM; the app is pointed at it before it starts. */
object TestServer {
    val server: StubServer by lazy {
        // Port 0 lets the system pick a free port, which is read back into the properties the app
        // uses.
        StubServer.start(0).also {
            System.setProperty("gallarex.host", "127.0.0.1")
            System.setProperty("gallarex.port", it.port().toString())
            System.setProperty("gallarex.web", "http://127.0.0.1:${it.port()}")
        }
    }

    /** Runs the main looper until [done] holds: answers arrive on OkHttp's threads. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Throws IllegalStateException "timed out" once the deadline passes; by default that
            // is 10 s, about 500 polls of 20 ms.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Posted main-thread work only runs when the looper is idled, so without this the
            // answers would never reach the UI.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
