/*
 * Handles taps on the DPMotor screen, with the index given at construction choosing the action: 0
 * goes back, 1 opens a dialog for picking the Open or Close session, and any other index checks
 * the pana and points fields and then adds bids. Adding bids writes the entered points into one of
 * two per-session maps on the activity. It then rebuilds the shared pending list in GameCacheStore
 * from both maps. projectedTotal reads that list together with the maps, so the two are expected
 * to agree.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PanaDialogBinding as GameTypeDialogBinding
import app.di.SharedState as GameCacheStore
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.DPMotorActivity
import app.dialog.DialogUtils as DialogHelper
import kotlin.jvm.internal.Ref
import app.util.SnackbarUtils as SnackbarHelper
import app.input.StringUtils as TextHelper

/**
 * The index fixes this listener's role for its whole life; it holds only the activity and index,
 * so it keeps no state between clicks.
 */
class DPMotorClickListener(private val activity: DPMotorActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Opens the session chooser. Both options stay clickable whatever the flags say, and
            // DPMotorDialogClickListener decides whether a tap changes the selection.
            1 -> {
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = GameTypeDialogBinding.inflate(activity.layoutInflater)
                // The created dialog is put into the holder's element before show, and the option
                // listeners read it from there when tapped so they can dismiss it.
                val dialog: Ref.ObjectRef<AlertDialog> =
                    DialogHelper.attachView(builder, dialogBinding.root as RelativeLayout)
                val created = builder.create()
                dialog.element = created
                DialogHelper.setBackgroundColor(created.window, 0)
                dialog.element.show()
                TextHelper.setJoinedText(activity.gameName, " Open", dialogBinding.openTitle as TextView)
                TextHelper.setJoinedText(activity.gameName, " Close", dialogBinding.closeTitle as TextView)

                // Each option is styled from the activity's open and close flags: a running
                // session gets the open background and green status text, and an ended one gets
                // the closed background and red text.
                if (activity.open) {
                    (dialogBinding.openOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.openStatus as TextView).text = "Bid running for Open"
                } else {
                    (dialogBinding.openOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.openStatus as TextView).text = "Bid time over for Open"
                }

                if (activity.close) {
                    (dialogBinding.closeOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.closeStatus as TextView).text = "Bid running for Close"
                } else {
                    (dialogBinding.closeOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.closeStatus as TextView).text = "Bid time over for Close"
                }

                (dialogBinding.openOption as LinearLayout).setOnClickListener(DPMotorDialogClickListener(activity, dialog, 0))
                (dialogBinding.closeOption as LinearLayout).setOnClickListener(DPMotorDialogClickListener(activity, dialog, 1))
            }

            else -> {
                // Both texts are trimmed first, so surrounding spaces count neither toward the
                // pana length nor toward the points.
                val currentBoxText = activity.binding.panaInput.text.toString().trim()
                val currentPointText = activity.binding.pointsInput.text.toString().trim()

                // The checks run in order and stop at the first failure. A pana shorter than four
                // characters, such as "123", is rejected before the points are looked at.
                if (currentBoxText.isEmpty() || currentBoxText.length < 4) {
                    activity.binding.panaInput.error = "Invalid Pana"
                    activity.binding.panaInput.requestFocus()
                } else if (currentPointText.isEmpty()) {
                    activity.binding.pointsInput.error = "Please Enter Points"
                    activity.binding.pointsInput.requestFocus()
                } else if (TextHelper.readInt(activity.binding.pointsInput) <= 0) {
                    activity.binding.pointsInput.error = "Invalid Points"
                } else {
                    // A pana containing ',', '.' or '-' is refused, and the same three characters
                    // are then checked in the points text.
                    if (!currentBoxText.contains(",") && !currentBoxText.contains(".") && !currentBoxText.contains(
                            "-"
                        )
                    ) {
                        if (currentPointText.contains(",") || currentPointText.contains(".") || currentPointText.contains(
                                "-"
                            )
                        ) {
                            // ===============Point=Logic=Validation===================
                            SnackbarHelper.show(activity.binding.root, "Please Enter Valid Point!!!", 2000)
                            activity.binding.pointsInput.error = "Invalid Points"
                        } else if (currentPointText.startsWith("0")) {
                            SnackbarHelper.show(activity.binding.root, "Please enter valid point", 2000)
                        } else if (currentPointText.toInt() < 1) {
                            SnackbarHelper.show(activity.binding.root, "Note : Bid Point can't be less than \n₹1 !!!", 2000)
                        } else if (currentPointText.toInt() > 1000) {
                            SnackbarHelper.show(activity.binding.root, "Note : Bid Point can't be more than \n₹1000 !!!", 2000)
                        } else {
                            // The entered points are added once per matched option to the points
                            // already pending, replacing what that option already holds in the
                            // selected session. The result must not exceed totalBalance.
                            val total = projectedTotal(activity)

                            // addBids recomputes this same total and repeats the balance check
                            // before it changes anything.
                            if (total <= activity.totalBalance.toDouble())
                                addBids(activity)
                            else {
                                SnackbarHelper.show(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
                            }
                        }
                    } else {
                        SnackbarHelper.show(activity.binding.root, "Please Add Valid Bids!!!", 2000)
                        activity.binding.panaInput.error = "Invalid Pana"
                    }
                }
            }
        }
    }

    /**
     * Starts from the sum of enterPoint over every pending bid. For each digit option whose first
     * three characters all appear in the pana, it adds the new points minus what that option
     * already holds in the selected session's map. Example: a pending sum of 200, points of 50,
     * pana "1234", option "123" holding 30 and option "124" holding nothing give 200 + 20 + 50 =
     * 270.
     */
    private fun projectedTotal(activity: DPMotorActivity): Double {
        val game = activity.binding.panaInput.text.toString().trim()
        val points = activity.binding.pointsInput.text.toString().trim().toInt()
        var total = GameCacheStore.pending.sumOf { it.enterPoint }.toDouble()
        // "Close" reads singleDigitsByGame and "Open" reads enterPointsByGame. Any other selection
        // returns the pending sum with nothing new added.
        val target = when (TextHelper.readText(activity.binding.selectedGameText)) {
            "Close" -> activity.singleDigitsByGame
            "Open" -> activity.enterPointsByGame
            else -> return total
        }
        // Matching tests each character with contains, not by position or count. "112" matches the
        // pana "1234" because both '1' and '2' appear, even though '1' appears only once.
        activity.digitOptions.forEach { opt ->
            if (game.contains(opt[0]) && game.contains(opt[1]) && game.contains(opt[2])) {
                total += points - (target[opt]?.first ?: 0)
            }
        }
        return total
    }

    /**
     * Recomputes the projected total. If it fits the balance, stores the points under every
     * matching option in the selected session's map, then rebuilds pending and refreshes the list,
     * counters and input fields.
     */
    private fun addBids(activity: DPMotorActivity) {
        with(activity.binding) {
            val game =
                panaInput.text.toString().trim()
            val points =
                pointsInput.text.toString().trim()

            val bid = TextHelper.readText(selectedGameText)
            val pt = projectedTotal(activity)

            if (pt <= activity.totalBalance.toDouble()) {

                val singleList = activity.digitOptions.toList()
                var hasMatch = false
                val singleJodis = activity.singleDigitsByGame
                val multiJodis = activity.enterPointsByGame

                // a pana is taken when the entry holds each of its three digits
                singleList.forEach {
                    // Each option is taken as a string of at least three characters, and only the
                    // first three are compared.
                    val tempGameString = it.toCharArray()
                    val first = tempGameString[0].toString()
                    val second = tempGameString[1].toString()
                    val third = tempGameString[2].toString()

                    if (game.contains(first) && game.contains(second) && game.contains(third)) {
                        hasMatch = true


                        // Only "Open" and "Close" write to a map. Any other selection still sets
                        // hasMatch but leaves both maps unchanged.
                        when (bid) {
                            "Close" -> {
                                // Assigning by key replaces earlier points for the same option in
                                // that session instead of adding to them, and projectedTotal's
                                // subtraction accounts for exactly this.
                                singleJodis[it] = Pair(points.toInt(), bid)
                            }

                            "Open" -> {
                                multiJodis[it] = Pair(points.toInt(), bid)
                            }
                        }
                    }
                }
                // pending is cleared and refilled from both maps, Open entries first and then
                // Close entries, so each option appears at most once per session.
                GameCacheStore.pending.clear()
                multiJodis.forEach {
                    val model = GameModel(it.key, it.value.first, it.value.second)
                    GameCacheStore.pending.add(model)
                }
                singleJodis.forEach {
                    val model = GameModel(it.key, it.value.first, it.value.second)
                    GameCacheStore.pending.add(model)
                }

                // A pana with no matching option only gets an error mark here. The fields are
                // still cleared below, and the rebuild above has already run.
                if (!hasMatch) {
                    panaInput.error = "Invalid Pana"
                }

                // Both fields are emptied and focus returns to the pana, ready for the next entry.
                pointsInput.setText("")
                panaInput.setText("")

                panaInput.requestFocus()

                // The adapter is handed the shared pending list itself, and updateCounters is
                // called only after that list is rebuilt.
                activity.adapter.setItems(GameCacheStore.pending)
                activity.updateCounters()
                // The bid views are shown once pending holds any entry and are never hidden here.
                // An empty list only produces a message.
                if (GameCacheStore.pending.size != 0) {
                    (footer.container as ConstraintLayout).visibility = View.VISIBLE
                    bidList.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    totalBids.visibility = View.VISIBLE
                    totalPoints.visibility = View.VISIBLE
                    tvGameType.visibility = View.VISIBLE
                } else {
                    SnackbarHelper.show(activity.binding.root, "Entered pana are invalid.", 2000)
                }
            } else {
                SnackbarHelper.show(activity.binding.root, "Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }
}
