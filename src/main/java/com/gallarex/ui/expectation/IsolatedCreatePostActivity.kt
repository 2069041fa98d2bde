/*
 * Hosts pages through PageHostActivity and hands itself to the activity component so its injected
 * fields are filled.
 */
package com.gallarex.ui.expectation

import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.PageHostActivity

class IsolatedCreatePostActivity : PageHostActivity() {

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
