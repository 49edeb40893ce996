/*
 * Runs each single, double and triple pana screen and its bulk screen from the tile, using the
 * same start helper as the other game tests. Wrong numbers must be refused through the field's
 * error text, and missing or zero points through the points field's error. A bid too costly for
 * the wallet must be refused with the low-balance message while earlier pending bids stay.
 * PanaSteps.submitAll then confirms the counts, the placed panas and the new balance. The expected
 * lists may be written unsorted, because submitAll sorts them before comparing.
 */
package com.brilalor.games

import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.games.PanaSteps.error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/**
 * Single, Double and Triple Pana and their Bulk screens, each from its tile: a number that isn't a pana of the game
 * (or points that aren't) is refused with the screen's message, valid bids are listed and placed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PanaGamesTest {
    @get:Rule val standIn = StandInRule()

    private fun start(game: String): Pair<TestLogin.User, android.app.Activity> {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open(game)
        GameFlow.waitForBalance(screen, 1000.0)
        return user to screen
    }

    @Test
    fun singlePana() {
        val (user, screen) = start("Single Pana")
        // The pana field must show the hint "Pana" before anything is typed.
        assertEquals("Pana", GameFlow.hint(screen, R.id.et_single_digit))
        // A double pana is no single pana: the field refuses it as it is typed.
        GameFlow.type(screen, R.id.et_single_digit, "112")
        assertEquals("" to "Invalid Pana", GameFlow.text(screen, R.id.et_single_digit) to error(screen, R.id.et_single_digit))
        GameFlow.addBid(screen, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "190", R.id.et_enter_point, "20", R.id.tv_add)
        // The two bids carry 10 and 20 points, 30 in all.
        PanaSteps.submitAll(standIn, user, screen, listOf("128", "190"), 30)
    }

    @Test
    fun doublePana() {
        val (user, screen) = start("Double Pana")
        assertEquals("Pana", GameFlow.hint(screen, R.id.et_single_digit))
        // 123 has three different digits, so it is a single pana, and this screen clears it as it
        // is typed.
        GameFlow.type(screen, R.id.et_single_digit, "123")
        assertEquals("" to "Invalid Pana", GameFlow.text(screen, R.id.et_single_digit) to error(screen, R.id.et_single_digit))
        GameFlow.addBid(screen, R.id.et_single_digit, "112", R.id.et_enter_point, "20", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "550", R.id.et_enter_point, "5", R.id.tv_add)
        // The total is 20 + 5 = 25.
        PanaSteps.submitAll(standIn, user, screen, listOf("112", "550"), 25)
    }

    @Test
    fun triplePana() {
        val (user, screen) = start("Triple Pana")
        assertEquals("Pana", GameFlow.hint(screen, R.id.et_single_digit))
        // Unlike the single and double screens, this one flags 112 only when the bid is added,
        // with its own wording.
        GameFlow.addBid(screen, R.id.et_single_digit, "112", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Triple Pana", error(screen, R.id.et_single_digit))
        GameFlow.addBid(screen, R.id.et_single_digit, "777", R.id.et_enter_point, "30", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "000", R.id.et_enter_point, "10", R.id.tv_add)
        // 000 and 777 at 10 and 30 points make 40; the sorted list puts 000 first.
        PanaSteps.submitAll(standIn, user, screen, listOf("000", "777"), 40)
    }

    @Test
    fun singlePanaBulk() {
        val (user, screen) = start("Single Pana Bulk")
        // Tapping a digit with the points field empty sets the error on that field instead of
        // adding bids.
        TestLogin.click(screen, R.id.btn_one)
        assertEquals("Please Enter Points", error(screen, R.id.et_enter_point))
        // Every single pana whose digits add up to a number ending in 1: twelve of them.
        GameFlow.type(screen, R.id.et_enter_point, "5")
        TestLogin.click(screen, R.id.btn_one)
        // The set again at 100 points each costs more than the wallet: refused, and the bids made stay pending.
        GameFlow.type(screen, R.id.et_enter_point, "100")
        TestLogin.click(screen, R.id.btn_one)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // Twelve panas at 5 points come to 60.
        PanaSteps.submitAll(standIn, user, screen,
            listOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"), 60)
    }

    @Test
    fun doublePanaBulk() {
        val (user, screen) = start("Double Pana Bulk")
        // Zero points are refused with a message different from the empty-field one.
        GameFlow.type(screen, R.id.et_enter_point, "0")
        TestLogin.click(screen, R.id.btn_two)
        assertEquals("Invalid Points", error(screen, R.id.et_enter_point))
        // Digit 2 gives the nine double panas whose digits sum to a number ending in 2. At 5
        // points each that is 45.
        GameFlow.type(screen, R.id.et_enter_point, "5")
        TestLogin.click(screen, R.id.btn_two)
        // Nine panas at 200 points come to 1800, well above the 955 left.
        GameFlow.type(screen, R.id.et_enter_point, "200")
        TestLogin.click(screen, R.id.btn_two)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        PanaSteps.submitAll(standIn, user, screen, listOf("110", "228", "255", "336", "499", "660", "688", "778", "200"), 45)
    }

    @Test
    fun triplePanaBulk() {
        val (user, screen) = start("Triple Pana Bulk")
        TestLogin.click(screen, R.id.btn_three)
        assertEquals("Please Enter Points", error(screen, R.id.et_enter_point))
        // The wallet holds 1000, so a first bid of 1500 is refused.
        GameFlow.type(screen, R.id.et_enter_point, "1500")
        TestLogin.click(screen, R.id.btn_three)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // Each bulk button here adds one triple pana: 3 gives 333 and 0 gives 000. At 10 points
        // each that is 20.
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.btn_three)
        TestLogin.click(screen, R.id.btn_zero)
        PanaSteps.submitAll(standIn, user, screen, listOf("333", "000"), 20)
    }
}
