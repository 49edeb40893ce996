package com.brilalor.games

import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules of the bid flow that every game shares. */
@RunWith(RobolectricTestRunner::class)
class BidFlowTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun sheetCancelAndCloseLeaveTheBidsPending() {
        GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        // The same jodi again adds to its points instead of a second row.
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "15", R.id.submit_button)
        assertEquals("1" to "25", GameFlow.totals(screen))
        var sheet = GameFlow.openSheet(screen)
        sheet.binding.btnCancel.performClick()
        TestLogin.idle()
        assertFalse(sheet.isAdded)
        sheet = GameFlow.openSheet(screen)
        sheet.binding.ivClose.performClick()
        TestLogin.idle()
        assertFalse(sheet.isAdded)
        assertEquals("1" to "25", GameFlow.totals(screen))
    }

    @Test
    fun aClosedSessionLeadsBackHome() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        // The market closes its session while the bid waits in the sheet.
        standIn.server.setSessions(1, false, false)
        val sheet = GameFlow.openSheet(screen)
        sheet.binding.btnSubmit.performClick()
        TestLogin.waitFor("the bid-time warning") { TestLogin.shows(screen, "Bid time is over for SUNRISE close") || 
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        GameFlow.clickInDialog(R.id.btn_ok)
        assertEquals("com.brilalor.app_ui.main.MainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(standIn.server.bidsOf(user.mobile).isEmpty())
        assertEquals(1000L, standIn.server.balanceOf(user.mobile))
    }
}
