/*
 * Exercises the user and post repositories end to end against TestServer, with no screens
 * involved. Small helpers build ApiRequest objects for login, the first sign-up step, an
 * expectation post and the first feed page. Each helper blocks on its Single, so results are read
 * strictly in order. One test checks how a feed item is mapped for a viewer who does not own it
 * and then for its owner. The other follows phone verification from a login refused for a missing
 * OTP to a verified session.
 */
package com.gallarex.data

import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.core.Common
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.exception.OtpVerificationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The rules the jobs rest on, through the app's own repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    /**
     * Getters, so each use looks up the application component at that moment instead of keeping
     * one from construction.
     */
    private val app get() = Injector.getApplicationComponent()
    private val users get() = app.provideUserRepository()
    private val posts get() = app.providePostRepository()

    @Before
    fun start() {
        // Only reads the server, so that whatever its first access sets up is done before any
        // repository call.
        TestServer.server
    }

    private fun loginAs(user: User) =
        users.login(ApiRequest().apply { email = user.email; password = TestUsers.PASSWORD }).blockingGet()

    /**
     * The email joins the lowercased name to System.nanoTime(), so repeated runs against one
     * server never reuse an address.
     */
    private fun stepOne(first: String): User = users.signupStep1(ApiRequest().apply {
        firstname = first; lastname = "Tester"; email = "${first.lowercase()}${System.nanoTime()}@example.com"; password = TestUsers.PASSWORD
    }).blockingGet().responseBody!!.data!!

    private fun expectation(privacy: String = "public") = posts.createExpPost(ApiRequest().apply {
        postType = "expectation"; description = "Rain <b>\ntomorrow"; privacyType = privacy; feelingIconId = "1"; score = "1"
        realityDatetime = "2020-01-02 03:04:05"; prayIcon = "76"; isPrayRemove = "0"; isAFPray = "1"; isPray = "1"
    }).blockingGet().responseBody!!.data.let { ((it as Map<*, *>)["id"] as Double).toInt().toString() }

    private fun feed() = posts.feedListing(ApiRequest().apply { page = "1" }).blockingGet().responseBody!!.data!!

    @Test
    fun feedIsMappedForTheViewer() {
        val zone = TimeZone.getDefault()
        // The default time zone is global, and the finally block restores it so later tests format
        // dates in their usual zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val ann = TestUsers.signUp("Ann")
            val id = expectation()
            // From here the calls act as Bob, as the isOwn values show: "0" for him and "1" once
            // Ann logs back in.
            TestUsers.signUp("Bob")
            posts.liekPost(ApiRequest().apply { postId = id }).blockingGet()
            val toggled = posts.disLikePost(ApiRequest().apply { postId = id }).blockingGet().responseBody!!.data!!
            // A dislike after a like replaces it, so the counts end at 0 likes and 1 dislike.
            assertEquals(listOf("0", "1", "0", "1"), listOf(toggled.likeCount, toggled.dislikeCount, toggled.isLike, toggled.isDislike))
            val seen = feed().first { it.id == id }
            assertEquals(listOf("0", "0", "1", "0", "1"), listOf(seen.isOwn, seen.likeCount, seen.unLikeCount, seen.isLike, seen.isDisLike))
            assertEquals(listOf("0", "1", "76", "1", "0"), listOf(seen.isPray, seen.prayCount, seen.prayId, seen.isAllPray, seen.isWait))
            assertEquals(Common.POST_EXPECTION, seen.postType)
            assertEquals("Rain &lt;b&gt;<br>tomorrow", seen.postDesc)
            // The stored 03:04 is shown in the default zone: 03:04 plus Kolkata's 5:30 gives 08:34
            // AM.
            assertEquals("08:34 AM , 02 Jan 2020", seen.realityDate)
            loginAs(ann)
            val own = feed().first { it.id == id }
            assertEquals(listOf("1", "1", "1"), listOf(own.isOwn, own.isPray, own.isWait))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun loginBeforePhoneVerificationAsksForOtp() {
        val user = stepOne("Otto")
        val phone = "${System.nanoTime() % 1000000000}"
        users.signupStep2(ApiRequest().apply { userId = user.id; countryCode = "1"; this.phone = phone }).blockingGet()
        // Login fails with OtpVerificationException, yet the session already holds the new user.
        assertTrue(loginAs(user).throwable is OtpVerificationException)
        val session = app.provideSession()
        assertEquals(user.id, session.user!!.id)
        assertEquals("Invalid OTP", users.verfiyOtp(ApiRequest().apply { userId = user.id; otp = "x" }).blockingGet().throwable!!.message)
        // The server keeps the OTP under the country code and the number joined, here "1" followed
        // by the phone.
        val verified = users.verfiyOtp(ApiRequest().apply { userId = user.id; otp = TestServer.server.lastOtp("1$phone") }).blockingGet()
        assertEquals(2, session.user!!.signupStep)
        assertEquals(verified.responseBody!!.data!!.accessToken, session.userSession)
    }
}
