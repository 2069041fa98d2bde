/*
 * A PageHostActivity whose only addition is that it registers itself with the ActivityComponent
 * for injection.
 */
package com.gallarex.ui.imagePicker

import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.PageHostActivity

class IsolatedImagePIckActivity : PageHostActivity() {

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
