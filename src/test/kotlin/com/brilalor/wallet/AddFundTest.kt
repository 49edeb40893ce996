/*
 * Exercises the add-fund screen in two ways: its amount checks against the limits it loads, and a
 * paid deposit that raises the wallet balance. Each test starts from a new user made by TestLogin,
 * opens the screen through WalletSteps and waits for the asynchronous loads before acting. The
 * paid case runs in this order: the chooser is opened, the server marks the payment paid, the
 * payment result is fed back into the screen, and then a fresh screen reads the new balance.
 */
package com.brilalor.wallet

import android.app.Activity
import android.content.Intent
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddFundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AddFundTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun anAmountUnderTheMinimumIsRefused() {
        val user = TestLogin.newUser(standIn)
        val screen = WalletSteps.open(AddFundActivity::class.java)
        // The limits come back asynchronously; a maxAmount above 0 shows they have arrived and the
        // checks have real bounds.
        TestLogin.waitFor("the deposit limits") { screen.maxAmount > 0 }
        TestLogin.click(screen, R.id.tv_500)
        assertEquals("500", screen.binding.etAmount.text.toString())

        screen.binding.etAmount.setText("")
        TestLogin.click(screen, R.id.btn_submit)
        assertTrue(TestLogin.shows(screen, "Please enter amount"))

        // 50 is below the minimum of 100 named in the message, so the range check refuses it.
        screen.binding.etAmount.setText("50")
        TestLogin.click(screen, R.id.btn_submit)
        assertTrue(TestLogin.shows(screen, "Please enter value min 100 or max 50000"))

        // Above the maximum the field is cleared and the limits stay in view.
        screen.binding.etAmount.setText("60000")
        // No submit is needed here: the field already reads empty right after 60000 is set, so the
        // amount is checked as the text changes.
        assertEquals("", screen.binding.etAmount.text.toString())
        assertTrue(TestLogin.shows(screen, "Please enter value min 100 or max 50000"))
        // The user has no payment id recorded, so none of the refused amounts reached the server.
        assertNull(standIn.server.lastPaymentId(user.mobile))
    }

    @Test
    fun aPaidDepositRaisesTheBalance() {
        val user = TestLogin.newUser(standIn)
        val screen = WalletSteps.open(AddFundActivity::class.java)
        // A new user starts at 0, so seeing "₹ 0" shows that the balance call has answered.
        TestLogin.waitFor("the balance") { screen.binding.tvBalance.text.toString() == "₹ 0" }

        // The stand-in's link is not https, so the code offers it to the phone's apps.
        val chooser = WalletSteps.requestDeposit(screen, "500")
        // The chooser carries the viewing intent in EXTRA_INTENT, and that intent's data is the
        // payment link the server handed out.
        val payLink = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString()
        assertTrue(payLink, payLink.startsWith(standIn.server.baseUrl() + "pg/pay/"))

        // The payment is marked paid on the server before the result comes back, so any later
        // balance read sees the deposit.
        standIn.server.markPaid(standIn.server.lastPaymentId(user.mobile))
        // This hands the screen the result a payment app would return: RESULT_OK with response set
        // to success.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("response", "success"))
        TestLogin.idle()
        assertEquals("Payment is Processing",
            ShadowAlertDialog.getLatestAlertDialog().findViewById<android.widget.TextView>(R.id.tv_message).text)

        // A newly opened screen fetches the balance again. Reading 500 both on screen and on the
        // server shows that the 500 deposit was credited.
        val again = WalletSteps.open(AddFundActivity::class.java)
        TestLogin.waitFor("the new balance") { again.binding.tvBalance.text.toString() == "₹ 500" }
        assertEquals(500L, standIn.server.balanceOf(user.mobile))
    }
}
