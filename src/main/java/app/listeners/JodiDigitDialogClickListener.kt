/*
 * Reacts to a row tap in the session dialog, and every branch ends by dismissing the dialog
 * through the shared reference. Actions 0 and 1 write "Open" or "Close" into betTypeInput only
 * while activity.open or activity.close is true, so picking a finished session leaves the previous
 * bet type in place. Any other action clears pointsInput instead.
 */
package app.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import kotlin.jvm.internal.Ref

class JodiDigitDialogClickListener(
    private val activity: JodiDigitActivity,
    private val dialog: Ref.ObjectRef<Dialog>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (activity.open) {
                    // The cast to AlertDialog holds because JodiDigitClickListener fills the
                    // reference from AlertDialog.Builder.create.
                    activity.binding.betTypeInput.setText("Open")
                    (dialog.element as AlertDialog).dismiss()
                } else {
                    (dialog.element as AlertDialog).dismiss()
                }
            }
            1 -> {
                if (activity.close) {
                    activity.binding.betTypeInput.setText("Close")
                    (dialog.element as AlertDialog).dismiss()
                } else {
                    (dialog.element as AlertDialog).dismiss()
                }
            }
            else -> {
                // Fallback branch: it touches the points field, not the bet type, before
                // dismissing.
                activity.binding.pointsInput.setText(null)
                (dialog.element as AlertDialog).dismiss()
            }
        }
    }
}
