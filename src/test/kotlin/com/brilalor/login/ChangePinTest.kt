/*
 * Checks GeneratePinActivity for a user created with MPIN 1111. A new and confirm PIN that differ
 * keep the screen open with an error. A tap on the eye icon reveals the digits. A matching pair
 * closes the screen, and a later MPIN login with 5678 reaches the main screen. A second test
 * closes the screen with its close icon.
 */
package com.brilalor.login

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.widget.EditText
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePinTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun newPinIsSetAndTheNextMpinLoginTakesIt() {
        TestLogin.newUser(standIn, mpin = "1111")
        val screen = TestLogin.start("GeneratePinActivity", Intent())
        val first = screen.findViewById<EditText>(R.id.et_old_pin)
        val confirm = screen.findViewById<EditText>(R.id.etNewPin)
        first.setText("5678")
        // Four digits in the first field move focus to the confirm field with no tap.
        assertTrue(confirm.hasFocus())
        confirm.setText("5679")
        TestLogin.click(screen, R.id.btnUpdatePin)
        assertTrue(TestLogin.shows(screen, "New Pin and Confirm Pin do not match"))
        confirm.setText("5678")
        // A tap released on the eye icon shows the digits.
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, first.right.toFloat(), 1f, 0)
        first.dispatchTouchEvent(up)
        assertFalse(first.transformationMethod is PasswordTransformationMethod)
        TestLogin.click(screen, R.id.btnUpdatePin)
        // The screen finishes after the update is accepted, so waiting on isFinishing waits for
        // that answer.
        TestLogin.waitFor("the new PIN") { screen.isFinishing }

        val login = TestLogin.start("MPinLoginActivity", Intent())
        login.findViewById<EditText>(R.id.etMpin).setText("5678")
        // 5678 opening the main screen, where the user began with 1111, shows the new PIN was
        // stored.
        TestLogin.nextScreen(login, "com.brilalor.app_ui.main.MainActivity")
    }

    @Test
    fun closeGoesBack() {
        TestLogin.newUser(standIn)
        val screen = TestLogin.start("GeneratePinActivity", Intent())
        TestLogin.click(screen, R.id.ivClose)
        assertTrue(screen.isFinishing)
    }
}
