/*
 * Handles taps in the DPMotor dialogs. Index 0 selects Open and 1 selects Close, each only while
 * the activity's matching flag is set, and any other index empties the points field. Every branch
 * dismisses the dialog held in the shared reference, including a refused session.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.DPMotorActivity
import kotlin.jvm.internal.Ref

class DPMotorDialogClickListener(
    private val activity: DPMotorActivity,
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val index: Int
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                if (activity.open) {
                    activity.binding.selectedGameText.setText("Open")
                    dialog.element.dismiss()
                } else {
                    dialog.element.dismiss()
                }
            }

            1 -> {
                if (activity.close) {
                    activity.binding.selectedGameText.setText("Close")
                    dialog.element.dismiss()
                } else {
                    dialog.element.dismiss()
                }
            }

            else -> {
                activity.binding.pointsInput.setText(null)
                dialog.element.dismiss()
            }
        }
    }
}
