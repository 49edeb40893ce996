package com.brilalor.home

import android.view.View
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.SplashActivity
import com.brilalor.app_ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** Job 6: five minutes without a touch show the timeout dialog; OK starts the app again (the MPIN login). */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun timeoutLeadsToMpinLogin() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // OK starts the app again from its splash screen, which routes a stored login to the MPIN login.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
