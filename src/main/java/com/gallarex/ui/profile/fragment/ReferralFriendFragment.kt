/*
 * Invite-a-friend screen that hides the shared toolbar and uses its own back arrow instead. The
 * back image pops the navigator, and the floating button passes URLFactory.INVITE_LINK to
 * shareInviteIntent from BaseFragment.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ReferralFriendFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_referral_frand
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // The toolbar is hidden, so imageViewBack in this layout is the only back control set up
        // here.
        toolbar.showToolbar(false)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    navigator.goBack()
                }
            })
        requireView().findViewById<FloatingActionButton>(R.id.fabNext)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Each tap shares the same fixed link, with nothing taken from the user added
                    // to it.
                    shareInviteIntent(URLFactory.INVITE_LINK)
                }
            })
    }
}
