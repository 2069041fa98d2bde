/*
 * Main tabbed screen: six buttons each replace the content placeholder with their section
 * fragment, and the feed is selected on a fresh start. Launch intents and those arriving through
 * onNewIntent go through handleIntent. Push notifications open a profile page, the chat tab or the
 * notifications tab, and ACTION_SEND shares are handed to the feed fragment's share dialog. The
 * options menu lists postTypeWithAll entries; picking one stores its title in postPrivacyType and
 * posts HOMEREFRESE on the EventBus so subscribers can reload with the new filter.
 */
package com.gallarex.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.gallarex.R
import com.gallarex.di.Injector
import com.gallarex.di.component.ActivityComponent
import com.gallarex.pojo.Notification
import com.gallarex.pojo.SharePost
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.chat.fragment.RecentChatFragment
import com.gallarex.ui.checkreality.fragment.CheckRealityFragment
import com.gallarex.ui.home.fragment.HomePostFragment
import com.gallarex.ui.home.fragment.NotificationFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.MyFriendsFragment
import com.gallarex.ui.profile.fragment.PostDetailsNotificationFragment
import com.gallarex.ui.profile.fragment.ProfileFragment
import com.gallarex.ui.score.fragment.MyScoreFragment
import com.gallarex.ui.splash.SplashActivity
import com.gallarex.util.EventBusAction
import com.gallarex.util.FileUtils
import com.google.gson.Gson
import de.greenrobot.event.EventBus

class HomeActivity : BaseActivity() {

    /**
     * Starts as "All" and changes only in onOptionsItemSelected; other code reads it through
     * getPostPrivacyType.
     */
    private var postPrivacyType = "All"

    fun getPostPrivacyType() = postPrivacyType

    override fun findContentView() = R.layout.activity_home

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        // A share can open this screen with no one signed in: the start routes that user instead.
        if (Injector.getApplicationComponent().provideSession().user == null) {
            // The return is needed so the buttons are not wired and the intent is not handled for
            // a screen that is already finishing.
            loadActivity(SplashActivity::class.java).byFinishingCurrent().start()
            return
        }
        // Maps each button id to the fragment class it shows; adding a section needs one pair here
        // and a view with that id in activity_home.
        val sections = mapOf(
            R.id.buttonFeed to HomePostFragment::class.java,
            R.id.buttonCheckReality to CheckRealityFragment::class.java,
            R.id.buttonNotification to NotificationFragment::class.java,
            R.id.buttonChat to RecentChatFragment::class.java,
            R.id.buttonScore to MyScoreFragment::class.java,
            R.id.buttonProfile to ProfileFragment::class.java
        )
        sections.forEach { (id, page) ->
            findViewById<View>(id).setOnClickListener {
                setToolbarTitle(R.string.app_name)
                // Each tap resets the toolbar title to app_name before swapping the page, so a
                // title set by the previous page does not linger.
                load(page as Class<BaseFragment>).replace(false)
            }
        }
        // Only on a fresh start: after recreation the restored fragment stays and the launching
        // intent is not handled a second time.
        if (savedInstanceState == null) {
            // performClick runs the feed listener wired above, so the feed is in place before
            // handleIntent may switch to another tab.
            findViewById<View>(R.id.buttonFeed).performClick()
            handleIntent(intent)
        }
    }

    /**
     * An intent sent to the running instance follows the same routing, on top of whatever tab is
     * currently shown.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // Push intents carry the notification as JSON in the "data" extra. notificationTag is
        // tested before postId, so a "chat" notification that also has a postId still opens the
        // chat tab.
        if (intent.getBooleanExtra("isPush", false)) {
            val notification = Gson().fromJson(intent.getStringExtra("data"), Notification::class.java)
            when {
                notification.notificationTag == "friend_request" ->
                    loadActivity(IsolatedProfileActivity::class.java, MyFriendsFragment::class.java).start()
                notification.notificationTag == "chat" -> findViewById<View>(R.id.buttonChat).performClick()
                // The post id travels as its string form under the "postId" bundle key.
                notification.postId != null -> loadActivity(IsolatedProfileActivity::class.java, PostDetailsNotificationFragment::class.java)
                    .addBundle(bundleOf("postId" to notification.postId.toString())).start()
                else -> findViewById<View>(R.id.buttonNotification).performClick()
            }
        } else if (intent.action == Intent.ACTION_SEND) {
            // Shared text and an optional stream are packed into a SharePost; the stream Uri
            // becomes a file path through FileUtils.getPath, and with no stream selectImage stays
            // unset.
            val sharePost = SharePost()
            sharePost.text = intent.getStringExtra(Intent.EXTRA_TEXT)
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { sharePost.selectImage = FileUtils.getPath(this, it) }
            findViewById<View>(R.id.buttonFeed).performClick()
            // Posted to a later main-loop pass so the feed fragment from the click above is in
            // place first; if no HomePostFragment is found, the ?. call shows nothing.
            Handler().post { getCurrentFragment<HomePostFragment>()?.showSharePostDialog(sharePost) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Items are added without an id, so each has itemId Menu.NONE, which onOptionsItemSelected
        // uses to tell them from other items.
        resources.getStringArray(R.array.postTypeWithAll).forEach { menu.add(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item with a real id, such as home or up, goes to the base class instead.
        if (item.itemId != Menu.NONE) return super.onOptionsItemSelected(item)
        // The visible title itself, for example "All", becomes the filter value.
        postPrivacyType = item.title.toString()
        EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the current page, so a fragment that started an activity
        // through this host receives its result.
        getCurrentFragment<BaseFragment>()?.onActivityResult(requestCode, resultCode, data)
    }
}
