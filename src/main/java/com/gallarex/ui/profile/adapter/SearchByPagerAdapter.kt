/*
 * Supplies the pages of a search pager by position, and getCount reports how many pages the pager
 * may request.
 */
package com.gallarex.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gallarex.ui.profile.fragment.SearchByPostFragment
import com.gallarex.ui.profile.fragment.SearchByUserFragment

class SearchByPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        // Position 0 maps to SearchByPostFragment; every other position maps to
        // SearchByUserFragment.
        val fragment: Fragment =
            if (position == 0)
                SearchByPostFragment()
            else
                SearchByUserFragment()

        return fragment
    }

    override fun getCount(): Int {
        return 1
    }
}
