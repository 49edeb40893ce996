/*
 * Handles taps on the Open (mode 0) and Close (any other mode) buttons of the bulk triple-pana
 * game type dialog, and every branch dismisses the dialog in the shared reference.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import kotlin.jvm.internal.Ref

/**
 * mode 0: on Click Open game type Button
 * any other mode: on Click Close game type Button
 */
class TriplePanaDialogClick(
    private val activity: TriplePanaBulkActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // statusText changes only when activity.open is true; a closed Open session just
                // dismisses the dialog and keeps the earlier choice.
                if (activity.open) {
                    activity.binding.statusText.text = "Open"
                    dialogRef.element!!.dismiss()
                } else {
                    dialogRef.element!!.dismiss()
                }
            }
            else -> {
                if (activity.close) {
                    activity.binding.statusText.text = "Close"
                    dialogRef.element!!.dismiss()
                } else {
                    dialogRef.element!!.dismiss()
                }
            }
        }
    }
}
