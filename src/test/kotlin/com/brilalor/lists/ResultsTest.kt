package com.brilalor.lists

import android.app.DatePickerDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Game results: today's on entry, a pull refreshes them, the date picker shows another day's. */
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
        assertEquals(listOf("SUNRISE", "***−**−***"), Screens.rows(list)[0])

        standIn.server.declareResult(1, "123", "456")
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screens.waitFor("the declared result") { Screens.rows(list)[0] == listOf("SUNRISE", "123−65−456") }

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val date = screen.findViewById<TextView>(R.id.tv_date)
        date.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(yesterday.time), date.text.toString())
        Screens.waitFor("yesterday's results") { Screens.rows(list)[0] == listOf("SUNRISE", "***−**−***") }
        assertTrue(screen.formattedDate.endsWith(SimpleDateFormat("/MM/dd", Locale.getDefault()).format(yesterday.time)))
    }
}
