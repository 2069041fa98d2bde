/*
 * Receives either a parsed profile response on success or an error message.
 */
package com.gallarex.facebookhalper

interface FacebookCallBack {
    fun onSuccess(data: FbResponse)
    fun onError(message: String)
}
