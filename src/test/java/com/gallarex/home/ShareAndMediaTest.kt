/*
 * Drives the home feed and its media screens under Robolectric with freshly signed-up users. Posts
 * are created through Feed, rows are tapped, and each check reads either the intent that the tap
 * started or the screen built from it by Screen.next. Sharing a post is checked twice: first it
 * asks for storage permission, then, once storage is granted, it opens a chooser with a rendered
 * image. Text or an image sent into HomeActivity is followed through the post-type sheet into a
 * create screen. Original posts and full-screen media viewers are opened from feed rows. Most post
 * texts carry the user's id so that rows can be told apart.
 */
package com.gallarex.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.Screen
import com.gallarex.TestServer
import com.gallarex.TestUsers
import com.gallarex.core.Common
import com.gallarex.data.URLFactory
import com.gallarex.data.request.ApiRequest
import com.gallarex.data.request.MediaRequest
import com.gallarex.di.Injector
import com.gallarex.pojo.SharePost
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoActivity
import com.gallarex.ui.commonpost.activity.IsolatedImageAndVideoListActivity
import com.gallarex.ui.commonpost.fragment.SimpleCreatePostFragment
import com.gallarex.ui.expectation.fragment.ExpecatationCreatePostFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostDreamFragment
import com.gallarex.ui.home.fragment.SeeOriganalPostFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.manager.ActivityBuilder
import com.gallarex.ui.view.GridImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sharing a post as an image and a link into the app; original posts and full-screen media. */
@RunWith(RobolectricTestRunner::class)
class ShareAndMediaTest {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The activity [from] started, made from its intent marshalled as the platform delivers it, so its extras are copies. */
    private fun delivered(from: Activity): Activity {
        // Writing the started intent to a Parcel and reading it back gives extras that share no
        // objects with the sender's. The removal check further down therefore proves that the grid
        // learns of the change some other way than through a shared list.
        val parcel = Parcel.obtain()
        shadowOf(from).nextStartedActivity.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        // The activity class comes from the intent's component name, so whatever screen was
        // started can be built; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * One image MediaRequest per key, in argument order, for assigning to a post's media list.
     */
    private fun media(vararg keys: String) = ArrayList(keys.map { MediaRequest().apply { media = it; mediaType = "image" } })

    @Test
    fun aPostIsSharedAsAnImageOnceStorageIsAllowed() {
        val a = TestUsers.signUp("Kim")
        val post = "Share me ${a.id}"
        // An expectation post, which is why the share text asserted below names an Expectation.
        Feed.post(post, type = "expectation") { feelingIconId = "7"; score = "4" }
        val home = Feed.home()
        Feed.click(Feed.row(home, post), R.id.appCompatImageViewShare)
        // Before storage is granted, the tap only requests permissions, which Robolectric records
        // as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)

        // With both storage permissions granted, the next tap goes on to render and share the
        // post.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Feed.click(Feed.row(home, post), R.id.textViewShare)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        assertEquals("Check out this Expectation on Gallarex: ${URLFactory.HOME_LINK}", share.getStringExtra(Intent.EXTRA_TEXT))
        // The stream is a content URI under the app's provider authority; its last segment names
        // the rendered file inside a folder of external storage.
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.gallarex.provider", image.authority)
        val bitmap = BitmapFactory.decodeFile(File(File(Environment.getExternalStorageDirectory(), "Gallarex"), image.lastPathSegment!!).path)
        // The decoded image is wider than the row on screen, so it is not a capture at the row's
        // displayed width.
        assertTrue(bitmap.width > Feed.row(home, post).width)
    }

    @Test
    fun aSharedLinkOpensACreateScreenWithItsPreview() {
        TestUsers.signUp("Lou")
        // A page served by TestServer, so the app can fetch the link when building the preview.
        val url = "http://127.0.0.1:${TestServer.server.port()}/home/know-app"
        // A plain-text SEND intent is how another app shares a link into HomeActivity, which
        // answers with a bottom sheet asking for the post type.
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Have a look: $url")).setup().get()
        Feed.until { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        assertTrue(Feed.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Select post type"))
        Feed.pick("Post")
        // peek leaves the intent queued, so Screen.next can still take it below.
        val started = shadowOf(home).peekNextStartedActivity()
        assertEquals(SimpleCreatePostFragment::class.java, started.getSerializableExtra(ActivityBuilder.PAGE))
        // The SharePost holds "About" rather than the shared sentence, along with the URL, isURl
        // set and a non-empty image file, all derived from the link.
        val shared = started.getSerializableExtra(HomePostFragment.SHAREDATA) as SharePost
        assertEquals("About", shared.text)
        assertEquals(url, shared.url)
        assertTrue(shared.isURl && File(shared.selectImage!!).length() > 0)

        // The create screen opens with the link preview as its only grid item.
        val create = Screen.next(home)!!
        Feed.settle()
        assertTrue(Feed.shows(create, "About"))
        assertTrue(Feed.page(create) is SimpleCreatePostFragment)
        val grid = create.findViewById<GridImageView>(R.id.gridImageViewPost)
        assertEquals(1, grid.mediaList.size)

        // The camera icon starts the picker for a result; sending back three files adds them to
        // the preview, so 1 + 3 gives 4.
        create.findViewById<View>(R.id.imageViewCamera).performClick()
        val picker = shadowOf(create).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, picker.intent.component!!.className)
        val picked = ArrayList((1..3).map { ImageVideo(File(shared.selectImage!!).path, isFile = true) })
        shadowOf(create).receiveResult(picker.intent, ImagePickerActivity.RESULT_CODE, Intent().putExtra(ImagePickerActivity.IMAGE_DATA, picked))
        assertEquals(4, grid.mediaList.size)
        grid.findViewById<View>(R.id.imageViewMore).performClick()
        // Built from the parcelled intent, so the list screen holds its own copy of the media.
        val list = delivered(create) as IsolatedImageAndVideoListActivity
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewMedia)
        Feed.settle()
        assertEquals(4, rows.adapter!!.itemCount)
        // On a screen that is creating a post, each row has a visible remove button; the feed
        // viewer in the last test hides it.
        val remove = rows.getChildAt(0).findViewById<View>(R.id.imageViewRemove)
        assertEquals(View.VISIBLE, remove.visibility)
        remove.performClick()
        Feed.settle()
        assertEquals(3, rows.adapter!!.itemCount)
        // Removing one row shrinks both the list and the create screen's grid from 4 to 3.
        assertEquals(3, grid.mediaList.size)

        // Clears the earlier sheet so that the wait below only sees the new activity's dialog.
        ShadowDialog.reset()
        val gone = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Gone: $url/gone")).setup().get()
        Feed.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        Feed.pick("Post")
        // When the link cannot be read, as with /gone, the SharePost text stays the whole shared
        // sentence.
        assertEquals("Gone: $url/gone", (shadowOf(gone).nextStartedActivity.getSerializableExtra(HomePostFragment.SHAREDATA) as SharePost).text)

        ShadowDialog.reset()
        // An image share whose text has no link. Prediction opens the expectation create screen,
        // keeps the text unchanged, takes the stream's file path as selectImage and sets the post
        // type to Common.POST_PREDICTION.
        val plain = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_TEXT, "no link here")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(shared.selectImage!!)))).setup().get()
        Feed.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        Feed.pick("Prediction")
        val next = shadowOf(plain).nextStartedActivity
        assertEquals(ExpecatationCreatePostFragment::class.java, next.getSerializableExtra(ActivityBuilder.PAGE))
        val raw = next.getSerializableExtra(HomePostFragment.SHAREDATA) as SharePost
        assertEquals("no link here", raw.text)
        assertEquals(shared.selectImage, raw.selectImage)
        assertEquals(Common.POST_PREDICTION, next.getIntExtra(HomePostFragment.SEND_POST_TYPE, -1))

        val image = Intent(Intent.ACTION_SEND).setType("image/png")
        // HomeActivity is the only activity that takes an image/png send.
        assertEquals(HomeActivity::class.java.name, home.packageManager.queryIntentActivities(image, 0).single().activityInfo.name)
        // Once the session is cleared, an incoming share reaches AuthenticationActivity on the
        // second screen it starts.
        Injector.getApplicationComponent().provideSession().clearSession()
        val signedOut = Robolectric.buildActivity(HomeActivity::class.java, image.putExtra(Intent.EXTRA_TEXT, "Have a look: $url")).setup().get()
        assertEquals(AuthenticationActivity::class.java, Screen.next(Screen.next(signedOut)!!)!!.javaClass)
    }

    @Test
    fun theOriginalOfARealityPostIsShown() {
        val a = TestUsers.signUp("Max")
        // Feed.post returns the new post's id, which the reality post then names as
        // originalPostId.
        val exam = Feed.post("Will pass the exam ${a.id}", type = "expectation") { feelingIconId = "3"; score = "2" }
        Feed.post("Passed it ${a.id}", type = "expectation") {
            originalPostId = exam; percentage = "100"; resultType = "right"; afterRealityScore = "5"; feelingIconId = "9"
        }
        val dream = Feed.post("Flying dream ${a.id}", type = "dream")
        Feed.post("Flew a plane ${a.id}", type = "dream") { originalPostId = dream; resultType = "right"; percentage = "100" }
        val home = Feed.home()

        // The original loads after the screen opens, hence the wait for its text.
        Feed.click(Feed.row(home, "Passed it ${a.id}"), R.id.buttonSeeOriginalPost)
        val original = Screen.next(home)!!
        assertTrue(Feed.page(original) is SeeOriganalPostFragment)
        Feed.until { Feed.shows(original, "Will pass the exam ${a.id}") }
        // Liking on the original screen raises its count to 1 and marks the icon selected.
        original.findViewById<View>(R.id.appCompatImageViewLike).performClick()
        Feed.until { original.findViewById<TextView>(R.id.textViewLike).text == "1" }
        assertTrue(original.findViewById<View>(R.id.appCompatImageViewLike).isSelected)

        // For dream posts the button is buttonCheckReality, and it opens
        // SeeOriganalPostDreamFragment instead.
        Feed.click(Feed.row(home, "Flew a plane ${a.id}"), R.id.buttonCheckReality)
        val dreamOriginal = Screen.next(home)!!
        assertTrue(Feed.page(dreamOriginal) is SeeOriganalPostDreamFragment)
        Feed.until { Feed.shows(dreamOriginal, "Flying dream ${a.id}") }
    }

    @Test
    fun postMediaOpensFullScreen() {
        val a = TestUsers.signUp("Ned")
        // A profile icon for Ned, so that tapping the avatar below opens a photo whose URL is
        // built from this file name.
        Injector.getApplicationComponent().provideUserRepository().editProfile(ApiRequest().apply { profileIcon = "ned.png" }).blockingGet()
        val post = "Four photos ${a.id}"
        Feed.post(post) { media = media("one.jpg", "two.jpg", "three.jpg", "four.jpg") }
        val home = Feed.home()
        val grid = Feed.row(home, post).findViewById<GridImageView>(R.id.gridImageViewPost)
        assertEquals(View.VISIBLE, grid.visibility)

        // The second cell opens the pager at index 1 of the four items.
        grid.findViewById<View>(R.id.imageView2).performClick()
        val viewer = Screen.next(home) as IsolatedImageAndVideoActivity
        val pager = viewer.findViewById<ViewPager>(R.id.viewPagerMedia)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        grid.findViewById<View>(R.id.imageViewMore).performClick()
        val list = Screen.next(home) as IsolatedImageAndVideoListActivity
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewMedia)
        Feed.settle()
        assertEquals(4, rows.adapter!!.itemCount)
        // When only viewing, the media list hides the remove button.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.imageViewRemove).visibility)
        // The scroll makes sure a holder exists for position 3 before it is tapped; the viewer
        // then opens at that item.
        rows.scrollToPosition(3)
        Feed.settle()
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val last = Screen.next(list) as IsolatedImageAndVideoActivity
        assertEquals(3, last.findViewById<ViewPager>(R.id.viewPagerMedia).currentItem)

        Feed.click(Feed.row(home, post), R.id.imageViewUser)
        val photo = Screen.next(home) as IsolatedImageActivity
        // The full URL joins the server's address, the profile_images path and the file name given
        // above.
        assertEquals("http://127.0.0.1:${TestServer.server.port()}/s3/gallarex/profile_images/ned.png",
            photo.intent.getStringExtra(IsolatedImageActivity.IMAGE_VIDEO_URL))
    }
}
