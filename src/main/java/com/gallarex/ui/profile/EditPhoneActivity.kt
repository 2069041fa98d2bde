/*
 * Hosts EditPhoneFragment in the shared main layout, registering the toolbar but keeping it
 * hidden.
 */
package com.gallarex.ui.profile

import android.os.Bundle
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.profile.fragment.EditPhoneFragment

class EditPhoneActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showToolbar(false)
        // On recreation, the restored fragment is kept instead of being replaced by a fresh one.
        if (savedInstanceState == null)
            load(EditPhoneFragment::class.java).replace(false)
    }
}
