// Stand-in for the Facebook login SDK: signs in a local test account derived from the device, no network.
package com.gallarex.facebookhalper

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * The AppCompatActivity dependency limits injection to graphs that bind an activity; the Context
 * is used only to read the device id.
 */
class FbHelper @Inject constructor(activity: AppCompatActivity, private val context: Context) {

    /**
     * Calls onSuccess synchronously, before returning, and never reports an error.
     */
    fun onLogin(callBack: FacebookCallBack) {
        callBack.onSuccess(FbResponse().apply {
            // ANDROID_ID stays fixed for this app on one device, so repeated logins produce the
            // same id.
            id = "facebook-" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            name = "Facebook User"
            email = "facebook-user@example.com"
        })
    }

    /**
     * Ignores all its arguments, so forwarding activity results here changes nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
