// Stand-in for the Instagram sign-in web dialog: hands back a local test account's code, no network.
package com.gallarex.instagram

import android.app.Dialog
import android.content.Context
import android.provider.Settings

/**
 * A Dialog whose show() hands a code to the listener instead of waiting for user input.
 */
class AuthenticationDialog(context: Context, private val listener: AuthenticationListener) : Dialog(context) {

    interface AuthenticationListener {
        fun onCodeReceived(auth_token: String)
    }

    /**
     * The listener runs synchronously inside show(), after the dialog appears, and the dialog
     * stays open unless the listener dismisses it.
     */
    override fun show() {
        super.show()
        listener.onCodeReceived("Instagram_User_" + Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
    }
}
