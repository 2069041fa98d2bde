package com.gallarex.fcm

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {

        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().token
        // The !! throws if no token is available yet, so the log and the call below never see
        // null.
        Log.d(TAG, "Refreshed token: " + refreshedToken!!)

        // The token goes nowhere, because sendRegistrationToServer has an empty body.
        sendRegistrationToServer(refreshedToken)
    }

    /**
     * Does nothing with the token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
    }

    companion object {

        private var TAG = "MyFirebaseIIDService"
    }
}
