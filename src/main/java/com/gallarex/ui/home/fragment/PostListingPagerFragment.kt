/*
 * Shows a post's user listings as tabs over a swipeable pager. bindData requests the listing for
 * the post ID argument and links tab and page selection to each other. When the model's
 * postListingUser emits, the observer set up in onCreate builds one tab title per non-empty list,
 * rebuilds the tabs, gives the data and titles to the pager adapter, and moves to the tab named by
 * the select-option argument. Tabs and pages both follow the order of listPost, so tab i and page
 * i match.
 */
package com.gallarex.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.adapter.PostListingPagerAdapter
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.home_fragment_post_listing_pager.*
import javax.inject.Inject

class PostListingPagerFragment:BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val homePostModel: HomePostModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(HomePostModel::class.java) }
    val listPost = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titles are added in the fixed order Tagged, Liked, Boo, Prayed, and only for non-empty
        // lists. For example, when the tagged and liked lists are empty, the dislike list's "Boo"
        // becomes tab 0.
        homePostModel.postListingUser.observe(this, {
            listPost.clear()
            if (it.data!!.taggedList.isNotEmpty())
                listPost.add("Tagged")
            if (it.data.likeList.isNotEmpty())
                listPost.add("Liked")
            if (it.data.dislikeList.isNotEmpty())
                listPost.add("Boo")
            if (it.data.preyList.isNotEmpty())
                listPost.add("Prayed")

            tabLayout.removeAllTabs()
            listPost.forEachIndexed { index, s ->
                val tabViewTabOne = LayoutInflater.from(activity!!).inflate(R.layout.profile_tab_my_post, null)
                val txtTabUname = tabViewTabOne.findViewById(R.id.textViewReferFreText) as AppCompatTextView
                txtTabUname.text = s
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabViewTabOne))
                // Matching ignores case. The default option "ALL" matches no title, so selectIndex
                // stays -1 and the pager stays on its default page.
                if (s.equals(option, true))
                    selectIndex = index
            }

            viewPager.adapter = PostListingPagerAdapter(childFragmentManager, it.data!!, listPost)

            if (selectIndex != -1) {
                viewPager.setCurrentItem(selectIndex, true)
            }
        }, { true })
    }

    override fun createLayout(): Int = R.layout.home_fragment_post_listing_pager

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    var selectIndex = -1
    val option by lazy { arguments?.getString(SELECTOPTION) ?: "ALL" }
    override fun bindData() {
        toolbar.setToolbarTitle("Post")

        val apiRequest = ApiRequest()
        // Without a POSTID argument, the request is sent with an empty post ID.
        apiRequest.postId = arguments?.getString(POSTID) ?: ""
        homePostModel.callWsListingPOstUSer(apiRequest)

        // Selection is linked both ways: swiping pages moves the tab indicator, and tapping a tab
        // moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    companion object {
        const val POSTID = "postID"
        const val SELECTOPTION = "selectOption"
    }
}
