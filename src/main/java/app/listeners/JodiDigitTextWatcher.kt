/*
 * Watches text on the jodi bulk screen, where the constructor's mode picks between adding a bid
 * and warning about large points. In mode 0, each change to the digit text is checked against the
 * points field. Only a two-character entry that passes the wallet check is merged into
 * SharedState.pending, either by replacing the matching jodi in place or by appending it. The
 * adapter then gets the whole list and the summary views are shown. Any other mode shows a warning
 * dialog once the typed points exceed 1000.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.SharedState
import app.input.StringUtils
import app.dialog.DialogUtils
import app.util.SnackbarUtils
import app.ui.binding.StatusDialogBinding
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity

/**
 * mode 0: adds the entered two-digit jodi with the entered points
 * any other mode: warns when the entered points exceed 1000
 */
class JodiDigitTextWatcher(
    private val activity: JodiDigitBulkActivity,
    private val mode: Int
) : TextWatcher {

    /**
     * Only onTextChanged does any work; this callback and afterTextChanged do nothing.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        when (mode) {
            0 -> {
                val digit = charSequence.toString()
                when {
                    // The points checks come first, so a missing or non-positive points value sets
                    // an error on every digit change and nothing is added.
                    activity.binding.pointsInput.text.isEmpty() -> {
                        activity.binding.pointsInput.error = "Please Enter Points"
                    }
                    StringUtils.parseInput(activity.binding.pointsInput) <= 0 -> {
                        activity.binding.pointsInput.error = "Invalid Points"
                    }
                    // A digit of any other length, including empty text, matches no case and does
                    // nothing.
                    digit.length == 2 -> {

                        var totalPoints = 0
                        for (model in SharedState.pending) {
                            totalPoints += model.enterPoint
                        }

                        // The value that StringUtils.calculateTotal derives from the points field
                        // and the pending sum must not exceed the wallet balance.
                        if (StringUtils.calculateTotal(
                                activity.binding.pointsInput,
                                totalPoints
                            ) <= activity.totalBalance.toDouble()
                        ) {
                            var entryExists = false
                            // Only the first entry with the same jodi is merged: a new model with
                            // the combined points and the old game type goes in at index i, and
                            // the old one, pushed to i + 1, is removed, so order and size stay the
                            // same.
                            for (i in SharedState.pending.indices) {
                                if (SharedState.pending[i].singleDigit == digit) {
                                    entryExists = true
                                    val totalSoldPoints = SharedState.pending[i].enterPoint
                                    SharedState.pending.add(
                                        i,
                                        GameModel(
                                            digit,
                                            StringUtils.calculateTotal(
                                                activity.binding.pointsInput,
                                                totalSoldPoints
                                            ),
                                            SharedState.pending[i].gameType
                                        )
                                    )
                                    SharedState.pending.removeAt(i + 1)
                                    break
                                }
                            }
                            // A jodi that is not yet pending is appended with the parsed points
                            // and the game type "Close".
                            if (!entryExists) {
                                SharedState.pending.add(
                                    GameModel(
                                        digit,
                                        StringUtils.parseInput(activity.binding.pointsInput),
                                        "Close"
                                    )
                                )
                            }
                            activity.adapter.setItems(SharedState.pending)
                            activity.binding.digitInput.setText("")

                            JodiDigitBulkActivity.updateTotals(activity)
                            (activity.binding.includedLayout.content as ConstraintLayout).visibility =
                                View.VISIBLE
                            activity.binding.titleText.visibility = View.VISIBLE
                            activity.binding.summaryText.visibility = View.VISIBLE
                            activity.binding.buttonContainer.visibility = View.VISIBLE
                            activity.binding.divider.visibility = View.VISIBLE
                            activity.binding.tvSingleDigit.visibility = View.VISIBLE
                        } else {
                            SnackbarUtils.showSnackbar(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                        }
                    }
                }
            }
            else -> {
                // Empty text skips the parse; "1000" passes quietly while "1001" opens the
                // warning.
                if (charSequence.toString().length > 0 && charSequence.toString().toInt() > 1000) {
                    val builder = AlertDialog.Builder(activity)
                    val warningBinding = StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    val dialogRef = DialogUtils.attachView(builder, warningBinding.root)

                    val dialog = builder.create()
                    dialogRef.element = dialog
                    // Back press and outside touches cannot cancel the dialog, which leaves the OK
                    // button's BidDialogClickListener, built with mode 6 and the same reference,
                    // to handle it.
                    dialogRef.element!!.setCancelable(false)
                    DialogUtils.setWindowAnimation(dialogRef.element!!.window, 0)
                    dialogRef.element!!.show()
                    warningBinding.okButton.setOnClickListener(BidDialogClickListener(activity, 6, dialogRef))
                }
            }
        }
    }
    override fun afterTextChanged(editable: Editable?) {}
}
