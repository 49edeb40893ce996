/*
 * Each test drives one jodi, bracket, odd-even or panel screen under Robolectric, from opening its
 * tile to the bids the StandInRule server records. The steps always run in the same order.
 * GameFlow.userWithBalance makes the user, GameFlow.open launches the game, and the screen must
 * show 1000 before any bid is typed. Then come valid bids mixed with over-budget ones that must be
 * refused. GameFlow.removeFirstAndSubmit is passed the pending row count and point total, and the
 * test compares what was placed. Those expected totals are worked out from the points and row
 * counts typed, so changing any entry means redoing the arithmetic in the submit call.
 */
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bulk, jodi, bracket, odd-even and panel games, each from its tile to the bids the stand-in receives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JodiGamesTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own rule,
     * with its own server state and user.
     */
    @get:Rule val standIn = StandInRule()

    @Test
    fun singleDigitBulk() {
        val user = GameFlow.userWithBalance(standIn)
        // Every test in this class waits for the 1000 balance before typing, so the low-wallet
        // checks compare against a known wallet.
        val screen = GameFlow.open("Single Digits Bulk")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.btn_one)
        GameFlow.type(screen, R.id.et_enter_point, "20")
        TestLogin.click(screen, R.id.btn_two)
        // 5000 points is more than the 1000 wallet, so a dialog appears; after it is dismissed,
        // the points field must be empty.
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        assertEquals("", GameFlow.text(screen, R.id.et_enter_point))
        // The 2 rows and 30 points are the accepted bids, 10 on digit 1 and 20 on digit 2. Only 2
        // is expected to arrive, so the row on 1 is the one taken off.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 2, 30)
        assertEquals(listOf("2"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun jodiDigitBulk() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits Bulk")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        // Nothing is tapped after the jodi is typed, yet the bid must be listed: typing the two
        // digits with points already entered is what adds it.
        GameFlow.type(screen, R.id.et_single_digit, "12")
        GameFlow.type(screen, R.id.et_enter_point, "20")
        GameFlow.type(screen, R.id.et_single_digit, "34")
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        // This screen's dialog closes with btn_ok, not the ok_button used by the other games.
        GameFlow.clickInDialog(R.id.btn_ok)
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 2, 30)
        assertEquals(listOf("34"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun digitBasedJodi() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Digit Based Jodi")
        GameFlow.waitForBalance(screen, 1000.0)
        // Ten jodis of 200 points are more than the wallet holds, with nothing pending yet.
        GameFlow.addBid(screen, R.id.et_single_digit2, "3", R.id.et_enter_point, "200", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        GameFlow.addBid(screen, R.id.et_single_digit2, "1", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit4, "5", R.id.et_enter_point, "20", R.id.tv_add)
        // Ten jodis of 999 points are more than the wallet holds.
        GameFlow.addBid(screen, R.id.et_single_digit2, "2", R.id.et_enter_point, "999", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // There are 20 rows: ten for first digit 1 (10 to 19) at 10 points and ten for second
        // digit 5 (05 to 95) at 20 points. That makes 10 × 10 + 10 × 20 = 300.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 20, 300)
        // The row 10 is missing because it was taken off. The jodi 15 comes from both entries, so
        // it appears twice in the sorted list.
        assertEquals(((11..19).map { "$it" } + (0..9).map { "${it}5" }).sorted(), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun groupJodi() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Group Jodi")
        GameFlow.waitForBalance(screen, 1000.0)
        // A jodi and its mirrors (1-6, 2-7, ...): 12 gives 12, 17, 62, 67 and the reversed 21, 26, 71, 76.
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        GameFlow.addBid(screen, R.id.bid_card, "33", R.id.amount_input, "10", R.id.submit_button)
        // 45 with its mirrors gives eight jodis; at 999 points each that is far above the 880 left
        // after the 120 pending.
        GameFlow.addBid(screen, R.id.bid_card, "45", R.id.amount_input, "999", R.id.submit_button)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // Entry 12 expands to eight jodis and 33 to four (33, 38, 83, 88, which are their own
        // reverses). That is 12 rows at 10 points, 120 in all.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 12, 120)
        // Of the twelve jodis, 21 is the one absent, so it is the row the removal takes off.
        assertEquals(listOf("12", "17", "26", "33", "38", "62", "67", "71", "76", "83", "88"), GameFlow.placedDigits(standIn, user))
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
        // All brackets at once: the points go to each of the twenty, added to the brackets already bid on.
        TestLogin.click(screen, R.id.bid_all_check)
        GameFlow.type(screen, R.id.et_enter_point, "5")
        TestLogin.click(screen, R.id.tv_add)
        // The total is 10 + 20 for 05 and 16, plus 5 on each of the twenty brackets, which is 130.
        // There are still 20 rows, because 05 and 16 gain points rather than new rows.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 20, 130)
        // Removing one of the twenty rows leaves 19 distinct brackets placed.
        assertEquals(19, GameFlow.placedDigits(standIn, user).distinct().size)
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
        // After odd at 10 and even at 20, the five odd rows hold 10 points each and the five even
        // rows 20 each.
        TestLogin.click(screen, R.id.tv_add)
        // Odd again: each odd digit's row gets the points once more.
        TestLogin.click(screen, R.id.ll_odd)
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.tv_add)
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        // The odd rows now hold 20 too, so there are 10 rows of 20 points, 200 in all.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 10, 200)
        // Each placed entry is cut at its last space, leaving "digit points". Digit 1 is the row
        // taken off, and every remaining row holds 20.
        assertEquals(listOf("0 20", "2 20", "3 20", "4 20", "5 20", "6 20", "7 20", "8 20", "9 20"),
            GameFlow.placed(standIn, user).map { it.substringBeforeLast(" ") })
    }

    @Test
    fun twoDigitPanel() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Two Digit Panel")
        GameFlow.waitForBalance(screen, 1000.0)
        // Every pana holding both digits of the entry: ten for 12.
        GameFlow.addBid(screen, R.id.et_single_digit, "12", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "34", R.id.et_enter_point, "5", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "56", R.id.et_enter_point, "999", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // Entry 12 gives ten panas at 10 points and entry 34 ten panas at 5, so 20 rows and 150
        // points.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 20, 150)
        // Any pana left after the removal must hold both digits of one of the two entries.
        assertTrue(GameFlow.placedDigits(standIn, user).all { "3" in it && "4" in it || "1" in it && "2" in it })
    }

    @Test
    fun panelGroup() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Panel Group")
        GameFlow.waitForBalance(screen, 1000.0)
        // A pana and the panas made of its digits or their cuts (digit + 5): 128 gives eight.
        GameFlow.addBid(screen, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "345", R.id.et_enter_point, "20", R.id.tv_add)
        GameFlow.type(screen, R.id.et_enter_point, "5000")
        GameFlow.clickInDialog(R.id.ok_button)
        // The eight panas of 128 at 10 points and the eight of 345 at 20 make 16 rows and 240
        // points.
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 16, 240)
        // 123, a pana in 128's group, is the one missing, so it is the row taken off.
        assertEquals(listOf("128", "137", "178", "236", "268", "340", "345", "359", "367", "390", "458", "480", "589", "678", "890"),
            GameFlow.placedDigits(standIn, user))
    }
}
