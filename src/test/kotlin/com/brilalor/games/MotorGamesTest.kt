/*
 * Checks that each motor and choice game expands the digits typed into the panas of that game.
 * Each test starts through start, which also waits for the 1000 balance. It first enters a number
 * the game refuses, or an expansion too costly for the wallet, and checks the message. It then
 * adds a valid entry and passes the expected panas and point total to PanaSteps.submitAll, which
 * submits the bids and checks them on screen and on the server.
 */
package com.brilalor.games

import android.widget.CheckBox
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

/** Choice Pana, SP Motor, DP Motor and SP DP TP: the digits typed expand into the panas of the game. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MotorGamesTest {
    @get:Rule val standIn = StandInRule()

    /**
     * This returns the user together with the opened screen, and only after the balance shows
     * 1000, so every refusal below is measured against that wallet.
     */
    private fun start(game: String): Pair<TestLogin.User, android.app.Activity> {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open(game)
        GameFlow.waitForBalance(screen, 1000.0)
        return user to screen
    }

    /**
     * The first digit, second digit and points are filled in that order before tv_add is tapped;
     * Choice Pana reads all three on the tap.
     */
    private fun choose(screen: android.app.Activity, first: String, second: String, points: String) {
        GameFlow.type(screen, R.id.et_single_digit2, first)
        GameFlow.type(screen, R.id.et_single_digit3, second)
        GameFlow.type(screen, R.id.et_enter_point, points)
        TestLogin.click(screen, R.id.tv_add)
    }

    @Test
    fun choicePana() {
        val (user, screen) = start("Choice Pana SP DP")
        // The single-pana option is set on the checkbox directly, with no click.
        screen.findViewById<CheckBox>(R.id.check_sp).isChecked = true
        // No single pana has 1 twice.
        choose(screen, "1", "1", "10")
        assertTrue(TestLogin.shows(screen, "Entered pana are invalid."))
        // The single panas whose first digit is 1 and second 2, any third.
        choose(screen, "1", "2", "10")
        // Of 120 to 129, the panas 121 and 122 repeat a digit. 120 counts because zero ranks as
        // ten, so it may stand last. That leaves eight panas at 10 points, 80 in all.
        PanaSteps.submitAll(standIn, user, screen, listOf("120", "123", "124", "125", "126", "127", "128", "129"), 80)
    }

    @Test
    fun spMotor() {
        val (user, screen) = start("SP Motor")
        // Two digits cannot fill a three-digit pana, so the field shows the error.
        GameFlow.addBid(screen, R.id.et_single_digit, "12", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Pana", error(screen, R.id.et_single_digit))
        // Four panas of 300 points are more than the wallet holds.
        GameFlow.addBid(screen, R.id.et_single_digit, "1234", R.id.et_enter_point, "300", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // The single panas made of three of the digits typed.
        GameFlow.addBid(screen, R.id.et_single_digit, "1234", R.id.et_enter_point, "10", R.id.tv_add)
        // Choosing three of four digits gives four panas; at 10 points each that is 40.
        PanaSteps.submitAll(standIn, user, screen, listOf("123", "124", "134", "234"), 40)
    }

    @Test
    fun dpMotor() {
        val (user, screen) = start("DP Motor")
        // "123" is refused with the field error.
        GameFlow.addBid(screen, R.id.et_single_digit, "123", R.id.et_enter_point, "5", R.id.tv_add)
        assertEquals("Invalid Pana", error(screen, R.id.et_single_digit))
        // Twelve panas of 100 points are more than the wallet holds.
        GameFlow.addBid(screen, R.id.et_single_digit, "1234", R.id.et_enter_point, "100", R.id.tv_add)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        // The double panas made of the digits typed.
        GameFlow.addBid(screen, R.id.et_single_digit, "1234", R.id.et_enter_point, "5", R.id.tv_add)
        // Twelve panas at 5 points come to 60.
        PanaSteps.submitAll(standIn, user, screen,
            listOf("112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344"), 60)
    }

    @Test
    fun spDpTp() {
        val (user, screen) = start("SP DP TP")
        // 121 does not rise, so it is no pana of any kind.
        GameFlow.addBid(screen, R.id.et_single_digit, "121", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Pana", error(screen, R.id.et_single_digit))
        GameFlow.addBid(screen, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "550", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(screen, R.id.et_single_digit, "999", R.id.et_enter_point, "10", R.id.tv_add)
        // A single (128), a double (550) and a triple (999) are each accepted as one bid at 10
        // points, 30 in all.
        PanaSteps.submitAll(standIn, user, screen, listOf("128", "550", "999"), 30)
    }
}
