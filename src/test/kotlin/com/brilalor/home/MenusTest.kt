/*
 * Checks which screen each entry on the my-bids and funds tabs starts, and which game number the
 * history and result screens receive. open() clicks a view on the main screen and returns the
 * intent it recorded. Each intent is read right after its click, so none pile up for a later
 * check. A tab is selected before its entries are looked up, because findViewById searches the
 * fragment that tab shows.
 */
package com.brilalor.home

import android.view.View
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.BankDetailsActivity
import com.brilalor.app_ui.main.DepositFundHistoryActivity
import com.brilalor.app_ui.main.GameBidHistoryActivity
import com.brilalor.app_ui.main.GameResultActivity
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each entry of the my-bids and funds tabs opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun entriesOpenTheirScreens() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        // let discards performClick's Boolean and returns the recorded intent, which is null if
        // the click started nothing, so the !! below then fails.
        fun open(id: Int) = main.findViewById<View>(id).performClick().let { shadowOf(main).nextStartedActivity }

        main.binding.tabBid.performClick(); TestLogin.idle()
        // Each id maps to a screen and a game number: 1, 2 and 3 for main, starline and jackpot,
        // for both bid history and results.
        val bids = listOf(R.id.tvGameHistory to (GameBidHistoryActivity::class.java to 1),
            R.id.tvStarlineHistory to (GameBidHistoryActivity::class.java to 2),
            R.id.tvJackpotHistory to (GameBidHistoryActivity::class.java to 3),
            R.id.tvGameResultHistory to (GameResultActivity::class.java to 1),
            R.id.tvStarlineResultHistory to (GameResultActivity::class.java to 2),
            R.id.tvJackpotResultHistory to (GameResultActivity::class.java to 3))
        for ((id, expected) in bids) {
            val intent = open(id)
            assertEquals(expected.first.name, intent.component!!.className)
            // getIntExtra falls back to 0, which no entry expects, so a missing extra fails.
            assertEquals(expected.second, intent.getIntExtra("game", 0))
        }

        main.binding.tabFund.performClick(); TestLogin.idle()
        val funds = listOf(R.id.tvAddFund to AddFundActivity::class.java, R.id.tvWithdrawFunds to WithdrawFundActivity::class.java,
            R.id.tvAddBank to AddBankActivity::class.java, R.id.tvBankDetails to BankDetailsActivity::class.java,
            R.id.tvWithdrawHistory to WithdrawFundHistoryActivity::class.java,
            R.id.tvDepositHistory to DepositFundHistoryActivity::class.java)
        // Fund entries pass no game number, so only the started screen is compared.
        for ((id, screen) in funds) assertEquals(screen.name, open(id).component!!.className)
    }
}
