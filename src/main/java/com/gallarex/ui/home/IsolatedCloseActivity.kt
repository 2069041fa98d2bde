/*
 * Page host that swaps the toolbar's up arrow for the platform close icon, so its pages present as
 * screens the user dismisses.
 */
package com.gallarex.ui.home

import android.os.Bundle
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.PageHostActivity

class IsolatedCloseActivity : PageHostActivity() {

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel)
    }
}
