package com.brilalor.home

import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.GameRateActivity
import com.brilalor.app_ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game rates from GET market/rate/1, on the page the main screen's drawer opens. */
@RunWith(RobolectricTestRunner::class)
class GameRateTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun rates() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        main.binding.llGameRate.performClick()
        val screen = Robolectric.buildActivity(GameRateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        // The rows arrive after the request is answered, so this polls until the adapter holds
        // seven; an adapter not yet set counts as zero instead of failing.
        TestLogin.waitFor("the rates") { (list.adapter?.itemCount ?: 0) == 7 }
        // Robolectric lays nothing out on its own, so the list is measured and laid out on a 1080
        // by 4000 area; without it getChildAt(0) would be null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.getChildAt(0) as android.view.ViewGroup
        // Every direct child of the first row is cast to TextView, so a row holding any other kind
        // of view throws here.
        val texts = (0 until first.childCount).map { (first.getChildAt(it) as android.widget.TextView).text.toString() }
        // A set comparison, so the order of name and rate inside the row does not matter.
        assertEquals(setOf("Single Digit", "9.5"), texts.toSet())
    }
}
