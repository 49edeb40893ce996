package com.brilalor.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.widget.EditText
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class MpinLoginTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun wrongMpinShowsTheErrorAndTheRightOneOpensTheMainScreen() {
        TestLogin.newUser(standIn, mpin = "2468")
        val screen = TestLogin.start("MPinLoginActivity", Intent())
        screen.findViewById<EditText>(R.id.etMpin).setText("1357")
        TestLogin.waitFor("the refusal") { TestLogin.shows(screen, "Invalid MPIN") }
        assertNull(shadowOf(screen).peekNextStartedActivity())

        screen.findViewById<EditText>(R.id.etMpin).setText("2468")
        TestLogin.nextScreen(screen, "com.brilalor.app_ui.main.MainActivity")
    }

    @Test
    fun aRecognisedFingerLogsInWithTheStoredMpin() {
        TestLogin.newUser(standIn)
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        shadowOf(manager).setCanAuthenticate(true)
        val screen = TestLogin.start("MPinLoginActivity", Intent())
        TestLogin.click(screen, R.id.btnBiometric)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestLogin.nextScreen(screen, "com.brilalor.app_ui.main.MainActivity")
    }

    @Test
    fun forgotMpinSendsAnOtpAndLeadsThroughVerificationToANewPin() {
        val user = TestLogin.newUser(standIn)
        val screen = TestLogin.start("MPinLoginActivity", Intent())
        TestLogin.waitFor("the stored number") { screen.javaClass.getField("mobileNumber").get(screen) != null }
        TestLogin.click(screen, R.id.tvForgotMpin)
        val otpIntent = TestLogin.nextScreen(screen, "OtpVerificationActivity")
        assertTrue(otpIntent.getBooleanExtra("forgot_pin", false))
        assertEquals(user.mobile, otpIntent.getStringExtra("mobileNumber"))
        val otp = TestLogin.start(otpIntent)
        otp.findViewById<EditText>(R.id.otpView).setText(standIn.server.lastOtp(user.mobile))
        TestLogin.click(otp, R.id.btnVerifyOtp)
        TestLogin.nextScreen(otp, "GeneratePinActivity")
    }
}
