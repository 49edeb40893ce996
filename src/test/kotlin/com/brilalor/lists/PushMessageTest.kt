/*
 * Delivers a Firebase push by calling the messaging service's handleIntent directly, then reads
 * back the one notification it posted through the NotificationManager shadow. What the
 * notification looks like and where its tap leads depend on the message's type extra and on
 * whether the main screen was reached first. A "result" message after a full MPIN login gets the
 * custom notification_layout and a tap intent for MainActivity with the type as its action. A
 * "news" message with SharedState.initialized cleared has no custom content view, and its tap goes
 * to SplashActivity with the type as an extra.
 */
package com.brilalor.lists

import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import app.di.SharedState
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.SplashActivity
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.message_service.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification; its tap opens the main screen for a logged-in user, else the splash. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule val standIn = StandInRule()

    private fun receive(type: String) {
        // Only the type extra changes between tests. Title and body stay fixed, so each assertion
        // depends on the type alone.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", type).putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "SUNRISE").putExtra("gcm.n.body", "123-65-456")
        // A service built by Robolectric handles the intent synchronously, so the notification is
        // already posted when this returns.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).handleIntent(message)
    }

    /**
     * single() throws if no notification or more than one was posted, so each test expects exactly
     * one.
     */
    private fun posted() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .allNotifications.single()

    @Test
    fun resultMessageOpensTheMainScreen() {
        val user = TestLogin.newUser(standIn)
        // The user comes back: the MPIN screen's login opens the main screen.
        val mpin = TestLogin.start("MPinLoginActivity", Intent())
        mpin.findViewById<EditText>(R.id.etMpin).setText(user.mpin)
        TestLogin.nextScreen(mpin, "com.brilalor.app_ui.main.MainActivity")
        // The message is received only after the main screen has opened, which is what sends the
        // tap to MainActivity.
        receive("result")
        val notification = posted()
        assertEquals(R.layout.notification_layout, notification.contentView.layoutId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("result", tap.action)
    }

    @Test
    fun otherMessageWhileLoggedOutOpensTheSplash() {
        // A fresh process: nobody has reached the main screen.
        SharedState.initialized = false
        // The flag is cleared first, so the service handles the message as if in a process where
        // no main screen has been reached.
        receive("news")
        val notification = posted()
        assertNull(notification.contentView)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("news", tap.getStringExtra("type"))
    }
}
