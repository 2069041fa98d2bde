/*
 * Wraps a newly made fragment so callers can set its arguments or pass data into it, then hands it
 * to the FragmentHandler to be shown.
 */
package com.gallarex.ui.manager

import android.os.Bundle
import com.gallarex.ui.base.BaseFragment

class FragmentActionPerformer<T : BaseFragment>(private val fragmentHandler: FragmentHandler, private val fragment: T) {

    fun setBundle(bundle: Bundle): FragmentActionPerformer<T> {
        fragment.arguments = bundle
        return this
    }

    fun hasData(passable: Passable<T>): FragmentActionPerformer<T> {
        passable.passData(fragment)
        return this
    }

    fun replace(addToBackStack: Boolean) = fragmentHandler.openFragment(fragment, addToBackStack)
}
