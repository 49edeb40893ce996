/*
 * Handles the picker rows and a points reset for SinglePanaBulkActivity. Every path dismisses the
 * dialog held in the Ref.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import kotlin.jvm.internal.Ref

class SinglePanaBulkDialogClickListener(
    val activity: SinglePanaBulkActivity,
    val dialog: Ref.ObjectRef<AlertDialog>,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            // The mode numbering differs from DoublePanaDialogClickListener: here 0 is Open, 1 is
            // Close, and any other mode clears points.
            0 -> {
                // The label is set only when that session's flag is true. Otherwise the earlier
                // type stays and the dialog just closes.
                if (activity.open) {
                    activity.binding.gameTypeText.text = "Open"
                    (dialog.element as AlertDialog).dismiss()
                } else {
                    (dialog.element as AlertDialog).dismiss()
                }
            }

            1 -> {
                if (activity.close) {
                    activity.binding.gameTypeText.text = "Close"
                    (dialog.element as AlertDialog).dismiss()
                } else {
                    (dialog.element as AlertDialog).dismiss()
                }
            }

            else -> {
                activity.binding.pointsInput.setText(null)
                (dialog.element as AlertDialog).dismiss()
            }
        }
    }

}
