/*
 * Dialog "No" handler: hides the dialog rather than dismissing it, then reports the choice through
 * CallBackDialog.onClickNo.
 */
package com.gallarex.ui.base

import android.app.Dialog
import android.view.View

internal class DialogNoClickListener(
    private val dialog: Dialog,
    private val callBack: BaseFragment.CallBackDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.hide()
        callBack.onClickNo()
    }
}
