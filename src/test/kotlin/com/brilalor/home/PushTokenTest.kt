package com.brilalor.home

import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** After login the push token is sent with PUT user/firebase/update. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun tokenReachesTheServer() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        TestLogin.pushToken("home-push-token")
        Robolectric.buildActivity(MainActivity::class.java, user.main).setup()
        TestLogin.waitFor("the token upload") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            standIn.server.fcmTokenOf(user.mobile) == "home-push-token"
        }
        assertEquals("home-push-token", standIn.server.fcmTokenOf(user.mobile))
    }
}
