package com.gallarex.data

import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.core.Common
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.exception.OtpVerificationException
import com.gallarex.exception.ServerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The rules the jobs rest on, through the app's own repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    private val app get() = Injector.getApplicationComponent()
    private val users get() = app.provideUserRepository()
    private val posts get() = app.providePostRepository()
    private val friends get() = app.provideFriendRepository()

    @Before
    fun start() {
        TestServer.server
    }

    private fun loginAs(user: User) =
        users.login(ApiRequest().apply { email = user.email; password = TestUsers.PASSWORD }).blockingGet()

    private fun stepOne(first: String): User = users.signupStep1(ApiRequest().apply {
        firstname = first; lastname = "Tester"; email = "${first.lowercase()}${System.nanoTime()}@example.com"; password = TestUsers.PASSWORD
    }).blockingGet().responseBody!!.data!!

    private fun expectation(privacy: String = "public") = posts.createExpPost(ApiRequest().apply {
        postType = "expectation"; description = "Rain <b>\ntomorrow"; privacyType = privacy; feelingIconId = "1"; score = "1"
        realityDatetime = "2020-01-02 03:04:05"; prayIcon = "76"; isPrayRemove = "0"; isAFPray = "1"; isPray = "1"
    }).blockingGet().responseBody!!.data.let { ((it as Map<*, *>)["id"] as Double).toInt().toString() }

    private fun feed() = posts.feedListing(ApiRequest().apply { page = "1" }).blockingGet().responseBody!!.data!!
    private fun feedIds() = feed().map { it.id }
    private fun pendingIds() = posts.pendingCheckRealityList(ApiRequest().apply { page = "1" }).blockingGet().responseBody!!.data!!.map { it.id }
    private fun likers(post: String) = posts.listUserPost(ApiRequest().apply { postId = post }).blockingGet().responseBody!!.data!!.likeList
    private fun search(text: String) = friends.serachFriends(ApiRequest().apply { page = "1"; search = text }).blockingGet().responseBody!!.data!!
    private fun incoming() = friends.getIncomingRequest(ApiRequest().apply { page = "1" }).blockingGet().responseBody!!.data!!
    private fun friendIds() = friends.myFriendList(ApiRequest().apply { page = "1" }).blockingGet().responseBody!!.data!!.map { it.id }
    private fun request(to: User) = friends.sendFriendRequest(ApiRequest().apply { friendId = to.id }).blockingGet()

    private fun accept(from: User) = friends.acceptFriendRequest(ApiRequest().apply {
        requestId = incoming().single { it.id == from.id }.requestId.toString()
    }).blockingGet()

    @Test
    fun feedIsMappedForTheViewer() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val ann = TestUsers.signUp("Ann")
            val id = expectation()
            TestUsers.signUp("Bob")
            posts.liekPost(ApiRequest().apply { postId = id }).blockingGet()
            val toggled = posts.disLikePost(ApiRequest().apply { postId = id }).blockingGet().responseBody!!.data!!
            assertEquals(listOf("0", "1", "0", "1"), listOf(toggled.likeCount, toggled.dislikeCount, toggled.isLike, toggled.isDislike))
            val seen = feed().first { it.id == id }
            assertEquals(listOf("0", "0", "1", "0", "1"), listOf(seen.isOwn, seen.likeCount, seen.unLikeCount, seen.isLike, seen.isDisLike))
            assertEquals(listOf("0", "1", "76", "1", "0"), listOf(seen.isPray, seen.prayCount, seen.prayId, seen.isAllPray, seen.isWait))
            assertEquals(Common.POST_EXPECTION, seen.postType)
            assertEquals("Rain &lt;b&gt;<br>tomorrow", seen.postDesc)
            assertEquals("08:34 AM , 02 Jan 2020", seen.realityDate)
            loginAs(ann)
            val own = feed().first { it.id == id }
            assertEquals(listOf("1", "1", "1"), listOf(own.isOwn, own.isPray, own.isWait))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun realityCheckLeavesThePendingListAndCountsInInsights() {
        TestUsers.signUp("Cara")
        val id = expectation()
        assertTrue(id in pendingIds())
        val check = ApiRequest().apply {
            originalPostId = id; postType = "expectation"; description = "It rained"; privacyType = "public"
            feelingIconId = "10"; score = "5"; afterRealityScore = "5"; resultType = "right"; percentage = "100"
        }
        posts.checkRealityPost(check).blockingGet()
        val reality = feed().first()
        assertEquals(listOf(Common.POST_PREDICTION, id, "right"), listOf(reality.postType, reality.orignalPostId, reality.checkReality.resultType))
        assertFalse(id in pendingIds())
        assertEquals("Reality already checked", posts.checkRealityPost(check).blockingGet().throwable!!.message)
        val insights = app.provideInsightsRepository().getExpectionInsights(ApiRequest()).blockingGet().responseBody!!.data!!
        assertEquals(listOf("100", "0"), listOf(insights.averageAccuracy!!.graph!!.right, insights.averageAccuracy!!.graph!!.wrong))
        assertEquals(listOf(1, 1), listOf(insights.averageAccuracy!!.eureka!!.totalPost, insights.averageAccuracy!!.eureka!!.mathces))
        assertEquals(listOf("1", "5"), listOf(insights.averageFeeing!!.beforeReality, insights.averageFeeing!!.afterReality))
    }

    @Test
    fun privacyDecidesWhoSeesAPost() {
        val stranger = TestUsers.signUp("Stan")
        val friend = TestUsers.signUp("Fay")
        val owner = TestUsers.signUp("Owen")
        request(friend)
        loginAs(friend)
        accept(owner)
        loginAs(owner)
        val forFriends = expectation("friends")
        val private = expectation("private")
        assertTrue(feedIds().containsAll(listOf(forFriends, private)))
        loginAs(friend)
        assertEquals(listOf(true, false), listOf(forFriends in feedIds(), private in feedIds()))
        loginAs(stranger)
        assertFalse(forFriends in feedIds())
    }

    @Test
    fun loginBeforePhoneVerificationAsksForOtp() {
        val user = stepOne("Otto")
        val phone = "${System.nanoTime() % 1000000000}"
        users.signupStep2(ApiRequest().apply { userId = user.id; countryCode = "+1"; this.phone = phone }).blockingGet()
        assertTrue(loginAs(user).throwable is OtpVerificationException)
        val session = app.provideSession()
        assertEquals(user.id, session.user!!.id)
        assertEquals("Invalid OTP", users.verfiyOtp(ApiRequest().apply { userId = user.id; otp = "x" }).blockingGet().throwable!!.message)
        val verified = users.verfiyOtp(ApiRequest().apply { userId = user.id; otp = TestServer.server.lastOtp("+1$phone") }).blockingGet()
        assertEquals(2, session.user!!.signupStep)
        assertEquals(verified.responseBody!!.data!!.accessToken, session.userSession)
    }

    @Test
    fun signupStepTwoRejectsAPhoneAlreadyVerified() {
        val taken = TestUsers.signUp("Pia")
        val user = stepOne("Quin")
        val answer = users.signupStep2(ApiRequest().apply { userId = user.id; countryCode = taken.countryCode; phone = taken.phone }).blockingGet()
        assertEquals("Phone number already exists", (answer.throwable as ServerException).message)
    }

    @Test
    fun friendRequestStates() {
        val ann = TestUsers.signUp("Ann")
        val bob = TestUsers.signUp("Bob")
        request(ann)
        assertEquals("Request already sent", request(ann).throwable!!.message)
        assertEquals("1", search(ann.email!!).single().isRequested)
        friends.cancelFriendRequest(ApiRequest().apply { friendId = ann.id }).blockingGet()
        assertEquals("0", search(ann.email!!).single().isRequested)
        loginAs(ann)
        assertTrue(incoming().isEmpty())
        loginAs(bob)
        request(ann)
        loginAs(ann)
        accept(bob)
        assertEquals(listOf(true, true), listOf(bob.id in friendIds(), incoming().isEmpty()))
        loginAs(bob)
        assertTrue(ann.id in friendIds())
        assertTrue(search(ann.email!!).isEmpty())
    }

    @Test
    fun blockHidesBothWaysUntilUnblocked() {
        val ann = TestUsers.signUp("Ann")
        val id = expectation()
        val bob = TestUsers.signUp("Bob")
        posts.liekPost(ApiRequest().apply { postId = id }).blockingGet()
        loginAs(ann)
        posts.blockUser(ApiRequest().apply { blockFrom = ann.id; blockTo = bob.id }).blockingGet()
        assertEquals(listOf(true, true), listOf(likers(id).isEmpty(), search(bob.email!!).isEmpty()))
        loginAs(bob)
        assertEquals(listOf(false, true), listOf(id in feedIds(), search(ann.email!!).isEmpty()))
        loginAs(ann)
        val blocked = friends.getUnBlockList(ApiRequest()).blockingGet().responseBody!!.data!!.single()
        assertEquals(bob.id, blocked.id)
        friends.unblockUSer(ApiRequest().apply { blockId = blocked.blockId }).blockingGet()
        assertEquals(bob.id, likers(id).single().id)
        loginAs(bob)
        assertTrue(id in feedIds())
    }
}
