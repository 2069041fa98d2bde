/*
 * Exercises the Profile section of HomeActivity with several signed-up users on TestServer: friend
 * requests and friendships, another user's profile, post search, blocking, profile, phone and
 * password edits, logging out, and the user's own post list. A test switches the acting user with
 * use and drives screens through the click, tap, row, search and choose helpers. Outcomes are then
 * checked against the server's own state, read by reflection through server, as well as against
 * the screen. Almost every check waits with until, because server answers arrive asynchronously
 * and the main looper must run before their results show.
 */
package com.gallarex.profile

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.core.AppSession
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.Injector
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.profile.EditPhoneActivity
import com.gallarex.ui.profile.fragment.EditProfileFragment
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment
import com.gallarex.ui.profile.fragment.MyPostNewFragment
import com.gallarex.ui.profile.fragment.OtherFriendsFragment
import com.gallarex.ui.profile.fragment.SearchByPostFragment
import com.gallarex.ui.profile.fragment.SearchByUserFragment
import com.gallarex.ui.splash.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL
import java.time.Duration

/** Friends, post search, blocked users, my profile and my posts, each from the Profile section of the home screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Here app is the dependency component, not the Application; context is the Application.
     */
    private val app get() = Injector.getApplicationComponent()
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs main-looper work due within the next 300 ms of Robolectric's clock, so posted UI
     * updates and short delays take effect.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Waits until [done] holds and still holds once the answers on their way have arrived. */
    private fun until(done: () -> Boolean) = TestServer.waitFor { settle(); done() && run { Thread.sleep(150); settle(); done() } }

    /** This device now acts for [user], as after their own sign-up. */
    private fun use(user: User) = app.provideSession().run { userSession = user.accessToken!!; this.user = user; userId = user.id!! }

    /**
     * Posts as whoever the session holds. Simple posts and all other types go to different
     * repository calls, each with score 3 and feeling 5, and blockingGet waits for the server's
     * reply.
     */
    private fun post(text: String, privacy: String = "public", type: String = "simple") = app.providePostRepository().run {
        val request = ApiRequest().apply { postType = type; description = text; privacyType = privacy; score = "3"; feelingIconId = "5" }
        if (type == "simple") createSimplePost(request) else createExpPost(request)
    }.blockingGet()

    /**
     * Reads a private field by reflection; the !! makes a null field fail at once.
     */
    private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /** The part [name] of the server's in-memory state. */
    private fun server(name: String) = TestServer.server.field("state").field(name)

    /**
     * The server keys users by integer id; fields such as first, phone and password are then read
     * with field.
     */
    private fun record(user: User) = (server("users") as Map<*, *>)[user.id!!.toInt()]!!

    /**
     * A friendship is stored once per pair as the numerically sorted ids joined by a colon, so
     * users 12 and 3 give "3:12" whichever side asked.
     */
    private fun friends(a: User, b: User) = (server("friends") as Set<*>).contains(listOf(a.id!!.toInt(), b.id!!.toInt()).sorted().joinToString(":"))

    /**
     * Each request is an IntArray of sender id then receiver id; counting rather than checking
     * presence lets a duplicate show up as 2.
     */
    private fun requests(from: User, to: User) =
        (server("requests") as Map<*, *>).values.count { (it as IntArray)[0] == from.id!!.toInt() && it[1] == to.id!!.toInt() }

    /** The home screen with its Profile section open. */
    private fun profile(): Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().apply { click(R.id.buttonProfile) }

    /**
     * The fragment now in the placeHolder container, where these screens put their page.
     */
    private fun page(a: Activity) = (a as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder)!!

    /**
     * Clicks the view with this id inside this view, then settles so that its effects show.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    private fun Activity.click(id: Int) = window.decorView.click(id)

    /** The screen that [from] starts when [id] is tapped. */
    private fun open(from: Activity, id: Int): Activity {
        from.click(id)
        // The started screen is settled once more so that its first requests go out.
        return Screen.next(from)!!.also { settle() }
    }

    /** The screen that the Profile menu on [home] starts from its item [label]. */
    private fun menu(home: Activity, label: String): Activity? {
        // Menu items are found by their label text.
        home.window.decorView.tap(label)
        // Null when the item shows a dialog instead of starting a screen, which the password and
        // log-out tests rely on.
        return Screen.next(home)?.also { settle() }
    }

    /**
     * Depth-first search for a shown TextView whose text is exactly equal; hidden views are
     * skipped, and the first match in child order wins.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    private fun Activity.shows(text: String) = window.decorView.find(text) != null

    /**
     * Climbs from the label to the nearest ancestor with a click listener, so a label inside a
     * clickable row or menu item is tapped through its container. find(text)!! fails if the text
     * is not shown.
     */
    private fun View.tap(text: String) = generateSequence(find(text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick().also { settle() }

    /** The list row that shows [text]. */
    private fun View.row(text: String): View {
        // Waits for the text, since list rows appear only after the server answers.
        until { find(text) != null }
        // The row is the ancestor whose parent is the RecyclerView itself.
        return generateSequence(find(text)) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

    /** Searches for [text] once the list [list] has shown its first answer. */
    private fun View.search(text: String, list: Int = R.id.RecyclerViewSearch) {
        // Waiting for the initial load first means the results seen afterwards belong to the
        // search.
        until { findViewById<RecyclerView>(list).adapter!!.itemCount > 0 }
        // The search is triggered by the keyboard's search action, not by typing alone.
        findViewById<EditText>(R.id.editTextSearch).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
    }

    /** The user search showing [user] alone. */
    private fun View.searchUser(user: User) = apply {
        // Each test user has their own email, so the search narrows to one row, which the next
        // line waits for.
        search(user.email!!)
        until { findViewById<RecyclerView>(R.id.RecyclerViewSearch).adapter!!.itemCount == 1 }
    }

    /** The page of the tab [index] on the Friends screen, after tapping that tab. */
    private inline fun <reified T : Fragment> Activity.tab(index: Int): View {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        settle()
        // The tab's fragment is found by type among the page's children; single() fails if there
        // is none or more than one.
        return page(this).childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }

    /** Picks [item] from the drop-down list that the control [id] opens. */
    private fun Activity.choose(id: Int, item: String) {
        click(id)
        // The drop-down is a popup window holding a RecyclerView; the latest popup is the one just
        // opened.
        shadowOf(context).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView).tap(item)
    }

    /**
     * The empty-state image counts only when it is actually shown.
     */
    private fun noData(v: View) = v.findViewById<View>(R.id.imageViewNoData).isShown

    @Test
    fun searchUsersSendOrCancelRequestsAnswerThemAndUnfriend() {
        val bob = TestUsers.signUp("Bob")
        val ann = TestUsers.signUp("Ann")
        val cid = TestUsers.signUp("Cid")
        // Cid signed up last and is still the session user, so this is Cid's request to Bob, sent
        // before Ann takes over.
        app.provideFriendRepository().sendFriendRequest(ApiRequest().apply { friendId = bob.id }).blockingGet()
        use(ann)
        // Tab 2 of the Friends screen is user search.
        val search = open(profile(), R.id.linearLayoutMyFriends).tab<SearchByUserFragment>(2)
        search.searchUser(bob)
        // Add, cancel, then add again; each step is confirmed on the server before the button
        // text, ending with exactly one request from Ann.
        search.row("Bob Tester").click(R.id.buttonAddFriends)
        until { requests(ann, bob) == 1 }
        assertEquals("Requested", search.row("Bob Tester").text(R.id.buttonAddFriends))
        search.row("Bob Tester").click(R.id.buttonCancelRequest)
        until { requests(ann, bob) == 0 }
        assertEquals("Add Friend", search.row("Bob Tester").text(R.id.buttonAddFriends))
        search.row("Bob Tester").click(R.id.buttonAddFriends)
        until { requests(ann, bob) == 1 }

        use(bob)
        val home = profile()
        val friendsScreen = open(home, R.id.linearLayoutMyFriends)
        // Tab 1 lists Bob's incoming requests, from both Ann and Cid.
        val incoming = friendsScreen.tab<MyFriendsRequestSubFragment>(1)
        incoming.row("Ann Tester").click(R.id.buttonAccept)
        incoming.row("Cid Tester").click(R.id.buttonReject)
        // Accepting creates the friendship, while rejecting removes Cid's request without creating
        // one.
        until { friends(ann, bob) && requests(cid, bob) == 0 }
        assertFalse(friends(cid, bob))
        assertTrue(noData(incoming))
        // The home header's friend count updates to 1 without the screen being reopened.
        until { home.window.decorView.text(R.id.textViewMyFriends) == "1" }
        // Tab 0 is the friends list; unfriending there removes the row and leaves the empty state.
        val list = friendsScreen.tab<MyFriendsSubFragment>(0)
        list.row("Ann Tester").click(R.id.buttonUnFriend)
        until { !friends(ann, bob) }
        assertNull(list.find("Ann Tester"))
        assertTrue(noData(list))
    }

    @Test
    fun anotherUsersProfileWithItsFriendButtonsPostsAndFriends() {
        val cid = TestUsers.signUp("Cid")
        val ann = TestUsers.signUp("Ann")
        val bob = TestUsers.signUp("Bob")
        // Bob signed up last, so both posts are his: one public and one for friends only.
        post("Bob for all")
        post("Bob for friends", "friends")
        val mine = open(profile(), R.id.linearLayoutMyFriends)
        mine.tab<SearchByUserFragment>(2).searchUser(ann).row("Ann Tester").click(R.id.textViewName)
        val annsPage = Screen.next(mine)!!
        until { annsPage.findViewById<View>(R.id.buttonAddFriends).isShown }
        // On a stranger's page the chat icon is hidden and the friends list is refused with a
        // message.
        assertEquals(View.INVISIBLE, annsPage.findViewById<View>(R.id.appCompatImageViewChat).visibility)
        annsPage.click(R.id.layoutFriends)
        assertTrue(annsPage.shows(context.getString(R.string.msg_only_friend_can_view_friends_list)))
        annsPage.click(R.id.buttonAddFriends)
        until { requests(bob, ann) == 1 }
        assertTrue(annsPage.findViewById<View>(R.id.buttonCancelFriendRequest).isShown)

        use(cid)
        // Cid requests Ann, so Ann now has two incoming requests, from Bob and from Cid.
        app.provideFriendRepository().sendFriendRequest(ApiRequest().apply { friendId = ann.id }).blockingGet()
        use(ann)
        val friendsScreen = open(profile(), R.id.linearLayoutMyFriends)
        val incoming = friendsScreen.tab<MyFriendsRequestSubFragment>(1)
        incoming.row("Bob Tester").click(R.id.textViewName)
        val bobsPage = Screen.next(friendsScreen)!!
        until { bobsPage.shows("Bob for all") }
        assertEquals("Bob Tester's Profile", bobsPage.window.decorView.text(R.id.textViewTitleToolbar))
        // Before they are friends only Bob's public post shows; accepting from his page reveals
        // the friends-only post and the chat icon.
        assertFalse(bobsPage.shows("Bob for friends"))
        bobsPage.click(R.id.buttonAccept)
        until { friends(ann, bob) && bobsPage.shows("Bob for friends") }
        assertTrue(bobsPage.findViewById<View>(R.id.appCompatImageViewChat).isShown)
        bobsPage.click(R.id.layoutFriends)
        val bobsFriends = Screen.next(bobsPage)!!
        // Now that they are friends, layoutFriends opens Bob's friends list, which contains Ann.
        assertTrue(page(bobsFriends) is OtherFriendsFragment)
        until { bobsFriends.shows("Ann Tester") }
        bobsPage.click(R.id.buttonUnFriend)
        // Unfriending from the profile page closes it.
        until { bobsPage.isFinishing }
        assertFalse(friends(ann, bob))

        // The incoming tab still shows Cid's row; rejecting from Cid's page closes that page and
        // leaves no request.
        incoming.row("Cid Tester").click(R.id.textViewName)
        val cidsPage = Screen.next(friendsScreen)!!
        until { cidsPage.findViewById<View>(R.id.buttonReject).isShown }
        cidsPage.click(R.id.buttonReject)
        until { cidsPage.isFinishing }
        assertEquals(0, requests(cid, ann))

        friendsScreen.tab<SearchByUserFragment>(2).searchUser(cid).row("Cid Tester").click(R.id.textViewName)
        val again = Screen.next(friendsScreen)!!
        until { again.findViewById<View>(R.id.buttonAddFriends).isShown }
        // Ann's request to Cid is sent behind the open page, so its Add Friend button is out of
        // date; tapping it brings the server's "already sent" reply, and the count stays at 1.
        app.provideFriendRepository().sendFriendRequest(ApiRequest().apply { friendId = cid.id }).blockingGet()
        again.click(R.id.buttonAddFriends)
        until { again.shows("Request already sent") }
        assertEquals(1, requests(ann, cid))
    }

    @Test
    fun searchPostsByTextTypeAndPrivacy() {
        TestUsers.signUp("Bob")
        // A tag from the clock keeps these posts apart from any left by other tests.
        val tag = "qz${System.nanoTime()}"
        post("$tag simple")
        post("$tag expects", type = "expectation")
        post("$tag hidden", "private")
        TestUsers.signUp("Ann")
        post("$tag mine", "private")
        val screen = open(profile(), R.id.linearLayoutRemainingPost)
        val results = page(screen).childFragmentManager.fragments.single() as SearchByPostFragment
        fun found() = results.posts.map { it.postDesc }
        results.requireView().search(tag, R.id.recyclerViewPost)
        // Results come newest first and include Ann's own private post, but not Bob's private one.
        until { found() == listOf("$tag mine", "$tag expects", "$tag simple") }
        screen.choose(R.id.editTextFeedPrivType, "Private")
        until { found() == listOf("$tag mine") }
        screen.choose(R.id.editTextFeedPrivType, "All")
        until { found().size == 3 }
        // The privacy filter is back on All here, so only the type filter narrows the list.
        screen.choose(R.id.editTextFeedType, "Expectation")
        until { found() == listOf("$tag expects") }
        // A search with no match empties the list and shows the empty state.
        results.requireView().search("$tag nothing", R.id.recyclerViewPost)
        until { found().isEmpty() }
        assertTrue(noData(results.requireView()))
    }

    @Test
    fun blockAPostsAuthorFromTheirProfileThenUnblock() {
        val bob = TestUsers.signUp("Bob")
        post("Bob says hi")
        val ann = TestUsers.signUp("Ann")
        val home = profile()
        val friendsScreen = open(home, R.id.linearLayoutMyFriends)
        val search = friendsScreen.tab<SearchByUserFragment>(2).searchUser(bob)
        search.row("Bob Tester").click(R.id.textViewName)
        val bobsPage = Screen.next(friendsScreen)!!
        // The post's more button opens a dialog whose Block item blocks its author.
        bobsPage.window.decorView.row("Bob says hi").click(R.id.imageViewMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewBlock).performClick()
        until { bobsPage.isFinishing }
        // The blocked user also drops out of the search results that are still open.
        until { search.find("Bob Tester") == null }
        // Blocks are IntArrays with the blocker's id first.
        fun blocks() = (server("blocks") as Map<*, *>).values.count { (it as IntArray)[0] == ann.id!!.toInt() }
        assertEquals(1, blocks())

        val blocked = menu(home, "Blocked Users")!!
        blocked.window.decorView.row("Bob Tester").click(R.id.buttonUnBlock)
        until { blocks() == 0 }
        assertTrue(noData(blocked.window.decorView))
        // Reopening the list confirms that the empty state reflects the server and not just the
        // removed row.
        val reopened = menu(home, "Blocked Users")!!
        until { noData(reopened.window.decorView) }
    }

    @Test
    fun myProfileAndEditingItWithAPhoto() {
        val bob = TestUsers.signUp("Bob")
        val ann = TestUsers.signUp("Ann")
        post("One")
        post("Two", "private")
        app.provideFriendRepository().sendFriendRequest(ApiRequest().apply { friendId = bob.id }).blockingGet()
        use(bob)
        // Bob accepts through the repository, so Ann has one friend before her profile opens.
        val request = app.provideFriendRepository().getIncomingRequest(ApiRequest()).blockingGet().responseBody!!.data!!.single()
        app.provideFriendRepository().acceptFriendRequest(ApiRequest().apply { requestId = request.requestId.toString() }).blockingGet()
        use(ann)
        val home = profile()
        val header = home.window.decorView
        // Ann's post count includes her private post, so it is 2.
        until { header.text(R.id.textViewMyPost) == "2" && header.text(R.id.textViewMyFriends) == "1" }
        assertEquals("Ann Tester", header.text(R.id.textViewName))
        assertEquals(ann.email, header.text(R.id.textViewEmail))

        val edit = open(home, R.id.appCompatImageViewEdit)
        edit.type(R.id.editTextFirstName, "Ann2")
        // The first-name field's input rules drop "Ann2" entirely.
        assertEquals("", edit.window.decorView.text(R.id.editTextFirstName))
        edit.click(R.id.buttonSave)
        assertTrue(edit.shows(context.getString(R.string.val_please_first_name)))
        edit.type(R.id.editTextFirstName, "Annabel")
        edit.type(R.id.editTextLastName, "Te")
        edit.click(R.id.buttonSave)
        assertTrue(edit.shows(context.getString(R.string.val_last_name)))
        // The empty first name and then the too-short last name are both refused on the device, so
        // the server still has Ann.
        assertEquals("Ann", record(ann).field("first"))

        edit.click(R.id.imageViewProfile)
        val started = shadowOf(edit).nextStartedActivityForResult
        // The picker is built as a real activity so that its own request to the system can be
        // answered below.
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        // A small red JPEG in the cache directory is the file handed back as the pick.
        val photo = File(context.cacheDir, "me.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The picker's outgoing request is answered with the file as clipData.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(photo)) })
        settle()
        picker.click(R.id.textViewDone)
        until { picker.isFinishing }
        // The picker's result is passed back to the edit screen by hand, since built activities do
        // not pass results to each other here.
        shadowOf(edit).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        // These bytes must match what the server later serves at the new profile icon URL.
        val chosen = File((page(edit) as EditProfileFragment).selectImage).readBytes()
        edit.type(R.id.editTextLastName, "Tester")
        edit.click(R.id.buttonSave)
        until { edit.isFinishing }
        assertEquals("Annabel", record(ann).field("first"))
        assertTrue(app.provideSession().user!!.profileIcon!!.contains("/s3/gallarex/profile_images/"))
        assertArrayEquals(chosen, URL(app.provideSession().user!!.profileIcon).readBytes())
        until { header.text(R.id.textViewName) == "Annabel Tester" }
    }

    @Test
    fun changingThePhoneNeedsTheCodeSentToIt() {
        val ann = TestUsers.signUp("Ann")
        val edit = open(profile(), R.id.appCompatImageViewEdit)
        // Tapping the phone field opens a separate screen for changing the number.
        val phone = open(edit, R.id.editTextPhoneNumber)
        assertTrue(phone is EditPhoneActivity)
        phone.type(R.id.editTextCountryCode, "+1")
        phone.type(R.id.editTextPhoneNumber, "123")
        phone.click(R.id.fabNext)
        // A three-digit number fails validation before any code is sent.
        assertTrue(phone.shows(context.getString(R.string.val_please_valide_phone_number)))
        // A 7 followed by nanoTime mod 10^9, so the number differs from run to run.
        val number = "7${System.nanoTime() % 1000000000}"
        phone.type(R.id.editTextPhoneNumber, number)
        phone.click(R.id.fabNext)
        until { phone.shows("+1 $number") }
        // The server keeps the last code for each full number, with the country code's digits
        // first and no plus sign.
        val otp = TestServer.server.lastOtp("1$number")!!
        fun enter(code: String) {
            // Each of the four boxes takes one digit of the code.
            listOf(R.id.editTextOne, R.id.editTextTwo, R.id.editTextThree, R.id.editTextFour).forEachIndexed { i, id -> phone.type(id, code[i].toString()) }
            phone.click(R.id.fabNext)
        }
        // Adding one to each digit modulo 10 gives a code that is wrong in every place; for
        // example, 4095 becomes 5106.
        enter(otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        until { phone.shows("Invalid OTP") }
        assertFalse(phone.isFinishing)
        // A wrong code leaves the screen open and the stored phone unchanged.
        assertEquals(ann.phone, record(ann).field("phone"))
        enter(otp)
        until { phone.isFinishing }
        assertEquals(number, record(ann).field("phone"))
        // Once the phone screen closes, the edit screen shows the new number.
        assertEquals(number, edit.window.decorView.text(R.id.editTextPhoneNumber))
    }

    @Test
    fun changePasswordNeedsTheRightOldPassword() {
        val ann = TestUsers.signUp("Ann")
        val home = profile()
        fun change(old: String, new: String, confirm: String) {
            // Change Password opens a dialog rather than a screen, so menu returns null.
            assertNull(menu(home, "Change Password"))
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.editTextCurrentPassword).setText(old)
            dialog.findViewById<EditText>(R.id.editTextNewPassword).setText(new)
            dialog.findViewById<EditText>(R.id.editTextConfirmPassword).setText(confirm)
            dialog.findViewById<View>(R.id.buttonSubmit).performClick()
            settle()
        }
        change(TestUsers.PASSWORD, "newpass1", "newpass2")
        // New and confirm values that differ are refused on the device with a toast, without
        // asking the server.
        assertEquals(context.getString(R.string.val_password_mismatch), ShadowToast.getTextOfLatestToast())
        change("wrongpass", "newpass1", "newpass1")
        until { home.shows("Old password is wrong") }
        // A wrong old password brings the server's message and leaves its record unchanged.
        assertEquals(TestUsers.PASSWORD, record(ann).field("password"))
        change(TestUsers.PASSWORD, "newpass1", "newpass1")
        until { home.shows("Password has been changed successfully") }
        assertEquals("newpass1", record(ann).field("password"))
    }

    @Test
    fun logOutAsksFirstThenTheNextStartShowsTheLogin() {
        val ann = TestUsers.signUp("Ann")
        val home = profile()
        // Log Out asks first; answering No starts nothing.
        assertNull(menu(home, "Log Out"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonNo).performClick()
        settle()
        assertNull(shadowOf(home).nextStartedActivity)
        assertNull(menu(home, "Log Out"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonYes).performClick()
        until { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Answering Yes removes the token on the server and clears both the session user and the
        // stored user JSON.
        assertFalse((server("tokens") as Map<*, *>).containsKey(ann.accessToken))
        assertNull(app.provideSession().user)
        assertEquals("", app.provideAppPreferences().getString(AppSession.USER_JSON))
        // A fresh start from SplashActivity then goes straight to the login screen.
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun myPostsFilteredByTypePrivacyAndText() {
        TestUsers.signUp("Bob")
        post("Bob's own post")
        TestUsers.signUp("Ann")
        post("Morning run")
        post("Rain tomorrow", "friends", "expectation")
        post("Private diary", "private")
        val screen = open(profile(), R.id.linerLayoutMyPost)
        val mine = page(screen) as MyPostNewFragment
        fun shown() = mine.posts.map { it.postDesc }
        // Only Ann's posts show, newest first, including her friends-only and private ones.
        until { shown() == listOf("Private diary", "Rain tomorrow", "Morning run") }
        screen.choose(R.id.editTextFeedType, "Expectation")
        until { shown() == listOf("Rain tomorrow") }
        screen.choose(R.id.editTextFeedType, "All")
        until { shown().size == 3 }
        screen.choose(R.id.editTextFeedPrivType, "Private")
        until { shown() == listOf("Private diary") }
        screen.choose(R.id.editTextFeedPrivType, "All")
        until { shown().size == 3 }
        mine.requireView().search("run", R.id.recyclerViewPost)
        until { shown() == listOf("Morning run") }
        mine.requireView().search("nothing like this", R.id.recyclerViewPost)
        until { shown().isEmpty() }
        assertTrue(noData(mine.requireView()))
        // Ten more posts make thirteen in all.
        repeat(9) { post("Note $it") }
        post("Swim in the river")
        // An empty search reloads from the start, which shows ten posts, so the first page holds
        // ten.
        screen.findViewById<EditText>(R.id.editTextSearch).run { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        until { shown().size == 10 }
        val scroll = screen.findViewById<NestedScrollView>(R.id.mScrollView)
        // Scrolling to the bottom of the content is what asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        // Android tells the scroll listeners when it next draws, which Robolectric does not do.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        // The next page adds the remaining three.
        until { shown().size == 13 }
        mine.requireView().search("river", R.id.recyclerViewPost)
        until { shown() == listOf("Swim in the river") }
    }
}
