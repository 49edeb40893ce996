/*
 * Handles taps on the single-digit bulk betting screen: depending on the index fixed at
 * construction, it navigates back, opens a dialog for choosing the open or close session, or adds
 * the typed point amount to one digit from 0 to 9. Every digit branch reads the same point field
 * and game-type label through the activity companion's binding, then searches the shared
 * SharedState.bids list for an entry with the same digit and game type. If the running total
 * passes the balance check, it either adds to that entry or appends a new GameModel, then
 * refreshes the digit's counter and calls SingleDigitBulkActivity.updateTotals. The activity's
 * matchedIndex field carries the position found by the search into the merge step, so the search
 * must run before the merge.
 */
package app.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity.Companion as AssetReader
import storage.MySharedPreferences as SharedState
import app.input.StringUtils
import app.ui.binding.GameBinding
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity
import app.databinding.PanaDialogBinding
import app.util.SnackbarUtils
import app.dialog.DialogUtils

/**
 * Click handler for the single digit bulk screen. [digitIndex] selects the action:
 * 0 goes back, 4 opens the open/close game type dialog, the others add points to one digit.
 */
class SingleDigitBidClickListener(
    val activity: SingleDigitBulkActivity,
    val digitIndex: Int
) : View.OnClickListener {

    /**
     * Dispatches once on digitIndex, which never changes for a given listener. The digit mapping
     * is not in numeric order: 1 goes to submitBid for digit 8, 2 is digit 9, 3 is digit 0, 5 to
     * 10 are digits 1 to 6, and any other value (including negatives or anything above 10) falls
     * to digit 7.
     */
    override fun onClick(view: View) {
        when (digitIndex) {
            // Goes through the dispatcher rather than finishing the activity, so any back
            // callbacks registered on the activity still run.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> submitBid()
            // Digit 9. The checks run in a fixed order: empty field, then a positive point value,
            // then the balance; only the last one can change SharedState.bids.
            2 -> {
                // A field with only whitespace counts as empty, so the error is shown and nothing
                // else happens: no highlight, no list change.
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    // A zero or negative parsed value skips to the "Invalid point" error at the
                    // end of this branch, leaving the bids and counters untouched.
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        // The button is highlighted before the balance check, so it stays
                        // highlighted even if the bid is then refused for low balance.
                        AssetReader.binding().digitNineButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        // The game-type label is part of the bid's key: digit 9 under one label
                        // and digit 9 under another are separate entries in the list.
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        // Linear scan that stops at the first entry matching both digit and game
                        // type, so at most one entry is merged per tap.
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // The non-null assertion requires every stored bid to carry a digit
                            // string that parses as an Int; a null or non-numeric digit in any
                            // entry before the match throws here.
                            if (singleDigit!!.toInt() == 9 && SharedState.bids[index].gameType == s) {
                                // matchedIndex lives on the activity and is written only when a
                                // match is found; it is read below only inside the flag branch, so
                                // an old value from an earlier tap is never used.
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // Built before the balance check but used only when no existing entry
                        // matched.
                        val model = GameModel("9", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        // Sums points over every bid of every digit and game type, not just digit
                        // 9; an empty list gives 0. For example, entries of 50 and 30 give value
                        // 80.
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // The new amount is accepted only if what pointWithTotal returns for the
                        // typed field and the running total is no more than the activity's
                        // balance, compared as a Double.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // The stored amount grows in place. For example, with an existing
                                // 50 for digit 9 and 20 typed, the entry becomes 70 and the
                                // counter shows 70.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitNineCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                // No match, so a new entry is appended. The counter then shows
                                // only this entry's amount: with 50 stored under one game type and
                                // 20 typed under another, it shows 20.
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitNineCount.setText(model.enterPoint.toString())
                            }
                            // Visibility 0 is View.VISIBLE; both the digit counter and the bottom
                            // bar appear once a bid for this digit is accepted.
                            AssetReader.binding().digitNineCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Called only after the list has changed, so the totals it shows
                            // include this tap's points.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            // On refusal the list, counters and bottom bar are left as they were;
                            // only a two-second snackbar is shown.
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        // Reached only when the field is non-empty but parsePoint gives zero or
                        // less.
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 0, with the same steps as the digit 9 branch. The search compares the parsed
            // Int, so it matches entries whose digit string parses to 0.
            3 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        // Highlights the zero button, again before the balance check.
                        AssetReader.binding().digitZeroButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // Requires the digit and the game-type string to match together; a
                            // digit-0 entry under the other game type is not merged.
                            if (singleDigit!!.toInt() == 0 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // The model stores the digit as the string "0", which the search on later
                        // taps parses back with toInt.
                        val model = GameModel("0", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // A worked case: with existing bids summing to 80 and a balance of 100,
                        // acceptance depends on pointWithTotal's result for the typed value and 80
                        // staying at or below 100.0.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // The added amount comes from the raw field text parsed with
                                // toInt, not from parsePoint as used in the earlier checks.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitZeroCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                // Each distinct digit and game-type pair adds one entry, so the
                                // list grows by at most one per tap.
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitZeroCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitZeroCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Refreshes totals after the counter is updated and made visible.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            // The same low-balance message is used for every digit.
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        // The error is set on the shared point field, not on the digit's button.
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Opens the game-type dialog. The dialog is built, stored in the holder returned by
            // attachView and shown, and only then are its titles, status texts and click listeners
            // filled in.
            4 -> {
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = PanaDialogBinding.inflate(activity.layoutInflater)
                // attachView is called before the dialog exists, so it returns a holder whose
                // element is set once create has produced the dialog.
                val dialogRef = DialogUtils.attachView(builder, dialogBinding.root as RelativeLayout)
                val dialog: AlertDialog = builder.create()
                // Must be set before the listeners below are built, since they take the dialog
                // from this holder with a non-null assertion.
                dialogRef.element = dialog
                // The window is configured after create and before show, using the dialog's own
                // window.
                DialogUtils.setWindowBackground(dialog.window, 0)
                (dialogRef.element as AlertDialog).show()
                val openTitle = dialogBinding.openTitle as TextView
                // Each title joins the activity's game name with a session word, so the two rows
                // differ only by that word.
                StringUtils.setJoinedText(activity.gameName, " Open", openTitle)
                val closeTitle = dialogBinding.closeTitle as TextView
                StringUtils.setJoinedText(activity.gameName, " Close", closeTitle)
                // activity.open chooses between the running style and text and the time-over style
                // for the open row. The row's click listener is attached in both cases.
                if (activity.open) {
                    (dialogBinding.openLayout as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.openStatus as TextView).setText("Bid running for Open")
                } else {
                    (dialogBinding.openLayout as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.openStatus as TextView).setText("Bid time over for Open")
                }
                // The close row follows the same rule using activity.close. Afterwards each row
                // gets a SingleDigitDialogListener with the same dialog: 0 for the open row and 1
                // for the close row.
                if (activity.close) {
                    (dialogBinding.closeLayout as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.closeStatus as TextView).setText("Bid running for Close")
                } else {
                    (dialogBinding.closeLayout as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.closeStatus as TextView).setText("Bid time over for Close")
                }
                (dialogBinding.openLayout as LinearLayout).setOnClickListener(SingleDigitDialogListener(activity, dialogRef.element!!, 0))
                (dialogBinding.closeLayout as LinearLayout).setOnClickListener(SingleDigitDialogListener(activity, dialogRef.element!!, 1))
            }
            // Digit 1, with the same validation, search, balance check and merge as the other
            // digit branches.
            5 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        // Only the digit-1 button is highlighted; buttons highlighted on earlier
                        // taps keep their background.
                        AssetReader.binding().digitOneButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // A match needs the numeric digit to equal 1 and the game type to
                            // equal the current label.
                            if (singleDigit!!.toInt() == 1 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // Takes the amount from parsePoint, so the appended entry holds the same
                        // value the positivity check accepted.
                        val model = GameModel("1", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // The running total includes this digit's earlier points, so repeated taps
                        // on the same digit are limited by the balance as well.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // Merged amounts accumulate: three taps of 10 under one game type
                                // leave one entry of 30, not three entries.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitOneCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitOneCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitOneCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // The shared totals are recomputed only after an accepted tap.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 2, with the same steps as the other digit branches.
            6 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitTwoButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // The search stops at the first entry for digit 2 with the current
                            // game type.
                            if (singleDigit!!.toInt() == 2 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // Appended only if the search found nothing.
                        val model = GameModel("2", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // If the balance check fails, the search above has already updated
                        // matchedIndex, but no entry changes.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // The merge writes through the entry held in the shared list, so
                                // the list sees the new amount directly.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitTwoCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitTwoCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitTwoCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Refreshes totals after the digit-2 counter is updated.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 3, with the same steps as the other digit branches.
            7 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitThreeButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // Both the digit and the game type must match before the existing
                            // entry is reused.
                            if (singleDigit!!.toInt() == 3 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // A new entry for digit 3 keeps the game-type label read at this tap.
                        val model = GameModel("3", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // Sums every entry first, so all bids placed so far count toward the
                        // balance limit.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // The merged amount is the old amount plus the typed value.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitThreeCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitThreeCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitThreeCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Totals update only on the accepted path.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 4, with the same steps as the other digit branches.
            8 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitFourButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // An entry for digit 4 under the other game type does not match and
                            // leads to a second entry.
                            if (singleDigit!!.toInt() == 4 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // The digit is stored as the string "4".
                        val model = GameModel("4", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // Balance gate before any change to the list.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // For example, 100 stored plus 25 typed gives 125.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitFourCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitFourCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitFourCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Refreshes totals after the list change.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 5, with the same steps as the other digit branches.
            9 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitFiveButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // First match wins; later duplicates, if present, are not reached.
                            if (singleDigit!!.toInt() == 5 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // Created even if it is not used, for example when a merge happens or the
                        // balance check fails.
                        val model = GameModel("5", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // A failed check leaves the digit-5 counter showing its previous value.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // Adds the typed amount to the existing entry at matchedIndex.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitFiveCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitFiveCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitFiveCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Recomputes the shared totals.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            // Digit 6, with the same steps as the other digit branches.
            10 -> {
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitSixButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // Compares the digit numerically and the game type as a string.
                            if (singleDigit!!.toInt() == 6 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // The point value comes from parsePoint.
                        val model = GameModel("6", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // Refused bids change only the snackbar shown.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // Merges into the existing entry for digit 6 and this game type.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitSixCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitSixCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitSixCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Refreshes totals once the digit-6 counter is visible.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
            else -> {
                // Digit 7, reached for every index not listed above. It repeats the empty check,
                // positivity check, search, balance check and merge.
                if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
                    AssetReader.binding().pointInput.setError("Please Enter Point")
                } else {
                    if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                        AssetReader.binding().digitSevenButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                        val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                        val size = SharedState.bids.size
                        var index = 0
                        var flag = false
                        while (index < size) {
                            val singleDigit = SharedState.bids[index].singleDigit
                            // A match needs the digit to be 7 and the game type to be the current
                            // label.
                            if (singleDigit!!.toInt() == 7 && SharedState.bids[index].gameType == s) {
                                activity.matchedIndex = index
                                flag = true
                                break
                            }
                            index++
                        }
                        // Appended only when no digit-7 entry has this game type.
                        val model = GameModel("7", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                        var value = 0
                        for (bid in SharedState.bids) {
                            value += bid.enterPoint
                        }
                        // Same balance rule as every other digit branch.
                        if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                            if (flag) {
                                val model1 = SharedState.bids[activity.matchedIndex]
                                val enterPoint = model1.enterPoint
                                // Existing amount plus the typed amount.
                                model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitSevenCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                            } else {
                                SharedState.bids.add(model)
                                val bulkUi: GameBinding = AssetReader.binding()
                                bulkUi.digitSevenCount.setText(model.enterPoint.toString())
                            }
                            AssetReader.binding().digitSevenCount.setVisibility(0)
                            (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                            // Refreshes totals after the digit-7 update.
                            SingleDigitBulkActivity.updateTotals()
                        } else {
                            SnackbarUtils.showSnackbar(
                                AssetReader.binding().root,
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    } else {
                        AssetReader.binding().pointInput.setError("Invalid point")
                    }
                }
            }
        }
    }

    // Adds the entered points to digit 8, merging with an existing bid of the same game type.
    private fun submitBid() {
        // Index 1 reaches here. As in the other branches, an empty or whitespace-only field stops
        // everything with an error.
        if (StringUtils.trimmedLength(AssetReader.binding().pointInput) == 0) {
            AssetReader.binding().pointInput.setError("Please Enter Point")
        } else {
            if (StringUtils.parsePoint(AssetReader.binding().pointInput) > 0) {
                // The digit-8 button is highlighted once the value is positive, whether or not the
                // balance check later passes.
                AssetReader.binding().digitEightButton.setBackgroundResource(R.drawable.background_rounded_when_clicked)
                val s = StringUtils.textOf(AssetReader.binding().gameTypeText)
                val size = SharedState.bids.size
                // Scan index for the search; its value is copied to matchedIndex only when a
                // matching digit-8 entry is found.
                var indecs = 0
                var flag = false
                while (indecs < size) {
                    val singleDigit = SharedState.bids[indecs].singleDigit
                    // Non-null assertion and toInt: any stored bid reached before the match must
                    // have a numeric digit.
                    if (singleDigit!!.toInt() == 8 && SharedState.bids[indecs].gameType == s) {
                        activity.matchedIndex = indecs
                        flag = true
                        break
                    }
                    indecs++
                }
                // The new entry pairs "8" with the parsed points and the current game type.
                val model = GameModel("8", StringUtils.parsePoint(AssetReader.binding().pointInput), s)
                var value = 0
                // value is the sum over all entries; with no bids yet it is 0.
                for (bid in SharedState.bids) {
                    value += bid.enterPoint
                }
                // Only this check decides between changing the list and showing the low-balance
                // snackbar.
                if (StringUtils.pointWithTotal(AssetReader.binding().pointInput, value) <= activity.totalBalance.toDouble()) {
                    if (flag) {
                        val model1 = SharedState.bids[activity.matchedIndex]
                        val enterPoint = model1.enterPoint
                        // For example, 40 stored for digit 8 plus 10 typed gives 50, shown on
                        // digitEightCount.
                        model1.enterPoint = AssetReader.binding().pointInput.text.toString().toInt() + enterPoint
                        val bulkUi: GameBinding = AssetReader.binding()
                        bulkUi.digitEightCount.setText(SharedState.bids[activity.matchedIndex].enterPoint.toString())
                    } else {
                        SharedState.bids.add(model)
                        val bulkUi: GameBinding = AssetReader.binding()
                        bulkUi.digitEightCount.setText(model.enterPoint.toString())
                    }
                    AssetReader.binding().digitEightCount.setVisibility(0)
                    (AssetReader.binding().bottomBar.container as ConstraintLayout).setVisibility(0)
                    // Refreshes totals so they include the new digit-8 amount.
                    SingleDigitBulkActivity.updateTotals()
                } else {
                    // Leaves the bids and counters unchanged and shows the snackbar for two
                    // seconds.
                    SnackbarUtils.showSnackbar(
                        AssetReader.binding().root,
                        "Your wallet balance is Low, Please add fund",
                        2000
                    )
                }
            } else {
                // Reached when the text is present but parsePoint gives zero or less.
                AssetReader.binding().pointInput.setError("Invalid point")
            }
        }
    }
}
