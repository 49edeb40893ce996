/*
 * Handles taps on the DoublePanaActivity screen, switching on the constructor mode. The picker
 * path builds a dialog whose Open and Close rows mirror the activity's open and close flags, and
 * it hands row taps to DoublePanaDialogClickListener. The add path validates the pana and points
 * fields. It then merges the bid into SharedState.pending or appends it, but only while the
 * checked total stays within totalBalance, and afterwards passes that same list to the adapter and
 * refreshes the counters.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.SharedState
import app.databinding.PanaDialogBinding
import app.dialog.DialogUtils
import app.util.SnackbarUtils
import app.input.StringUtils
import com.brilalor.R
import app.model.gameModel as GameModel
import com.brilalor.app_ui.game_ui.DoublePanaActivity

/**
 * Mode 0 runs activity.onBackPressedDispatcher.onBackPressed(), mode 1 opens the Open/Close picker, and any other mode adds the
 * entered bid.
 */
class DoublePanaClickListener(private val activity: DoublePanaActivity,
                              private val mode: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1->{
                // The dialog is created and shown before its titles, colours and listeners are
                // set. The Ref lets the row listeners dismiss this same dialog later.
                val Builder = AlertDialog.Builder(activity)
                val binding = PanaDialogBinding.inflate(activity.layoutInflater)
                val dialog = DialogUtils.attachDialogView(Builder, binding.rootLayout as RelativeLayout)
                dialog.element = Builder.create()
                DialogUtils.styleWindow((dialog.element as AlertDialog).window, 0)
                (dialog.element as AlertDialog).show()
                StringUtils.setTextWithSuffix(activity.gameName, " Open",
                    binding.openTitle as TextView)
                StringUtils.setTextWithSuffix(activity.gameName, " Close",
                    binding.closeTitle as TextView)
                // Each row's background, status colour and status text follow the activity flag
                // and are rebuilt every time the picker opens.
                if (activity.open) {
                    (binding.openOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (binding.openStatusText as TextView).setTextColor(Color.parseColor("#83D746"))
                    (binding.openStatusText as TextView).text = "Bid running for Open"
                } else {
                    (binding.openOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (binding.openStatusText as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (binding.openStatusText as TextView).text = "Bid time over for Open"
                }
                // Both rows get listeners, in modes 1 and 2, whatever the flags say. The row
                // listener itself changes the game type only when the matching flag is true.
                if (activity.close) {
                    (binding.closeOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (binding.closeStatusText as TextView).setTextColor(Color.parseColor("#83D746"))
                    (binding.closeStatusText as TextView).text = "Bid running for Close"
                } else {
                    (binding.closeOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (binding.closeStatusText as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (binding.closeStatusText as TextView).text = "Bid time over for Close"
                }
                (binding.openOption as LinearLayout).setOnClickListener(
                    DoublePanaDialogClickListener(
                        activity, dialog, 1
                    )
                )
                (binding.closeOption as LinearLayout).setOnClickListener(
                    DoublePanaDialogClickListener(
                        activity, dialog, 2
                    )
                )
            }
            else->{
                // Checks run in this order: both fields non-empty, pana listed in
                // activity.entries, then non-zero pana and points. Each failure sets one error and
                // stops.
                if (activity.binding.panaInput.text.toString()
                        .isNotEmpty() && activity.binding.pointsInput.text.toString().isNotEmpty()
                ) {
                    val digit = (
                        activity.binding.panaInput.text.toString()
                    ).trim().toInt()
                    val point = (
                        activity.binding.pointsInput.text.toString()
                    ).trim().toInt()
                    // The game type label chosen in the picker becomes part of the bid's identity
                    // below.
                    val categoryName: String = StringUtils.getTextString(activity.binding.gameTypeText)
                    // Membership is tested on the trimmed raw text, not on the parsed number.
                    if (activity.entries.contains(activity.binding.panaInput.text.toString().trim())) {
                        if (digit != 0 && point != 0) {
                            val model =
                                GameModel(singleDigit = digit.toString(), enterPoint = point, gameType = categoryName)
                            // Look for an existing bid on the same pana and game type
                            var found = false
                            // A match needs an equal numeric pana and an equal game type, so 112
                            // Open and 112 Close stay separate entries. The matched index is kept
                            // in activity.pendingCount for the merge. singleDigit!! assumes every
                            // pending entry holds a numeric pana.
                            for (index in SharedState.pending.indices) {
                                if (SharedState.pending[index].singleDigit!!.toInt() == digit
                                    && SharedState.pending[index].gameType == categoryName) {
                                    activity.pendingCount = index
                                    found = true
                                    break
                                }
                            }
                            // Adds up the points of all pending bids. For example, entries of 50
                            // and 30 give 80. The result of addEnteredPoints on the points field
                            // and this sum is what gets compared with the balance.
                            var sum = 0
                            for (items in SharedState.pending) {
                                sum += items.enterPoint
                            }
                            val total = StringUtils.addEnteredPoints(activity.binding.pointsInput, sum)
                            if (total <= activity.totalBalance.toDouble()) {
                                // Merging adds to the existing stake without a new row. For
                                // example, a pending 112 Open 50 plus a new 20 becomes 70.
                                if (found) {
                                    SharedState.pending[activity.pendingCount].apply {
                                        enterPoint += point
                                    }
                                } else {
                                    SharedState.pending.add(model)
                                }
                                // The bid list, its header, the bottom bar, the submit button, the
                                // total and the type label are all made visible once a bid is
                                // accepted.
                                activity.adapter.setItems(
                                    SharedState.pending
                                )
                                (activity.binding.bottomBar.layout as ConstraintLayout).visibility = View.VISIBLE
                                activity.binding.bidListHeader.visibility = View.VISIBLE
                                activity.binding.bidList.visibility = View.VISIBLE
                                activity.binding.submitButton.visibility = View.VISIBLE
                                activity.binding.totalText.visibility = View.VISIBLE
                                activity.binding.tvGameType.visibility = View.VISIBLE
                                // The inputs are cleared and focus returns to pana for the next
                                // entry. updateCounts runs last, so it sees the updated list.
                                activity.binding.panaInput.setText("")
                                activity.binding.pointsInput.setText("")
                                activity.binding.panaInput.requestFocus()
                                activity.updateCounts()
                            } else {
                                // Nothing is added when the total exceeds the balance. The
                                // snackbar stays for 2000 ms.
                                SnackbarUtils.showSnackbar(
                                    activity.binding.root,
                                    "Your wallet balance is Low, Please add fund",
                                    2000
                                )
                            }
                        } else {
                            // A pana or points value of zero is rejected here.
                            activity.binding.pointsInput.error = "Invalid Points"
                        }
                    } else activity.binding.panaInput.error = "Invalid Double Pana"
                } else activity.binding.panaInput.error = "Please Enter Digits"
            }
        }
    }

}
