/*
 * Registers a new number through login, OTP and personal details to reach
 * MpinRegistrationActivity. There, a confirm MPIN of 1234 and an MPIN of 4321 show "pin mismatch"
 * and start nothing. Retyping the MPIN as 1234 opens the main screen as soon as the two match,
 * without a button click.
 */
package com.brilalor.login

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetMpinTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun differingMpinsStayAndMatchingOnesLogInToTheMainScreen() {
        TestLogin.pushToken()
        val mobile = "9345678012"
        val login = TestLogin.start("LoginActivity", Intent())
        login.findViewById<EditText>(R.id.etMobile).setText(mobile)
        val otp = TestLogin.start(TestLogin.nextScreen(login, "OtpVerificationActivity"))
        otp.findViewById<EditText>(R.id.otpView).setText(standIn.server.lastOtp(mobile))
        TestLogin.click(otp, R.id.btnVerifyOtp)
        val details = TestLogin.start(TestLogin.nextScreen(otp, "PersonalDetailsActivity"))
        val language = details.findViewById<Spinner>(R.id.etSelectLanguage)
        TestLogin.waitFor("the language list") { (language.adapter?.count ?: 0) > 1 }
        language.setSelection(1)
        details.findViewById<EditText>(R.id.etFullname).setText("Ravi Kumar")
        TestLogin.click(details, R.id.btnLogin)
        val screen = TestLogin.start(TestLogin.nextScreen(details, "MpinRegistrationActivity"))

        // The confirm field is filled first, so the check runs when the second field gets its four
        // digits.
        screen.findViewById<EditText>(R.id.etConfirmMpin).setText("1234")
        screen.findViewById<EditText>(R.id.etMpin).setText("4321")
        assert(TestLogin.shows(screen, "pin mismatch"))
        // The mismatch started no screen.
        assertNull(shadowOf(screen).peekNextStartedActivity())

        // Once the MPIN matches the confirm field, the main screen starts without a click.
        screen.findViewById<EditText>(R.id.etMpin).setText("1234")
        val main = TestLogin.nextScreen(screen, "com.brilalor.app_ui.main.MainActivity")
        assertEquals("com.brilalor.app_ui.main.MainActivity", main.component!!.className)
    }
}
