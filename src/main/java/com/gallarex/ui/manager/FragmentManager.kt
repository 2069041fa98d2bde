/*
 * Shows a fragment by replacing the placeholder container's content, tagged with its simple class
 * name.
 */
package com.gallarex.ui.manager

import com.gallarex.ui.base.BaseFragment
import javax.inject.Inject

class FragmentManager @Inject constructor(
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val placeHolder: Int
) : FragmentHandler {

    override fun openFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        val tag = fragment.javaClass.simpleName
        val transaction = fragmentManager.beginTransaction().replace(placeHolder, fragment, tag)
        // Adds a back stack entry only when the placeholder already holds a fragment, so Back
        // never returns to an empty container.
        if (addToBackStack && fragmentManager.findFragmentById(placeHolder) != null) transaction.addToBackStack(tag)
        transaction.commit()
    }
}
