/*
 * Handles taps in the bulk double-pana dialog, and every branch dismisses the dialog held in the
 * shared reference. Mode 0 also clears the input field, while mode 1 and all other modes set the
 * status text to Open or Close only when that session is running.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity
import kotlin.jvm.internal.Ref

/**
 * mode 0: clears the input field
 * mode 1: on Click Open button
 * any other mode: on Click Close button
 */
class DoublePanaDialogClick(
    private val activity: DoublePanaBulkActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.binding.inputField.setText(null)
                dialogRef.element!!.dismiss()
            }
            1 -> {
                // A closed session still dismisses the dialog but leaves statusText as it was.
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
