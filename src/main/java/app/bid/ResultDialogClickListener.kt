/*
 * Handles the OK button of the status dialogs that follow a bid submission. Both branches first
 * close the dialog held in a shared reference. They then reach the game screen through the sheet's
 * selection listener and cast it to a concrete activity class chosen by the listener's panelType
 * code. Action 0 launches MainActivity and finishes the game screen together with the activities
 * below it that share its affinity. Any other action goes through that screen's result dialog,
 * which empties the pending bid list in SharedState and finishes the screen. The dialog must be
 * created and stored in the reference before the button can be clicked.
 */
package app.bid

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import app.listeners.ItemRemoveListener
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
import com.brilalor.app_ui.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * alertDialog is filled in after this listener's reference is handed out, so its element is read
 * only at click time. actionType picks the branch: 0 for the warning dialog, any other value for
 * the success dialog.
 */
class ResultDialogClickListener(
    private val alertDialog: Ref.ObjectRef<AlertDialog?>,
    private val context: BidConfirmBottomSheet,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        // The cast of the reference's element throws if the dialog was never stored in it.
        if (actionType == 0) {

            // Bid time elapsed: go back to the main screen
            (alertDialog.element as AlertDialog).dismiss()

            // The non-null assertion throws if the sheet has no selection listener. The cast
            // throws if that listener is not an ItemRemoveListener.
            val listener =
                context.selectionListener!! as ItemRemoveListener
            val activity = listener.activity

            // panelType codes 0 to 21 map to one activity class each. Any other code, including a
            // negative one, is treated as TwoDigitPanelActivity, and the cast throws if the
            // activity is of a different type. For example, code 9 casts to JodiDigitActivity
            // before the same navigation runs.
            when (listener.panelType) {
                // startActivity runs before finishAffinity, so MainActivity is launched from the
                // still-live activity before that activity and its affinity stack are finished.
                0  -> {activity as ChoicePanaSPDPActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                1  -> {activity as DPMotorActivity;            activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                2  -> {activity as DigitBasedJodiActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                3  -> {activity as DoublePanaActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                4  -> {activity as DoublePanaBulkActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                5  -> {activity as FullSangamActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                6  -> {activity as GroupJodiActivity;          activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                7  -> {activity as HalfSangamBDigitActivity;   activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                8  -> {activity as HalfSangamDigitActivity;    activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                9  -> {activity as JodiDigitActivity;          activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                10 -> {activity as JodiDigitBulkActivity;      activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                11 -> {activity as OddEvenActivity;            activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                12 -> {activity as PanelGroupActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                13 -> {activity as RedBracketActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                14 -> {activity as SPDPTPActivity;             activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                15 -> {activity as SPMotorActivity;            activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                16 -> {activity as SingleDigitBulkActivity;    activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                17 -> {activity as SingleDigitNewActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                18 -> {activity as SinglePanaActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                19 -> {activity as SinglePanaBulkActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                20 -> {activity as TriplePanaActivity;         activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                21 -> {activity as TriplePanaBulkActivity;     activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
                else -> {activity as TwoDigitPanelActivity;    activity.startActivity(Intent(activity, MainActivity::class.java)); activity.finishAffinity()}
            }

        } else {

            // Balance refreshed: let the game screen show its result dialog
            (alertDialog.element as AlertDialog).dismiss()

            // Same lookup as in the first branch: it throws on a missing listener or on one of the
            // wrong type.
            val listener =
                context.selectionListener!! as ItemRemoveListener
            val activity = listener.activity

            // Uses the same panelType mapping as above. Each branch builds a BidResultDialog
            // through the resultDialog extension and calls showDialog on it.
            when (listener.panelType) {
                0  -> {activity as ChoicePanaSPDPActivity;      activity.resultDialog.showDialog()}
                1  -> {activity as DPMotorActivity;             activity.resultDialog.showDialog()}
                2  -> {activity as DigitBasedJodiActivity;      activity.resultDialog.showDialog()}
                3  -> {activity as DoublePanaActivity;          activity.resultDialog.showDialog()}
                4  -> {activity as DoublePanaBulkActivity;      activity.resultDialog.showDialog()}
                5  -> {activity as FullSangamActivity;          activity.resultDialog.showDialog()}
                6  -> {activity as GroupJodiActivity;           activity.resultDialog.showDialog()}
                7  -> {activity as HalfSangamBDigitActivity;    activity.resultDialog.showDialog()}
                8  -> {activity as HalfSangamDigitActivity;     activity.resultDialog.showDialog()}
                9  -> {activity as JodiDigitActivity;           activity.resultDialog.showDialog()}
                10 -> {activity as JodiDigitBulkActivity;       activity.resultDialog.showDialog()}
                11 -> {activity as OddEvenActivity;             activity.resultDialog.showDialog()}
                12 -> {activity as PanelGroupActivity;          activity.resultDialog.showDialog()}
                13 -> {activity as RedBracketActivity;          activity.resultDialog.showDialog()}
                14 -> {activity as SPDPTPActivity;              activity.resultDialog.showDialog()}
                15 -> {activity as SPMotorActivity;             activity.resultDialog.showDialog()}
                16 -> {activity as SingleDigitBulkActivity;     activity.resultDialog.showDialog()}
                17 -> {activity as SingleDigitNewActivity;      activity.resultDialog.showDialog()}
                18 -> {activity as SinglePanaActivity;          activity.resultDialog.showDialog()}
                19 -> {activity as SinglePanaBulkActivity;      activity.resultDialog.showDialog()}
                20 -> {activity as TriplePanaActivity;          activity.resultDialog.showDialog()}
                21 -> {activity as TriplePanaBulkActivity;      activity.resultDialog.showDialog()}
                else -> {activity as TwoDigitPanelActivity;     activity.resultDialog.showDialog()}
            }
        }
    }
}

/**
 * What a game screen does once its bids are placed and the balance is saved: it closes, and the user is back at the
 * market's games with the new balance.
 */
class BidResultDialog(private val activity: android.app.Activity) {
    /**
     * Despite its name, this shows nothing. It replaces SharedState.pending with a fresh empty
     * list and then finishes the activity.
     */
    fun showDialog() {
        app.di.SharedState.pending = ArrayList()
        activity.finish()
    }
}

/**
 * Each read builds a new BidResultDialog bound to the receiving activity; no instance is cached.
 */
private val app.ui.handlers.BaseActivity.resultDialog: BidResultDialog
    get() = BidResultDialog(this)
