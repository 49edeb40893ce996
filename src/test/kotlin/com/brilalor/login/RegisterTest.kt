/*
 * Registers a new number end to end: login, OTP and personal details. On the details screen, the
 * name field drops anything but letters and spaces. A click with only the "Select" placeholder
 * chosen shows an error and starts nothing. Choosing the first served language then leads to
 * MpinRegistrationActivity, with the same token passed on.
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
class RegisterTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun nameOfLettersAndAServedLanguageRegisterAndLeadToMpin() {
        TestLogin.pushToken()
        val mobile = "9234567801"
        val login = TestLogin.start("LoginActivity", Intent())
        login.findViewById<EditText>(R.id.etMobile).setText(mobile)
        val otp = TestLogin.start(TestLogin.nextScreen(login, "OtpVerificationActivity"))
        otp.findViewById<EditText>(R.id.otpView).setText(standIn.server.lastOtp(mobile))
        TestLogin.click(otp, R.id.btnVerifyOtp)
        val details = TestLogin.start(TestLogin.nextScreen(otp, "PersonalDetailsActivity"))

        val language = details.findViewById<Spinner>(R.id.etSelectLanguage)
        // Index 0 is the "Select" placeholder, so a count above 1 means the served languages have
        // arrived.
        TestLogin.waitFor("the language list") { (language.adapter?.count ?: 0) > 1 }
        assertEquals("Select", language.adapter.getItem(0))
        val name = details.findViewById<EditText>(R.id.etFullname)
        name.setText("Ravi9 Kumar!")
        // "Ravi9 Kumar!" loses the 9 and the !, leaving "Ravi Kumar".
        assertEquals("Ravi Kumar", name.text.toString())

        TestLogin.click(details, R.id.btnLogin)
        assert(TestLogin.shows(details, "Please select language"))
        // peek leaves the queue as it is, and null shows the refusal started nothing.
        assertNull(shadowOf(details).peekNextStartedActivity())

        language.setSelection(1)
        // Lets the spinner's selection reach its listener before the button is clicked.
        TestLogin.idle()
        TestLogin.click(details, R.id.btnLogin)
        val mpin = TestLogin.nextScreen(details, "MpinRegistrationActivity")
        // The token the details screen received is handed on unchanged.
        assertEquals(details.intent.getStringExtra("token"), mpin.getStringExtra("token"))
    }
}
