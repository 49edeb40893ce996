/*
 * Handles a choice in the session dialog of OddEvenActivity. Code 0 or 1 writes "Open" or "Close"
 * into the session label only while isOpen or isClose is set. Other codes clear the points field,
 * and every path dismisses the dialog.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.OddEvenActivity

class OddEvenDialogListener(
    private val delegate: OddEvenActivity,
    private val dialog: AlertDialog,
    private val type: Int
): View.OnClickListener {

    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                // A closed session leaves the label as it was, so later bids stay keyed to the
                // earlier session text.
                if (delegate.isOpen) {
                    delegate.binding.tvGameSession.text  = "Open"
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
            }
            1 -> {
                if (delegate.isClose) {
                    delegate.binding.tvGameSession.text  = "Close"
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                delegate.binding.etPoints.text = null
                dialog.dismiss()
            }
        }
    }
}
