/*
 * Contract for showing a fragment, optionally recording it on the back stack.
 */
package com.gallarex.ui.manager

import com.gallarex.ui.base.BaseFragment

interface FragmentHandler {
    fun openFragment(fragment: BaseFragment, addToBackStack: Boolean)
}
