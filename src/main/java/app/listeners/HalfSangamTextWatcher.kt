/*
 * Reacts to each edit of a half-sangam input field, with the constructor's case choosing the
 * behaviour. Case 0 rebuilds the panna suggestions in activity.pendingItems and rebinds them to
 * panaInput. Case 1 opens a warning dialog when the points exceed 1000. Case 2 moves focus to
 * panaInput after one character, and any other case moves focus to digitInput after three. The
 * watcher keeps no state of its own and works only through the activity's pendingItems list and
 * binding.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import app.ui.PanaConstants
import app.ui.binding.StatusDialogBinding
import app.util.showSnackbar as showMessage
import app.dialog.DialogUtils.setWindowBackground as applyWindowBackground
import app.dialog.DialogUtils.attachView as newDialogRef
import com.brilalor.R
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity

class HalfSangamTextWatcher (private val activity : HalfSangamBDigitActivity,private val case : Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(case){
            0->{
                activity.pendingItems.clear()
                val userInput = s.toString()
                if (userInput.length < 3) {
                    // Under three characters this is a substring match, not a prefix match: "12"
                    // keeps every panna containing "12" anywhere, and empty text keeps the whole
                    // list.
                    PanaConstants.pannaList.forEach {
                        if (it.contains(userInput)) activity.pendingItems.add(it)
                    }
                } else if (PanaConstants.pannaList.contains(userInput)) {
                    // Three or more characters must equal a listed panna exactly; a miss leaves
                    // the suggestions empty and shows the message below.
                    activity.pendingItems.add(userInput)
                } else {
                    activity.binding.root.showMessage("Please select a valid panna", 2000)
                    activity.binding.panaInput.requestFocus()
                }
                // A new adapter is built over the shared list on every keystroke, and threshold 1
                // lets the dropdown open from the first character.
                val adapter = ArrayAdapter(activity, R.layout.select_dialog_single_choice, activity.pendingItems)
                activity.binding.panaInput.threshold = 1
                activity.binding.panaInput.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }
            1->{
                // For example "1500" opens the dialog, while "1000" and empty text do not.
                if (s.toString().isNotEmpty() && Integer.parseInt(s.toString()) > 1000){
                    val builder = AlertDialog.Builder(activity)
                    val dialogContainer = StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    val dialog = newDialogRef(builder, dialogContainer.root)
                    val alertDialog = builder.create()
                    // The holder is filled before show and before the OK listener is built, so
                    // BidDialogClickListener gets a holder that already points at this dialog.
                    dialog.element = alertDialog
                    alertDialog.setCancelable(false)
                    applyWindowBackground((dialog.element as AlertDialog).window, 0)
                    (dialog.element as AlertDialog).show()
                    val data = BidDialogClickListener(activity, 3, dialog)
                    dialogContainer.okButton.setOnClickListener(data)
                }
            }
            2->{
                val input = s.toString()
                if (input.isNotEmpty() && input.length == 1) {
                    activity.binding.panaInput.requestFocus()
                }
            }
            else->{
                val input = s.toString()
                if (input.isNotEmpty() && input.length == 3) {
                    activity.binding.digitInput.requestFocus()
                }
            }
        }
    }
}
