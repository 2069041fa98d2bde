/*
 * Navigation contract that returns builders instead of acting at once, for fragments in the
 * current host or for new activities, plus going back.
 */
package com.gallarex.ui.manager

import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment

interface Navigator {
    fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T>

    fun loadActivity(aClass: Class<out BaseActivity>): ActivityBuilder

    fun <T : BaseFragment> loadActivity(aClass: Class<out BaseActivity>, pageTClass: Class<T>): ActivityBuilder

    fun goBack()
}
