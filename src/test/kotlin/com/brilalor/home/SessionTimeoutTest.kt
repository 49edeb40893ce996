/*
 * Moves the main looper's clock in whole minutes to drive the main screen's idle timer: four
 * minutes, a touch, four more with no dialog, then one more shows it. timeoutDialog() picks the
 * showing dialog that has an OK button. Its OK must close the dialog, finish the main screen and
 * start the MPIN login.
 */
package com.brilalor.home

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Five minutes without a touch show the timeout dialog; OK leads to the MPIN login. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeoutTest {
    @get:Rule val standIn = StandInRule()

    private fun minutes(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n))

    /**
     * Only dialogs still showing count, so one dismissed earlier is never taken for the timeout.
     */
    private fun timeoutDialog() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_ok) != null }

    @Test
    fun timeoutLeadsToMpinLogin() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()

        // A touch starts the five minutes again.
        minutes(4)
        // The touch goes through the activity at the four-minute mark and restarts the count: at 4
        // + 4 minutes no dialog is shown, and it appears only at 4 + 5.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        minutes(4)
        assertNull(timeoutDialog())
        minutes(1)
        val dialog = timeoutDialog()!!
        assertEquals(main.getString(R.string.session_timeout), dialog.findViewById<TextView>(R.id.tv_session_timeout).text.toString())

        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(!dialog.isShowing && main.isFinishing)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MPinLoginActivity::class.java.name, next.component!!.className)
        // Building the MPIN screen checks that it sets up from this intent.
        Robolectric.buildActivity(MPinLoginActivity::class.java, next).setup()
    }
}
