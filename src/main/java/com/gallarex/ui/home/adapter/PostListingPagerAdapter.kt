/*
 * Builds one ListingFriendsFragment page per title, handing each the PostListingData friend list
 * that matches its title text; the page count and page titles come straight from titles.
 */
package com.gallarex.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gallarex.pojo.PostListingData
import com.gallarex.ui.home.fragment.ListingFriendsFragment

class PostListingPagerAdapter(
    fm: FragmentManager,
    val postListingData: PostListingData,
    val titles: List<String>
) : FragmentStatePagerAdapter(fm) {

    /**
     * A new fragment is built whenever the pager asks for this position, with postFriends set
     * directly on it.
     */
    override fun getItem(position: Int): Fragment {
        return ListingFriendsFragment().apply {
            // Matching is on exact title text: "Tagged", "Liked" and "Boo" pick their lists, and
            // any other title falls through to preyList.
            postFriends = when (titles[position]) {
                "Tagged" -> postListingData.taggedList
                "Liked" -> postListingData.likeList
                "Boo" -> postListingData.dislikeList
                else -> postListingData.preyList
            }
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
