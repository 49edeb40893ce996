/*
 * Turns every emission of a stored preference flow into text and writes it into one game screen,
 * chosen by the kind number the caller passed along with the screen. The screen then holds the
 * latest value as totalBalance, overwriting the previous one, and the bid listeners read it from
 * there. HalfSangamDigitClickListener, for example, parses it as a double to cap new bids.
 * GameDataLoader passes kind 11 for Jodi Digit, and initialLoad passes 22 for Triple Pana.
 */
package app.listeners

import android.app.Activity
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity
import com.brilalor.app_ui.game_ui.DPMotorActivity
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity
import com.brilalor.app_ui.game_ui.DoublePanaActivity
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity
import com.brilalor.app_ui.game_ui.FullSangamActivity
import com.brilalor.app_ui.game_ui.GroupJodiActivity
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity
import com.brilalor.app_ui.game_ui.OddEvenActivity
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import com.brilalor.app_ui.game_ui.RedBracketActivity
import com.brilalor.app_ui.game_ui.SPDPTPActivity
import com.brilalor.app_ui.game_ui.SPMotorActivity
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity
import com.brilalor.app_ui.game_ui.SinglePanaActivity
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import com.brilalor.app_ui.game_ui.TriplePanaActivity
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the stored wallet balance for a game screen: the screen keeps it as totalBalance (its bids are checked
 * against it) and shows it where it has a balance view. The kind is the screen's place in the table of game screens
 * (ChoicePana 2 ... TwoDigitPanel 24).
 */
class PreferenceCollector(private val kind: Int, private val activity: Activity) : FlowCollector<Any?> {

    /**
     * Runs once for each value the flow emits, on the collecting coroutine, so the screen always
     * holds the most recent value.
     */
    override suspend fun emit(value: Any?) {
        // Kotlin's toString on a nullable value gives "null" for null, so a missing preference is
        // stored and shown as that text.
        val balance = value.toString()
        // The kind must match the activity's class, because a mismatch throws ClassCastException
        // at the cast. Kinds 2 to 23 are listed explicitly, and any other value, whether 24 or
        // not, is treated as Two Digit Panel.
        when (kind) {
            // Each branch sets totalBalance before the view, so the stored value and the shown
            // value are the same string.
            2 -> (activity as ChoicePanaSPDPActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            3 -> (activity as DPMotorActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            4 -> (activity as DigitBasedJodiActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            5 -> (activity as DoublePanaActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            6 -> (activity as DoublePanaBulkActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            // This screen's binding is reached through getBinding() rather than through a binding
            // property.
            7 -> (activity as FullSangamActivity).let { it.totalBalance = balance; it.getBinding().tvBalance.text = balance }
            // Group Jodi and Jodi Digit show the value in timerText, while the other screens use
            // tvBalance.
            8 -> (activity as GroupJodiActivity).let { it.totalBalance = balance; it.binding.timerText.text = balance }
            9 -> (activity as HalfSangamBDigitActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            10 -> (activity as HalfSangamDigitActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            11 -> (activity as JodiDigitActivity).let { it.totalBalance = balance; it.binding.timerText.text = balance }
            12 -> (activity as JodiDigitBulkActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            13 -> (activity as OddEvenActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            14 -> (activity as PanelGroupActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            15 -> (activity as RedBracketActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            16 -> (activity as SPDPTPActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            17 -> (activity as SPMotorActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            // The binding here is read from the SingleDigitBulkActivity class itself, not from the
            // instance passed in.
            18 -> (activity as SingleDigitBulkActivity).let { it.totalBalance = balance; SingleDigitBulkActivity.binding.tvBalance.text = balance }
            19 -> (activity as SingleDigitNewActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            20 -> (activity as SinglePanaActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            21 -> (activity as SinglePanaBulkActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            22 -> (activity as TriplePanaActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            23 -> (activity as TriplePanaBulkActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
            else -> (activity as TwoDigitPanelActivity).let { it.totalBalance = balance; it.binding.tvBalance.text = balance }
        }
    }
}
