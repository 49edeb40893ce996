/*
 * Each test reaches OtpVerificationActivity the way a user does, through LoginActivity with a
 * ten-digit number. A wrong code shows the server's refusal and starts nothing. A right code sends
 * an unknown number to PersonalDetailsActivity with a token, and a registered one to
 * MpinRegistrationActivity. A third test runs the 30 s resend countdown on a paused main-looper
 * clock and fills the code from a local broadcast.
 */
package com.brilalor.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VerifyOtpTest {
    @get:Rule val standIn = StandInRule()
    /**
     * A number that no test here registers first, so its OTP leads to the new-user path.
     */
    private val mobile = "9123456780"

    /**
     * Sets the push token, types the number on LoginActivity and builds the OTP screen from the
     * intent that activity started.
     */
    private fun otpScreen(number: String = mobile): Activity {
        TestLogin.pushToken()
        val login = TestLogin.start("LoginActivity", Intent())
        login.findViewById<EditText>(R.id.etMobile).setText(number)
        return TestLogin.start(TestLogin.nextScreen(login, "OtpVerificationActivity"))
    }

    @Test
    fun wrongOtpShowsTheServersMessageAndTheRightOneLeadsANewUserToRegistration() {
        val screen = otpScreen()
        val otp = standIn.server.lastOtp(mobile)!!
        // Picks a code that cannot match: 0000, or 1111 when the real OTP is 0000.
        screen.findViewById<EditText>(R.id.otpView).setText(if (otp == "0000") "1111" else "0000")
        TestLogin.click(screen, R.id.btnVerifyOtp)
        TestLogin.waitFor("the refusal") { TestLogin.shows(screen, "Invalid OTP") }
        assertNull(shadowOf(screen).peekNextStartedActivity())

        screen.findViewById<EditText>(R.id.otpView).setText(otp)
        TestLogin.click(screen, R.id.btnVerifyOtp)
        val details = TestLogin.nextScreen(screen, "PersonalDetailsActivity")
        // The token given for the new user is passed on to registration.
        assertTrue(details.getStringExtra("token")!!.isNotEmpty())
    }

    @Test
    fun aKnownUsersOtpLeadsToTheMpinScreen() {
        val user = TestLogin.newUser(standIn)
        // A number already registered, so its verified OTP skips personal details.
        val screen = otpScreen(user.mobile)
        screen.findViewById<EditText>(R.id.otpView).setText(standIn.server.lastOtp(user.mobile))
        TestLogin.click(screen, R.id.btnVerifyOtp)
        TestLogin.nextScreen(screen, "MpinRegistrationActivity")
    }

    @Test
    fun resendWaitsForItsCountdownAndTheOtpBroadcastFillsTheCode() {
        // Frames wait for the clock instead of moving it, so the main looper's clock moves only with idleFor and the
        // countdown is exact.
        ShadowChoreographer.setPaused(true)
        val screen = otpScreen()
        val resend = screen.findViewById<TextView>(R.id.tvResendOtp)
        val time = screen.findViewById<TextView>(R.id.tvResendOtpTime)
        assertFalse(resend.isEnabled)
        // Countdown trace: 00:30 at start, 00:29 after 1 s, still disabled at 29 s, and enabled at
        // 30 s with the time label hidden.
        assertEquals("00:30", time.text.toString())
        idleFor(1)
        assertEquals("00:29", time.text.toString())
        idleFor(28)
        assertFalse(resend.isEnabled)
        idleFor(1)
        assertTrue(resend.isEnabled)
        assertEquals(View.GONE, time.visibility)

        // Only a sent OTP's answer turns the resend link off, and the countdown starts again from the full 30 s.
        TestLogin.click(screen, R.id.tvResendOtp)
        // waitFor sleeps in real time, which leaves the looper's clock alone, so after 29 more
        // simulated seconds the link is still off.
        TestLogin.waitFor("the resend") { !resend.isEnabled }
        assertEquals(View.VISIBLE, time.visibility)
        idleFor(29)
        assertFalse(resend.isEnabled)
        idleFor(1)
        assertTrue(resend.isEnabled)

        // LocalBroadcastManager delivers through the main looper, so the broadcast reaches the
        // screen only during the idle below.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("otp_received").putExtra("otp", "4321"))
        idleFor(1)
        assertEquals("4321", screen.findViewById<EditText>(R.id.otpView).text.toString())
    }

    /**
     * Moves the main looper's clock forward by whole seconds and runs each task that comes due
     * along the way.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
