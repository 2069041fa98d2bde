/*
 * Dialog "Yes" handler: hides the dialog rather than dismissing it, then reports the choice
 * through CallBackDialog.onClickYes.
 */
package com.gallarex.ui.base

import android.app.Dialog
import android.view.View

internal class DialogYesClickListener(
    private val dialog: Dialog,
    private val callBack: BaseFragment.CallBackDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.hide()
        callBack.onClickYes()
    }
}
