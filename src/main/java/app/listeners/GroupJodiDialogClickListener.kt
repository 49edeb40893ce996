/*
 * Handles taps in the GroupJodi dialogs with its own index order: 0 empties the points field, 1
 * selects Open, and any other index selects Close. Each session is chosen only while the
 * activity's matching flag is set. The dialog is dismissed in every case, including a refused
 * session.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.GroupJodiActivity
import kotlin.jvm.internal.Ref

class GroupJodiDialogClickListener(
    private val activity: GroupJodiActivity,
    private val dialog: Ref.ObjectRef<AlertDialog>,
    private val index: Int
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                activity.binding.pointsInput.setText(null)
                dialog.element.dismiss()
            }

            1 -> {
                if (activity.open) {
                    activity.binding.selectedGameText.setText("Open")
                    dialog.element.dismiss()
                } else {
                    dialog.element.dismiss()
                }
            }

            else -> {
                if (activity.close) {
                    activity.binding.selectedGameText.setText("Close")
                    dialog.element.dismiss()
                } else {
                    dialog.element.dismiss()
                }
            }
        }
    }

}
