/*
 * Clicks the market and jackpot switches on one SettingsActivity. It checks that each click wrote
 * true at once to the app's preferences under MARKET_NOTI and JACK_NOTI. A new instance then has
 * to show both switches on and the untouched starline switch off.
 */
package com.brilalor.lists

import android.widget.Switch
import com.brilalor.GamaXApplication
import com.brilalor.R
import com.brilalor.StandInRule
import com.brilalor.TestLogin
import com.brilalor.app_ui.main.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings: the market, starline and jackpot switches are stored and shown again on return. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun switchesAreStoredAndShownAgain() {
        TestLogin.newUser(standIn)
        val first = Screens.start(SettingsActivity::class.java)
        first.findViewById<Switch>(R.id.switchGameNotification).performClick()
        first.findViewById<Switch>(R.id.switchJackpotNotification).performClick()
        // getBoolean defaults to false here, so this passes only if the click actually stored
        // true.
        assertTrue(GamaXApplication.preferences.getBoolean("MARKET_NOTI", false))
        assertTrue(GamaXApplication.preferences.getBoolean("JACK_NOTI", false))
        first.finish()
        // A separate instance is built, so its checked states can come only from what was stored,
        // not from the first screen's views.
        val again = Screens.start(SettingsActivity::class.java)
        assertTrue(again.findViewById<Switch>(R.id.switchGameNotification).isChecked)
        assertFalse(again.findViewById<Switch>(R.id.switchStarlineNotification).isChecked)
        assertTrue(again.findViewById<Switch>(R.id.switchJackpotNotification).isChecked)
    }
}
