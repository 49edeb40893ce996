package com.brilalor.message_service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel a push message of this type is posted on: the type is both its id and its name. */
@RequiresApi(Build.VERSION_CODES.O)
fun String.createNotificationChannel(): NotificationChannel =
    NotificationChannel(this, this, NotificationManager.IMPORTANCE_HIGH)
