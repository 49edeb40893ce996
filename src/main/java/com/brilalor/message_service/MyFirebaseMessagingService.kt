/*
 * Receives push messages and shows each one as a system notification. Every incoming intent that
 * has extras is rebuilt into a RemoteMessage and passed straight to onMessageReceived; other
 * intents, and any failure along the way, go to the default Firebase handling. onMessageReceived
 * first broadcasts the message type inside the app, then posts a notification. Its title and text
 * come from the notification payload, and tapping it opens MainActivity or SplashActivity
 * depending on SharedState.initialized. The type also picks the layout and the channel id.
 */
package com.brilalor.message_service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalor.R
import com.brilalor.app_ui.login.SplashActivity
import com.brilalor.app_ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.di.SharedState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /** Builds the message from the intent extras and handles it directly **/
    override fun handleIntent(intent: Intent?) {
        // This flag lets the fallback call run after the try block instead of from inside the
        // catch.
        var exception = false
        try {
            if (intent != null && intent.extras != null) {
                val extras: Bundle = intent.extras!!
                val bundle = Bundle()
                val data = ArrayMap<String, String>()
                val to: String = "MyFirebaseMessagingService"
                if (TextUtils.isEmpty(to)) {
                    throw IllegalArgumentException("Invalid to: $to")
                }
                // "google.to" is kept in its own bundle, which is merged last, so it overrides any
                // extra with the same key.
                bundle.putString("google.to", to)

                for (key in extras.keySet()) {
                    // Every extra is stored as text; a null value becomes the string "null", and
                    // numbers become their decimal text.
                    data[key] = extras[key].toString()
                }
                val roundBundle = Bundle()
                for ((key, value) in data) {
                    roundBundle.putString(key, value)
                }
                roundBundle.putAll(bundle)
                bundle.remove("from")
                // Exceptions from building the RemoteMessage or from onMessageReceived are caught
                // below.
                onMessageReceived(RemoteMessage(roundBundle))
            } else {
                // An intent with no extras gets the default handling unchanged.
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            exception = true
        }
        // Any exception, including one thrown by onMessageReceived, sends the intent to the
        // default handling instead.
        if (exception) {
            super.handleIntent(intent)
        }
    }

    /** Callback khi nhận message từ server **/
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MyFirebaseMsgService", "From: "+ remoteMessage.data)
        // This is read from the data payload, not the notification payload, so it is null when the
        // sender leaves it out.
        val type = remoteMessage.data["type"]

        val intent = Intent("com.example.ACTION_MESSAGE_RECEIVED")
        intent.putExtra("type", type ?: "")

        // Only receivers registered in this process through LocalBroadcastManager get this
        // broadcast, and "type" is an empty string when it is missing.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // A missing notification title or body is shown as empty text.
        val gameName = remoteMessage.notification?.title ?: ""

        val point = remoteMessage.notification?.body ?: ""
        // Both values hold the type: the title selects the layout and the tap target, and the body
        // is used as the channel id.
        val messageTitle = type ?: ""
        val messageBody = type ?: ""
        var resultIntent: PendingIntent? = null
        if (SharedState.initialized) {
            val intent = Intent(this, MainActivity::class.java)
            // The action takes part in PendingIntent matching, so with the fixed request code 0
            // each type still gets its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
            intent.action = messageTitle
            resultIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("type", messageTitle)
            // The new task is cleared, so the splash screen starts on its own instead of over
            // existing screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The request code is derived from the type, since extras do not make intents
            // distinct, so each type keeps its own PendingIntent.
            resultIntent = PendingIntent.getActivity(
                this, messageTitle.hashCode() /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val remoteViews = RemoteViews(packageName, R.layout.notification_layout)
        val calendar = Calendar.getInstance()
        // The 12-hour pattern gives text like "09:05 pm" in some locales, and the replacement
        // below turns it into "09:05 PM"; locales with other markers are left as they are.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val currentTime = sdf.format(calendar.time)
        // Upper-case the am/pm marker
        val currentTimeFinal = currentTime.replace(Regex("(?i)\\b(am|pm)\\b")) { it.value.uppercase() }

        remoteViews.setTextViewText(R.id.tv_game_name, gameName)
        remoteViews.setTextViewText(R.id.tv_point, point)
        remoteViews.setTextViewText(R.id.tv_time, currentTimeFinal)

        val notificationBuilder: NotificationCompat.Builder
        // Only "result" messages use the custom layout with the time; every other type shows the
        // full body through BigTextStyle.
        if (messageTitle == "result") {
            notificationBuilder = NotificationCompat.Builder(this, messageBody)
            notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(gameName)
                .setContentText(point)
                .setCustomContentView(remoteViews)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(resultIntent)
        } else {
            notificationBuilder = NotificationCompat.Builder(this, messageBody)
            notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(gameName)
                .setContentText(point)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(NotificationCompat.BigTextStyle().bigText(point))
                .setContentIntent(resultIntent)
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O on, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(messageBody.createNotificationChannel())
        }

        // nextInt(900) gives 0 to 899, so ids fall between 100 and 999, and most new messages
        // appear as separate notifications instead of replacing earlier ones.
        val notificationId = Random().nextInt(900) + 100 /* ID of notification */
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
