/*
 * Reacts only in onTextChanged, with the index choosing the rule. Index 0 raises a non-cancelable
 * warning dialog when the text parses above 1000. Any other index moves focus to the points field
 * once the text is exactly 10 characters long.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import com.brilalor.app_ui.game_ui.DPMotorActivity
import app.dialog.DialogUtils as DialogHelper
import kotlin.jvm.internal.Ref
import app.ui.binding.StatusDialogBinding

class DPMotorTextWatcher(private val activity: DPMotorActivity, private val index: Int) :
    TextWatcher {

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (index) {
            0 -> {
                // Example: "1001" opens the warning. Its OK button uses DPMotorDialogClickListener
                // with index 2, which empties the points field and dismisses the dialog.
                if (p0.toString().isNotEmpty() && p0.toString().toInt() > 1000) {
                    val builder = AlertDialog.Builder(activity)
                    val limitBinding = StatusDialogBinding.inflateWarning(activity.layoutInflater)
                    val dialog: Ref.ObjectRef<AlertDialog> =
                        DialogHelper.attachView(builder, limitBinding.root)
                    val created = builder.create()
                    dialog.element = created
                    // With cancel turned off, the OK button is the way out of the warning.
                    created.setCancelable(false)
                    DialogHelper.setBackgroundColor(dialog.element.window, 0)

                    dialog.element.show()

                    limitBinding.okButton.setOnClickListener(
                        DPMotorDialogClickListener(
                            activity,
                            dialog,
                            2
                        )
                    )
                }
            }

            else -> {
                // The test is equality, so focus moves only when the length becomes exactly 10,
                // not on later characters.
                if (p0.toString().length == 10) {
                    activity.binding.pointsInput.requestFocus()
                }
            }
        }
    }
}
