/*
 * Reacts to edits in the DigitBasedJodiActivity entry fields, with its behaviour fixed by the mode
 * passed at construction. Modes 0 and 1 empty the opposite digit field and move focus to points
 * once a digit is typed. Any other mode treats the text as points and raises a blocking warning
 * dialog when the value is above 1000.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import app.dialog.DialogUtils
import app.ui.binding.StatusDialogBinding
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity

class DigitBasedJodiWatcher(val activity: DigitBasedJodiActivity,
                            val mode: Int):TextWatcher {
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?,
                               p1: Int,
                               p2: Int,
                               p3: Int) {
        // Only onTextChanged acts, and the mode never changes after construction, so each field
        // needs its own watcher built with the matching mode.
        when (mode) {
            0 -> {
                // Length exactly 1 means one digit was typed. Clearing the other field leaves it
                // at length 0, so a digit watcher on that field does not fire back and loop.
                if (p0?.length ==1){
                    activity.binding.secondDigitInput.setText(null)
                    activity.binding.pointsInput.requestFocus()
                }
            }
            1 -> {
                if (p0?.length ==1){
                    activity.binding.firstDigitInput.setText(null)
                    activity.binding.pointsInput.requestFocus()
                }
            }
            else -> {
                // Points above 1000 are not allowed: show the warning dialog
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    // toInt needs the text to be digits that fit in an Int. For example, "1001"
                    // opens the dialog and "1000" does not, and each later change that stays above
                    // 1000 opens the dialog again.
                    val alertBuilder = AlertDialog.Builder(activity)
                    val binding = StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    val dialog = DialogUtils.attachDialogView(alertBuilder,
                        binding.root)
                    // The created dialog goes into the Ref before the OK listener is attached, so
                    // BidDialogClickListener reaches this same instance. setCancelable(false)
                    // blocks back-press and outside-touch dismissal, which leaves closing to the
                    // OK button's listener.
                    dialog.element = alertBuilder.create()
                    (dialog.element as AlertDialog).setCancelable(false)
                    DialogUtils.styleWindow((dialog.element as AlertDialog).window, 0)
                    (dialog.element as AlertDialog).show()
                    binding.okButton.setOnClickListener(
                        BidDialogClickListener(activity,
                        0,
                        dialog))
                }
            }
        }
    }
}
