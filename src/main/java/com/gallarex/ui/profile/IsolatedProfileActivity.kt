/*
 * A PageHostActivity that only supplies its own injection through ActivityComponent.
 */
package com.gallarex.ui.profile

import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.PageHostActivity

class IsolatedProfileActivity : PageHostActivity() {

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
