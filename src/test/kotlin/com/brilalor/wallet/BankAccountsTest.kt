/*
 * Checks three things: adding bank accounts from an IFSC look-up, choosing which account is
 * current, and paging the bank details list. Accounts after the first go through
 * WalletSteps.addBank, each on its own add-bank screen. Each list screen is opened fresh
 * afterwards, so it loads what the server holds.
 */
package com.brilalor.wallet

import android.graphics.drawable.ColorDrawable
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BankDetailsViewHolder
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.BankDetailsActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Returns the radio button of the row at position. findViewHolderForAdapterPosition finds only
     * rows that have been laid out, so pending main-looper work runs first, and then the list is
     * measured and laid out at 1080 by 1920.
     */
    private fun radioOf(list: RecyclerView, position: Int): RadioButton {
        TestLogin.idle()
        // measure(0, 0) passes UNSPECIFIED specs of size 0; the layout call then sets the bounds
        // that decide which rows are bound.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(position) as BankDetailsViewHolder).binding.radioButton
    }

    @Test
    fun aBankIsAddedFromItsIfscAndCanBeMadeCurrent() {
        TestLogin.newUser(standIn)
        val screen = WalletSteps.open(AddBankActivity::class.java)
        // The holder name keeps to letters.
        TestLogin.waitFor("the bank form") { screen.binding.btnAddBank.isShown }
        // The field drops the digit as it is typed, so "Ravi9 Kumar" keeps no digit.
        screen.binding.etAccountHolder.setText("Ravi9 Kumar")
        assertFalse(screen.binding.etAccountHolder.text.any { it.isDigit() })

        WalletSteps.fillBank(screen, "SBIN0000001", "Ravi Kumar", "123456789012")
        // The bank and branch names are filled from the look-up of SBIN0000001, not typed by the
        // user.
        assertEquals("State Bank of India", screen.binding.tvBankName.text.toString())
        assertEquals("KOLKATA MAIN", screen.binding.tvBranchName.text.toString())
        TestLogin.click(screen, R.id.btn_add_bank)
        // The screen finishes itself once the add has gone through, so isFinishing marks its end.
        TestLogin.waitFor("the bank to be added") { screen.isFinishing }

        // The second account is added through its own screen. The next screen opened lists the
        // saved banks, so it waits for 2 items.
        WalletSteps.addBank("ICIC0000001", "Ravi Kumar", "998877665544")
        val saved = WalletSteps.open(AddBankActivity::class.java)
        TestLogin.waitFor("the saved banks") { saved.binding.rvBanks.adapter?.itemCount == 2 }
        // Newest first: the second bank added heads the list and is not current.
        val second = radioOf(saved.binding.rvBanks, 0)
        assertFalse(second.isChecked)
        // Clicking the radio asks for that account to become current. The new check can come after
        // a round trip, so the test waits for it.
        second.performClick()
        TestLogin.waitFor("the new current bank") { radioOf(saved.binding.rvBanks, 0).isChecked }
        // Only one account is current: the row that was checked before is now unchecked.
        assertFalse(radioOf(saved.binding.rvBanks, 1).isChecked)

        val withdraw = WalletSteps.open(WithdrawFundActivity::class.java)
        // A freshly opened withdraw screen shows ICICI Bank, so the new choice is kept beyond the
        // add-bank screen.
        TestLogin.waitFor("the current bank") { withdraw.binding.tvBankName.text.toString() == "ICICI Bank" }

        val details = WalletSteps.open(BankDetailsActivity::class.java)
        TestLogin.waitFor("the bank details") { details.binding.rvBankDetails.adapter?.itemCount == 2 }
        // Two accounts fit on one page, yet the pagination row is still shown.
        assertTrue(details.binding.paginationLayout.isShown)
    }

    @Test
    fun theBankDetailsArePaged() {
        TestLogin.newUser(standIn)
        // Eleven accounts make two pages of ten.
        repeat(11) { WalletSteps.addBank("HDFC0000001", "Ravi Kumar", (100000000 + it).toString()) }

        val details = WalletSteps.open(BankDetailsActivity::class.java)
        val list = details.binding.rvBankDetails
        // 11 accounts split into 10 on the first page and 1 on the second.
        TestLogin.waitFor("the first page") { list.adapter?.itemCount == 10 }
        TestLogin.click(details, R.id.tv_next)
        TestLogin.waitFor("the second page") { list.adapter?.itemCount == 1 }
        TestLogin.click(details, R.id.tv_prev)
        TestLogin.waitFor("the first page again") { list.adapter?.itemCount == 10 }
        // The other page's number is white: it reads on the numbers' row.
        val other = details.binding.pageNumbersLayout.getChildAt(1) as TextView
        // The row's background must be a ColorDrawable here, or the cast throws.
        assertNotEquals((details.binding.pageNumbersLayout.background as ColorDrawable).color, other.currentTextColor)
        // Tapping page 2's number loads the same single item that Next loaded.
        other.performClick()
        TestLogin.waitFor("page two from its number") { list.adapter?.itemCount == 1 }
    }
}
