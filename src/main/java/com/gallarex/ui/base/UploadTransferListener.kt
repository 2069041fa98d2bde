/*
 * Passes the outcome of an S3 TransferUtility upload to a CallBackImageUpload: COMPLETED reports
 * success with the file name given at construction, FAILED reports a fixed error message, and
 * every other state is only logged. Progress updates and transfer errors are logged and never
 * reach the callback.
 */
package com.gallarex.ui.base

import android.util.Log

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

class UploadTransferListener(
    private val callBackImageUpload: BaseFragment.CallBackImageUpload,
    private val fileName: String
) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        Log.e("AMZON THUM", "onStateChanged: " + id + ", " + state)
        when (state) {
            TransferState.COMPLETED -> callBackImageUpload.onSuccess(fileName)
            TransferState.IN_PROGRESS -> {
            }
            TransferState.FAILED -> callBackImageUpload.onError("Not upload file")
            else -> {
            }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Multiplying by 100f keeps the math in float, so the Long product cannot overflow and 512
        // of 2048 bytes gives 25. A bytesTotal of 0 yields NaN or infinity, which toInt turns into
        // 0 or Int.MAX_VALUE.
        val per = (bytesCurrent * 100f / bytesTotal).toInt()
        Log.e(
            "AMZON_PROGRESS THUM",
            String.format(
                "onProgressChanged: %d, total: %d, current: %d per: %d",
                id,
                bytesTotal,
                bytesCurrent,
                per
            )
        )
    }

    /**
     * The callback is not told here, so in this class failure reaches it only through a FAILED
     * state.
     */
    override fun onError(id: Int, ex: Exception) {
        Log.e("AMZONERROR THUM", "Error during upload: $id$ex")
    }
}
