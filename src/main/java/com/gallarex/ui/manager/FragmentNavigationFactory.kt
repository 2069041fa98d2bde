/*
 * Creates fragments through their no-argument constructor by reflection and wraps each one in a
 * FragmentActionPerformer for the injected handler.
 */
package com.gallarex.ui.manager

import com.gallarex.ui.base.BaseFragment
import javax.inject.Inject

class FragmentNavigationFactory @Inject constructor(private val fragmentHandler: FragmentHandler) {

    fun <T : BaseFragment> make(tClass: Class<T>) = FragmentActionPerformer(fragmentHandler, tClass.newInstance())
}
