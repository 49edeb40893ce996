/*
 * Moves focus through the three pana fields and the bid amount as each is filled, and warns with a
 * non-cancelable dialog when the amount is over 1000. The type given at construction picks which
 * of these jobs one instance does.
 */
package app.listeners

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.StatusDialogBinding
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity
import app.dialog.DialogUtils

class ChoicePanaSpdpTextWatcher(private val activity: ChoicePanaSPDPActivity,private val type :Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Types 0 to 2 move focus on once the text is exactly one character long, so one digit in
        // the first pana field jumps to the second; any other type watches the bid amount.
        when(type){
            0 ->{
                if (s != null) {
                    if(s.count() == 1) activity.binding.edtTxtPana2.requestFocus()
                }
            }
            1 ->{
                if (s != null) {
                    if(s.count() == 1) activity.binding.edtTxtPana3.requestFocus()
                }
            }
            2 ->{
                if (s != null) {
                    if(s.count() == 1) activity.binding.edtTxtBidAmount.requestFocus()
                }

            }

            else ->{
                // For input 1500 the check passes and the warning opens; 1000 itself does not.
                if (s.toString().isNotEmpty() && s.toString().toInt() > 1000) {

                    var builder = AlertDialog.Builder(activity)

                    val binding = StatusDialogBinding.inflateWarning(activity.layoutInflater)

                    var dialog = DialogUtils.prepareDialog(builder, binding.root)
                    dialog.element = builder.create()


                    dialog.element.setCancelable(false)
                    DialogUtils.setWindowBackground(dialog.element.window, 0)


                    dialog.element.show()

                    // The OK listener gets the created dialog itself, so it can close it.
                    binding.okButton.setOnClickListener(
                        ChoicePanaDialogListener(activity,dialog.element,2)
                    )
                }


            }


        }

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
