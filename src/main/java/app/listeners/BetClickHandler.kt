/*
 * Handles clicks for many game and dialog screens, with the integer action chosen at construction
 * picking one branch: values 0 to 14 each have a branch and any other value falls to the last one.
 * The casts of target and payload must match the action, or the click throws ClassCastException.
 * Dialog branches clear an input field and dismiss an AlertDialog held in a Kotlin Ref.ObjectRef,
 * whose element is read only at click time. Bet branches validate the digit and point fields and
 * check that the stake already in SharedState.pending plus the new points fits within the
 * activity's totalBalance. They then add or merge GameModel entries into SharedState.pending, hand
 * that same list to the screen's adapter, clear the inputs and show the bid list views.
 * SharedState.pending is shared by every bet branch, so its summed enterPoint values are the
 * running stake that each later balance check starts from.
 */
package app.listeners

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity
import com.brilalor.app_ui.game_ui.FullSangamActivity
import com.brilalor.app_ui.game_ui.GroupJodiActivity
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import com.brilalor.app_ui.game_ui.RedBracketActivity
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity
import com.brilalor.app_ui.game_ui.TriplePanaActivity
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.UserIdeaActivity
import app.di.SharedState
import app.input.StringUtils
import app.util.SnackbarUtils
import app.ui.handlers.BaseActivity
import app.model.BetEntry
import org.json.JSONArray
import org.json.JSONObject

/**
 * Click listener shared by several game and dialog screens; [action] selects which screen's
 * handler runs, [target] and [payload] are the objects that handler works on.
 */
