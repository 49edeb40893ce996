package com.brilalor.games

import android.widget.TextView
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

/** Single Digit and Jodi Digit, each from its tile to the bids the stand-in receives. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DigitGamesTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun singleDigit() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Single Digit")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.type(screen, R.id.one_et_point, "10")
        GameFlow.type(screen, R.id.two_et_point, "20")
        // More than 1000 points on one digit, here more than an int holds: the warning, whose OK empties that digit's
        // field again.
        GameFlow.type(screen, R.id.three_et_point, "50000000000")
        assertEquals("Points per bid can not be more than 1000.",
            GameFlow.dialogWith(R.id.btn_ok).findViewById<TextView>(R.id.tv_message).text.toString())
        GameFlow.clickInDialog(R.id.btn_ok)
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 2, 30)
        assertEquals(listOf("2"), GameFlow.placedDigits(standIn, user))
    }

    @Test
    fun jodiDigit() {
        val user = GameFlow.userWithBalance(standIn)
        val screen = GameFlow.open("Jodi Digits")
        GameFlow.waitForBalance(screen, 1000.0)
        GameFlow.addBid(screen, R.id.bid_card, "12", R.id.amount_input, "10", R.id.submit_button)
        GameFlow.addBid(screen, R.id.bid_card, "34", R.id.amount_input, "20", R.id.submit_button)
        // More points than the wallet holds: refused with the code's message.
        GameFlow.addBid(screen, R.id.bid_card, "56", R.id.amount_input, "999", R.id.submit_button)
        assertTrue(TestLogin.shows(screen, "Your wallet balance is Low, Please add fund"))
        GameFlow.removeFirstAndSubmit(screen, standIn, user, 2, 30)
        assertEquals(listOf("34"), GameFlow.placedDigits(standIn, user))
    }
}
