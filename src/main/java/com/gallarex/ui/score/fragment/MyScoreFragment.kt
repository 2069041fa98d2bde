/*
 * Hosts the three score pages in a ViewPager with a matching TabLayout and keeps a shared post
 * type in step with the chosen tab. bindData gives each tab a custom text view, builds the adapter
 * on the child fragment manager, attaches it half a second later and links the pager and tabs both
 * ways. The fragment is registered with the default EventBus from onCreate to onDestroy. It posts
 * a share event from the menu and a refresh event each time it is shown.
 */
package com.gallarex.ui.score.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gallarex.R
import com.gallarex.data.pojo.PostType
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.score.adapter.MyScorePagerAdapter
import com.gallarex.util.EventBusAction
import com.google.android.material.tabs.TabLayout

import de.greenrobot.event.EventBus

class MyScoreFragment : BaseFragment() {
    lateinit var fragments: ArrayList<Fragment>
    lateinit var myScorePagerAdapter: MyScorePagerAdapter

    companion object {

        /**
         * Because it lives in the companion, this is one value shared by every instance, and it
         * outlives any single fragment. It starts at EXPECTION, which matches page 0.
         */
        var selectPostType = PostType.EXPECTION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun createLayout(): Int {
        return R.layout.score_fragment_my_score
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    @SuppressLint("InflateParams")
    override fun bindData() {
        setHasOptionsMenu(true)
        // Inflating with a null parent leaves the layout params unset, which is what the lint
        // suppression covers. Tabs 0 to 2 must already exist in the layout's TabLayout, or the !!
        // throws.
        var tabOne: TextView = LayoutInflater.from(activity).inflate(R.layout.profile_tab_my_friends, null) as TextView
        tabOne.text = getString(R.string.label_expectation)
        view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.customView = tabOne

        var tabTwo: TextView = LayoutInflater.from(activity).inflate(R.layout.profile_tab_my_friends, null) as TextView
        tabTwo.text = getString(R.string.label_prediction)
        view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView = tabTwo

        var tabThree: TextView = LayoutInflater.from(activity).inflate(R.layout.profile_tab_my_friends, null) as TextView
        tabThree.text = getString(R.string.label_resolution)
        view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.customView = tabThree

        // childFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        myScorePagerAdapter = MyScorePagerAdapter(childFragmentManager)
        // Attach the adapter after a short delay
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // The ?. calls make this do nothing if the fragment's view has been destroyed
                // before the 500 ms pass.
                view?.findViewById<ViewPager>(R.id.viewPager)?.adapter = myScorePagerAdapter

            }
        }, 500)

        // There are only three pages, so a limit of 3 keeps every page alive around whichever one
        // is current.
        view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(view!!.findViewById(R.id.tabLayout)))
        view!!.findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // currentItem is read back after it is set, so tab 1 maps to PREDICTION, for
                // example. The final else runs only for a position outside 0 to 2.
                view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
                with(view!!.findViewById<ViewPager>(R.id.viewPager).currentItem) {
                    if (this == 0) {
                        selectPostType = PostType.EXPECTION
                    } else if (this == 1) {
                        selectPostType = PostType.PREDICTION
                    } else if (this == 2) {
                        selectPostType = PostType.RESOLUTION
                    } else {
                        selectPostType = PostType.EXPECTION
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The page of the selected type shares its chart.
        if (item.itemId == R.id.action_share) EventBus.getDefault().post(EventBusAction.SHARESCORE)
        return super.onOptionsItemSelected(item)
    }

    override fun onShow() {
        super.onShow()
        EventBus.getDefault().post(EventBusAction.REFRESESCORE)
    }

    fun onEvent(action: EventBusAction) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
