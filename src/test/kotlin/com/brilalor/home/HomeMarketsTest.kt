package com.brilalor.home

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity
import com.brilalor.app_ui.main.GameDashboardActivity
import com.brilalor.app_ui.main.JackpotHomeActivity
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.StarlineHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home markets, an open market's game types and a game screen; starline and jackpot lists. */
@RunWith(RobolectricTestRunner::class)
class HomeMarketsTest {
    @get:Rule val standIn = StandInRule()

    /**
     * Lays the list out first so its child views exist; only rows that fit in the 4000-pixel
     * height are returned, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            val texts = ArrayList<String>()
            // Depth first, so texts come in layout order: a row with TextViews "A" then "B" gives
            // "A|B".
            fun collect(v: android.view.View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(row)
            texts.joinToString("|")
        }
    }

    /**
     * A finger drags [view] down and lets go, and the spinner starts; the library calls the refresh listener when the
     * spinner's animation ends, which needs drawn frames, so the listener is called as that end would.
     */
    private fun pull(view: SwipeRefreshLayout) {
        // Every event of the gesture shares one down time, as the events of a single touch gesture
        // do.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, down, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 40 px take the finger from y 10 to 810; the isRefreshing check after
        // release confirms this distance was enough to start the spinner.
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + step * 40)
        touch(MotionEvent.ACTION_UP, 810f)
        assertTrue(view.isRefreshing)
        // mListener is a private field read by reflection; if the library renamed it, this would
        // throw NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun marketsGameTypesAndGameScreen() {
        val user = TestLogin.newUser(standIn)
        awaitLogin()
        // The sessions are set before the main screen first fetches them; with these flags the
        // third market reads as closed, as the asserts below check.
        standIn.server.setSessions(3, false, false)
        val main = Robolectric.buildActivity(MainActivity::class.java, user.main).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.market_rv)
        TestLogin.waitFor("the markets") { (list.adapter?.itemCount ?: 0) == 3 }
        val shown = rows(list)
        assert(shown[0].contains("SUNRISE")) { shown.toString() }
        assert(shown[2].contains("Betting is Closed for Today")) { shown.toString() }

        // A closed market says so and opens nothing.
        list.getChildAt(2).performClick(); TestLogin.idle()
        // A closed market only toasts. The next nextStartedActivity read expects the dashboard,
        // which also shows that this click started nothing, since an earlier intent would have
        // been returned first.
        assertEquals("Betting is Closed for Today", ShadowToast.getTextOfLatestToast())

        // An open market opens its game types; a tile opens the game screen.
        list.getChildAt(0).performClick(); TestLogin.idle()
        val types = shadowOf(main).nextStartedActivity
        assertEquals(GameDashboardActivity::class.java.name, types.component!!.className)
        // Row 0 opens with provider_id "1", passed as a string extra.
        assertEquals("1", types.getStringExtra("provider_id"))
        val dashboard = Robolectric.buildActivity(GameDashboardActivity::class.java, types).setup().get()
        val tiles = dashboard.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("Single Digit", rows(tiles)[0])
        tiles.getChildAt(0).performClick(); TestLogin.idle()
        val game = shadowOf(dashboard).nextStartedActivity
        assertEquals(SingleDigitNewActivity::class.java.name, game.component!!.className)
        // An open market passes both flags to the game screen joined as "true-true".
        assertEquals("true-true", game.getStringExtra("openClose"))
        // The game screen is built only to show it sets up from this intent without throwing.
        Robolectric.buildActivity(SingleDigitNewActivity::class.java, game).setup()

        // Starline and jackpot buttons, each listing its markets.
        main.findViewById<TextView>(R.id.tvStarline).performClick()
        val starline = Robolectric.buildActivity(StarlineHomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val starlineList = starline.findViewById<RecyclerView>(R.id.starlineRv)
        TestLogin.waitFor("the starline markets") { (starlineList.adapter?.itemCount ?: 0) == 4 }
        assert(rows(starlineList)[0].contains("STARLINE 10:00 AM"))
        main.findViewById<TextView>(R.id.tvJackpot).performClick()
        val jackpot = Robolectric.buildActivity(JackpotHomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val jackpotList = jackpot.findViewById<RecyclerView>(R.id.jackpotRv)
        TestLogin.waitFor("the jackpot markets") { (jackpotList.adapter?.itemCount ?: 0) == 3 }
        assert(rows(jackpotList)[0].contains("JACKPOT 11:30 AM"))
        // jnText2 holds the time on its own, apart from the full name the row also shows.
        assertEquals("11:30 AM", jackpotList.getChildAt(0).findViewById<TextView>(R.id.jnText2).text.toString())

        // Pull to refresh lists the markets again as the stand-in now holds them.
        standIn.server.setSessions(3, true, true)
        // The refresh reloads the same list; the wait ends once row 2 loses the closed text, and
        // the spinner must have stopped by then.
        pull(main.findViewById(R.id.refresh))
        TestLogin.waitFor("the refreshed markets") { !rows(list)[2].contains("Betting is Closed for Today") }
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
    }
}
