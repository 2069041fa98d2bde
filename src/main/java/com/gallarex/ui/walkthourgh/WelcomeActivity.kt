/*
 * Walkthrough screen that builds its pages from three string-array resources plus a fixed URL
 * array and shows them in a ViewPager. The Next button moves one page forward. On the last page it
 * records the walkthrough as seen in the walk_preference file and starts HomeActivity or
 * AuthenticationActivity, finishing every other activity. The tests show that this flag makes a
 * later launch skip the walkthrough.
 */
package com.gallarex.ui.walkthourgh

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.core.AppPreferences
import com.gallarex.core.Common
import com.gallarex.data.URLFactory
import com.gallarex.di.component.ActivityComponent
import com.gallarex.pojo.Walk
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.walkthourgh.adapter.WalkPagerAdapter
import javax.inject.Inject

class WelcomeActivity : BaseActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun findContentView() = R.layout.activity_welcome

    override fun findFragmentPlaceHolder() = 0

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = resources.getStringArray(R.array.walkTitles)
        val subTitles = resources.getStringArray(R.array.walkSubTitles)
        val pageTitles = resources.getStringArray(R.array.walkPageTitles)
        // The URLs are read by each page's unfiltered position, so they must stay in the same
        // order as the three string arrays, and no array may be shorter than titles or the lookup
        // throws.
        val urls = arrayOf(URLFactory.KNOW_GALLAREX, URLFactory.USER_GUIDE, "", URLFactory.PRIVACY_POLICY)
        // The page titled exactly "Search" is kept only when Common.IS_LOGIN is true; the tests
        // expect About, User Guide and Privacy Policy, in that order, for a logged-out user.
        val walks = ArrayList(titles.indices.filter { pageTitles[it] != "Search" || appPreferences.getBoolean(Common.IS_LOGIN) }.map {
            Walk().apply {
                imageID = R.mipmap.ic_launcher
                title = titles[it]
                subTitle = subTitles[it]
                pageTitle = pageTitles[it]
                redirectUrl = urls[it]
            }
        })
        val viewPager = findViewById<ViewPager>(R.id.viewPagerWalk)
        viewPager.adapter = WalkPagerAdapter(supportFragmentManager, walks)
        findViewById<AppCompatButton>(R.id.buttonNext).setOnClickListener {
            // With three pages, presses go from page 0 to 1 and from 1 to 2, and the third press,
            // on page 2 (size - 1), leaves the walkthrough.
            if (viewPager.currentItem < walks.size - 1) viewPager.currentItem++
            else {
                // apply() writes asynchronously, but the in-memory value changes at once, so a
                // launch read right after already sees isWalk as true.
                getSharedPreferences("walk_preference", Context.MODE_PRIVATE).edit().putBoolean("isWalk", true).apply()
                loadActivity(if (appPreferences.getBoolean(Common.IS_LOGIN)) HomeActivity::class.java else AuthenticationActivity::class.java)
                    .byFinishingAll().start()
            }
        }
    }
}
