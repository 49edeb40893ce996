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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VerifyOtpTest {
    @get:Rule val standIn = StandInRule()
    private val mobile = "9123456780"

    private fun otpScreen(): Activity {
        TestLogin.pushToken()
        val login = TestLogin.start("LoginActivity", Intent())
        login.findViewById<EditText>(R.id.etMobile).setText(mobile)
        return TestLogin.start(TestLogin.nextScreen(login, "OtpVerificationActivity"))
    }

    @Test
    fun wrongOtpShowsTheServersMessageAndTheRightOneLeadsANewUserToRegistration() {
        val screen = otpScreen()
        val otp = standIn.server.lastOtp(mobile)!!
        screen.findViewById<EditText>(R.id.otpView).setText(if (otp == "0000") "1111" else "0000")
        TestLogin.click(screen, R.id.btnVerifyOtp)
        TestLogin.waitFor("the refusal") { TestLogin.shows(screen, "Invalid OTP") }
        assertNull(shadowOf(screen).peekNextStartedActivity())

        screen.findViewById<EditText>(R.id.otpView).setText(otp)
        TestLogin.click(screen, R.id.btnVerifyOtp)
        val details = TestLogin.nextScreen(screen, "PersonalDetailsActivity")
        assertTrue(details.getStringExtra("token")!!.isNotEmpty())
    }

    @Test
    fun resendWaitsForItsCountdownAndTheOtpBroadcastFillsTheCode() {
        val screen = otpScreen()
        val resend = screen.findViewById<TextView>(R.id.tvResendOtp)
        assertFalse(resend.isEnabled)
        assertEquals("00:30", screen.findViewById<TextView>(R.id.tvResendOtpTime).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(resend.isEnabled)

        // Only a sent OTP's answer turns the resend link off and starts the countdown again.
        TestLogin.click(screen, R.id.tvResendOtp)
        TestLogin.waitFor("the resend") { !resend.isEnabled }

        LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("otp_received").putExtra("otp", "4321"))
        TestLogin.idle()
        assertEquals("4321", screen.findViewById<EditText>(R.id.otpView).text.toString())
    }
}
