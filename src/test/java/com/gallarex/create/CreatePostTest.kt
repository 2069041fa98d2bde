/*
 * Drives every create-post flow end to end under Robolectric, from the feed's "What's up?" box
 * through the create screens, the helper screens they open for results, and CreatePostService,
 * against the TestServer. Screens are started with start() and registered in the screens map, so
 * that open(), back() and leave() can move the earlier screen's lifecycle the way Android would.
 * Helpers such as result(), choose() and pickDateTime() act inside the screens and dialogs a
 * control opens, then call settle() so posted UI work runs. Robolectric does not run started
 * services, so runService() builds the CreatePostService from the intent the app queued and waits
 * for it to stop itself. inFeed() then checks what the server returned and what the feed shows.
 */
package com.gallarex.create

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.data.pojo.User
import com.gallarex.data.request.ApiRequest
import com.gallarex.core.Common
import com.gallarex.di.Injector
import com.gallarex.pojo.Post
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.commonpost.service.CreatePostService
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment
import com.gallarex.ui.imagePicker.fragment.VideoTrimmerFragment
import com.gallarex.ui.profile.fragment.PrayFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import java.io.File
import java.net.URL
import java.time.Duration

/** Creating posts of every type from the feed, through the create screens, their helper screens and CreatePostService. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by 300 ms and runs every task that comes due, so
     * animations, posted runnables and short delays finish; every helper that acts on the UI calls
     * it afterwards.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Every screen here is expected to host its content fragment in R.id.placeHolder; the casts
     * throw if the activity is not an AppCompatActivity or if the fragment is not a BaseFragment.
     */
    private fun page(a: Activity) = (a as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.placeHolder) as BaseFragment

    /**
     * Controllers of the screens started through start(), keyed by their activity; open(), back()
     * and leave() look their screen up here, so any screen they touch must have been started
     * through start().
     */
    private val screens = mutableMapOf<Activity, ActivityController<*>>()

    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { screens[it.get()] = it; settle() }.get()

    /** The screen [from] started, shown as Android shows it: [from] is stopped below it (which also ends its exit transition). */
    private fun open(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // The new screen is fully set up before its opener is paused and stopped.
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).also { screens[from]!!.pause().stop() }
    }

    /** [to] comes back to the front once the screen above it has closed. */
    private fun back(to: Activity) = screens[to]!!.restart().resume().also { settle() }

    /**
     * The back press must finish the screen, otherwise the assertion fails before the screen below
     * is brought back.
     */
    private fun leave(screen: Activity, to: Activity) = screen.onBackPressed().also { assertTrue(screen.isFinishing); back(to) }

    private fun home(): HomeActivity = start(HomeActivity::class.java)

    private fun feed(home: HomeActivity) = page(home) as HomePostFragment

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { settle() }

    /** The row at [position] of the list [id], or the view [child] inside it. */
    private fun Activity.row(id: Int, position: Int, child: Int = View.NO_ID): View {
        val list = findViewById<RecyclerView>(id)
        // A view holder exists only once the row is bound and laid out, so the wait settles on
        // every poll to let layout and server answers arrive.
        TestServer.waitFor { settle(); list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return if (child == View.NO_ID) row else row.findViewById(child)
    }

    /** Picks [item] from the drop-down list that the control [id] opens. */
    private fun Activity.choose(id: Int, item: String) {
        click(id)
        // The drop-down is the most recent popup window the application opened. Only rows already
        // laid out (childCount) are searched, and first() throws if no row has exactly that text.
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        settle()
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemtext) }.first { it.text == item }.performClick()
        settle()
    }

    /** The screen [from] opened for a result: [act] on it, then hand its result back as Android does. */
    private fun result(from: Activity, act: Activity.() -> Unit) {
        val started = shadowOf(from).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val screen = start(type, started.intent)
        screen.act()
        // The act block must end with something that finishes the screen, otherwise this wait does
        // not end.
        TestServer.waitFor { screen.isFinishing }
        // Hands the finished screen's result code and data to the opener as its activity result,
        // the way Android returns it when a screen closes.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** The create screen has closed and [home] is back; plays the host's part for the CreatePostService it started, until the service stops itself. */
    private fun runService(home: Activity) {
        back(home)
        val intent = shadowOf(app).nextStartedService
        assertEquals(CreatePostService::class.java.name, intent.component!!.className)
        // Flags 0 and start id 1: the service is given the single intent the create screen queued,
        // as a first start.
        val service = Robolectric.buildService(CreatePostService::class.java, intent).create().startCommand(0, 1).get()
        // Waits only for stopSelf; the service is never destroyed here. The limit passed is larger
        // than in the plain waitFor calls elsewhere.
        TestServer.waitFor(20000) { shadowOf(service).isStoppedBySelf }
    }

    private fun inFeed(home: HomeActivity, text: String): Post {
        // First waits until the feed fragment's loaded posts contain the text, then checks that
        // the rendered screen shows it too, using the rendered description as the failure message.
        TestServer.waitFor { settle(); feed(home).posts.any { it.postDesc == text } }
        settle()
        val shown = Screen.describe(home)
        assertTrue(shown, shown.contains(text))
        return feed(home).posts.first { it.postDesc == text }
    }

    /** The texts of the hints the screen highlights (MaterialTapTargetPrompt), e.g. a check that failed. */
    private fun prompts(a: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Walks the whole decor view tree; only PromptView instances count, and only their
            // primary text is collected.
            if (v is MaterialTapTargetPrompt.PromptView) out += v.promptOptions.primaryText.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /** Chooses today and the current time in the date-and-time sheet that [id] opens. */
    private fun Activity.pickDateTime(id: Int) {
        click(id)
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet stays open while the date and time pickers come up over it, so its views can
        // still be clicked afterwards.
        sheet.findViewById<View>(R.id.lineraLayoutSelectDate).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        sheet.findViewById<View>(R.id.lineraLayoutSelectTime).performClick()
        settle()
        // The time picker is a fragment in the page's child fragment manager under this tag. Its
        // OK button comes from a library layout, so its id is looked up by name.
        val time = page(this).childFragmentManager.findFragmentByTag("Datepickerdialog")!!
        time.requireView().findViewById<View>(resources.getIdentifier("mdtp_ok", "id", packageName)).performClick()
        settle()
        // Saving the sheet is what writes the chosen date and time back to the screen.
        sheet.findViewById<View>(R.id.buttonSave).performClick()
        settle()
    }

    /** [count] quick taps of a finger (the pray icon reads them with a GestureDetector: one toggles, two open the icons). */
    private fun tap(v: View, count: Int = 1) {
        val t = SystemClock.uptimeMillis()
        for (i in 0 until count) {
            // Taps are spaced 100 ms apart, and each lasts 50 ms. For count = 2 the downs fall at
            // t and t+100 and the ups at t+50 and t+150, close enough for the GestureDetector to
            // read a double tap. The point (5, 5) lies inside the view.
            v.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            v.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100 + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        }
        settle()
    }

    private fun photo(name: String) = File(app.cacheDir, name).apply {
        // A 64 × 48 solid blue bitmap saved as JPEG at quality 90 into the app's cache directory;
        // the returned File is the one written.
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Answers the system's file chooser that ImagePickerActivity opens with [files], then confirms the selection. */
    private fun Activity.pickFiles(vararg files: File) {
        val chooser = shadowOf(this).nextStartedActivityForResult
        // The first file makes the clip and the rest are added as further items, so at least one
        // file must be passed. Returning several items is how a multiple selection arrives.
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(this).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        settle()
    }

    /** [name] and friends of theirs, made on the server through the app's repositories; the session holds [name]. */
    private fun userWithFriends(name: String, vararg names: String): Pair<User, List<User>> {
        val users = Injector.getApplicationComponent().provideUserRepository()
        val friends = Injector.getApplicationComponent().provideFriendRepository()
        // The friends sign up first and the owner last, so the owner's sign-up leaves the session
        // holding the owner before the loop starts.
        val pals = names.map { TestUsers.signUp(it) }
        val me = TestUsers.signUp(name)
        for (pal in pals) {
            friends.sendFriendRequest(ApiRequest().apply { userId = me.id; friendId = pal.id }).blockingGet()
            users.login(ApiRequest().apply { email = pal.email; password = TestUsers.PASSWORD }).blockingGet()
            // Each friend is new and has only this one pending request, so the first item on page
            // 1 is the request just sent.
            val request = friends.getIncomingRequest(ApiRequest().apply { userId = pal.id; page = "1" }).blockingGet().responseBody!!.data!![0]
            friends.acceptFriendRequest(ApiRequest().apply { userId = pal.id; requestId = request.requestId.toString() }).blockingGet()
            // Logs the owner back in each round, so after the loop the session holds the owner
            // again, as the KDoc promises.
            users.login(ApiRequest().apply { email = me.email; password = TestUsers.PASSWORD }).blockingGet()
        }
        return me to pals
    }

    /** The create screen that [id] in the feed's "What's up?" box opens (the typed ones sit behind its "more" button). */
    private fun create(home: HomeActivity, id: Int): Activity {
        if (id != R.id.editTextWriteYourMessage) home.click(R.id.imageViewMore)
        home.click(id)
        return open(home)
    }

    /**
     * Clicks only when the box is unchecked, so the result is always a ticked box, even if it was
     * already ticked.
     */
    private fun Activity.tick(id: Int) = findViewById<CheckBox>(id).run { if (!isChecked) performClick() }.also { settle() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The hints that [action] newly highlights on [a]. */
    private fun hints(a: Activity, action: () -> Unit): List<String> {
        val before = prompts(a)
        action()
        settle()
        // Kotlin's list minus drops every element found in before. A hint that was already showing
        // is therefore not counted again, and only prompts that newly appear are returned.
        return prompts(a) - before
    }

    private fun locatedIn(lat: Double, lng: Double) {
        // The permission is granted, the GPS provider is enabled, and a last-known fix stamped
        // with the current time is set, so the screen can read a location without waiting for
        // updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /**
     * The feeling-score list fills from the server, so rows can be clicked only after its adapter
     * has items.
     */
    private fun scoresShown(a: Activity) = TestServer.waitFor { settle(); a.findViewById<RecyclerView>(R.id.recyclerViewScore).adapter!!.itemCount > 0 }

    @Test
    fun simplePostFromTheFeedBoxShowsInTheFeed() {
        TestUsers.signUp("Sam")
        val home = home()
        val simple = create(home, R.id.editTextWriteYourMessage)
        assertTrue(page(simple) is SimpleCreatePostFragment)
        simple.type(R.id.editTextWriteYourMessage, "Coffee with the team")
        simple.click(R.id.buttonPost)
        // Posting closes the create screen at once; the upload itself is left to the service that
        // runService drives.
        assertTrue(simple.isFinishing)
        runService(home)
        assertEquals("simple", inFeed(home, "Coffee with the team").postTypeString)
    }

    @Test
    fun simplePostHandsTextTagsPhotoAndPlaceToAResolution() {
        // second is the list of the two friends, in the order they were named; the owner stays
        // logged in.
        val (pal, zed) = userWithFriends("Rae", "Pal", "Zed").second
        locatedIn(48.85, 2.35)
        val home = home()
        val simple = create(home, R.id.editTextWriteYourMessage)
        simple.type(R.id.editTextWriteYourMessage, "Read twelve books")
        simple.click(R.id.imageViewTag)
        result(simple) {
            val list = findViewById<RecyclerView>(R.id.RecyclerViewFriends)
            // The count must hold once the answers on their way (the next page the list asks for) have come.
            fun shows(count: Int) = TestServer.waitFor { settle(); list.adapter!!.itemCount == count && run { Thread.sleep(150); settle(); list.adapter!!.itemCount == count } }
            // Picks the row whose name begins with the friend's first name; single() fails if no
            // row or several rows match.
            fun tick(friend: User) = (0 until list.adapter!!.itemCount).map { row(R.id.RecyclerViewFriends, it) }
                .single { it.findViewById<TextView>(R.id.textViewName).text.startsWith(friend.firstname!!) }.performClick()
            // Both friends show, then the search narrows the list to one; clearing it brings both
            // back, and the tick on the first stays.
            shows(2)
            type(R.id.editTextSearch, "zed")
            findViewById<EditText>(R.id.editTextSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            shows(1)
            tick(zed)
            type(R.id.editTextSearch, "")
            shows(2)
            tick(pal)
            // The done menu item returns the ticked friends to the create screen as its result.
            shadowOf(this).clickMenuItem(R.id.done)
        }
        simple.click(R.id.imageViewLocation)
        result(simple) {
            type(R.id.editTextSearch, "tower")
            row(R.id.recyclerViewSearchLocation, 0).performClick()
            settle()
            assertEquals("Eiffel Tower, Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France", text(R.id.editTextSearch))
            click(R.id.buttonDone)
        }
        simple.click(R.id.imageViewCamera)
        result(simple) {
            pickFiles(photo("desk.jpg"))
            click(R.id.textViewDone)
        }
        // The local file is read before the screen closes, so its bytes can be compared with the
        // uploaded copy.
        val photo = File((page(simple) as SimpleCreatePostFragment).imageVideos.single().fileUrl).readBytes()
        simple.click(R.id.imageViewMoreNew)
        simple.click(R.id.textViewResolution)
        val resolution = open(simple)
        // Opening the resolution screen finishes the simple screen; the resolution screen must
        // still show the text, both tags and the place it carried over.
        assertTrue(simple.isFinishing)
        val shown = Screen.describe(resolution)
        assertTrue(shown, listOf("Resolution", "Read twelve books", "@${pal.firstname}", "@${zed.firstname}", "Eiffel Tower").all { it in shown })
        scoresShown(resolution)
        // Only the feeling row at position 3 is clicked here; the resolution screen also needs a
        // date and time and the freeze tick before it posts.
        resolution.row(R.id.recyclerViewScore, 3, R.id.rowLayoutMain).performClick()
        resolution.pickDateTime(R.id.buttonSelect)
        resolution.tick(R.id.checkBoxFreez)
        resolution.click(R.id.buttonPost)
        runService(home)
        val post = inFeed(home, "Read twelve books")
        assertEquals("resolution", post.postTypeString)
        assertEquals("Eiffel Tower", post.postLocation.location)
        assertEquals(setOf(pal.id, zed.id), post.taggedUser.map { it.id }.toSet())
        // The uploaded image is served from an "/s3/" path and must match the picked file byte for
        // byte.
        assertTrue(post.postImages.single().fileUrl!!.contains("/s3/"))
        assertArrayEquals(photo, URL(post.postImages.single().fileUrl).readBytes())
    }

    @Test
    fun predictionWithAChosenFeelingPrayIconAndDueTime() {
        TestUsers.signUp("Pia")
        val home = home()
        val prediction = create(home, R.id.textViewPrediction)
        assertTrue(Screen.describe(prediction).contains("Prediction"))
        scoresShown(prediction)
        prediction.type(R.id.editTextWriteYourMessage, "Rain all weekend")
        prediction.click(R.id.textViewMore)
        // The feeling list opens as its own screen; clicking row 8 returns that feeling, which the
        // label then shows as "Excited".
        result(prediction) { row(R.id.recyclerViewScore, 8, R.id.rowLayoutMain).performClick() }
        assertEquals("Excited", prediction.text(R.id.textViewExpTypeSelect))
        var icon = ""
        // A double tap on the pray icon opens the icon list. The test waits for all six icons to
        // load, records the drawable of the third and picks it.
        tap(prediction.findViewById(R.id.imageViewPray), 2)
        result(prediction) {
            TestServer.waitFor { settle(); (page(this) as PrayFragment).prays.size == 6 }
            icon = (page(this) as PrayFragment).prays[2].scoreDrwable!!
            row(R.id.recyclerViewPrays, 2, R.id.constraintLayoutMain).performClick()
        }
        // A single tap then turns praying on, which the post later reports as isPray "1".
        tap(prediction.findViewById(R.id.imageViewPray))
        prediction.pickDateTime(R.id.buttonSelect)
        assertTrue(prediction.text(R.id.textViewDateAndTime).isNotEmpty())
        prediction.tick(R.id.checkBoxFreez)
        prediction.click(R.id.buttonPost)
        runService(home)
        val post = inFeed(home, "Rain all weekend")
        assertEquals(listOf("prediction", "5", "Excited", icon, "1"), listOf(post.postTypeString, post.score, post.feelingName, post.prayIcon, post.isPray))
    }

    /**
     * Creates the expectation straight through the post repository as the logged-in user. Its
     * reality time is already in the past, so the post is due to be checked.
     */
    private fun dueExpectation(text: String) = Injector.getApplicationComponent().providePostRepository().createExpPost(ApiRequest().apply {
        userId = Injector.getApplicationComponent().provideSession().user!!.id; postType = "expectation"; description = text
        feelingIconId = "8"; score = "4"; realityDatetime = "2020-01-01 10:00:00"; privacyType = "public"; isFreez = "1"
    }).blockingGet()

    /** The Reality tab's pending list, and the reality screen that the check button of its only post opens. */
    private fun openCheck(home: HomeActivity): Pair<CheckRealityFragment, Activity> {
        (home.findViewById<View>(R.id.buttonFeed).parent as View).findViewById<View>(R.id.buttonCheckReality).performClick()
        settle()
        val pending = page(home) as CheckRealityFragment
        // The user is new, so the only pending post is the one dueExpectation made.
        TestServer.waitFor { settle(); pending.posts.size == 1 }
        home.row(R.id.recyclerViewPost, 0, R.id.buttonCheck).performClick()
        return pending to open(home)
    }

    private fun Activity.postReality(text: String) {
        // Sets accuracy 70 and type "Right" from their drop-downs, the text, feeling row 2 and the
        // freeze tick, then posts.
        choose(R.id.editTextPer, "70")
        choose(R.id.editTextType, "Right")
        type(R.id.editTextWriteYourMessage, text)
        scoresShown(this)
        row(R.id.recyclerViewScore, 2, R.id.rowLayoutMain).performClick()
        tick(R.id.checkBoxFreez)
        click(R.id.buttonPost)
    }

    @Test
    fun checkingRealityTakesThePostOffThePendingList() {
        TestUsers.signUp("Cal")
        dueExpectation("Pass the driving test")
        val home = home()
        val (pending, check) = openCheck(home)
        // Posting before any field is filled raises exactly one hint, the one asking for the
        // accuracy.
        assertEquals(listOf("Mark the accuracy level of your Expectation"), hints(check) { check.click(R.id.buttonPost) })
        check.postReality("Passed on the first try")
        runService(home)
        TestServer.waitFor { settle(); pending.posts.isEmpty() }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.imageViewNoData).visibility)
        home.click(R.id.buttonFeed)
        val reality = inFeed(home, "Passed on the first try").checkReality
        // The server returns the percentage as a number and the result type in lower case.
        assertEquals(listOf<Any?>(70, "right"), listOf(reality.percentage, reality.resultType))
    }

    @Test
    fun aRefusedPostDoesNotHoldUpThePostQueuedBehindIt() {
        val me = TestUsers.signUp("Rex")
        dueExpectation("Win the raffle")
        val home = home()
        val (pending, check) = openCheck(home)
        check.postReality("Won a mug")
        // The reality's service intent is taken but not yet run; deleting the expectation on the
        // server first makes that queued post fail.
        val refused = shadowOf(app).nextStartedService
        Injector.getApplicationComponent().providePostRepository().deletePost(ApiRequest().apply { userId = me.id; postId = pending.posts[0].id }).blockingGet()
        back(home)
        home.click(R.id.buttonFeed)
        val simple = create(home, R.id.editTextWriteYourMessage)
        simple.type(R.id.editTextWriteYourMessage, "Back to the drawing board")
        simple.click(R.id.buttonPost)
        back(home)
        // One service instance gets both intents in order, start ids 1 and 2. It must still post
        // the second and stop itself after the first is refused.
        val service = Robolectric.buildService(CreatePostService::class.java, refused).create().startCommand(0, 1)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        TestServer.waitFor { shadowOf(service.get()).isStoppedBySelf }
        inFeed(home, "Back to the drawing board")
        assertTrue(feed(home).posts.none { it.postDesc == "Won a mug" })
    }

    @Test
    fun dreamAndItsRealityConnection() {
        TestUsers.signUp("Dee")
        val home = home()
        val dream = create(home, R.id.textViewDream)
        dream.type(R.id.editTextWriteYourMessage, "Flying over the sea")
        dream.choose(R.id.textViewResultType, "Neutral")
        dream.tick(R.id.checkBoxFreez)
        dream.click(R.id.buttonPost)
        runService(home)
        val original = inFeed(home, "Flying over the sea")
        assertEquals(listOf("dream", "neutral"), listOf(original.postTypeString, original.endResult))
        // The row is found by the dream post's position in the loaded feed, so row() scrolls to
        // nothing and just waits for that holder.
        home.row(R.id.recyclerViewPost, feed(home).posts.indexOfFirst { it.id == original.id }, R.id.buttonCheckReality).performClick()
        val reality = open(home)
        reality.type(R.id.editTextWriteYourMessage, "Took the ferry to the island")
        reality.choose(R.id.textViewResultType, "Past Event")
        reality.tick(R.id.checkBoxFreez)
        reality.click(R.id.buttonPost)
        runService(home)
        val post = inFeed(home, "Took the ferry to the island")
        // A reality posted from a dream keeps the dream type and is marked with dreamReality "1".
        assertEquals(listOf("dream", "1"), listOf(post.postTypeString, post.dreamReality))
        val button = home.row(R.id.recyclerViewPost, feed(home).posts.indexOfFirst { it.id == post.id }, R.id.buttonCheckReality) as TextView
        assertEquals("See Original Post", button.text.toString())
        button.performClick()
        // On the reality post, the button leads back to the dream, passing its id as the "postId"
        // extra.
        assertEquals(original.id, shadowOf(home).nextStartedActivity.getStringExtra("postId"))
    }

    @Test
    fun karmaInFreeTextAndFromTheTemplate() {
        TestUsers.signUp("Kai")
        val home = home()
        var karma = create(home, R.id.textViewKarma)
        karma.type(R.id.editTextWriteYourMessage, "Returned a lost wallet")
        karma.type(R.id.editTextActionMessage, "Walked it to the owner")
        karma.type(R.id.editTextReActionMessage, "Got a big hug")
        karma.tick(R.id.checkBoxFreez)
        karma.click(R.id.buttonPost)
        runService(home)
        val free = inFeed(home, "Returned a lost wallet")
        assertEquals(listOf("karma", "Walked it to the owner", "Got a big hug"), listOf(free.postTypeString, free.action, free.reaction))
        karma = create(home, R.id.textViewKarma)
        // Ticking this box switches the screen to its template. The description is then built from
        // the typed name and the two chosen phrases, which is why the feed looks for the joined
        // sentence.
        karma.click(R.id.checkboxVisibility)
        karma.type(R.id.editTextMeName, "Kai")
        karma.choose(R.id.editTextBringsHelped, "helped")
        karma.choose(R.id.editTextMe, "my family")
        karma.type(R.id.editTextActionMessage, "Cooked dinner")
        karma.type(R.id.editTextReActionMessage, "Everyone smiled")
        karma.choose(R.id.textViewResultType, "Negative")
        karma.tick(R.id.checkBoxFreez)
        karma.click(R.id.buttonPost)
        runService(home)
        assertEquals("negative", inFeed(home, "Kai Karma helped my family").endResult)
        // With the saved post visibility set to "private", a newly opened karma screen starts with
        // the pray box unticked.
        Injector.getApplicationComponent().provideAppPreferences().putString(Common.POST_VISIBILITY, "private")
        assertFalse(create(home, R.id.textViewKarma).findViewById<CheckBox>(R.id.checkBoxPray).isChecked)
    }

    @Test
    fun superConnectionCountsHitsAndMisses() {
        TestUsers.signUp("Sol")
        val home = home()
        val connection = create(home, R.id.textViewSupperConnection)
        connection.type(R.id.editTextWriteYourMessage, "A black cat crossed my path")
        // Three hits and one undo give 2 hits. Two miss undos at zero leave 0, so one miss makes
        // 1; the asserted counts "2" and "1" show that the counts do not go below zero.
        repeat(3) { connection.click(R.id.imageViewHit) }
        connection.click(R.id.imageViewHitUndo)
        repeat(2) { connection.click(R.id.imageViewMissUndo) }
        connection.click(R.id.imageViewMiss)
        assertEquals(listOf("2", "1"), listOf(connection.text(R.id.textViewHitCount), connection.text(R.id.textViewMissCount)))
        connection.tick(R.id.checkBoxFreez)
        connection.click(R.id.buttonPost)
        runService(home)
        val post = inFeed(home, "A black cat crossed my path")
        // The super-connection screen posts under the type string "superstition".
        assertEquals(listOf("superstition", "2", "1"), listOf(post.postTypeString, post.hitCount, post.missCount))
    }

    @Test
    fun mediaArePickedCroppedAndTrimmed() {
        TestUsers.signUp("Mia")
        // MediaPlayer reports a 12000 ms length, and the extractor track gives 12000000 µs
        // (KEY_DURATION is in microseconds), which is also 12 s, followed by 48 sample bytes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12000, 0) }
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val samples = ByteArray(48) { it.toByte() }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.absolutePath), MediaFormat.createVideoFormat("video/avc", 64, 48).apply { setLong(MediaFormat.KEY_DURATION, 12000000) }, samples)
        val home = home()
        val simple = create(home, R.id.editTextWriteYourMessage)
        simple.click(R.id.imageViewCamera)
        var cropped = ""
        result(simple) {
            pickFiles(clip, photo("beach.jpg"))
            val selection = page(this) as ImageAndVideoSelectionFragment
            val trimmer = selection.childFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().single()
            // Progress 2 on the start bar moves the start to 2 s, against the 12 s end, hence
            // "0:02 - 0:12".
            trimmer.requireView().findViewById<SeekBar>(R.id.seekBarStart).progress = 2
            assertEquals("0:02 - 0:12", trimmer.requireView().findViewById<TextView>(R.id.textViewTrimTime).text.toString())
            // The pager is moved to the second item, the photo, so that crop acts on it.
            findViewById<ViewPager>(R.id.viewPagerImageList).currentItem = 1
            settle()
            val before = selection.imageAndVideoSelects[1].compressfileUrl
            click(R.id.textViewCrop)
            // The crop screen is closed without doing anything; what it returns must still give
            // the photo a new compressed file that exists.
            result(this) { }
            cropped = selection.imageAndVideoSelects[1].compressfileUrl!!
            assertTrue(cropped != before && File(cropped).exists())
            click(R.id.textViewDone)
        }
        val picked = (page(simple) as SimpleCreatePostFragment).imageVideos
        // The video keeps its original path, while the photo carries the cropped file's path.
        assertEquals(listOf(true to picked[0].fileUrl, false to cropped), picked.map { it.isVideo to it.fileUrl })
        // The trimmed video is written to the cache under the picked file's name and holds exactly
        // the extractor's sample bytes.
        assertArrayEquals(samples, File(app.cacheDir, File(picked[0].fileUrl!!).name).readBytes())
    }

    @Test
    fun screensRefuseToPostWhatIsMissing() {
        TestUsers.signUp("Val")
        val home = home()
        val simple = create(home, R.id.editTextWriteYourMessage)
        simple.type(R.id.editTextWriteYourMessage, "   ")
        // Text of spaces alone counts as empty.
        assertEquals(listOf("Write What's Up"), hints(simple) { simple.click(R.id.buttonPost) })
        leave(simple, home)
        val expectation = create(home, R.id.textViewExpectation)
        scoresShown(expectation)
        // The first-run hint on the pray icon comes up 500 ms after the scores.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Each missing item raises exactly one new hint, in a fixed order: text, feeling score,
        // reality date and time, then the freeze tick.
        assertEquals(listOf("Mention your Expectation"), hints(expectation) { expectation.click(R.id.buttonPost) })
        expectation.type(R.id.editTextWriteYourMessage, "Promotion this year")
        assertEquals(listOf("Select Feeling Score"), hints(expectation) { expectation.click(R.id.buttonPost) })
        expectation.row(R.id.recyclerViewScore, 0, R.id.rowLayoutMain).performClick()
        assertEquals(listOf("Select Reality Date And Time"), hints(expectation) { expectation.click(R.id.buttonPost) })
        expectation.pickDateTime(R.id.buttonSelect)
        assertEquals(listOf("Tick \"All set, freeze it\" to post"), hints(expectation) { expectation.click(R.id.buttonPost) })
        leave(expectation, home)
        val connection = create(home, R.id.textViewSupperConnection)
        connection.type(R.id.editTextWriteYourMessage, "Lucky socks")
        connection.tick(R.id.checkBoxFreez)
        assertEquals(listOf("Mark at least one hit or miss"), hints(connection) { connection.click(R.id.buttonPost) })
        // None of the refused attempts queued a CreatePostService.
        assertNull(shadowOf(app).nextStartedService)
    }
}
