package com.gallarex.core

import android.content.Context
import android.provider.Settings

import com.gallarex.data.pojo.User
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AppSession @Inject constructor(private val appPreferences: AppPreferences,
                                     private val context: Context,
                                     @Named("api-key") override var apiKey: String
): Session {
    companion object {
        const val USER_JSON = "user_json"
        const val DEVICE_TOKEN = "device_token"
    }

    private val gson = Gson()

    override var user: User? = null
        get() {
            if (field == null) {
                // Loaded lazily on first read; an empty stored string parses to null, so a fresh
                // install returns null again on each read until set.
                field = gson.fromJson(appPreferences.getString(USER_JSON), User::class.java)
            }
            return field
        }
        set(value) {
            field = value
            // Gson writes null as the text "null", which reads back as null, so setting null
            // clears the cached user on the next load.
            val userJson: String? = gson.toJson(value)
            if (userJson != null) {
                appPreferences.putString(USER_JSON, userJson)
            }
        }

    /**
     * Empty string when no token has been stored.
     */
    override var userSession: String
        get() {
            return appPreferences.getString("access_token")
        }
        set(value) {
            appPreferences.putString("access_token", value)
        }

    override var userId: String
        get() {
            return appPreferences.getString("USER_ID")
        }
        set(value) {
            appPreferences.putString("USER_ID", value)
        }

    override fun clearSession() {
        // Wipes all preferences, not just the session keys, and drops the in-memory user.
        user = null
        appPreferences.clearAll()
    }

    /**
     * Returns the FCM token, or the Android ID when no token is available yet.
     */
    override fun getDeviceId(): String {
        val instanceId = FirebaseInstanceId.getInstance()
        // A null token falls back to the one stored on refresh, and an empty one to the Android ID.
        var fcmInstanceToken: String = instanceId.token ?: appPreferences.getString(DEVICE_TOKEN)
        if (fcmInstanceToken.isEmpty()) {
            fcmInstanceToken = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return fcmInstanceToken
    }

    override fun getLanguage(): String {
        return "en"
    }

}
