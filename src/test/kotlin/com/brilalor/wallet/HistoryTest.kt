/*
 * Checks that the deposit history pages by ten, using eleven unpaid deposit requests. The pages
 * are moved with the next and previous buttons and with the page-number buttons, and after each
 * move the test waits for the list to reload to the expected size.
 */
package com.brilalor.wallet

import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.DepositFundHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun theDepositHistoryIsPaged() {
        TestLogin.newUser(standIn)
        // One add-fund screen takes all eleven requests. The amounts 100 to 110 are all at or
        // above the minimum of 100.
        val fund = WalletSteps.open(AddFundActivity::class.java)
        // Eleven requests make two pages of ten.
        repeat(11) { WalletSteps.requestDeposit(fund, (100 + it).toString()) }

        val history = WalletSteps.open(DepositFundHistoryActivity::class.java)
        val list = history.binding.rvHistory
        TestLogin.waitFor("the first page") { list.adapter?.itemCount == 10 }
        val pages = history.binding.pageNumbersLayout
        // Each page has its own number button, in order, starting from 1.
        assertEquals(listOf("1", "2"), (0 until pages.childCount).map { (pages.getChildAt(it) as TextView).text.toString() })

        TestLogin.click(history, R.id.tv_next)
        TestLogin.waitFor("the second page") { list.adapter?.itemCount == 1 }
        TestLogin.click(history, R.id.tv_prev)
        TestLogin.waitFor("the first page again") { list.adapter?.itemCount == 10 }
        pages.getChildAt(1).performClick()
        TestLogin.waitFor("page two from its number") { list.adapter?.itemCount == 1 }
    }
}
