package com.brilalor.lists

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.GameResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Game results: today's on entry, a pull refreshes them, the date picker shows the chosen day's. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun resultsForTheChosenDate() {
        TestLogin.newUser(standIn)
        val screen = Screens.start(GameResultActivity::class.java) {
            putExtra("title", "Game Result History"); putExtra("game", 1)
        }
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        Screens.waitFor("today's results") { (list.adapter?.itemCount ?: 0) == 3 }
        val date = screen.findViewById<TextView>(R.id.tv_date)
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), date.text.toString())
        assertEquals(listOf("SUNRISE", "***−**−***"), Screens.rows(list)[0])

        standIn.server.declareResult(1, "123", "456")
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screens.waitFor("the declared result") { Screens.rows(list)[0] == listOf("SUNRISE", "123−65−456") }

        // A fixed past day, so that neither the clock nor the time zone changes what is asked for. The phone shows
        // Arabic digits, and the day is still asked for in Latin ones.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        date.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, Calendar.MARCH, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("٠٩/٠٣/٢٠٢٦", date.text.toString())
        assertEquals("2026/03/09", screen.formattedDate)
        Screens.waitFor("that day's results") { Screens.rows(list)[0] == listOf("SUNRISE", "***−**−***") }
        Locale.setDefault(locale)

        // The back arrow closes the screen.
        screen.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
