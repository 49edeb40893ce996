/*
 * Makes ten deposits of 100 to 109 and one 50-point bid for a new user, then opens the Passbook
 * tab. It checks that the newest move comes first, that two page numbers are shown, and what page
 * two holds.
 */
package com.brilalor.lists

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Passbook tab: every credit and debit, ten a page; page two from the page numbers. */
@RunWith(RobolectricTestRunner::class)
class PassbookTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun walletMovesArePaged() {
        val user = TestLogin.newUser(standIn)
        repeat(10) { Moves.deposit(standIn, user.mobile, 100 + it) }
        Moves.bids(standIn, 1, 1, listOf("5"), 50)
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        main.findViewById<View>(R.id.tabPassbook).performClick()
        lateinit var list: RecyclerView
        // The list lives in the passbook fragment and may not exist yet, so each poll looks it up
        // again and keeps it once found.
        Screens.waitFor("the passbook") {
            main.findViewById<RecyclerView>(R.id.recyclerview)?.let { list = it; (it.adapter?.itemCount ?: 0) > 0 } ?: false
        }
        val first = Screens.rows(list)
        assertEquals(10, first.size)
        // The bid is the latest move, so it leads as a debit, followed by the last deposit of 109.
        assertTrue(first[0].contains("-₹50"))
        assertTrue(first[1].contains("+₹109"))
        val pages = main.findViewById<ViewGroup>(R.id.ll_pages)
        // Eleven moves at ten a page give two page numbers.
        assertEquals(listOf("1", "2"), Screens.texts(pages))
        pages.getChildAt(1).performClick()
        Screens.waitFor("page two") { list.adapter?.itemCount == 1 }
        // Page two holds the oldest move, the first deposit of 100.
        assertTrue(Screens.rows(list)[0].contains("+₹100"))
    }
}
