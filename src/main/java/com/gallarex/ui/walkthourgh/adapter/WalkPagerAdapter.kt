/*
 * Supplies one walkthrough page fragment per Walk in the list, handing each new page its Walk
 * before the pager shows it.
 */
package com.gallarex.ui.walkthourgh.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.gallarex.pojo.Walk
import com.gallarex.ui.walkthourgh.fragment.WalkThuFragment

class WalkPagerAdapter(fm: FragmentManager, var walks: ArrayList<Walk>) :
        FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val fragment = WalkThuFragment()
        // The fragment's lateinit walk must be set here, before bindData reads it.
        fragment.walk = (walks[position])
        return fragment
    }

    override fun getCount(): Int = walks.size
}
