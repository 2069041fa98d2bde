/*
 * A PageHostActivity whose only own code hands itself to the ActivityComponent for injection.
 */
package com.gallarex.ui.splash

import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.PageHostActivity

class TempActivity : PageHostActivity() {

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
