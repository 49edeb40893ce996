package com.brilalor.games

import android.app.Activity
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** The end of every pana, motor and sangam game: the bid sheet, Submit, the stand-in and the balance. */
object PanaSteps {
    fun error(screen: Activity, id: Int) = screen.findViewById<TextView>(id).error?.toString()

    /**
     * Checks that the pending rows stand under all three column headers, opens the sheet from the bottom bar, which
     * must list [bids] (the bid numbers the stand-in then receives) for [points] points in all, submits it, and checks
     * that the wallet dropped by [points] from 1000, on the stand-in and on the screen, once.
     */
    fun submitAll(standIn: StandInRule, user: TestLogin.User, screen: Activity, bids: List<String>, points: Int) {
        assertEquals("${bids.size}" to "$points", GameFlow.totals(screen))
        assertTrue(listOf(R.id.tv_single_digit, R.id.tv_enter_point, R.id.tv_game_type).all { screen.findViewById<TextView>(it).isShown })
        val sheet = GameFlow.openLaidOutSheet(screen)
        assertEquals("${bids.size}" to "$points", GameFlow.sheetTotals(sheet))
        GameFlow.submit(sheet, standIn, user, bids.size)
        assertEquals(bids.sorted(), GameFlow.placedDigits(standIn, user))
        GameFlow.waitForBalance(screen, 1000.0 - points)
        // The saved balance places nothing again.
        repeat(30) { TestLogin.idle(); Thread.sleep(10) }
        assertEquals(bids.size, standIn.server.bidsOf(user.mobile).size)
        assertEquals(1000L - points, standIn.server.balanceOf(user.mobile))
    }
}
