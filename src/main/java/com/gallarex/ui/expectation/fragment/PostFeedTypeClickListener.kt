/*
 * Lets three create-post fragments share one visibility picker. Each secondary constructor wraps
 * its fragment in a callback that stores the chosen value in postTypeSelect and then calls
 * disableAllowPeopleOption. On click the listener reads the fragment's view and the postType array
 * and shows the dropdown. On selection it updates the field's text and icon, saves the value to
 * appPreferences, and only then runs the callback.
 */
package com.gallarex.ui.expectation.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.superconnection.fragment.SuperConnectionCreatePostFragment

/**
 * Click handler for the post-visibility field: opens a single-select dropdown of the postType
 * string array and applies the chosen entry.
 */
class PostFeedTypeClickListener(private val fragment: BaseFragment, private val onSelect: (String) -> Unit) :
    View.OnClickListener {
    /**
     * The secondary constructors differ only in fragment type; this lets each lambda reach that
     * fragment's own postTypeSelect and disableAllowPeopleOption members.
     */
    constructor(f: ExpecatationCreatePostFragment) : this(f, { f.postTypeSelect = it; f.disableAllowPeopleOption() })
    constructor(f: ExpecatationRealityPostFragment) : this(f, { f.postTypeSelect = it; f.disableAllowPeopleOption() })
    constructor(f: SuperConnectionCreatePostFragment) : this(f, { f.postTypeSelect = it; f.disableAllowPeopleOption() })

    override fun onClick(it: View?) {
        // view!! here, and activity!! below, throw if the fragment has no view or is detached when
        // the click or the selection arrives.
        val tv = fragment.view!!.findViewById<AppCompatTextView>(R.id.textViewPostFeedType)
        val list = fragment.resources.getStringArray(R.array.postType).toList()
        // The list is read fresh on every click, so the dropdown always reflects the current
        // postType resources.
        fragment.showDropDowonSingalSelect(tv, list, object : PopupAdapter.ItemListener {
            override fun onItemClick(item: String, position: Int) {
                fragment.view!!
                    .findViewById<AppCompatTextView>(R.id.textViewPostFeedType).text = item
                // Position 0 gets the public icon, 1 the friends-only icon, and any other position
                // the private icon; the right-hand arrow is always kept.
                fragment.view!!.findViewById<AppCompatTextView>(R.id.textViewPostFeedType)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        if (position == 0) fragment.activity!!
                            .getDrawable(R.drawable.ic_feed_public_black) else if (position == 1) fragment.activity!!
                            .getDrawable(R.drawable.ic_feed_post_friends_only_black) else fragment.activity!!
                            .getDrawable(R.drawable.ic_feed_post_private),
                        null,
                        fragment.activity!!.getDrawable(R.drawable.ic_arrow_dowon_grey),
                        null
                    )


                // The stored value follows the same position mapping as the icon, so reordering
                // the postType array shifts both the icon and the saved visibility.
                val postTypeSelect =
                    if (position == 0) "public" else if (position == 1) "friends" else "private"
                // The choice is persisted under POST_VISIBILITY, so the saved value matches the
                // field.
                fragment.appPreferences.putString(Common.POST_VISIBILITY, postTypeSelect)
                // Runs last, after the text, icon and preference are set; for example picking
                // position 1 leaves "friends" both in POST_VISIBILITY and in the fragment's
                // postTypeSelect.
                onSelect(postTypeSelect)
            }
        })


    }
}
