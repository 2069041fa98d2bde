/*
 * Injected entry point that creates an ActivityBuilder bound to the injected host activity.
 */
package com.gallarex.ui.manager

import com.gallarex.ui.base.BaseActivity
import javax.inject.Inject

class ActivityStarter @Inject constructor(private val activity: BaseActivity) {

    fun make(aClass: Class<out BaseActivity>) = ActivityBuilder(activity, aClass)
}
