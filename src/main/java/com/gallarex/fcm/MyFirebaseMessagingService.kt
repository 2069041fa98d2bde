/*
 * Handles incoming push messages by parsing the JSON in the message's "data" entry into a
 * Notification and then filtering it against the logged-in user stored in shared preferences. An
 * accepted notification triggers EventBus refresh events chosen by its tag. A chat notification
 * for the chat currently marked open is handed to that screen through EventBus. Any other accepted
 * notification becomes a system notification that opens HomeActivity. The login flag, user JSON,
 * "isChat" and "senderId" values it reads all come from the "app_preference" preferences file.
 */
package com.gallarex.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.data.pojo.User
import com.gallarex.ui.home.HomeActivity
import com.gallarex.util.EventBusAction
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import io.reactivex.subjects.PublishSubject

class MyFirebaseMessagingService : FirebaseMessagingService() {


    companion object {
        private var TAG = "MyFirebaseMsgService"
    }

    /**
     * Used both to parse incoming payloads and to reserialize an accepted notification into the
     * launch intent's extra.
     */
    internal var gson = Gson()

    val subject = PublishSubject.create<Notification>()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Log.d(TAG, "From: " + remoteMessage!!.from!!)
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("errorNotification", "Push" + remoteMessage.data["data"])
            val notificationJSON = remoteMessage.data["data"]
            // Gson returns null for null or empty input, so a push without a "data" entry is
            // ignored here.
            val notification: Notification? = gson.fromJson(notificationJSON, Notification::class.java)
            if (notification != null) handelNotification(notification, notificationJSON)
        }
        remoteMessage.notification
    }

    //handle push
    private fun handelNotification(notification: Notification, notificationJSON: String?) {
        // Pushes are dropped entirely while logged out; no event is posted and nothing is shown.
        val pref = getSharedPreferences("app_preference", Context.MODE_PRIVATE)
        val isLogIn = pref.getBoolean(Common.IS_LOGIN, false)
        if (isLogIn) {
            val userJsonStr = pref.getString("user_json", "")
            // An empty "user_json" string parses to null; pushes for no user or another user are dropped.
            val user = gson.fromJson(userJsonStr, User::class.java)
            if (user == null || !user.id.equals(notification.receiverId, ignoreCase = false)) return
            // Every accepted push refreshes the notification list first, whatever its tag.
            EventBus.getDefault().post(EventBusAction.NOTIFICATIONREFRESE)
            // Tags are compared case-sensitively; a null or unknown tag matches none of the three
            // branches and goes straight to the system notification.
            if (notification.notificationTag.equals("friend_request", ignoreCase = false)) {
                EventBus.getDefault().post(EventBusAction.REJECTREFRESE)
                EventBus.getDefault().post(EventBusAction.SEARCHUSERREFRESE)
            }
            if (notification.notificationTag.equals("accept_request", ignoreCase = false)) {
                EventBus.getDefault().post(EventBusAction.ACCEPTREFRESE)
                EventBus.getDefault().post(EventBusAction.SEARCHUSERREFRESE)
            }
            if (notification.notificationTag.equals("chat", ignoreCase = false)) {
                EventBus.getDefault().post(EventBusAction.RECENTCHATREFRESE)
                val sender = pref.getBoolean("isChat", false)
                // The stored sender id is searched as a substring of the whole raw JSON, not only
                // its sender field; on a match the in-app chat receives the notification and no
                // system notification is shown.
                if (sender && notificationJSON!!.contains(pref.getString("senderId", "test@456@456"))) {
                    EventBus.getDefault().post(notification)
                    return
                }
            }
            sendNotification(notification)
        }
    }


    /**
     * push related to user
     */
    private fun sendNotification(messageBody: Notification) {
        val intent = Intent(this, HomeActivity::class.java)
        // Brings an existing HomeActivity to the top, clearing activities above it, instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("data", gson.toJson(messageBody))
        intent.putExtra("isPush", true)

        // The same push id is both the PendingIntent request code and the notification id, so a
        // repeated id replaces the earlier notification and FLAG_UPDATE_CURRENT refreshes its
        // extras; a missing push_id gives 0.
        val id = messageBody.pushId
        // The builder and the channel created below must share this id for the notification to
        // post on API 26 and later.
        val channelId = "10001"
        val channelName = "All Notification"
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody.message))
                .setContentText(messageBody.message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(Color.parseColor("#F64542"))
                .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))

                .setContentIntent(pendingIntent)


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager

        /* Create or update. */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // The first value is the delay before vibrating, then the values alternate between on
            // and off durations in milliseconds.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(mChannel)

        }

        notificationManager.notify(id, notificationBuilder.build())

    }
}
