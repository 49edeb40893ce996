/*
 * Checks that a pana joined with a digit, or with a second pana, is placed as one bid string: Half
 * Sangam A gives "pana-digit", Half Sangam B "digit-pana" and Full Sangam "pana-pana". Each test
 * first checks that an invalid pana is refused with the error on that pana's field. It then adds
 * valid entries and leaves the submission and the balance checks to PanaSteps.submitAll.
 */
package com.brilalor.games

import android.app.Activity
import android.widget.TextView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.games.PanaSteps.error
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/** Half Sangam A and B and Full Sangam: a pana joined with a digit or another pana is one bid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SangamGamesTest {
    @get:Rule val standIn = StandInRule()

    private fun start(game: String): Pair<TestLogin.User, Activity> {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open(game)
        GameFlow.waitForBalance(screen, 1000.0)
        return user to screen
    }

    /** Types a pana, then the second number, then points, and taps [add]. */
    private fun add(screen: Activity, panaId: Int, pana: String, otherId: Int, other: String, points: String, add: Int = R.id.tv_add) {
        // Both numbers are written into their fields directly; only the points go through
        // GameFlow.type.
        screen.findViewById<TextView>(panaId).text = pana
        screen.findViewById<TextView>(otherId).text = other
        GameFlow.type(screen, R.id.et_enter_point, points)
        TestLogin.click(screen, add)
    }

    @Test
    fun halfSangamA() {
        val (user, screen) = start("Half Sangam A Digit")
        // 121 does not rise, so the open pana field shows the error.
        add(screen, R.id.et_open_panna, "121", R.id.et_close_digit, "5", "10")
        assertEquals("Invalid Pana", error(screen, R.id.et_open_panna))
        add(screen, R.id.et_open_panna, "128", R.id.et_close_digit, "5", "10")
        add(screen, R.id.et_open_panna, "777", R.id.et_close_digit, "0", "15")
        // The total is 10 + 15 = 25, and the digit follows the pana in each bid.
        PanaSteps.submitAll(standIn, user, screen, listOf("128-5", "777-0"), 25)
    }

    @Test
    fun halfSangamB() {
        val (user, screen) = start("Half Sangam B Digit")
        // 505 puts zero, which ranks as ten, before 5, so it is refused.
        add(screen, R.id.et_close_panna, "505", R.id.et_open_digit, "3", "20")
        assertEquals("Invalid Pana", error(screen, R.id.et_close_panna))
        add(screen, R.id.et_close_panna, "550", R.id.et_open_digit, "3", "20")
        // In this game the digit comes first in the placed bid.
        PanaSteps.submitAll(standIn, user, screen, listOf("3-550"), 20)
    }

    @Test
    fun fullSangam() {
        val (user, screen) = start("Full Sangam Digit")
        // Full Sangam adds with submit_button instead of tv_add, and here the second pana, 212, is
        // the invalid one.
        add(screen, R.id.et_open_panna, "128", R.id.et_close_panna, "212", "30", R.id.submit_button)
        assertEquals("Invalid Pana", error(screen, R.id.et_close_panna))
        add(screen, R.id.et_open_panna, "128", R.id.et_close_panna, "122", "30", R.id.submit_button)
        // 122 is a valid double pana, so the pair is placed as the single bid "128-122" for 30
        // points.
        PanaSteps.submitAll(standIn, user, screen, listOf("128-122"), 30)
    }
}