class BetClickHandler(
    val target: Any,
    val action: Int,
    val payload: Any
) : View.OnClickListener {

    /**
     * Secondary constructor for the logout dialog: it fixes action to 14 and swaps the argument
     * order, so the activity becomes target and the dialog holder becomes payload, as branch 14
     * expects.
     */
    constructor(
        dialogRef: kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>,
        activity: BaseActivity
    ) : this(activity, 14, dialogRef)

    /**
     * The clicked view is ignored; only action, target and payload decide what happens, so one
     * instance always does the same thing for whatever view it is attached to.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> resetDigitDialog()
            1 -> resetFullSangamDialog()
            2 -> placeGroupJodiBet()
            // Action 3 clears the half-digit input and dismisses the dialog. The dialog must have
            // been stored in dialogRef.element before the click, because the !! throws
            // NullPointerException on an empty holder.
            3 -> (target as HalfSangamBDigitActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                activity.getBinding().etInput.setText(null)
                dialogRef.element!!.dismiss()
            }
            // Action 4 behaves like action 3, but for HalfSangamDigitActivity.
            4 -> (target as HalfSangamDigitActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                activity.getBinding().etInput.setText(null)
                dialogRef.element!!.dismiss()
            }
            5 -> placeJodiDigitBet()
            // Action 6 clears the bulk input and dismisses the dialog; JodiDigitBulkActivity is
            // read through its binding property directly instead of a getBinding extension.
            6 -> (target as JodiDigitBulkActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                activity.binding.etInput.setText(null)
                dialogRef.element!!.dismiss()
            }
            7 -> placePanelGroupBet()
            // Action 8 adds bracket bets. The payload is a JSONArray of valid digit strings, and
            // activity.betAllBrackets selects one of two modes: add the same amount to every digit
            // in the array, or add to the single digit typed in etSingleDigit.
            8 -> (target as RedBracketActivity).let { activity ->
                val digitsArray = payload as JSONArray
                // The check passes when the single-digit field is hidden, or when it is shown and
                // filled; a shown but empty field falls to the "Please Enter Digit" error at the
                // end of this branch.
                if (!activity.getBinding().etSingleDigit.isVisible || activity.getBinding().etSingleDigit.text.toString().isNotEmpty()) {
                    // Points must be non-empty and, as read by StringUtils.intOf, at least 1, so
                    // zero and negative amounts stop here before any state changes.
                    if (activity.getBinding().etPoints.text.toString().isEmpty() || StringUtils.intOf(activity.getBinding().etPoints) < 1) {
                        activity.getBinding().etPoints.error = "Invalid Point"
                        return
                    }
                    // closeBets and openBets are activity-owned maps from digit string to
                    // BetEntry. They keep their contents across clicks, and SharedState.pending is
                    // rebuilt from them below rather than appended to.
                    val usePrefixedTotals = activity.betAllBrackets
                    val totalA = activity.closeBets
                    val totalB = activity.openBets
                    if (usePrefixedTotals) {
                        val amount = activity.getBinding().etPoints.text.toString().trim().toInt()
                        val prefix = StringUtils.textOf(activity.getBinding().gameTypeView)
                        var currentTotal = 0
                        // currentTotal is the stake already queued: the sum of enterPoint over
                        // every pending bid, or 0 when the list is empty.
                        for (bet in SharedState.pending) {
                            currentTotal += bet.enterPoint
                        }
                        val projected = StringUtils.sumWith(activity.getBinding().etPoints, currentTotal)
                        // The new bets are applied only when projected does not exceed the wallet
                        // balance; otherwise nothing is changed and a low-balance snackbar is
                        // shown for 2000 ms.
                        if (projected.toDouble() <= activity.totalBalance.toDouble()) {
                            // Each digit in the payload array gets the same amount. For example,
                            // with openBets holding "12" at 50 and an amount of 20, "12" becomes
                            // 70, and a digit not yet present starts at 20.
                            for (i in 0 until digitsArray.length()) {
                                // The game-type text picks the map: "Open" goes to openBets and
                                // "Close" to closeBets, and any other text leaves both maps
                                // unchanged.
                                when (prefix) {
                                    "Open" -> {
                                        if (totalB.containsKey(digitsArray.getString(i))) {
                                            val key = digitsArray.getString(i)
                                            val existing = totalB[digitsArray.getString(i)]
                                            totalB[key] = BetEntry(existing!!.points + amount, prefix)
                                        } else {
                                            totalB[digitsArray.getString(i)] = BetEntry(amount, prefix)
                                        }
                                    }
                                    "Close" -> {
                                        if (totalA.containsKey(digitsArray.getString(i))) {
                                            val key = digitsArray.getString(i)
                                            val existing = totalA[digitsArray.getString(i)]
                                            totalA[key] = BetEntry(existing!!.points + amount, prefix)
                                        } else {
                                            totalA[digitsArray.getString(i)] = BetEntry(amount, prefix)
                                        }
                                    }
                                }
                            }
                            // pending is replaced wholesale: all openBets entries first, then all
                            // closeBets entries. Any pending bid that is in neither map is dropped
                            // at this point.
                            SharedState.pending.clear()
                            for ((key, value) in totalB) {
                                SharedState.pending.add(GameModel(key, value.points.toInt(), value.gameType.toString()))
                            }
                            for ((key, value) in totalA) {
                                SharedState.pending.add(GameModel(key, value.points.toInt(), value.gameType.toString()))
                            }
                            // After a successful add, the adapter gets the rebuilt list, both
                            // inputs are cleared, totals are recomputed, and the bid header, list,
                            // totals and submit views are made visible.
                            activity.getBinding().etSingleDigit.requestFocus()
                            activity.getAdapter().setItems(SharedState.pending)
                            activity.getBinding().etSingleDigit.setText("")
                            activity.getBinding().etPoints.setText("")
                            activity.updateTotals()
                            (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                            activity.getBinding().bidsList.visibility = View.VISIBLE
                            activity.getBinding().bidsTotal.visibility = View.VISIBLE
                            activity.getBinding().pointsTotal.visibility = View.VISIBLE
                            activity.getBinding().submitButton.visibility = View.VISIBLE
                            activity.getBinding().tvGameType.visibility = View.VISIBLE
                        } else {
                            SnackbarUtils.show(
                                activity.getBinding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else if (activity.getBinding().etSingleDigit.text.toString().isNotEmpty()
                        && activity.getBinding().etPoints.text.toString().isNotEmpty()
                    ) {
                        // Single-digit mode: the typed digit must appear in the payload array, and
                        // its amount is merged into the open or close map in the same way as in
                        // the all-brackets mode.
                        val amount = activity.getBinding().etPoints.text.toString().trim().toInt()
                        val prefix = StringUtils.textOf(activity.getBinding().gameTypeView)
                        // A zero amount is reported as unfilled fields rather than as invalid
                        // points.
                        if (amount != 0) {
                            try {
                                for (i in 0 until digitsArray.length()) {
                                    // The first array element equal to the trimmed typed digit
                                    // triggers the add, and the return after it ends the handler.
                                    // Only when no element matches does control reach the "Invalid
                                    // Digit" error.
                                    if (digitsArray.getString(i) == activity.getBinding().etSingleDigit.text.toString()
                                            .trim()
                                    ) {
                                        var currentTotal = 0
                                        for (bet in SharedState.pending) {
                                            currentTotal += bet.enterPoint
                                        }
                                        // The projected stake is the queued total plus the typed
                                        // points. For example, 80 queued plus 30 typed gives 110,
                                        // which is accepted only when totalBalance is at least
                                        // 110.
                                        val projected = currentTotal + activity.getBinding().etPoints.text.toString()
                                            .toInt()
                                        if (projected.toDouble() <= activity.totalBalance.toDouble()) {
                                            // Same Open/Close routing as in the all-brackets loop,
                                            // keyed by the digit exactly as typed.
                                            when (prefix) {
                                                "Open" -> {
                                                    if (totalB.containsKey(
                                                            activity.getBinding().etSingleDigit.text.toString()
                                                        )
                                                    ) {
                                                        val existing =
                                                            totalB[activity.getBinding().etSingleDigit.text.toString()]
                                                        totalB[activity.getBinding().etSingleDigit.text.toString()] =
                                                            BetEntry(
                                                                existing!!.points + amount,
                                                                prefix
                                                            )
                                                    } else {
                                                        totalB[activity.getBinding().etSingleDigit.text.toString()] =
                                                            BetEntry(
                                                                amount,
                                                                prefix
                                                            )
                                                    }
                                                }
                                                "Close" -> {
                                                    if (totalA.containsKey(
                                                            activity.getBinding().etSingleDigit.text.toString()
                                                        )
                                                    ) {
                                                        val existing =
                                                            totalA[activity.getBinding().etSingleDigit.text.toString()]
                                                        totalA[activity.getBinding().etSingleDigit.text.toString()] =
                                                            BetEntry(
                                                                existing!!.points + amount,
                                                                prefix
                                                            )
                                                    } else {
                                                        totalA[activity.getBinding().etSingleDigit.text.toString()] =
                                                            BetEntry(
                                                                amount,
                                                                prefix
                                                            )
                                                    }
                                                }
                                            }
                                            // As in the other mode, pending is rebuilt from
                                            // openBets and then closeBets, so merged totals
                                            // replace the older per-digit entries.
                                            SharedState.pending.clear()
                                            for ((key, value) in totalB) {
                                                SharedState.pending.add(
                                                    GameModel(
                                                        key,
                                                        value.points.toInt(),
                                                        value.gameType.toString()
                                                    )
                                                )
                                            }
                                            for ((key, value) in totalA) {
                                                SharedState.pending.add(
                                                    GameModel(
                                                        key,
                                                        value.points.toInt(),
                                                        value.gameType.toString()
                                                    )
                                                )
                                            }
                                            // The digit field gets focus again and both fields are
                                            // emptied, ready for the next bracket.
                                            activity.getBinding().etSingleDigit.requestFocus()
                                            activity.getAdapter().setItems(SharedState.pending)
                                            activity.getBinding().etSingleDigit.setText("")
                                            activity.getBinding().etPoints.setText("")
                                            activity.updateTotals()
                                            (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                                            activity.getBinding().bidsList.visibility = View.VISIBLE
                                            activity.getBinding().bidsTotal.visibility = View.VISIBLE
                                            activity.getBinding().pointsTotal.visibility = View.VISIBLE
                                            activity.getBinding().submitButton.visibility = View.VISIBLE
                                            activity.getBinding().tvGameType.visibility = View.VISIBLE
                                        } else {
                                            SnackbarUtils.show(
                                                activity.getBinding().root,
                                                "Your wallet balance is Low, Please add fund",
                                                2000
                                            )
                                        }
                                        // Returning here means a matched digit never falls through
                                        // to the "Invalid Digit" error below, whether or not the
                                        // balance check passed.
                                        return
                                    }
                                }
                                // Reached only when no element of the payload array equals the
                                // typed digit.
                                activity.getBinding().etSingleDigit.error = "Invalid Digit"
                            } catch (e: Exception) {
                                // Any exception thrown inside the try, such as a JSON read failure
                                // or a number conversion on the points text, shows a generic
                                // snackbar and leaves the maps and pending as they were at that
                                // moment.
                                SnackbarUtils.show(
                                    activity.getBinding().root,
                                    "Exception occurred",
                                    2000
                                )
                            }
                        } else {
                            // A zero amount ends here, and no bet is recorded.
                            SnackbarUtils.show(
                                activity.getBinding().root,
                                "Please fill all field",
                                2000
                            )
                        }
                    } else {
                        // The field is shown but one of the digit or points inputs is empty.
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Please fill all field",
                            2000
                        )
                    }
                } else {
                    // The single-digit field is visible and empty, so the error is set on it and
                    // nothing else changes.
                    activity.getBinding().etSingleDigit.error = "Please Enter Digit"
                    return
                }
            }
            // Action 9 clears one of ten digit point fields and then dismisses the dialog.
            // activity.viewWherePointIsInvalid selects the field from 0 to 9; any other value
            // clears no field, but the dialog is still dismissed.
            9 -> (target as SingleDigitNewActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                when (activity.viewWherePointIsInvalid) {
                    0 -> activity.getBinding().etDigit0.setText("")
                    1 -> activity.getBinding().etDigit1.setText("")
                    2 -> activity.getBinding().etDigit2.setText("")
                    3 -> activity.getBinding().etDigit3.setText("")
                    4 -> activity.getBinding().etDigit4.setText("")
                    5 -> activity.getBinding().etDigit5.setText("")
                    6 -> activity.getBinding().etDigit6.setText("")
                    7 -> activity.getBinding().etDigit7.setText("")
                    8 -> activity.getBinding().etDigit8.setText("")
                    9 -> activity.getBinding().etDigit9.setText("")
                }
                dialogRef.element!!.dismiss()
            }
            // Action 10 adds one triple bet. The payload JSONObject must hold a "triple_pana"
            // array, and the typed digit must equal one of its strings. A match either adds points
            // to an existing pending bid with the same digit and game type, or appends a new bid.
            10 -> (target as TriplePanaActivity).let { activity ->
                val dataObject = payload as JSONObject
                if (activity.getBinding().etDigit.text.toString()
                        .isEmpty() || activity.getBinding().etPoints.text.toString().isEmpty()
                ) {
                    // The error is placed on the digit field even when only the points field is
                    // empty.
                    activity.getBinding().etDigit.error = "Invalid Triple Pana"
                    return
                }
                val digit = activity.getBinding().etDigit.text.toString().trim()
                val point = activity.getBinding().etPoints.text.toString().trim().toInt()
                val gameType = StringUtils.textOf(activity.getBinding().gameTypeView)
                val panaArray = dataObject.getJSONArray("triple_pana")
                // isValidGame records whether any array element matched, so that the "Invalid
                // Triple Pana" error is shown only for an unknown digit.
                var isValidGame = false
                for (i in 0 until panaArray.length()) {
                    if (panaArray.getString(i) == activity.getBinding().etDigit.text.toString().trim()) {
                        // The bid views are shown as soon as the digit matches, before the points
                        // and balance checks, so they become visible even when those checks then
                        // reject the bet.
                        isValidGame = true
                        (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                        activity.getBinding().bidsList.visibility = View.VISIBLE
                        activity.getBinding().bidsTotal.visibility = View.VISIBLE
                        activity.getBinding().pointsTotal.visibility = View.VISIBLE
                        activity.getBinding().submitButton.visibility = View.VISIBLE
                        activity.getBinding().tvSingleDigit.visibility = View.VISIBLE
                        // Zero points set an error and break out of the loop. Because isValidGame
                        // is already true, the digit field gets no error in this case.
                        if (point == 0) {
                            activity.getBinding().etPoints.error = "Invalid Points"
                            break
                        }
                        val gameModel = GameModel(digit, point, gameType)
                        var foundExisting = false
                        // This finds the first pending bid with the same digit and game type. Its
                        // index is stored in activity.pendingCount and read back below, so the
                        // merge targets that exact entry.
                        for (index in SharedState.pending.indices) {
                            if (SharedState.pending[index].singleDigit == digit
                                && SharedState.pending[index].gameType == gameType
                            ) {
                                foundExisting = true
                                activity.pendingCount = index
                                break
                            }
                        }
                        var currentTotal = 0
                        for (bet in SharedState.pending) {
                            currentTotal += bet.enterPoint
                        }
                        val projected = StringUtils.sumWith(activity.getBinding().etPoints, currentTotal)
                        // The balance check covers only the new points. For example, with 100
                        // queued, 50 typed and a balance of 120, projected is 150 and the bet is
                        // refused with a snackbar.
                        if (projected.toDouble() <= activity.totalBalance.toDouble()) {
                            if (foundExisting) {
                                // For a repeat bid, the typed points are added to the existing
                                // entry's enterPoint instead of adding a second row for the same
                                // digit and type.
                                SharedState.pending[activity.pendingCount].enterPoint =
                                    SharedState.pending[activity.pendingCount].enterPoint + point
                            } else {
                                SharedState.pending.add(gameModel)
                            }
                            activity.getAdapter().setItems(SharedState.pending)
                            activity.getBinding().etDigit.setText("")
                            activity.getBinding().etPoints.setText("")
                            activity.getBinding().etDigit.requestFocus()
                        } else {
                            SnackbarUtils.show(
                                activity.getBinding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                        // Only the first matching array element is handled.
                        break
                    }
                }
                if (!isValidGame) {
                    activity.getBinding().etDigit.error = "Invalid Triple Pana"
                }
                // Totals are recomputed on every path that reaches this line, including a rejected
                // digit or points.
                activity.updateTotals()
            }
            11 -> (target as TriplePanaBulkActivity).let { activity ->
                val dialogRef = payload as AlertDialog
                activity.binding.etInput.setText(null)
                dialogRef.dismiss()
            }
            // Action 12 bets a group of panas. The payload JSONObject is keyed by the typed
            // digits, and each key maps to an array of pana strings that all receive the typed
            // points.
            12 -> (target as TwoDigitPanelActivity).let { activity ->
                val dataObject = payload as JSONObject
                if (activity.getBinding().etDigit.text.toString().isEmpty()) {
                    activity.getBinding().etDigit.error = "Please Enter Digits"
                    return
                }
                // The digits must be at least two characters long and parse to a positive integer.
                // For example, "05" passes, while "5" and "00" are rejected.
                if (activity.getBinding().etDigit.text.toString().length < 2 || activity.getBinding().etDigit.text.toString()
                        .toInt() <= 0
                ) {
                    activity.getBinding().etDigit.error = "Invalid Digits"
                    return
                }
                // An empty points field and points that StringUtils.intOf reads as zero or less
                // are reported separately.
                if (activity.getBinding().etPoints.text.toString().isEmpty()) {
                    activity.getBinding().etPoints.error = "Please Enter Points"
                    return
                }
                if (StringUtils.intOf(activity.getBinding().etPoints) <= 0) {
                    activity.getBinding().etPoints.error = "Invalid Points"
                    return
                }
                if (activity.getBinding().etDigit.text.toString().isEmpty()
                    || activity.getBinding().etPoints.text.toString().isEmpty()
                ) {
                    activity.getBinding().etDigit.error = "Please Enter Digits"
                    return
                }
                (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                // The bid views are shown before the JSON lookup, so they appear even when the key
                // is then rejected as "Invalid Pana".
                activity.getBinding().bidsList.visibility = View.VISIBLE
                activity.getBinding().bidsTotal.visibility = View.VISIBLE
                activity.getBinding().pointsTotal.visibility = View.VISIBLE
                activity.getBinding().submitButton.visibility = View.VISIBLE
                activity.getBinding().tvGameType.visibility = View.VISIBLE
                val point = activity.getBinding().etPoints.text.toString().trim().toInt()
                val gameType = StringUtils.textOf(activity.getBinding().gameTypeView)
                try {
                    // getJSONArray throws JSONException when the typed digits are not a key
                    // holding an array, and the catch below turns that into the "Invalid Pana"
                    // field error.
                    val panaArray = dataObject.getJSONArray(activity.getBinding().etDigit.text.toString())
                    // totalPoints is the points multiplied by the number of panas. For example, 4
                    // panas at 10 points each give 40.
                    var totalPoints = 0
                    for (i in 0 until panaArray.length()) {
                        totalPoints += point
                    }
                    var currentTotal = 0
                    for (bet in SharedState.pending) {
                        currentTotal += bet.enterPoint
                    }
                    // The whole group must fit within the balance. Either every non-duplicate pana
                    // is added or none is added.
                    if ((totalPoints + currentTotal).toDouble() <= activity.totalBalance.toDouble()) {
                        for (i in 0 until panaArray.length()) {
                            var isDuplicate = false
                            // Bids are matched by integer value and game type, so "012" and "12"
                            // count as the same digit. A duplicate is skipped and keeps its old
                            // points, unlike the panel-group branch, which adds to it.
                            for (j in SharedState.pending.indices) {
                                if (SharedState.pending[j].singleDigit!!.toInt() == panaArray.getString(i)
                                        .toInt()
                                    && SharedState.pending[j].gameType == gameType
                                ) {
                                    isDuplicate = true
                                    break
                                }
                            }
                            if (!isDuplicate) {
                                SharedState.pending.add(GameModel(panaArray.getString(i), point, gameType))
                            }
                        }
                        // This runs only after the whole group passes the balance check; the
                        // inputs are cleared and the totals are recomputed.
                        activity.getAdapter().setItems(SharedState.pending)
                        activity.getBinding().etDigit.setText("")
                        activity.getBinding().etPoints.setText("")
                        activity.getBinding().etDigit.requestFocus()
                        activity.updateTotals()
                    } else {
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Your wallet balance is Low, Please add fund",
                            2000
                        )
                    }
                } catch (e: Exception) {
                    activity.getBinding().etDigit.error = "Invalid Pana"
                }
            }
            // In action 13 the roles are reversed: target is the dialog and payload is
            // AddFundActivity. The dialog is dismissed first, and then a back press is dispatched
            // through the activity's onBackPressedDispatcher.
            13 -> (payload as AddFundActivity).let { activity ->
                val dialog = target as AlertDialog
                dialog.dismiss()
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // Action 14 is used by the secondary constructor. It dismisses the dialog, starts
            // MPinLoginActivity and calls finishAffinity, which finishes this activity and those
            // below it in the task that share its affinity, so Back cannot return to them.
            14 -> (target as BaseActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                dialogRef.element!!.dismiss()
                activity.startActivity(Intent(activity, MPinLoginActivity::class.java))
                activity.finishAffinity()
            }
            else -> (target as UserIdeaActivity).let { activity ->
                val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
                (activity.binding.divider as EditText).setText(null)
                // This branch runs for any action value outside 0 to 14. It clears the
                // UserIdeaActivity divider field, then dismisses the dialog held in the Ref.
                dialogRef.element!!.dismiss()
            }
        }
    }

    /**
     * Runs for action 0: it clears the input on DigitBasedJodiActivity and dismisses the dialog.
     * The dialog holder must already contain the dialog, because of the !!.
     */
    private fun resetDigitDialog() {
        (target as DigitBasedJodiActivity).let { activity ->
            val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
            activity.getBinding().etInput.setText(null)
            dialogRef.element!!.dismiss()
        }
    }

    /**
     * Runs for action 1, with the same clear-then-dismiss steps for FullSangamActivity.
     */
    private fun resetFullSangamDialog() {
        (target as FullSangamActivity).let { activity ->
            val dialogRef = payload as kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>
            activity.getBinding().etInput.setText(null)
            dialogRef.element!!.dismiss()
        }
    }

    /**
     * Runs for action 7. The payload JSONObject is keyed by the typed digit, and each listed digit
     * gets the typed points, added to an existing pending bid of the same digit and type or
     * appended as a new bid.
     */
    private fun placePanelGroupBet() {
        (target as PanelGroupActivity).let { activity ->
            val digitsObject = payload as JSONObject
            // Points are checked before the digit, so an empty points field is reported first even
            // when the digit field is also empty.
            if (activity.getBinding().etPoints.text.isEmpty()) {
                activity.getBinding().etPoints.error = "Please Enter Points"
                return
            }
            // StringUtils.intOf must read the points as greater than zero.
            if (StringUtils.intOf(activity.getBinding().etPoints) <= 0) {
                activity.getBinding().etPoints.error = "Invalid Points"
                return
            }
            if (activity.getBinding().etDigit.text.toString().isEmpty()
                || activity.getBinding().etPoints.text.toString().isEmpty()
            ) {
                activity.getBinding().etDigit.error = "Please Enter Digit"
                return
            }
            val point = activity.getBinding().etPoints.text.toString().trim().toInt()
            val betType = StringUtils.textOf(activity.getBinding().gameTypeView)
            try {
                // A digit that is not a key holding an array makes getJSONArray throw, and the
                // catch reports "Invalid Motor".
                val digitsArray = digitsObject.getJSONArray(activity.getBinding().etDigit.text.toString())
                // The cost is points times the array length. For example, 6 digits at 5 points
                // each give 30.
                var totalPoints = 0
                for (i in 0 until digitsArray.length()) {
                    totalPoints += point
                }
                // projected combines the new cost with the sum of enterPoint over all pending
                // bids, or 0 when none are queued.
                val projected = (totalPoints + SharedState.pending.sumOf { it.enterPoint }).toDouble()
                if (projected <= activity.totalBalance.toDouble()) {
                    for (i in 0 until digitsArray.length()) {
                        var isDuplicate = false
                        for (j in SharedState.pending.indices) {
                            // A pending bid whose digit text is not numeric makes toInt throw
                            // inside the try, which also ends in "Invalid Motor". Any entries
                            // added to pending before that point stay in the list.
                            if (SharedState.pending[j].singleDigit!!.toInt() == digitsArray.getString(i)
                                    .toInt()
                                && SharedState.pending[j].gameType == betType
                            ) {
                                // A repeat of the same digit and game type adds the points to the
                                // existing bid, so one row holds the combined stake.
                                SharedState.pending[j].enterPoint =
                                    SharedState.pending[j].enterPoint + point
                                isDuplicate = true
                                break
                            }
                        }
                        if (!isDuplicate) {
                            SharedState.pending.add(GameModel(digitsArray.getString(i), point, betType))
                        }
                    }
                    (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility = View.VISIBLE
                    activity.getBinding().bidsList.visibility = View.VISIBLE
                    activity.getBinding().bidsTotal.visibility = View.VISIBLE
                    activity.getBinding().pointsTotal.visibility = View.VISIBLE
                    activity.getBinding().submitButton.visibility = View.VISIBLE
                    activity.getBinding().tvGameType.visibility = View.VISIBLE
                    activity.getAdapter().setItems(SharedState.pending)
                    activity.getBinding().etDigit.setText("")
                    activity.getBinding().etPoints.setText("")
                    activity.getBinding().etDigit.requestFocus()
                    activity.updateTotals()
                } else {
                    SnackbarUtils.show(
                        activity.getBinding().root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            } catch (ex: Exception) {
                activity.getBinding().etDigit.error = "Invalid Motor"
            }
        }
    }

    /**
     * Runs for action 5. The typed digit must appear in the payload's "jodi_digit" array, and it
     * is then merged into or appended to pending after a balance check on the typed points alone.
     */
    private fun placeJodiDigitBet() {
        (target as JodiDigitActivity).let { activity ->
            val digitsObject = payload as JSONObject
            // Both fields must be non-empty; the error is always set on the digit field.
            if ((activity.getBinding().etDigit as EditText).text.toString()
                    .isEmpty() || activity.getBinding().etPoints.text.toString().isEmpty()
            ) {
                (activity.getBinding().etDigit as EditText).error = "Please Enter Digits"
                return
            }
            // digit is the integer form used for duplicate matching, while the new GameModel
            // stores the raw text. So "07" and "7" match the same existing bid.
            val digit = (activity.getBinding().etDigit as EditText).text.toString().trim().toInt()
            val point = activity.getBinding().etPoints.text.toString().trim().toInt()
            val betType = StringUtils.textOf(activity.getBinding().gameTypeView)
            // Zero points are rejected before any JSON is read.
            if (point == 0) {
                activity.getBinding().etPoints.error = "Invalid Points"
                return
            }
            try {
                val digitsArray = digitsObject.getJSONArray("jodi_digit")
                // Array elements that differ from the trimmed digit are skipped; the first equal
                // element is handled and the handler returns.
                for (i in 0 until digitsArray.length()) {
                    if (digitsArray.getString(i) != (activity.getBinding().etDigit as EditText).text.toString()
                            .trim()
                    ) {
                        continue
                    }
                    val gameModel = GameModel((activity.getBinding().etDigit as EditText).text.toString(), point, betType)
                    var isDuplicate = false
                    // activity.selectionCount holds the index of the matching bid, and the merge
                    // below uses that index.
                    for (index in SharedState.pending.indices) {
                        if (SharedState.pending[index].singleDigit!!.toInt() == digit
                            && SharedState.pending[index].gameType == betType
                        ) {
                            isDuplicate = true
                            activity.selectionCount = index
                            break
                        }
                    }
                    var currentTotal = 0
                    for (bet in SharedState.pending) {
                        currentTotal += bet.enterPoint
                    }
                    // projected is the queued stake plus the typed points. For example, 200 queued
                    // plus 25 typed must not exceed totalBalance.
                    val projected = currentTotal + activity.getBinding().etPoints.text.toString().toInt()
                    if (projected.toDouble() <= activity.totalBalance.toDouble()) {
                        if (isDuplicate) {
                            SharedState.pending[activity.selectionCount].enterPoint =
                                SharedState.pending[activity.selectionCount].enterPoint + point
                        } else {
                            SharedState.pending.add(gameModel)
                        }
                        (activity.getBinding().etDigit as EditText).requestFocus()
                        activity.getAdapter().setItems(SharedState.pending)
                        (activity.getBinding().etDigit as EditText).setText("")
                        activity.getBinding().etPoints.setText("")
                        activity.updateTotals()
                        (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility =
                            View.VISIBLE
                        activity.getBinding().bidsList.visibility = View.VISIBLE
                        activity.getBinding().bidsTotal.visibility = View.VISIBLE
                        activity.getBinding().pointsTotal.visibility = View.VISIBLE
                        activity.getBinding().submitButton.visibility = View.VISIBLE
                        activity.getBinding().totalText.visibility = View.VISIBLE
                    } else {
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Your wallet balance is Low, Please add fund",
                            2000
                        )
                    }
                    // Returning here means a found digit never falls through to the "Invalid Jodi
                    // Digit" error below.
                    return
                }
                (activity.getBinding().etDigit as EditText).error = "Invalid Jodi Digit"
            } catch (e: Exception) {
                (activity.getBinding().etDigit as EditText).error = "Invalid Jodi Digit"
            }
        }
    }

    /**
     * Runs for action 2. The typed digit must appear in the payload's "group_jodi" array; the bets
     * are then recorded by activity.placeBets, and the summary is refreshed with updateSummary
     * instead of updateTotals.
     */
    private fun placeGroupJodiBet() {
        (target as GroupJodiActivity).let { activity ->
            val digitsObject = payload as JSONObject
            if ((activity.getBinding().etDigit as EditText).text.toString()
                    .isEmpty() || activity.getBinding().etPoints.text.toString().isEmpty()
            ) {
                (activity.getBinding().etDigit as EditText).error = "Please Enter Digits"
                return
            }
            // Both values are parsed before the try, and a zero digit or zero points is reported
            // on the points field.
            val digit = (activity.getBinding().etDigit as EditText).text.toString().trim().toInt()
            val point = activity.getBinding().etPoints.text.toString().trim().toInt()
            val betType = StringUtils.textOf(activity.getBinding().gameTypeView)
            if (digit == 0 || point == 0) {
                activity.getBinding().etPoints.error = "Invalid Points"
                return
            }
            try {
                // A missing "group_jodi" key or any other exception inside the try leads to the
                // generic snackbar in the catch.
                val digitsArray = digitsObject.getJSONArray("group_jodi")
                for (i in 0 until digitsArray.length()) {
                    if (digitsArray.getString(i) != (activity.getBinding().etDigit as EditText).text.toString()
                            .trim()
                    ) {
                        continue
                    }
                    var currentTotal = 0
                    for (bet in SharedState.pending) {
                        currentTotal += bet.enterPoint
                    }
                    // The balance check counts only the typed points once, then compares the
                    // result with totalBalance.
                    val projected = currentTotal + activity.getBinding().etPoints.text.toString().toInt()
                    if (projected.toDouble() <= activity.totalBalance.toDouble()) {
                        // placeBets receives the raw digit and points strings together with the
                        // game type; the adapter is then handed SharedState.pending.
                        activity.placeBets(
                            (activity.getBinding().etDigit as EditText).text.toString(),
                            activity.getBinding().etPoints.text.toString(),
                            betType
                        )
                        (activity.getBinding().etDigit as EditText).requestFocus()
                        activity.getAdapter().setItems(SharedState.pending)
                        (activity.getBinding().etDigit as EditText).setText("")
                        activity.getBinding().etPoints.setText("")
                        activity.updateSummary()
                        (activity.getBinding().bidsHeader.headerLayout as ConstraintLayout).visibility =
                            View.VISIBLE
                        activity.getBinding().bidsList.visibility = View.VISIBLE
                        activity.getBinding().bidsTotal.visibility = View.VISIBLE
                        activity.getBinding().pointsTotal.visibility = View.VISIBLE
                        activity.getBinding().submitButton.visibility = View.VISIBLE
                        activity.getBinding().totalText.visibility = View.VISIBLE
                    } else {
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Your wallet balance is Low, Please add fund",
                            2000
                        )
                    }
                    // Only the first matching element is handled; "Invalid Digit" is set only when
                    // nothing matched.
                    return
                }
                (activity.getBinding().etDigit as EditText).error = "Invalid Digit"
            } catch (e: Exception) {
                SnackbarUtils.show(
                    activity.getBinding().root,
                    "Exception Occurred",
                    2000
                )
            }
        }
    }
}

// The screens' bindings and bid lists, in the form this file reads them.
private fun DigitBasedJodiActivity.getBinding() = binding
/**
 * Each getBinding returns the screen's binding property unchanged, and the extensions are private,
 * so they are visible only inside this file.
 */
private fun GroupJodiActivity.getBinding() = binding
private fun HalfSangamBDigitActivity.getBinding() = binding
private fun HalfSangamDigitActivity.getBinding() = binding
private fun JodiDigitActivity.getBinding() = binding
private fun PanelGroupActivity.getBinding() = binding
private fun RedBracketActivity.getBinding() = binding
private fun SingleDigitNewActivity.getBinding() = binding
private fun TriplePanaActivity.getBinding() = binding
private fun TwoDigitPanelActivity.getBinding() = binding
/**
 * The adapters below receive the whole SharedState.pending list through setItems after every
 * successful change.
 */
private fun GroupJodiActivity.getAdapter() = adapter
private fun JodiDigitActivity.getAdapter() = adapter
private fun PanelGroupActivity.getAdapter() = adapter
private fun RedBracketActivity.getAdapter() = adapter
private fun TriplePanaActivity.getAdapter() = adapter
private fun TwoDigitPanelActivity.getAdapter() = adapter
