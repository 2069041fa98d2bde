/*
 * Supplies five post tabs. Each tab is a new MyPostSubFragment that differs only in the feedType
 * set through apply before the fragment is returned, so each page knows its feed from the moment
 * it is created.
 */
package com.gallarex.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gallarex.core.Common
import com.gallarex.ui.profile.fragment.MyPostSubFragment

class MyPostPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        // Positions 0 to 3 each pick one feed type, and any other position falls to POST_KARAMA.
        return when (position) {
            0 -> {
                MyPostSubFragment().apply {
                    feedType = Common.POST_EXPECTION
                }
            }
            1 -> {
                MyPostSubFragment().apply {
                    feedType = Common.POST_PREDICTION
                }
            }
            2 -> {
                MyPostSubFragment().apply {
                    feedType = Common.POST_RESOLUTION_TEMP
                }
            }
            3 -> {
                MyPostSubFragment().apply {
                    feedType = Common.POST_SUPER_CNNECTION
                }
            }
            else -> {
                // With getCount at 5, only position 4 reaches this branch.
                MyPostSubFragment().apply {
                    feedType = Common.POST_KARAMA
                }
            }
        }

    }

    override fun getCount(): Int {

        // This count and the when in getItem go together: raising it would make extra tabs repeat
        // the last feed type.
        return 5

    }

}
