/*
 * Handles clicks on the SP Motor screen: back navigation, the Open/Close session dialog, and bid
 * entry. Bid entry checks the pana and points fields in a fixed order and tests the new stake
 * against the wallet balance. It then records one bet per matching three-digit combination, in
 * activity.singleDigitBets for Open or activity.enterPointBets for Close. After that it rebuilds
 * the shared BidStore.pending list from both maps, feeds the list to the adapter and refreshes
 * totals. Because pending is rebuilt from the maps on each accepted entry, the two stay in step.
 */
package app.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.SPMotorActivity
import app.databinding.PanaDialogBinding
import app.di.SharedState as BidStore
import app.util.showSnackbar
import kotlin.jvm.internal.Ref

/**
 * Click handler for the SP Motor screen. `action` 0 calls activity.onBackPressedDispatcher.onBackPressed(), 1 opens the Open/Close
 * session dialog, and any other value validates the pana and points fields and adds matching bids.
 */
class SpMotorClickListener(
    private val activity: SPMotorActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val builder = AlertDialog.Builder(activity)
                val panaDialog = PanaDialogBinding.inflate(activity.layoutInflater)
                // Shared holder for the dialog; SpMotorDialogClickListener dismisses it through
                // this reference, so it must be set before the rows are wired.
                val dialogRef = Ref.ObjectRef<Dialog>()
                builder.setView(panaDialog.root).also {
                    dialogRef.element = it.create()
                }
                dialogRef.element.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogRef.element.show()

                panaDialog.openLabel.text = activity.gameName + " Open"
                panaDialog.closeLabel.text = activity.gameName + " Close"

                // The session flags here are openState and closeState; the dialog listener tests
                // the same pair, so a red row cannot set the bet type.
                if (activity.openState) {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.open_game_type_bg)
                    panaDialog.openStatus.setTextColor(
                        Color.parseColor("#83D746")
                    )
                    panaDialog.openStatus.text = "Bid running for Open"
                } else {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.close_game_type_bg)
                    panaDialog.openStatus.setTextColor(
                        Color.parseColor("#CB3841")
                    )
                    panaDialog.openStatus.text = "Bid time over for Open"
                }
                if (activity.closeState) {
                    panaDialog.closeLayout.setBackgroundResource(R.drawable.open_game_type_bg)
                    panaDialog.closeStatus.setTextColor(Color.parseColor("#83D746"))
                    panaDialog.closeStatus.text = "Bid running for Close"
                } else {
                    panaDialog.closeLayout.setBackgroundResource(R.drawable.close_game_type_bg)
                    panaDialog.closeStatus.setTextColor(Color.parseColor("#CB3841"))
                    panaDialog.closeStatus.text = "Bid time over for Close"
                }
                panaDialog.openLayout.setOnClickListener(
                    SpMotorDialogClickListener(
                        activity,
                        dialogRef,
                        0
                    )
                )
                panaDialog.closeLayout.setOnClickListener(
                    SpMotorDialogClickListener(
                        activity,
                        dialogRef,
                        1
                    )
                )
            }

            else -> {
                // Both fields are trimmed, so surrounding spaces neither count toward the pana
                // length nor block number parsing.
                val enteredPana =
                    activity.binding.panaInput.text.toString().trim()
                val enteredPoint =
                    activity.binding.pointsInput.text.toString().trim()

                // The first matching branch wins, so only one problem is reported per click,
                // checked in the order written.
                when {
                    // A pana shorter than four characters is rejected, for example "123"; no upper
                    // length is enforced here.
                    enteredPana.isEmpty() ||
                            enteredPana.length < 4 -> {
                        activity.binding.panaInput.error =
                            "Invalid Pana"
                        activity.binding.panaInput
                            .requestFocus()
                    }

                    enteredPoint.isEmpty() -> {
                        activity.binding.pointsInput.error =
                            "Please Enter Points"
                        activity.binding.pointsInput
                            .requestFocus()
                    }

                    (enteredPoint.toIntOrNull() ?: 1) <= 0 -> {
                        // Reached for a parseable value of zero or below, such as "0" or "-5". A
                        // non-numeric or too-large value maps to 1 and passes this test. Unlike
                        // the two branches above, focus is not moved here.
                        activity.binding.pointsInput.error =
                            "Invalid Points"
                    }

                    (enteredPana.contains(",") ||
                            enteredPana.contains(".") ||
                            enteredPana.contains("-")) ||
                            (enteredPoint.contains(",") ||
                                    enteredPoint.contains(".") ||
                                    enteredPoint.contains("-")) -> {

                        // The pana message takes precedence when both fields contain a comma, dot
                        // or dash. The error is then set on panaInput even when only the points
                        // were at fault. For points, this branch only sees values such as "5-"
                        // that failed to parse, since a number like "-5" stopped above.
                        when {
                            enteredPana.contains(",") ||
                                    enteredPana.contains(".") ||
                                    enteredPana.contains("-") ->
                                activity.binding.root.showSnackbar(
                                    "Please Add Valid Bids!!!",
                                    2000
                                )

                            enteredPoint.contains(",") ||
                                    enteredPoint.contains(".") ||
                                    enteredPoint.contains("-") ->
                                activity.binding.root.showSnackbar(
                                    "Please Enter Valid Point!!!",
                                    2000
                                )
                        }

                        activity.binding.panaInput.error =
                            "Invalid Pana"
                    }

                    // Rejects leading zeros such as "05"; a bare "0" was already caught by the
                    // non-positive test.
                    enteredPoint.startsWith("0") -> {
                        activity.binding.root.showSnackbar(
                            "Please enter valid point",
                            2000
                        )
                        return
                    }

                    (enteredPoint.toIntOrNull() ?: 1) < 1 -> {
                        activity.binding.root.showSnackbar(
                            "Note : Bid Point can't be less than \n₹1 !!!",
                            2000
                        )
                        return
                    }

                    (enteredPoint.toIntOrNull() ?: Int.MAX_VALUE) > 1000 -> {
                        // Non-numeric points such as "12a" fall back to Int.MAX_VALUE and stop
                        // here, as do 1001 and numbers too big for Int; exactly 1000 passes.
                        activity.binding.root.showSnackbar(
                            "Note : Bid Point can't be more than \n₹1000 !!!",
                            2000
                        )
                        return
                    }

                    else -> {
                        // These re-read the same trimmed fields the checks used. By this point the
                        // points are a plain integer from 1 to 1000, so the toInt calls below
                        // cannot throw.
                        val entryPana =
                            activity.binding.panaInput.text
                                .toString().trim()
                        val entryPoint =
                            activity.binding.pointsInput.text
                                .toString().trim()
                        // The bet type is compared by exact text, untrimmed, against "Open" and
                        // "Close".
                        val entryType = activity.binding
                            .betTypeInput.text.toString()

                        var presentAmount = 0

                        // Total of every pending bet across both sessions, used in the balance
                        // check.
                        BidStore.pending.forEach {
                            presentAmount += it.enterPoint
                        }
                        // New points for every matching combination, less what that combination
                        // already holds in the session, plus all pending points must fit the
                        // wallet balance. For example, pending 300 plus new 200 on one new
                        // combination gives 500, which passes against a balance of 500 but not 499.
                        val sessionBets = if (entryType == "Open") activity.singleDigitBets else activity.enterPointBets
                        // Each combination must have at least three characters. Only the presence
                        // of each digit is tested, not how often it occurs. With pana "1234",
                        // "124" matches, "125" does not, and "112" matches because 1 and 2 both
                        // appear.
                        val sumAmount = (activity.betCombinations.filter { betNumber ->
                                    (0..2).all {
                                        entryPana.contains(
                                            betNumber.toCharArray()[it].toString()
                                        )
                                    }
                                }.sumOf { entryPoint.toInt() - (sessionBets[it]?.first ?: 0) } +
                                presentAmount).toDouble()

                        // The stake is compared as a Double against activity.totalBalance;
                        // equality is allowed.
                        if (sumAmount <= activity.totalBalance
                                .toDouble()
                        ) {
                            var matched = false
                            // A combination is taken when all three of its digits occur in the entered pana
                            for (betNumber in activity.betCombinations) {
                                // This repeats the filter test used for sumAmount, so exactly the
                                // combinations that were charged are the ones written.
                                if (entryPana
                                        .contains(
                                            betNumber
                                                .toCharArray()[0]
                                                .toString()
                                        ) &&
                                    entryPana.contains(
                                        betNumber
                                            .toCharArray()[1]
                                            .toString()
                                    ) &&
                                    entryPana.contains(
                                        betNumber
                                            .toCharArray()[2]
                                            .toString()
                                    )
                                ) {

                                    // Writing to the map replaces any earlier bet on the same
                                    // combination. For example, 50 and then 80 on "124" leaves 80,
                                    // which is why the balance check subtracts the stored amount.
                                    // A type other than "Open" or "Close" stores nothing here.
                                    if (entryType == "Open") {
                                        activity.singleDigitBets[betNumber] =
                                            Pair(
                                                entryPoint.toInt(),
                                                entryType
                                            )
                                    } else if (entryType == "Close") {
                                        activity.enterPointBets[betNumber] =
                                            Pair(
                                                entryPoint.toInt(),
                                                entryType
                                            )
                                    }
                                    matched = true
                                }
                            }

                            // Pending is emptied and refilled from both maps, Open entries first
                            // and then Close. A combination held in both maps appears twice, once
                            // per type.
                            BidStore.pending.clear()

                            activity.singleDigitBets
                                .forEach { (digit, bet) ->
                                    BidStore.pending.add(
                                        GameModel(
                                            digit,
                                            bet.first,
                                            bet.second
                                        )
                                    )
                                }

                            activity.enterPointBets
                                .forEach { (point, bet) ->
                                    BidStore.pending.add(
                                        GameModel(
                                            point,
                                            bet.first,
                                            bet.second
                                        )
                                    )
                                }
                            // With no matching combination, the pana field is flagged. The input
                            // fields are still cleared below.
                            if (!matched) {
                                activity.binding.panaInput
                                    .error = "Invalid Pana"
                            }
                            activity.binding.pointsInput
                                .setText("")
                            activity.binding.panaInput
                                .requestFocus()
                            activity.binding.panaInput
                                .setText("")
                            // The adapter receives the shared pending list itself, after both maps
                            // have been copied into it.
                            activity.adapter.setItems(
                                BidStore.pending
                            )
                            activity.updateTotals()

                            // The result views are only made visible here and never hidden, so an
                            // empty list leaves their visibility as it was.
                            if (BidStore.pending.size != 0) {
                                activity.binding.resultsCard.root.visibility =
                                    View.VISIBLE
                                activity.binding.resultsTable.visibility =
                                    View.VISIBLE
                                activity.binding.totalLabel.visibility =
                                    View.VISIBLE
                                activity.binding.submitButton.visibility =
                                    View.VISIBLE
                                activity.binding.clearButton.visibility =
                                    View.VISIBLE
                                activity.binding.tvSingleDigit.visibility = View.VISIBLE
                            }
                        } else {
                            // Nothing is recorded and the inputs keep their text when the stake
                            // exceeds the balance.
                            activity.binding.root.showSnackbar(
                                "Your wallet balance is Low, Please add fund",
                                2000
                            )
                        }
                    }
                }

            }
        }
    }
}
