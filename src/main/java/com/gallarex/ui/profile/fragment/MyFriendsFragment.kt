/*
 * Builds a three-tab friends screen with a shared search box. bindData labels tabs 0 to 2 with
 * custom TextViews, attaches MyFriendsPagerAdapter to the ViewPager and links the pager and tabs
 * in both directions. The search text is kept in seacrh and posted as a SearchAction on the
 * default EventBus in two cases: when the box is cleared, or when the keyboard's search action is
 * pressed.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.SearchAction
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.MyFriendsPagerAdapter
import com.google.android.material.tabs.TabLayout
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.profile_fragment_my_friends.view.*

/**
 * This fragment is used to show friends
 */
class MyFriendsFragment : BaseFragment() {

    // Holds the latest text of editTextSearch and is updated on every change. It stays empty until
    // the user types, so pressing search first posts an empty SearchAction.
    var seacrh: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout() =
        R.layout.profile_fragment_my_friends


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_friends)
        // Each tab view is inflated with no parent and cast to TextView, so the layout's root must
        // be a TextView. getTabAt returns null when the TabLayout holds fewer tabs than the index
        // asks for, and `!!` then throws.
        val inflate = LayoutInflater.from(activity!!).inflate(
            R.layout.profile_tab_my_friends,
            null
        ) as TextView
        inflate.text = getString(R.string.label_friends)
        requireView().tabLayout.getTabAt(0)!!.customView = inflate

        val inflate1 = LayoutInflater.from(activity!!)
            .inflate(R.layout.profile_tab_my_friends, null) as TextView
        inflate1.text = getString(R.string.label_friend_request)
        requireView().tabLayout.getTabAt(1)!!.customView = inflate1

        val inflate2 = LayoutInflater.from(activity!!)
            .inflate(R.layout.profile_tab_my_friends, null) as TextView
        inflate2.text = getString(R.string.search_by_user)
        requireView().tabLayout.getTabAt(2)!!.customView = inflate2
        requireView().viewPager.adapter =
            MyFriendsPagerAdapter(childFragmentManager)

        // This listener makes swiping the pager move the tab indicator, while onTabSelected below
        // makes a tap change the page. Both are needed to keep the two in step.
        requireView().viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().tabLayout))
        requireView().tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                requireView().viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        requireView().editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                seacrh = s.toString()
                // Only clearing the box posts here. For example, typing "ann" posts nothing until
                // search is pressed, and deleting back to empty posts a SearchAction with the
                // empty string.
                if (seacrh.isEmpty()) {
                    EventBus.getDefault().post(
                        SearchAction(seacrh)
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        requireView().editTextSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBus.getDefault().post(
                        SearchAction(seacrh)
                    )
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
                    return true
                }
                return false
            }
        })

    }
}
