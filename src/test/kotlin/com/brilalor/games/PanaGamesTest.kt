package com.brilalor.games

import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pana, motor and sangam games: valid bids reach the stand-in, a number that isn't a pana of the game is refused. */
@RunWith(RobolectricTestRunner::class)
class PanaGamesTest {
    @get:Rule val standIn = StandInRule()

    private fun error(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).error?.toString()

    /** Submits everything pending and checks the stand-in and the balance. */
    private fun submitAll(screen: android.app.Activity, user: TestLogin.User, digits: List<String>, points: Int, before: Double = 1000.0) {
        val sheet = GameFlow.openSheet(screen)
        assertEquals("${digits.size}" to "$points", GameFlow.sheetTotals(sheet))
        val placed = GameFlow.placedDigits(standIn, user).size
        GameFlow.submit(sheet, standIn, user, placed + digits.size)
        assertEquals(true, GameFlow.placedDigits(standIn, user).containsAll(digits))
        GameFlow.waitForBalance(screen, before - points)
    }

    @Test
    fun singleDoubleAndTriplePana() {
        val user = GameFlow.userWithBalance(standIn)
        val single = GameFlow.open("Single Pana")
        GameFlow.waitForBalance(single, 1000.0)
        GameFlow.addBid(single, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(single, R.id.et_single_digit, "112", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Pana", error(single, R.id.et_single_digit))
        submitAll(single, user, listOf("128"), 10)

        val double = GameFlow.open("Double Pana")
        GameFlow.addBid(double, R.id.et_single_digit, "123", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Double Pana", error(double, R.id.et_single_digit))
        GameFlow.addBid(double, R.id.et_single_digit, "112", R.id.et_enter_point, "20", R.id.tv_add)
        submitAll(double, user, listOf("112"), 20, 990.0)

        val triple = GameFlow.open("Triple Pana")
        GameFlow.addBid(triple, R.id.et_single_digit, "112", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Triple Pana", error(triple, R.id.et_single_digit))
        GameFlow.addBid(triple, R.id.et_single_digit, "777", R.id.et_enter_point, "30", R.id.tv_add)
        submitAll(triple, user, listOf("777"), 30, 970.0)
        assertEquals(940L, standIn.server.balanceOf(user.mobile))
    }

    @Test
    fun bulkPanas() {
        val user = GameFlow.userWithBalance(standIn)
        // Every single pana whose digits add up to a number ending in 1: twelve of them.
        val single = GameFlow.open("Single Pana Bulk")
        GameFlow.waitForBalance(single, 1000.0)
        GameFlow.type(single, R.id.et_enter_point, "5")
        TestLogin.click(single, R.id.btn_one)
        assertEquals("12" to "60", GameFlow.totals(single))
        submitAll(single, user, listOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"), 60)

        val double = GameFlow.open("Double Pana Bulk")
        GameFlow.type(double, R.id.et_enter_point, "5")
        TestLogin.click(double, R.id.btn_two)
        assertEquals("9" to "45", GameFlow.totals(double))
        submitAll(double, user, listOf("110", "228", "255", "336", "499", "660", "688", "778", "200"), 45, 940.0)

        val triple = GameFlow.open("Triple Pana Bulk")
        GameFlow.type(triple, R.id.et_enter_point, "10")
        TestLogin.click(triple, R.id.btn_three)
        TestLogin.click(triple, R.id.btn_zero)
        assertEquals("2" to "20", GameFlow.totals(triple))
        submitAll(triple, user, listOf("333", "000"), 20, 895.0)
    }

    @Test
    fun choicePana() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Choice Pana SP DP")
        GameFlow.waitForBalance(screen, 1000.0)
        // The single panas whose digits are the ones chosen, position by position.
        screen.findViewById<android.widget.CheckBox>(R.id.check_sp).isChecked = true
        GameFlow.type(screen, R.id.et_single_digit2, "1")
        GameFlow.type(screen, R.id.et_single_digit3, "2")
        GameFlow.type(screen, R.id.et_single_digit4, "8")
        GameFlow.type(screen, R.id.et_enter_point, "10")
        TestLogin.click(screen, R.id.tv_add)
        submitAll(screen, user, listOf("128"), 10)
    }

    @Test
    fun motorsAndSpDpTp() {
        val user = GameFlow.userWithBalance(standIn)
        val sp = GameFlow.open("SP Motor")
        GameFlow.waitForBalance(sp, 1000.0)
        GameFlow.addBid(sp, R.id.et_single_digit, "12", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Pana", error(sp, R.id.et_single_digit))
        // The single panas made of three of the digits typed.
        GameFlow.addBid(sp, R.id.et_single_digit, "1234", R.id.et_enter_point, "10", R.id.tv_add)
        submitAll(sp, user, listOf("123", "124", "134", "234"), 40)

        val dp = GameFlow.open("DP Motor")
        GameFlow.addBid(dp, R.id.et_single_digit, "1234", R.id.et_enter_point, "5", R.id.tv_add)
        submitAll(dp, user, listOf("112", "113", "114", "122", "133", "144", "223", "224", "233", "244", "334", "344"), 60, 960.0)

        val any = GameFlow.open("SP DP TP")
        GameFlow.addBid(any, R.id.et_single_digit, "121", R.id.et_enter_point, "10", R.id.tv_add)
        assertEquals("Invalid Pana", error(any, R.id.et_single_digit))
        GameFlow.addBid(any, R.id.et_single_digit, "128", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(any, R.id.et_single_digit, "550", R.id.et_enter_point, "10", R.id.tv_add)
        GameFlow.addBid(any, R.id.et_single_digit, "999", R.id.et_enter_point, "10", R.id.tv_add)
        submitAll(any, user, listOf("128", "550", "999"), 30, 900.0)
    }

    @Test
    fun sangams() {
        val user = GameFlow.userWithBalance(standIn)
        val a = GameFlow.open("Half Sangam A Digit")
        GameFlow.waitForBalance(a, 1000.0)
        type3(a, R.id.et_open_panna, "121", R.id.et_close_digit, "5", "10")
        assertEquals("Invalid Pana", error(a, R.id.et_open_panna))
        type3(a, R.id.et_open_panna, "128", R.id.et_close_digit, "5", "10")
        submitAll(a, user, listOf("128-5"), 10)

        val b = GameFlow.open("Half Sangam B Digit")
        type3(b, R.id.et_close_panna, "550", R.id.et_open_digit, "3", "20")
        submitAll(b, user, listOf("3-550"), 20, 990.0)

        val full = GameFlow.open("Full Sangam Digit")
        full.findViewById<TextView>(R.id.et_open_panna).text = "128"
        full.findViewById<TextView>(R.id.et_close_panna).text = "122"
        GameFlow.type(full, R.id.et_enter_point, "30")
        TestLogin.click(full, R.id.submit_button)
        submitAll(full, user, listOf("128-122"), 30, 970.0)
    }

    private fun type3(screen: android.app.Activity, panaId: Int, pana: String, digitId: Int, digit: String, points: String) {
        screen.findViewById<TextView>(panaId).text = pana
        screen.findViewById<TextView>(digitId).text = digit
        GameFlow.type(screen, R.id.et_enter_point, points)
        TestLogin.click(screen, R.id.tv_add)
    }
}
