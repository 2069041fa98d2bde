/*
 * Search screen that pairs a TabLayout with a ViewPager fed by SearchByPagerAdapter. bindData
 * hides the shared toolbar and builds one custom tab per label. It then links the two views both
 * ways: swiping the pager updates the selected tab, and selecting a tab sets the pager page. A
 * back image pops the navigator.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.adapter.SearchByPagerAdapter
import com.google.android.material.tabs.TabLayout

class SearchByFragment : BaseFragment(), BlockUserAdapter.CallBack {
    override fun onItemClickFriends(position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_search
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.showToolbar(false)
        // The loop makes one tab per label, and this list holds a single label, so one tab is
        // created.
        var listPost = arrayListOf<String>()
        listPost.add(getString(R.string.label_serach_by_post))
        for (text in listPost) {
            var view =
                LayoutInflater.from(activity!!).inflate(R.layout.profile_tab_serach_by, null)
            var textView = view.findViewById<AppCompatTextView>(R.id.textViewReferFreText)
            textView.text = text
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setCustomView(view)
            )
        }

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter =
            SearchByPagerAdapter(childFragmentManager);
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout);
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        // Swipes on the pager move the tab selection; the listener added below handles the
        // opposite direction.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab sets currentItem to the tab's position, so the tab order must
                // match the page order of the pager adapter.
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
            }

            // Unselecting or reselecting a tab needs no action.
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    navigator.goBack()
                }
            })
    }
}
