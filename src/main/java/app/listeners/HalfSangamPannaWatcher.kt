/*
 * Drives the half-sangam entry fields of HalfSangamDigitActivity, with one behaviour per mode.
 * Mode 0 filters PanaConstants.panaList into activity.pendingEntries and rebinds the suggestion
 * dropdown. Mode 1 raises a blocking warning for points over 1000. Mode 2 and any other mode move
 * focus forward once the field holds a full digit or panna.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import app.ui.PanaConstants
import app.ui.binding.StatusDialogBinding
import app.dialog.DialogUtils
import app.util.SnackbarUtils
import com.brilalor.R
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity

class HalfSangamPannaWatcher(val activity: HalfSangamDigitActivity,
                             val mode: Int) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(
        p0: CharSequence?, p1: Int, p2: Int, p3: Int
    ) {
    }

    override fun onTextChanged(
        p0: CharSequence?, p1: Int, p2: Int, p3: Int
    ) {
        when (mode) {
            0 -> {
                // Rebuild the panna suggestions for the entered text
                val enter = p0.toString()
                // The list is emptied on each change, so the suggestions reflect only the current
                // text.
                activity.pendingEntries.clear()
                // Below 3 characters, every panna containing the text as a case-sensitive
                // substring is offered. For example, "12" offers each panna with 12 in it, and
                // empty text offers all of them. At 3 or more characters only an exact match is
                // kept. Otherwise a snackbar asks for a valid panna and the list stays empty.
                if (enter.length < 3) {
                    for (j in PanaConstants.panaList) {
                        if (j.contains(enter, false)) activity.pendingEntries.add(j)
                    }
                } else if (enter in PanaConstants.panaList) activity.pendingEntries.add(enter)
                else {
                    SnackbarUtils.showSnackbar(
                        activity.binding.root,
                        "Please select a valid panna",
                        2000
                    )
                    activity.binding.panaSuggestionInput.requestFocus()
                }
                // A new adapter is built over pendingEntries on every change. Threshold 1 lets the
                // dropdown open after one character.
                val adapter1: ArrayAdapter<String> = ArrayAdapter(
                    activity,
                    R.layout.select_dialog_single_choice,
                    activity.pendingEntries
                )
                activity.binding.panaSuggestionInput.threshold = 1
                activity.binding.panaSuggestionInput.setAdapter(adapter1)
                adapter1.notifyDataSetChanged()
            }

            1 -> {
                // The same 1000-point limit and non-cancelable dialog as the jodi watcher apply
                // here, but the OK listener uses mode 4.
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    val alertBuilder = AlertDialog.Builder(activity)
                    val binding =
                        StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    val dialog = DialogUtils.attachDialogView(alertBuilder, binding.root)
                    dialog.element = alertBuilder.create()
                    (dialog.element as AlertDialog).setCancelable(false)
                    DialogUtils.styleWindow((dialog.element as AlertDialog).window, 0)
                    (dialog.element as AlertDialog).show()
                    binding.okButton.setOnClickListener(
                        BidDialogClickListener(activity, 4, dialog)
                    )
                }
            }

            // Mode 2 moves on after one character, and any other mode after three.
            2 -> if (p0.toString().isNotEmpty() && p0.toString().length == 1) {
                activity.binding.panaInput.requestFocus()
            }

            else -> if (p0.toString().isNotEmpty() && p0.toString().length == 3) {
                activity.binding.pointsInput.requestFocus()
            }
        }
    }

}
