/*
 * Handles the taps on the triple pana bulk screen: each listener instance is fixed to one action
 * code, and onClick dispatches on it. Most codes add a bid for one triple digit ("000" to "999").
 * Each of these checks the points field, then checks that the entered points plus all pending
 * points fit the activity's total balance. It then either merges the bid into a matching pending
 * entry or appends a new one, shows the bid list views, and asks the activity to recompute its
 * totals. The pending list lives in SharedState.pending, so bids added here are what the
 * activity's adapter and totals read. Code 5 instead opens a dialog for choosing the open or close
 * game type.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import app.databinding.PanaDialogBinding
import app.di.SharedState
import app.dialog.DialogUtils
import app.input.StringUtils
import app.util.SnackbarUtils as SimpleStringUtils

/**
 * Click handler for the triple pana bulk screen. [action] picks the back button (0),
 * one of the triple digit buttons, or the open/close game type dialog (5).
 */
class TriplePanaBulkClickListener(
    val activity: TriplePanaBulkActivity,
    val action: Int
) : View.OnClickListener {

    /**
     * The action is fixed at construction, so the view argument is ignored and may be null; the
     * same instance always runs the same branch.
     */
    override fun onClick(view: View?) {
        // The codes map as follows: 0 is back, 1 is "999" through submitBid, 2 is "666", 3 is
        // "333", 4 is "000", 5 is the game type dialog, 6 is "777", 7 is "444", 8 is "111", 9 is
        // "888" and 10 is "555". Any other value, including negatives, falls to the else branch
        // and adds "222".
        when (action) {
            // This routes through the dispatcher so any back callbacks the activity registered run
            // instead of a direct finish.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Action 1 adds a bid on "999"; submitBid holds the same steps as the other digit
            // branches.
            1 -> submitBid()
            2 -> {
                // Validation runs in this order: an empty field gets "Please Enter Points", then a
                // parsed value of zero or less gets "Invalid Points". In both cases only the field
                // error is set, and the list, the balance and the views stay as they were.
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // The button is marked as clicked before the balance check, so it stays
                    // highlighted even when the wallet message is shown and no bid is added.
                    activity.binding.btn666.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    // The points are parsed again here rather than reused from the check above, so
                    // the field is read twice in a row.
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This adds the points of every pending bid to the entered points. For
                    // example, 50 points with pending bids of 10 and 20 gives 80.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // The sum is compared with totalBalance converted to Double, and equality is
                    // allowed. With a balance of 100, a sum of 80 or 100 passes and 120 shows the
                    // low balance message. The sum already counts a pending "666" bid that may be
                    // merged below, so merging costs the same as appending.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        // This flag decides between merging into an existing entry and appending a
                        // new one after the loop.
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            // A match needs the exact digit string and the same game type text
                            // currently shown. So "666" under Open and "666" under Close stay as
                            // two separate entries.
                            if (SharedState.pending[i].singleDigit.equals("666", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The merged value comes from addPoints applied to the input field
                                // and the existing entry's points. The list is only changed after
                                // this has been computed.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                // Inserting at i and then removing i + 1 replaces the entry while
                                // keeping its position. For example, with [A, 666 10, B] the
                                // insert gives [A, new, 666 10, B], and the removal gives [A, new,
                                // B].
                                SharedState.pending.add(i, GameModel("666", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                // The loop stops after the first match because the list was just
                                // changed. So at most one entry per digit and game type is merged
                                // per tap.
                                break
                            }
                        }
                        // With no match, the new bid goes to the end of the list with the parsed
                        // points and the current game type text.
                        if (!eventExists) SharedState.pending.add(GameModel("666", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        // These views are only made visible here and are never hidden by this
                        // listener. So after the first accepted bid they stay shown for later
                        // taps.
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        // The adapter is given the shared list after the change, so it shows the
                        // merged or appended entry.
                        activity.adapter.setItems(SharedState.pending)
                        // Totals are recomputed only after the list and adapter are updated, so
                        // they include the bid just added.
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 3 uses the "333" digit and btn333, with the same checks and merge as action
            // 2.
            3 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // Only the button of the tapped digit gets the clicked background. Other
                    // buttons keep whatever background they already had.
                    activity.binding.btn333.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // For example, with a balance of 200, pending bids totalling 150 and 60
                    // entered, the sum is 210 and the bid is rejected.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("333", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                // A second "333" tap under the same game type updates the existing
                                // row instead of adding a duplicate row.
                                eventExists = true
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("333", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // The game type is read from gameTypeText at tap time, so changing it
                        // through the dialog first files the bid under the new type.
                        if (!eventExists) SharedState.pending.add(GameModel("333", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 4 uses the "000" digit and btn000.
            4 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // The clicked background is set once the points are valid, even if the balance
                    // check then fails.
                    activity.binding.btn000.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // The balance check uses every pending bid, whatever its digit or game type,
                    // not only "000" bids.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("000", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                // The flag is set before the replacement, so the append below is
                                // skipped for this tap.
                                eventExists = true
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("000", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // A new "000" entry is appended only when no "000" entry with the same
                        // game type exists.
                        if (!eventExists) SharedState.pending.add(GameModel("000", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 5 builds and shows a dialog with one row for open and one for close. The
            // dialog holder from attachView is handed to a TriplePanaDialogClick on each row, with
            // index 0 for open and 1 for close.
            5 -> {
                val builder = AlertDialog.Builder(activity)
                // The dialog layout is inflated fresh on each tap, so every opening gets new
                // views.
                val binding = PanaDialogBinding.inflate(activity.layoutInflater)
                // The inflated root is attached to the builder before create, so the created
                // dialog contains it.
                val dialog = DialogUtils.attachView(builder, binding.rootLayout as RelativeLayout)
                val createdDialog = builder.create()
                // The holder's element is set before show, so the row handlers receive a holder
                // that already refers to the shown dialog.
                dialog.element = createdDialog
                // The window background is set before the dialog is shown.
                DialogUtils.setWindowBackground(createdDialog.window, 0)
                (dialog.element as AlertDialog).show()

                // Each title is the activity's game name joined with " Open" or " Close".
                StringUtils.setJoinedText(activity.gameName, " Open", binding.openTitle as TextView)
                StringUtils.setJoinedText(activity.gameName, " Close", binding.closeTitle as TextView)

                // The open row and the close row are styled independently from activity.open and
                // activity.close. Both can show as running or both as over. Here only the
                // drawable, text color and status text change, and the row's click handler is
                // attached in every case.
                if (activity.open) {
                    (binding.openLayout as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (binding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (binding.openStatus as TextView).text = "Bid running for Open"
                } else {
                    (binding.openLayout as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (binding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (binding.openStatus as TextView).text = "Bid time over for Open"
                }
                // This mirrors the open row for the close session, using activity.close. Both rows
                // get their click handlers after this styling, whatever the flags are.
                if (activity.close) {
                    (binding.closeLayout as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (binding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (binding.closeStatus as TextView).text = "Bid running for Close"
                } else {
                    (binding.closeLayout as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (binding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (binding.closeStatus as TextView).text = "Bid time over for Close"
                }
                (binding.openLayout as LinearLayout).setOnClickListener(TriplePanaDialogClick(activity, dialog, 0))
                (binding.closeLayout as LinearLayout).setOnClickListener(TriplePanaDialogClick(activity, dialog, 1))
            }
            // Action 6 uses the "777" digit and btn777.
            6 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // The highlight comes after validation, so an empty or non-positive entry
                    // leaves the button unchanged.
                    activity.binding.btn777.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // If the wallet is short, the message is shown for 2000 and the pending list
                    // is not touched.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("777", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The merged points come from the current input plus the existing
                                // "777" entry for this game type.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("777", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // An empty pending list always reaches this append, because the loop above
                        // has nothing to match.
                        if (!eventExists) SharedState.pending.add(GameModel("777", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 7 uses the "444" digit and btn444.
            7 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // The clicked background marks btn444 once the entry has passed the empty and
                    // non-positive checks.
                    activity.binding.btn444.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // With no pending bids the check is just the entered points against the
                    // balance. For example, 50 entered against a balance of 40 is rejected.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("444", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The replacement keeps the position of the "444" entry, so the
                                // adapter row order does not change on a merge.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("444", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // The new entry uses the freshly parsed points, not a sum, because there
                        // was no earlier entry to combine with.
                        if (!eventExists) SharedState.pending.add(GameModel("444", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 8 uses the "111" digit and btn111.
            8 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // Only btn111 is restyled here.
                    activity.binding.btn111.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // Like every branch, this compares the running total of all pending bids plus
                    // this entry against totalBalance.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("111", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // newPoints is computed before the list changes, while index i
                                // still points at the matched "111" entry.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("111", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // The append and the replacement both store the game type text current at
                        // the tap.
                        if (!eventExists) SharedState.pending.add(GameModel("111", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 9 uses the "888" digit and btn888.
            9 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // The button highlight is not reset by this listener once set.
                    activity.binding.btn888.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // For example, with pending bids of 30 and 20 and 50 entered, the sum is 100,
                    // which passes with a balance of exactly 100.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("888", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The existing "888" entry's points are combined with the input
                                // through addPoints.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("888", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // A "888" bid under a different game type does not match, so this append
                        // can create a second "888" row.
                        if (!eventExists) SharedState.pending.add(GameModel("888", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            // Action 10 uses the "555" digit and btn555.
            10 -> {
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // btn555 is marked as clicked after validation passes.
                    activity.binding.btn555.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    // This uses the same sum of entered and pending points as action 2.
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // When the sum exceeds the balance, neither a merge nor an append happens.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("555", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The merge reads the matched entry's enterPoint before that entry
                                // is replaced.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("555", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // The bid list, count, total and submit views are shown after this append
                        // or the merge above.
                        if (!eventExists) SharedState.pending.add(GameModel("555", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
            else -> {
                // The else branch catches every code not listed above and adds a "222" bid.
                if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
                else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
                else {
                    // btn222 is highlighted for any unlisted action code, because this branch is
                    // the fallback.
                    activity.binding.btn222.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                    // The sum starts from the entered points and then adds every pending
                    // enterPoint.
                    var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
                    for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
                    // A sum equal to the balance is accepted, and one point more is rejected.
                    if (pendingSum <= activity.totalBalance.toDouble()) {
                        var eventExists = false
                        // The search walks the list from the start, so the first "222" entry with
                        // the current game type is the one merged.
                        for (i in SharedState.pending.indices) {
                            if (SharedState.pending[i].singleDigit.equals("222", ignoreCase = false) &&
                                SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                                eventExists = true
                                // The combined value replaces the matched entry's points through
                                // the add and remove pair below.
                                val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                                SharedState.pending.add(i, GameModel("222", newPoints, activity.binding.gameTypeText.text.toString()))
                                SharedState.pending.removeAt(i + 1)
                                break
                            }
                        }
                        // No matching entry means a new "222" entry is added at the end.
                        if (!eventExists) SharedState.pending.add(GameModel("222", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                        (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.binding.bidListView.visibility = View.VISIBLE
                        activity.binding.bidCountView.visibility = View.VISIBLE
                        activity.binding.bidTotalView.visibility = View.VISIBLE
                        activity.binding.submitBidsView.visibility = View.VISIBLE
                        // The shared list is passed to the adapter after the change, as in the
                        // other branches.
                        activity.adapter.setItems(SharedState.pending)
                        activity.calculateEnterPointAndSession()
                    } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                }
            }
        }
    }

    /**
     * Adds or merges a "999" bid for action 1, with the same validation, balance check, merge and
     * view updates as the other digit branches.
     */
    private fun submitBid() {
        if (StringUtils.textLength(activity.binding.pointsInput) == 0) activity.binding.pointsInput.error = "Please Enter Points"
        else if (StringUtils.parsePoints(activity.binding.pointsInput) <= 0) activity.binding.pointsInput.error = "Invalid Points"
        else {
            // The highlight is applied before the wallet check, as in the other branches.
            activity.binding.btn999.setBackgroundResource(R.drawable.background_rounded_when_clicked)
            // entered points plus the points of every bid already pending
            var pendingSum = StringUtils.parsePoints(activity.binding.pointsInput)
            // For example, 50 points with pending bids of 10 and 20 gives 80. With an empty list
            // the sum is the entered points.
            for (i in SharedState.pending.indices) pendingSum += SharedState.pending[i].enterPoint
            // With a balance of 100, pending bids of 10 and 20 and 50 entered, the sum of 80
            // passes.
            if (pendingSum <= activity.totalBalance.toDouble()) {
                // a pending bid with the same digit and game type gets the points added in place
                var eventExists = false
                // Indices are taken from the list as it stands before any change, and the break
                // below stops the loop right after the one change is made.
                for (i in SharedState.pending.indices) {
                    if (SharedState.pending[i].singleDigit.equals("999", ignoreCase = false) &&
                        SharedState.pending[i].gameType == activity.binding.gameTypeText.text.toString()) {
                        eventExists = true
                        val newPoints = StringUtils.addPoints(activity.binding.pointsInput, SharedState.pending[i].enterPoint)
                        // The insert at i is paired with the removal at i + 1, so the list length
                        // is the same before and after a merge.
                        SharedState.pending.add(i, GameModel("999", newPoints, activity.binding.gameTypeText.text.toString()))
                        SharedState.pending.removeAt(i + 1)
                        break
                    }
                }
                // This append runs only when the loop found no "999" entry for the shown game
                // type.
                if (!eventExists) SharedState.pending.add(GameModel("999", StringUtils.parsePoints(activity.binding.pointsInput), activity.binding.gameTypeText.text.toString()))
                (activity.binding.bidListHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                activity.binding.bidListView.visibility = View.VISIBLE
                activity.binding.bidCountView.visibility = View.VISIBLE
                activity.binding.bidTotalView.visibility = View.VISIBLE
                activity.binding.submitBidsView.visibility = View.VISIBLE
                activity.adapter.setItems(SharedState.pending)
                // Totals are recomputed last, after the adapter holds the updated list.
                activity.calculateEnterPointAndSession()
            } else SimpleStringUtils.showMessage(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
        }
    }
}
