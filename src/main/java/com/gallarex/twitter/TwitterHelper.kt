// Stand-in for Twitter Kit login: signs in a local test account derived from the device, no network.
package com.gallarex.twitter

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.twitter.sdk.android.core.models.User
import javax.inject.Inject

/**
 * Result callback: onSuccess receives a Twitter User and onError a message.
 */
interface TwitterCallBack {
    fun onSuccess(data: User)
    fun onError(message: String)
}

class TwitterHelper @Inject constructor(private val activity: AppCompatActivity) {

    /**
     * Reports success synchronously and never calls onError.
     */
    fun onLogin(callBack: TwitterCallBack) {
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        // The id is the hash of the ANDROID_ID text masked to its low 32 bits, so it is never
        // negative: a hash of -1 becomes 4294967295. If ANDROID_ID is null, the template yields
        // "null" and that text is hashed.
        callBack.onSuccess(User("$androidId".hashCode().toLong() and 0xffffffffL, "Twitter", "User", "twitter-user@example.com"))
    }

    /**
     * Ignores its arguments.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
