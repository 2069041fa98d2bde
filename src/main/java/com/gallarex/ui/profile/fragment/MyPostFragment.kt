/*
 * Builds a "My Post" screen with five tabs, each labelled with a fixed title, and a ViewPager
 * backed by MyPostPagerAdapter. Tabs and pager stay in step both ways: the pager's page-change
 * listener moves the tab selection, and selecting a tab sets the pager's current item. It also
 * turns on the options menu and inflates a search menu into it.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.adapter.MyPostPagerAdapter
import com.google.android.material.tabs.TabLayout

class MyPostFragment : BaseFragment(), BlockUserAdapter.CallBack {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout() = R.layout.profile_fragment_my_post

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        setHasOptionsMenu(true)
        toolbar.setToolbarTitle(R.string.toolbar_my_post)


        // Tab position is used directly as the pager index, so this order has to match the page
        // order of MyPostPagerAdapter.
        var listPost: ArrayList<String> = arrayListOf()

        listPost.add("Expectation");
        listPost.add("Prediction");
        listPost.add("Resolution");
        listPost.add("Super Connection");
        listPost.add("Karma");

        for (i in listPost!!) {
            // Each tab gets its own newly inflated view with no parent, which is then set as the
            // tab's custom view.
            val v = LayoutInflater.from(activity!!).inflate(R.layout.profile_tab_my_post, null)
            val textViewReferFreText = v.findViewById<AppCompatTextView>(R.id.textViewReferFreText)
            textViewReferFreText.text=i
            requireView().findViewById<TabLayout>(R.id.tabLayout)!!.addTab(
                requireView().findViewById<TabLayout>(
                    R.id.tabLayout
                )!!.newTab().setCustomView(v)
            )

        }




        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = MyPostPagerAdapter(childFragmentManager)

        // Pager swipes update the selected tab through this listener.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().findViewById<TabLayout>(R.id.tabLayout)
            )
        )

        // Setting a listener for clicks.
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the selected tab straight to the pager page with the same index.
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tab!!.position

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })


    }

    /**
     * Required by BlockUserAdapter.CallBack; it does nothing on this screen.
     */
    override fun onItemClickFriends(position: Int) {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs because bindData called setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_serach, menu)
        val searchItem = menu.findItem(R.id.search)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
