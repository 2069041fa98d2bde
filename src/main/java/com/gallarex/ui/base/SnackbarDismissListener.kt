/*
 * Click listener that dismisses the Snackbar it was built with, whichever view is clicked.
 */
package com.gallarex.ui.base

import android.view.View

import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
