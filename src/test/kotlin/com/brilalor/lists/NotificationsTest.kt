/*
 * Makes ten paid deposits of 100 to 109 for a new user, then opens the notification screen and
 * checks paging. Page one holds ten rows, page two holds the eleventh, and Prev returns to ten.
 */
package com.brilalor.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bell: the user's notifications, newest first, ten a page; Next shows the rest. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun notificationsArePaged() {
        val user = TestLogin.newUser(standIn)
        // The welcome notice and one per paid deposit: eleven in all.
        repeat(10) { Moves.deposit(standIn, user.mobile, 100 + it) }
        val screen = Screens.start(NotificationActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("page one") { (list.adapter?.itemCount ?: 0) > 0 }
        val first = Screens.rows(list)
        assertEquals(10, first.size)
        // The newest notice comes from the last deposit, 100 + 9 = 109.
        assertTrue(first[0].containsAll(listOf("Deposit successful", "₹109 added to your wallet")))
        screen.findViewById<View>(R.id.tv_next).performClick()
        Screens.waitFor("page two") { list.adapter?.itemCount == 1 }
        // The welcome notice is the oldest, so it is the only row left for page two.
        assertTrue(Screens.rows(list)[0].contains("Welcome"))
        screen.findViewById<View>(R.id.tv_prev).performClick()
        // Prev must fetch page one again, back to ten rows.
        Screens.waitFor("page one again") { list.adapter?.itemCount == 10 }
    }
}
