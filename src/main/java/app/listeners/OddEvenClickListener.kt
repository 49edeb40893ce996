/*
 * Routes taps on OddEvenActivity through one listener whose constructor code picks the action:
 * back navigation, the open/close session dialog, odd or even selection, or adding bids. Adding
 * bids reads the selected parity, the points field and the session label. It then merges one bid
 * for each digit of that parity into the shared SharedState.pending list. An existing entry for
 * the same digit and session gets the points added, and every other digit gets a new GameModel.
 * After a change, the activity's adapter receives the list and its point summary is refreshed.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.di.SharedState
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.game_ui.OddEvenActivity
import app.databinding.PanaDialogBinding
import app.util.showSnackbar as showSnackBar

class OddEvenClickListener(
    private val delegate: OddEvenActivity,
    private val type: Int
): View.OnClickListener {

    override fun onClick(p0: View?) {

        when(type) {
            0 -> {
                // Code 0 goes through the back dispatcher, so any back callbacks the activity has
                // registered get the first chance to handle it.
                delegate.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // Code 1 builds the session dialog the same way as TwoDigitClickListener, styling
                // each half from isOpen and isClose.
                val builder = AlertDialog.Builder(delegate)
                val binding = PanaDialogBinding.inflate(delegate.layoutInflater)
                builder.setView(binding.root)

                val dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()

                binding.tvOpenTitle.text = delegate.gameName + " Open"
                binding.tvCloseTitle.text = delegate.gameName + " Close"

                if (delegate.isOpen) {
                    binding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.tvOpenStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.tvOpenStatus.text = "Bid running for Open"
                } else {
                    binding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.tvOpenStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.tvOpenStatus.text = "Bid time over for Open"
                }

                if (delegate.isClose) {
                    binding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.tvCloseStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.tvCloseStatus.text = "Bid running for Close"
                } else {
                    binding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.tvCloseStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.tvCloseStatus.text = "Bid time over for Close"
                }


                // The rows pass codes 0 and 1 to OddEvenDialogListener, which writes the session
                // label that is read later as the bid key.
                binding.llOpen.setOnClickListener(
                    OddEvenDialogListener(delegate, dialog, 0))
                binding.llClose.setOnClickListener(
                    OddEvenDialogListener(delegate, dialog, 1))

            }
            // Codes 2 and 3 forward a tap to the even or odd option view, so whatever listener
            // those views carry runs as if they were tapped directly.
            2 -> {
                delegate.binding.evenOption.performClick()
            }
            3 -> {
                delegate.binding.oddOption.performClick()
            }
            // Codes 4 and 5 keep the two options exclusive by selecting one and clearing the
            // other.
            4 -> {
                delegate.binding.oddOption.isSelected = false
                delegate.binding.evenOption.isSelected = true
            }
            5 -> {
                delegate.binding.oddOption.isSelected = true
                delegate.binding.evenOption.isSelected = false
            }
            else -> {
                // The session label text becomes the gameType of each bid, so bids on the same
                // digit in different sessions stay separate entries.
                val id = delegate.binding.tvGameSession.text.toString()
                var list: ArrayList<String>

                when {
                    // Odd is checked first, so if both options were selected the odd digits would
                    // be used.
                    delegate.binding.oddOption.isSelected -> {
                        list = arrayListOf("1", "3", "5", "7", "9")
                    }
                    delegate.binding.evenOption.isSelected -> {
                        list = arrayListOf("0", "2", "4", "6", "8")
                    }
                    else -> {
                        // With no parity chosen the tap ends here and leaves the pending bids
                        // untouched.
                        delegate.binding.root.showSnackBar(
                            "Please select odd or even", 2000)
                        return
                    }
                }

                // A blank field is rejected before parsing, and text that does not parse as a
                // number is treated as invalid points.
                if (delegate.binding.etPoints.text.length == 0) {
                    delegate.binding.etPoints.error = "Please Enter Points"
                } else if ((delegate.binding.etPoints.text.toString().toIntOrNull() ?: 0) <= 0) {
                    delegate.binding.etPoints.error = "Invalid Points"
                } else {
                    // The cost is the points times five digits, e.g. 20 points gives 100, and it
                    // is checked with the pending points against the balance before any bid
                    // changes.
                    var count = SharedState.pending.sumOf { it.enterPoint }.toLong()
                    // Each of the five digits adds the points once. The earlier toIntOrNull check
                    // ensures this toInt call succeeds.
                    for (i in list) {
                        count +=
                            delegate.binding.etPoints.text.toString().toInt()
                    }

                    // The sum covers all pending bids from any session. For example, 20 points (a
                    // cost of 100) on top of 400 already pending needs a balance of at least 500.
                    if (count.toDouble() <= delegate.totalBalance.toDouble()) {
                        var find = false
                        for (i in list) {
                            // find is reset for each digit, so a match on one digit does not stop
                            // the next digit from being added.
                            find = false
                            for (s in SharedState.pending) {
                                // A match needs both the same digit and the same session label;
                                // the first such entry takes the points and the search stops.
                                if (s.singleDigit == i
                                    && s.gameType == id
                                ) {
                                    find = true
                                    s.enterPoint =
                                        s.enterPoint + delegate.binding.etPoints.text.toString()
                                            .toInt()
                                    break
                                }
                            }
                            if (!find) {
                                // A digit with no match gets a new GameModel built from the digit,
                                // the points and the session label.
                                val model = GameModel(i,
                                    delegate.binding.etPoints.text.toString().toInt(),
                                    id)
                                SharedState.pending.add(model)

                            }

                        }
                        // In this listener the bid views are shown only on this successful add
                        // path.
                        delegate.binding.bottomLayout.container.visibility =
                            View.VISIBLE
                        delegate.binding.bidsHeader.visibility = View.VISIBLE
                        delegate.binding.bidsList.visibility = View.VISIBLE
                        delegate.binding.bidsCount.visibility = View.VISIBLE
                        delegate.binding.bidsTotal.visibility = View.VISIBLE

                        // The adapter is reset with the whole pending list, and then the
                        // activity's point summary is updated.
                        delegate.adapter.setItems(SharedState.pending)
                        delegate.updateEnterPointSummary()
                    } else {
                        // On a low balance nothing in pending has changed, because the merge runs
                        // only after the check passes.
                        delegate.binding.root.showSnackBar(
                            "Your wallet balance is Low, Please add fund", 2000)
                    }
                }

            }
        }
    }
}
