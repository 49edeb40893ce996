package com.brilalor.lists

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.ApiKeys
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading.dataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        Screens.waitFor("the passbook") {
            main.findViewById<RecyclerView>(R.id.recyclerview)?.let { list = it; (it.adapter?.itemCount ?: 0) > 0 } ?: false
        }
        val first = Screens.rows(list)
        assertEquals(10, first.size)
        assertTrue(first[0].contains("-₹50"))
        assertTrue(first[1].contains("+₹109"))
        val pages = main.findViewById<ViewGroup>(R.id.ll_pages)
        assertEquals(listOf("1", "2"), Screens.texts(pages))
        // Let the main screen store the balance and contacts it loads (each preference it saves re-sends the
        // page-one request).
        val app = RuntimeEnvironment.getApplication()
        Screens.waitFor("the main screen's saved values") {
            val prefs = runBlocking { app.dataStore.data.first() }
            prefs[ApiKeys.balance] == standIn.server.balanceOf(user.mobile).toDouble() && prefs[ApiKeys.CONTACT_STATUS] != null
        }
        pages.getChildAt(1).performClick()
        Screens.waitFor("page two") { list.adapter?.itemCount == 1 }
        assertTrue(Screens.rows(list)[0].contains("+₹100"))
    }
}
