/*
 * Handles a tap in the session dialog of SingleDigitBulkActivity. It writes "Open" or "Close" into
 * the game type label of the companion binding when the activity's matching flag is set. Any type
 * other than 0 is treated as the close choice, and the dialog is dismissed either way.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity

class SingleDigitDialogListener(
    private val delegate: SingleDigitBulkActivity,
    private val dialog: AlertDialog,
    private val type: Int
): View.OnClickListener {

    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                if (delegate.open) {
                    SingleDigitBulkActivity.binding.tvGameType.text = "Open"
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                if (delegate.close) {
                    SingleDigitBulkActivity.binding.tvGameType.text = "Close"
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                }
            }
        }
    }
}
