/*
 * Builds the three pages of the score pager as new fragments, each tagged with a post type. Page 0
 * and page 1 both use the expectation fragment class, set to EXPECTION and PREDICTION, and page 2
 * gets the resolution fragment set to RESOLUTION.
 */
package com.gallarex.ui.score.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.gallarex.data.pojo.PostType
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.score.fragment.MyScoreExpectationFragment
import com.gallarex.ui.score.fragment.MyScoreResolutionFragment

class MyScorePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Any position other than 0 or 1 falls to the last branch, so index 2 yields RESOLUTION.
     * postType is set before the fragment is handed back to the pager.
     */
    override fun getItem(position: Int): Fragment {
        val baseFragment: BaseFragment
        if (position == 0) {
            val myFragmentManager = MyScoreExpectationFragment()
            myFragmentManager.postType = PostType.EXPECTION
            baseFragment = myFragmentManager
        } else if (position == 1) {
            val myFragmentManager = MyScoreExpectationFragment()
            myFragmentManager.postType = PostType.PREDICTION
            baseFragment = myFragmentManager
        } else {
            val myFragmentManager = MyScoreResolutionFragment()
            myFragmentManager.postType = PostType.RESOLUTION
            baseFragment = myFragmentManager
        }
        return baseFragment
    }

    override fun getCount(): Int {
        return 3
    }
}
