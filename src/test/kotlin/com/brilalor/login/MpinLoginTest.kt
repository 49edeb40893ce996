package com.brilalor.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.widget.EditText
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.login.SplashActivity
import com.brilalor.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class MpinLoginTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun theNextStartEndsOnMpinLoginWhereAWrongMpinShowsTheErrorAndTheRightOneOpensTheMainScreen() {
        TestLogin.newUser(standIn, mpin = "2468")
        val splash = Start.launch() as SplashActivity
        // The splash has read the stored login by the time the user answers the notification prompt.
        TestLogin.waitFor("the stored login") { !splash.needsLogin }
        // The splash asked for the notification permission. The test answers it here with a
        // one-entry result array, without granting it through the shadow as Start.run does.
        val prompt = shadowOf(splash).lastRequestedPermission
        // nextStartedActivity removes what it returns, so this drains activities started before
        // the answer; the lookup below then sees the one started after it.
        shadowOf(splash).nextStartedActivity
        splash.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, IntArray(1))
        val screen = TestLogin.start(TestLogin.nextScreen(splash, "MPinLoginActivity"))
        screen.findViewById<EditText>(R.id.etMpin).setText("1357")
        TestLogin.waitFor("the refusal") { TestLogin.shows(screen, "Invalid MPIN") }
        // peek does not remove, and null shows that the wrong MPIN started no screen.
        assertNull(shadowOf(screen).peekNextStartedActivity())

        screen.findViewById<EditText>(R.id.etMpin).setText("2468")
        TestLogin.nextScreen(screen, "com.brilalor.app_ui.main.MainActivity")
    }

    @Test
    fun aRecognisedFingerLogsInWithTheStoredMpin() {
        TestLogin.newUser(standIn)
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // Without this, the shadow reports that no biometric can be used.
        Shadow.extract<ShadowBiometricManager>(manager).setCanAuthenticate(true)
        val screen = TestLogin.start("MPinLoginActivity", Intent())
        TestLogin.click(screen, R.id.btnBiometric)
        // Completes the prompt opened by the click as a recognised finger.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestLogin.nextScreen(screen, "com.brilalor.app_ui.main.MainActivity")
    }

    @Test
    fun forgotMpinSendsAnOtpAndLeadsThroughVerificationToANewPin() {
        val user = TestLogin.newUser(standIn)
        val screen = TestLogin.start("MPinLoginActivity", Intent())
        // mobileNumber is a public field read by reflection. The click waits until the activity
        // has filled it, because the OTP intent is checked to carry that number.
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
