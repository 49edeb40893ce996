/*
 * Drives the Full Sangam entry form from keystrokes: the type chosen at construction picks whether
 * this watcher moves focus, rebuilds a panna suggestion list, or checks the bid amount. Panna
 * suggestions come from PanaConstants.validPannas and are written into the activity's one items
 * list, which the open and close panna fields each wrap in a fresh adapter. A bid over 1000 opens
 * a non-cancelable warning whose OK button is handled by BidDialogClickListener.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import app.ui.PanaConstants
import app.ui.binding.StatusDialogBinding
import com.brilalor.R
import com.brilalor.app_ui.game_ui.FullSangamActivity
import app.dialog.DialogUtils
import app.input.StringUtils
import app.util.SnackbarUtils

class FullSangamTextWatcher(private val activity : FullSangamActivity, private val type: Int): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                val amount = s.toString()
                // Three characters complete a panna, so focus passes to the close panna field.
                if(amount.isNotEmpty() && amount.length == 3){
                    activity.getBinding().edtClosePanna.requestFocus()
                }
            }

            1 -> {
                val amount = s.toString()
                // The list is emptied on every change, so it only ever holds matches for the
                // current text.
                activity.items.clear()
                // Under three characters every valid panna that StringUtils.startsWith accepts for
                // the typed text, with the flag false, is kept; at three or more only an exact
                // match is kept, otherwise the list stays empty and a snackbar shows for 2000 ms.
                if (amount.length < 3) {
                    var item: String
                    for (i in PanaConstants.validPannas) {
                        item = i
                        if (StringUtils.startsWith(item, amount, false)) {
                            activity.items.add(i)
                        }
                    }
                } else {
                    if (PanaConstants.validPannas.contains(amount)) {
                        activity.items.add(amount)
                    } else {
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Please select a valid panna", 2000
                        )
                    }
                }
                val adapter = ArrayAdapter(activity, R.layout.select_dialog_single_choice, activity.items)
                // A threshold of 1 lets the dropdown open after one typed character.
                activity.getBinding().edtOpenPanna.threshold = 1
                activity.getBinding().edtOpenPanna.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                // toBigIntegerOrNull turns non-numeric text into null, which fails the comparison,
                // and long inputs do not overflow; "1001" warns, "1000" does not.
                if (s.toString().isNotEmpty() && s.toString().toBigIntegerOrNull()?.let { it > 1000.toBigInteger() } == true) {
                    var builder = AlertDialog.Builder(activity)
                    val binding = StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    var dialog = DialogUtils.prepareDialog(builder, binding.root)
                    dialog.element = builder.create()
                    dialog.element.setCancelable(false)
                    DialogUtils.setWindowBackground(dialog.element.window, 0)
                    dialog.element.show()

                    // The listener receives the dialog holder, not the dialog, with type 1.
                    binding.okButton.setOnClickListener(BidDialogClickListener(activity,1, dialog))
                }
            }

            // Same filtering as type 1, but it feeds the close panna field.
            3 -> {
                val amount = s.toString()
                activity.items.clear()
                if (amount.length < 3) {
                    var item: String
                    for (i in PanaConstants.validPannas) {
                        item = i
                        if (StringUtils.startsWith(item, amount, false)) {
                            activity.items.add(i)
                        }
                    }
                } else {
                    if (PanaConstants.validPannas.contains(amount)) {
                        activity.items.add(amount)
                    } else {
                        SnackbarUtils.show(
                            activity.getBinding().root,
                            "Please select a valid panna", 2000
                        )
                    }
                }
                val adapter = ArrayAdapter(activity, R.layout.select_dialog_single_choice, activity.items)
                activity.getBinding().edtClosePanna.threshold = 1
                activity.getBinding().edtClosePanna.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            else -> {
                val amount = s.toString()
                // Any type above 3 moves to the bid amount once three characters are entered.
                if(amount.isNotEmpty() && amount.length == 3){
                    activity.getBinding().edtBidAmount.requestFocus()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
