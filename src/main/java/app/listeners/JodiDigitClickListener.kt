/*
 * Handles clicks on the Jodi Digit screen, either going back or showing a session picker dialog.
 * The dialog is inflated from PanaDialogBinding and shown at once. It is then painted from
 * activity.open and activity.close, so each row reads as running (green text, open background) or
 * over (red text, close background). Both rows get a JodiDigitDialogClickListener that shares one
 * dialog reference. That listener uses the reference to dismiss the dialog and, for a running
 * session, to set the bet type.
 */
package app.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brilalor.R
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import app.databinding.PanaDialogBinding
import kotlin.jvm.internal.Ref

/**
 * Click handler for the Jodi Digit screen. `action` 0 calls activity.onBackPressedDispatcher.onBackPressed(), and any other value
 * opens the Open/Close session dialog.
 */
class JodiDigitClickListener(
    private val activity: JodiDigitActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val builder = AlertDialog.Builder(activity)
                val panaDialog = PanaDialogBinding.inflate(activity.layoutInflater)
                // Holds the created dialog so both row listeners can dismiss the same instance;
                // the also block fills it before any listener is attached.
                val dialogRef = Ref.ObjectRef<Dialog>()
                builder.setView(panaDialog.root).also {
                    dialogRef.element = it.create()
                }
                // A transparent window background leaves only the inflated layout and its row
                // drawables visible.
                dialogRef.element.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog is shown before its labels and colours are set; the binding's views
                // are the ones on screen, so the later changes still appear.
                dialogRef.element.show()

                panaDialog.openLabel.text = activity.gameName + " Open"
                panaDialog.closeLabel.text = activity.gameName + " Close"

                // A true flag marks the session as open for bids. The dialog listener checks the
                // same flag again, so tapping a red row only dismisses the dialog.
                if (activity.open) {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.open_game_type_bg)
                    panaDialog.openStatus.setTextColor(
                        Color.parseColor("#83D746")
                    )
                    panaDialog.openStatus.text = "Bid running for Open"
                } else {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.close_game_type_bg)
                    panaDialog.openStatus.setTextColor(
                        Color.parseColor("#CB3841")
                    )
                    panaDialog.openStatus.text = "Bid time over for Open"
                }
                if (activity.close) {
                    panaDialog.closeLayout.setBackgroundResource(R.drawable.open_game_type_bg)
                    panaDialog.closeStatus.setTextColor(Color.parseColor("#83D746"))
                    panaDialog.closeStatus.text = "Bid running for Close"
                } else {
                    panaDialog.closeLayout.setBackgroundResource(R.drawable.close_game_type_bg)
                    panaDialog.closeStatus.setTextColor(Color.parseColor("#CB3841"))
                    panaDialog.closeStatus.text = "Bid time over for Close"
                }
                // Action 0 serves the Open row and 1 the Close row, matching the two session
                // branches of the dialog listener.
                panaDialog.openLayout.setOnClickListener(
                    JodiDigitDialogClickListener(
                        activity,
                        dialogRef,
                        0
                    )
                )
                panaDialog.closeLayout.setOnClickListener(
                    JodiDigitDialogClickListener(
                        activity,
                        dialogRef,
                        1
                    )
                )
            }
        }
    }
}
