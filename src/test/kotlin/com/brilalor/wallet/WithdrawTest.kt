/*
 * Checks the withdraw screen: its range check, the prompt to add a bank when none is saved, the
 * charge and payable amounts, and what a submitted withdrawal does to the balance and the history.
 * The second test first makes a paid deposit of 2000 and adds an HDFC account through WalletSteps.
 * It then waits until the screen has loaded the current bank and the limits before typing an
 * amount.
 */
package com.brilalor.wallet

import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun withoutABankTheUserIsLedToAddOne() {
        TestLogin.newUser(standIn)
        val screen = WalletSteps.open(WithdrawFundActivity::class.java)
        TestLogin.waitFor("the withdraw limits") { screen.maxWithdraw > 0 }
        screen.binding.etAmount.setText("50")
        TestLogin.click(screen, R.id.btn_submit)
        // 50 is under the minimum of 500, so only the message shows and no dialog opens.
        assertTrue(TestLogin.shows(screen, "Please enter min 500 or max 50000"))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        screen.binding.etAmount.setText("500")
        // 500 passes the range check, but the new user has no bank, so a dialog is expected that
        // leads to adding one.
        TestLogin.click(screen, R.id.btn_submit)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        // The dialog's OK button starts AddBankActivity from this screen.
        assertEquals(AddBankActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // The conditions row does not close the screen; the back arrow does.
        TestLogin.click(screen, R.id.ll_withdraw_condition)
        assertFalse(screen.isFinishing)
        TestLogin.click(screen, R.id.iv_back)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWithdrawalLowersTheBalanceAndShowsInTheHistory() {
        val user = TestLogin.newUser(standIn)
        WalletSteps.deposit(standIn, user, "2000")
        WalletSteps.addBank("HDFC0000001", "Ravi Kumar", "123456789012")

        val screen = WalletSteps.open(WithdrawFundActivity::class.java)
        TestLogin.waitFor("the current bank") { screen.binding.tvBankName.text.toString() == "HDFC Bank" }
        TestLogin.waitFor("the withdraw limits") { screen.maxWithdraw > 0 }
        screen.binding.etAmount.setText("1250")
        // The charge is 5 for each full 100.
        assertEquals("₹60", screen.binding.chargeText.text.toString())
        // For 1250 there are 12 full hundreds, so the charge is 12 × 5 = 60, and the payable
        // amount is 1250 − 60 = 1190.
        assertEquals("₹1190", screen.binding.payableAmountText.text.toString())
        TestLogin.click(screen, R.id.btn_submit)
        // The balance falls as soon as the request is submitted: 2000 − 1250 = 750.
        TestLogin.waitFor("the withdrawal") { standIn.server.balanceOf(user.mobile) == 750L }
        TestLogin.waitFor("the result dialog") {
            ShadowAlertDialog.getLatestAlertDialog()?.findViewById<android.widget.TextView>(R.id.tv_message)
                ?.text.toString() == "Withdrawal request of ₹1250 submitted"
        }

        // With a request pending, the can-withdraw check refuses more than the balance left.
        screen.binding.etAmount.setText("1000")
        // The new amount of 1000 exceeds the 750 left after the first request.
        TestLogin.click(screen, R.id.btn_submit)
        TestLogin.waitFor("the refusal") {
            ShadowAlertDialog.getLatestAlertDialog()?.findViewById<android.widget.TextView>(R.id.tv_message)
                ?.text.toString() == "Insufficient wallet balance"
        }
        // The refusal takes nothing, so the balance is still 750.
        assertEquals(750L, standIn.server.balanceOf(user.mobile))

        val history = WalletSteps.open(WithdrawFundHistoryActivity::class.java)
        // Only the accepted request is listed; the refused one left no row.
        TestLogin.waitFor("the withdraw history") { history.binding.rvHistory.adapter?.itemCount == 1 }
    }
}
