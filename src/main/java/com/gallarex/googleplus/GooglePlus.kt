// Stand-in for Google Sign-In: signs in a local test account derived from the device, no network.
package com.gallarex.googleplus

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject

/**
 * Sign-in result callback: onSuccess receives the account and onError a message.
 */
interface CallBackGooglePlus {
    fun onSuccess(data: GoogleSignInAccount)
    fun onError(message: String)
}

class GooglePlus @Inject constructor(private val activity: AppCompatActivity) {

    /**
     * Reports success synchronously through the callback and never calls onError.
     */
    fun onLogin(callBack: CallBackGooglePlus) {
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // The account id is "google-" followed by the device's ANDROID_ID, so it stays the same
        // across logins on one device.
        callBack.onSuccess(GoogleSignInAccount("google-$androidId", "google-user@example.com", "Google User"))
    }

    /**
     * Ignores its arguments.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
