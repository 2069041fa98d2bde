/*
 * Contract for a screen that owns a toolbar: one call supplies the Toolbar and the others change
 * how it looks or whether it shows, with the title taken either as text or as a string resource
 * id.
 */
package com.gallarex.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    fun setToolbar(toolbar: Toolbar)

    fun setHomeAsUpIndicator(@DrawableRes res: Int)

    fun showToolbar(b: Boolean)

    fun setToolbarTitle(title: CharSequence)

    fun setToolbarTitle(@StringRes title: Int)

    fun showBackButton(b: Boolean)

    fun setToolbarColor(@ColorRes color: Int)

    fun setToolbarElevation(isVisible: Boolean)
}
