/*
 * Builds a new S3 TransferUtility from the given context on every call.
 */
package com.gallarex.util

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

object Util {
    fun getTransferUtility(context: Context?): TransferUtility = TransferUtility(context)
}
