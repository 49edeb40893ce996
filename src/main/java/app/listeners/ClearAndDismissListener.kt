/*
 * Clears the points field through the companion binding of SingleDigitBulkActivity and dismisses
 * the given dialog; both type branches run these same two steps.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity

class ClearAndDismissListener(
    private val type: Int,
    private val dialog: AlertDialog
): View.OnClickListener {

    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                SingleDigitBulkActivity.binding.etPoints.text = null
                dialog.dismiss()
            }
            else -> {
                SingleDigitBulkActivity.binding.etPoints.text = null
                dialog.dismiss()
            }
        }
    }
}
