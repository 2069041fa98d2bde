/*
 * Hosts InviteFriendsFragment in the shared main layout and shows the toolbar with a back button.
 */
package com.gallarex.ui.invite

import android.os.Bundle
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.invite.fragment.InviteFriendsFragment

class InviteActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showBackButton(true)
        // Skipped on recreation, because the fragment manager restores the fragment already shown,
        // and replacing it again would discard that restored state.
        if (savedInstanceState == null)
            load(InviteFriendsFragment::class.java).replace(false)
    }
}
