package com.gallarex.ui.profile.fragment

import android.app.ProgressDialog

import com.gallarex.ui.base.BaseFragment

class EditProfileFragmentBindData21(
    val listener: EditProfileFragmentBindData2,
    val progressDialog: ProgressDialog
) : BaseFragment.CallBackImageUpload {
    /**
     * The upload dialog is hidden before the save loader appears, and the edit request carries the
     * uploaded file name.
     */
    override fun onSuccess(fileName: String) {
        progressDialog.hide()

        listener.fragment.showLoder()
        listener.fragment.callWs(fileName)
    }

    override fun onError(message: String) {
    }
}
