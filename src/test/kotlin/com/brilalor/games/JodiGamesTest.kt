package com.brilalor.games

import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bulk, jodi, bracket, odd-even and panel games, each from its tile to the bids the stand-in receives. */
@RunWith(RobolectricTestRunner::class)
class JodiGamesTest {
    @get:Rule val standIn = StandInRule()

    private fun sheetRemoveSubmit(screen: android.app.Activity, user: TestLogin.User, bids: Int, points: Int, removedPoints: Int) {
        val sheet = GameFlow.openSheet(screen)
        assertEquals("$bids" to "$points", GameFlow.sheetTotals(sheet))
        GameFlow.removeRow(sheet, 0)
        assertEquals("${bids - 1}" to "${points - removedPoints}", GameFlow.sheetTotals(sheet))
        GameFlow.submit(sheet, standIn, user, bids - 1)
        assertEquals(1000L - (points - removedPoints), standIn.server.balanceOf(user.mobile))
        GameFlow.waitForBalance(screen, 1000.0 - (points - removedPoints))
    }

    @Test
    fun singleDigitBulk() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Single Digits Bulk")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.btn_one)
        GameFlow.type(screen, R.id.et_enter_point, "20")
        TestLogin.click(screen, R.id.btn_two)
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        assertEquals("", GameFlow.text(screen, R.id.et_enter_point))
        assertEquals("2" to "30", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 2, 30, 10)
        assertEquals(listOf("2"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun jodiDigitBulk() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits Bulk")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        GameFlow.type(screen, R.id.et_single_digit, "12")
        GameFlow.type(screen, R.id.et_enter_point, "20")
        GameFlow.type(screen, R.id.et_single_digit, "34")
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.btn_ok)
        assertEquals("2" to "30", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 2, 30, 10)
        assertEquals(listOf("34"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun digitBasedJodi() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Digit Based Jodi")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.et_single_digit2, "1", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit4, "5", R.id.et_enter_point, "20", R.id.tv_add)
        // Ten jodis of 999 points are more than the wallet holds.
        GameFlow.addBid(screen, R.id.et_single_digit2, "2", R.id.et_enter_point, "999", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        assertEquals("20" to "300", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 20, 300, 10)
        assertEquals((11..19).map { "$it" } + (0..9).map { "${it}5" }, GameFlow.placedDigits(standIn, user).sortedBy { it })
    }

    @Test
    fun groupJodi() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Group Jodi")
        GameFlow.waitForBalance(screen, 1000.0)
        // A jodi and its mirrors (1-6, 2-7, ...): 12 gives 12, 17, 62, 67 and the reversed 21, 26, 71, 76.
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        GameFlow.addBid(screen, R.id.bid_card, "33", R.id.amount_input, "10", R.id.submit_button)
        GameFlow.addBid(screen, R.id.bid_card, "45", R.id.amount_input, "999", R.id.submit_button)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        assertEquals("12" to "120", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 12, 120, 10)
        assertEquals(11, GameFlow.placedDigits(standIn, user).size)
        assertTrue(GameFlow.placedDigits(standIn, user).containsAll(listOf("17", "62", "67", "21", "26", "71", "76", "33", "38", "83", "88")))
    }

    @Test
    fun redBracket() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Red Bracket")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.et_single_digit, "05", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "16", R.id.et_enter_point, "20", R.id.tv_add)
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        assertEquals("2" to "30", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 2, 30, 10)
        assertEquals(listOf("16"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun oddEven() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Odd Even")
        GameFlow.waitForBalance(screen, 1000.0)
        TestLogin.click(screen, R.id.ll_odd)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.tv_add)
        TestLogin.click(screen, R.id.ll_even)
        GameFlow.type(screen, R.id.et_enter_point, "20")
        TestLogin.click(screen, R.id.tv_add)
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        assertEquals("10" to "150", GameFlow.totals(screen))
        sheetRemoveSubmit(screen, user, 10, 150, 10)
        assertEquals(listOf("0", "2", "3", "4", "5", "6", "7", "8", "9"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun twoDigitPanelAndPanelGroup() {
        val user = GameFlow.userWithBalance(standIn)
        val panel = GameFlow.open("Two Digit Panel")
        GameFlow.waitForBalance(panel, 1000.0)
        // Every pana holding both digits of the entry: ten for 12.
        GameFlow.addBid(panel, R.id.et_single_digit, "12", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(panel, R.id.et_single_digit, "34", R.id.et_enter_point, "5", R.id.tv_add)
        GameFlow.addBid(panel, R.id.et_single_digit, "56", R.id.et_enter_point, "999", R.id.tv_add)
        assertTrue(TestLogin.shows(panel, "Your wallet balance is Low, Please add fund"))
        assertEquals("20" to "150", GameFlow.totals(panel))
        sheetRemoveSubmit(panel, user, 20, 150, 10)

        val group = GameFlow.open("Panel Group")
        GameFlow.waitForBalance(group, 860.0)
        // A pana and the panas made of its digits or their cuts (digit + 5): 128 gives eight.
        GameFlow.addBid(group, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("8" to "80", GameFlow.totals(group))
        val sheet = GameFlow.openSheet(group)
        GameFlow.submit(sheet, standIn, user, 19 + 8)
        assertTrue(GameFlow.placedDigits(standIn, user).containsAll(listOf("123", "128", "137", "178", "236", "268", "367", "678")))
    }
}
