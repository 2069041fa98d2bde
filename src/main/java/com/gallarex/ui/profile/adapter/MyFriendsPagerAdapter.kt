/*
 * Supplies the three pages of a friends screen: the friends list, friend requests and user search.
 * The state adapter asks for each page as a new fragment.
 */
package com.gallarex.ui.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gallarex.ui.profile.fragment.MyFriendsRequestSubFragment
import com.gallarex.ui.profile.fragment.MyFriendsSubFragment
import com.gallarex.ui.profile.fragment.SearchByUserFragment

class MyFriendsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {

                MyFriendsSubFragment()

            }
            1 -> {

                MyFriendsRequestSubFragment()

            }
            else -> {

                SearchByUserFragment()

            }
        }
    }

    override fun getCount(): Int {
        // This must match the when in getItem: position 2 reaches the else branch, which is the
        // search page.
        return 3
    }


}
