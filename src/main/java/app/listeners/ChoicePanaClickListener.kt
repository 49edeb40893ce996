/*
 * Handles taps on the choice-pana bid screen, where the constructor's mode picks one of three
 * actions: a back press, a dialog for choosing the Open or Close session, or checking and
 * submitting a new bid. The dialog branch builds the view, creates the dialog and stores it in the
 * reference from DialogUtils.attachView. It then gives that dialog to one ChoicePanaDialogListener
 * per session container. The submit branch reads the three digit fields and the points field from
 * the activity's binding and stops at the first failed check. It calls activity.addPanaEntries
 * only once the bids in SharedState.pending plus the new points fit within activity.totalBalance.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import app.di.SharedState
import app.input.StringUtils
import app.dialog.DialogUtils
import app.util.SnackbarUtils
import app.databinding.PanaDialogBinding
import com.brilalor.R
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity

/**
 * mode 0: closes the screen's dialog controller
 * mode 1: shows the Open/Close game type dialog
 * any other mode: validates the entered digits and points and adds the bids
 */
class ChoicePanaClickListener(
    private val activity: ChoicePanaSPDPActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 sends a back press through the activity's dispatcher, so whatever the
            // activity registered there decides what closes.
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            1 -> {
                val builder = AlertDialog.Builder(activity)
                val binding = PanaDialogBinding.inflate(activity.layoutInflater)
                // The dialog is created after attachView, so the reference is filled in on the
                // next lines, and the listeners bound at the end get the dialog from it.
                val dialogRef = DialogUtils.attachView(builder, binding.root)
                val dialog = builder.create()
                dialogRef.element = dialog
                DialogUtils.setWindowAnimation(dialogRef.element!!.window, 0)
                dialogRef.element!!.show()

                // The same game name is passed with a different suffix for each session's label.
                StringUtils.setLabel(activity.gameName, " Open", binding.openLabel)
                StringUtils.setLabel(activity.gameName, " Close", binding.closeLabel)

                // activity.open picks the styling: true gives the running background, green text
                // and a running message, and false gives the closed background, red text and a
                // time-over message.
                if (activity.open) {
                    binding.openContainer.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.openStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.openStatus.text = "Bid running for Open"
                } else {
                    binding.openContainer.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.openStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.openStatus.text = "Bid time over for Open"
                }

                // Same styling rule as the Open block, driven by activity.close.
                if (activity.close) {
                    binding.closeContainer.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.closeStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.closeStatus.text = "Bid running for Close"
                } else {
                    binding.closeContainer.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.closeStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.closeStatus.text = "Bid time over for Close"
                }

                // Mode 0 goes to the Open container and mode 1 to the Close container, and both
                // taps are wired whether or not that session is running.
                binding.openContainer.setOnClickListener(ChoicePanaDialogListener(activity, dialogRef.element, 0))
                binding.closeContainer.setOnClickListener(ChoicePanaDialogListener(activity, dialogRef.element, 1))
            }

            else -> {
                val spDigit1 = activity.binding.etSingleDigit2.text.toString().trim()
                val spDigit2 = activity.binding.etSingleDigit3.text.toString().trim()
                val spDigit3 = activity.binding.etSingleDigit4.text.toString().trim()
                val points = activity.binding.etPoints.text.toString().trim()

                // The keyboard is hidden before any check, so it goes away even when a check
                // fails.
                SnackbarUtils.hideKeyboard(activity.binding.etSingleDigit2)
                // With no box checked, all four fields are cleared and focus returns to the first
                // digit field, with no message shown.
                if (!activity.binding.checkBoxOne.isChecked &&
                    !activity.binding.checkBoxTwo.isChecked &&
                    !activity.binding.checkBoxThree.isChecked
                ) {
                    activity.binding.etSingleDigit2.requestFocus()
                    activity.binding.etSingleDigit2.setText("")
                    activity.binding.etSingleDigit3.setText("")
                    activity.binding.etSingleDigit4.setText("")
                    activity.binding.etPoints.setText("")
                    return
                }
                // Only the case where all three digit fields are empty is refused; for example
                // "1", "", "" passes on to the points check.
                if (spDigit1.isEmpty() && spDigit2.isEmpty() && spDigit3.isEmpty()) {
                    SnackbarUtils.showSnackbar(activity.binding.root, "Please fill all field", 2000)
                    activity.binding.etSingleDigit2.requestFocus()
                } else if (points.isEmpty()) {
                    SnackbarUtils.showSnackbar(activity.binding.root, "Please fill all field", 2000)
                    activity.binding.etPoints.requestFocus()
                } else {
                    // Each field is checked in turn for commas, periods and minus signs, and the
                    // first one found gets an inline error and ends the click, so "1.5" in the
                    // first field stops everything after it.
                    if (spDigit1.contains(",") || spDigit1.contains(".") || spDigit1.contains("-")) {
                        activity.binding.etSingleDigit2.error = "Invalid Digit"
                        return
                    } else if (spDigit2.contains(",") || spDigit2.contains(".") || spDigit2.contains("-")) {
                        activity.binding.etSingleDigit3.error = "Invalid Digit"
                        return
                    } else if (spDigit3.contains(",") || spDigit3.contains(".") || spDigit3.contains("-")) {
                        activity.binding.etSingleDigit4.error = "Invalid Digit"
                        return
                    } else if (points.contains(",") || points.contains(".") || points.contains("-")) {
                        activity.binding.etPoints.error = "Invalid Points"
                        return
                    } else if (points.startsWith("0")) {
                        activity.binding.etPoints.error = "Invalid Points"
                        return
                    } else if (points.toInt() < 1) {
                        SnackbarUtils.showSnackbar(activity.binding.root, "Note : Bid Point can't be less than \n1₹", 2000)
                        return
                    } else if (points.toInt() > 1000) {
                        SnackbarUtils.showSnackbar(activity.binding.root, "Note : Bid Point can't be more than \n₹1000", 2000)
                        return
                    }
                    // Any exception in this block, including from addPanaEntries, ends the click
                    // with a message.
                    try {
                        // The balance check covers all pending bids, not just this one: pending
                        // points of 300 and 200 plus a new 400 make 900, which is added with a
                        // balance of 1000 but refused with 800.
                        var totalPoints = 0
                        for (model in SharedState.pending) {
                            totalPoints += model.enterPoint
                        }
                        totalPoints += activity.binding.etPoints.text.toString()
                            .toInt()
                        if (totalPoints <= activity.totalBalance.toDouble()) {
                            activity.addPanaEntries(spDigit1, spDigit2, spDigit3, points)
                        } else {
                            SnackbarUtils.showSnackbar(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                        }
                    } catch (e: Exception) {
                        SnackbarUtils.showSnackbar(activity.binding.root, "Unable to add bid, please try again", 2000)
                    }
                }
            }
        }
    }
}
