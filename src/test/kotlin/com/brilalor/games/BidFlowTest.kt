package com.brilalor.games

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.bid.BidConfirmBottomSheet
import app.di.SharedState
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

/** The rules of the bid flow that every game shares, on the Jodi Digit screen unless said otherwise. */
@RunWith(RobolectricTestRunner::class)
class BidFlowTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Returns the error the view shows, or null when none is set.
     */
    private fun error(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).error?.toString()

    @Test
    fun pointsAreCheckedBeforeABidIsAdded() {
        TestLogin.newUser(standIn)
        val screen = GameFlow.open("Jodi Digits")
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "", R.id.submit_button)
        assertEquals("Please Enter Digits", error(screen, R.id.bid_card))
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "0", R.id.submit_button)
        assertEquals("Invalid Points", error(screen, R.id.amount_input))
        // A single digit is no jodi: "7" with valid points fails on the number field.
        GameFlow.addBid(screen, R.id.bid_card, "7", R.id.amount_input, "10", R.id.submit_button)
        assertEquals("Invalid Jodi Digit", error(screen, R.id.bid_card))
        // Over 1000 points: the warning, whose OK empties the points.
        GameFlow.type(screen, R.id.amount_input, "1001")
        // Typing over 1000 raises the warning without Add being pressed. Its button is ok_button,
        // not the btn_ok of the other dialogs.
        GameFlow.clickInDialog(R.id.ok_button)
        assertEquals("", GameFlow.text(screen, R.id.amount_input))
        // None of the refused attempts reached the pending list, so the bottom bar never appears.
        assertTrue(SharedState.pending.isEmpty())
        assertFalse(screen.findViewById<View>(R.id.bottombar).isShown)
    }

    @Test
    fun aRepeatedNumberAddsUpAndRowsCanBeRemoved() {
        // The balance wait makes sure the screen has loaded the 1000 before bids are added, so the
        // wallet check cannot refuse them.
        GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        // The same jodi again adds to its points instead of a second row.
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "15", R.id.submit_button)
        GameFlow.addBid(screen, R.id.bid_card, "34", R.id.amount_input, "5", R.id.submit_button)
        // Two rows, with 10 + 15 + 5 = 30 points.
        assertEquals("2" to "30", GameFlow.totals(screen))
        val list = screen.findViewById<RecyclerView>(R.id.list_recycler)
        assertEquals(listOf("12 25 Close", "34 5 Close"), GameFlow.rows(list))
        // Cancel and the close icon leave everything pending.
        var sheet = GameFlow.openSheet(screen)
        // The sheet lists exactly the rows the screen shows, in the same order.
        assertEquals(GameFlow.rows(list), GameFlow.rows(sheet.binding.recyclerview))
        sheet.binding.btnCancel.performClick()
        TestLogin.idle()
        assertFalse(sheet.isAdded)
        sheet = GameFlow.openSheet(screen)
        sheet.binding.ivClose.performClick()
        TestLogin.idle()
        assertFalse(sheet.isAdded)
        // Neither way of closing the sheet changed the count or the points.
        assertEquals("2" to "30", GameFlow.totals(screen))
        // The screen's own delete buttons; the bottom bar goes with the last row.
        GameFlow.removeRow(list, 0)
        assertEquals(listOf("34 5 Close"), GameFlow.rows(list))
        // Removing "12 25" leaves one row of 5 points.
        assertEquals("1" to "5", GameFlow.totals(screen))
        GameFlow.removeRow(list, 0)
        assertTrue(SharedState.pending.isEmpty())
        assertFalse(screen.findViewById<View>(R.id.bottombar).isShown)
        // A turned phone restarts the screen; the open sheet closes with it instead of stopping the app.
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        GameFlow.openSheet(screen)
        // recreate runs the same teardown and restart as a rotation while the sheet is still open.
        screen.recreate()
        TestLogin.idle()
        // The restarted screen is a new instance, found among resumed activities by class. single
        // fails if none or more than one matches.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == screen.javaClass }
        assertTrue((again as FragmentActivity).supportFragmentManager.fragments.none { it is BidConfirmBottomSheet })
    }

    @Test
    fun thePickerOffersTheSessionsTheMarketStillTakes() {
        TestLogin.newUser(standIn)
        // "true-false" leaves Open taking bids and Close over, which the picker's two status lines
        // show.
        val screen = GameFlow.open("Jodi Digits", "true-false")
        TestLogin.click(screen, R.id.title_text)
        var picker = GameFlow.dialogWith(R.id.ll_open)
        assertEquals("Bid running for Open", picker.findViewById<TextView>(R.id.tv_open_status).text.toString())
        assertEquals("Bid time over for Close", picker.findViewById<TextView>(R.id.tv_close_status).text.toString())
        // Choosing the open session closes the picker and puts "Open" in the title.
        picker.findViewById<View>(R.id.ll_open).performClick()
        TestLogin.idle()
        assertFalse(picker.isShowing)
        assertEquals("Open", GameFlow.text(screen, R.id.title_text))
        // The closed session only closes the picker.
        TestLogin.click(screen, R.id.title_text)
        picker = GameFlow.dialogWith(R.id.ll_close)
        picker.findViewById<View>(R.id.ll_close).performClick()
        TestLogin.idle()
        assertFalse(picker.isShowing)
        assertEquals("Open", GameFlow.text(screen, R.id.title_text))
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
        val warning = GameFlow.dialogWith(R.id.btn_ok)
        assertEquals("Bid time is over for SUNRISE close", warning.findViewById<TextView>(R.id.tv_message).text.toString())
        GameFlow.clickInDialog(R.id.btn_ok)
        // OK sends the user to MainActivity and finishes the game screen. The server holds no bid,
        // and the balance is still 1000.
        assertEquals("com.brilalor.app_ui.main.MainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        assertTrue(standIn.server.bidsOf(user.mobile).isEmpty())
        assertEquals(1000L, standIn.server.balanceOf(user.mobile))
    }

    @Test
    fun theKeyboardHidesTheBottomBar() {
        GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Odd Even")
        GameFlow.waitForBalance(screen, 1000.0)
        TestLogin.click(screen, R.id.ll_odd)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.tv_add)
        val bar = screen.findViewById<View>(R.id.bottombar)
        assertTrue(bar.isShown)
        // The keyboard takes the lower half: the window reaches far below the frame the user still sees.
        val window = screen.window.decorView
        val height = window.height
        // Doubling the decor height makes the window reach far below the visible frame, as when
        // the keyboard covers the lower half. The global-layout dispatch lets the screen's
        // listener react and hide the bar.
        window.layout(0, 0, window.width, height * 2)
        window.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.GONE, bar.visibility)
        // Restoring the original height and dispatching again shows the bar once more.
        window.layout(0, 0, window.width, height)
        window.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
