package com.gallarex.fcm

import android.util.Log
import com.gallarex.core.AppPreferences
import com.gallarex.core.AppSession
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {

        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().token
        // The !! throws if no token is available yet, so the log and the call below never see
        // null.
        Log.d(TAG, "Refreshed token: " + refreshedToken!!)

        sendRegistrationToServer(refreshedToken)
    }

    /**
     * Stores the token where the login requests read their device_token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        AppPreferences(this).putString(AppSession.DEVICE_TOKEN, token)
    }

    companion object {

        private var TAG = "MyFirebaseIIDService"
    }
}
