package com.brilalor.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendOtpTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun shortNumberShowsTheErrorAndTenDigitsSendTheOtp() {
        TestLogin.pushToken()
        val login = TestLogin.start("LoginActivity", Intent())
        val mobile = login.findViewById<EditText>(R.id.etMobile)

        mobile.setText("98765")
        TestLogin.click(login, R.id.btnOTPSend)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvNumberError).visibility)
        assertNull(standIn.server.lastOtp("98765"))

        mobile.setText("98765432109")
        // Eleven digits are cut to ten: "98765432109" becomes "9876543210".
        assertEquals("9876543210", mobile.text.toString())
        // Only text was set since the click above, so ten digits start the OTP request by
        // themselves.
        val otpScreen = TestLogin.nextScreen(login, "OtpVerificationActivity")
        assertEquals("9876543210", otpScreen.getStringExtra("mobileNumber"))
        assertEquals(4, standIn.server.lastOtp("9876543210")!!.length)
        assertEquals(View.GONE, login.findViewById<View>(R.id.tvNumberError).visibility)
    }
}
