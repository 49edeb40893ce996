package com.brilalor.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.GameBidHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My bids, game bid history: the user's bids, ten a page, the rest on page two. */
@RunWith(RobolectricTestRunner::class)
class BidHistoryTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun bidsArePaged() {
        val user = TestLogin.newUser(standIn)
        Moves.deposit(standIn, user.mobile, 1000)
        // Digits 0 to 9 plus "123" make eleven bids of 10 points, 110 in all, within the 1000
        // deposited.
        val digits = (0..9).map { "$it" } + "123"
        Moves.bids(standIn, 1, 1, digits, 10)
        val screen = Screens.start(GameBidHistoryActivity::class.java) {
            putExtra("title", "Game Bid History"); putExtra("game", 1)
        }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("page one") { (list.adapter?.itemCount ?: 0) > 0 }
        val first = Screens.rows(list)
        assertEquals(10, first.size)
        assertTrue(first[0].any { it.startsWith("SUNRISE [OPEN]") })
        screen.findViewById<View>(R.id.tv_next).performClick()
        Screens.waitFor("page two") { list.adapter?.itemCount == 1 }
        // Page two holds digit 0, the first bid placed, so later bids come first.
        assertTrue(Screens.rows(list)[0].contains("0"))
        // The screen's own page counter must agree after Next.
        assertEquals(2, screen.page)
    }
}
