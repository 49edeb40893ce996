package com.brilalor.home

import android.view.View
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.MPinLoginActivity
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

/** Job 6: five minutes without a touch show the timeout dialog; OK leads to the MPIN login. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun timeoutLeadsToMpinLogin() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        main.onUserInteraction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        var next = shadowOf(main).nextStartedActivity
        // The app restarts from its splash screen, which routes a stored login to the MPIN login.
        if (next.component!!.className != MPinLoginActivity::class.java.name) {
            next = TestLogin.nextScreen(TestLogin.start(next), MPinLoginActivity::class.java.name)
        }
        assertEquals(MPinLoginActivity::class.java.name, next.component!!.className)
    }
}
