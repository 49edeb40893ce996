/*
 * Builds and shows a fresh Open/Close session dialog on each tap that is not a back tap. The
 * dialog is created from PanaDialogBinding, shown, and then filled in. Each row's label joins the
 * activity's gameName with its session, and each row is styled as running or over based on the
 * activity's open and close flags. Both row handlers receive the same Ref holding the dialog, so
 * they act on the instance shown here.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.databinding.PanaDialogBinding
import com.brilalor.R
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity
import kotlin.jvm.internal.Ref

/**
 * Click handler for the Double Pana Bulk screen. `action` 0 goes back, and any other value opens the Open/Close
 * session dialog, whose rows DoublePanaDialogClick handles (1 Open, 2 Close).
 */
class PanelClickListener(
    private val activity: DoublePanaBulkActivity,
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
                // Using a Ref rather than a local variable lets the dialog created below be handed
                // to the row handlers as one shared holder.
                val dialogRef = Ref.ObjectRef<AlertDialog>()
                builder.setView(panaDialog.root)
                dialogRef.element = builder.create()
                // window can be null, hence the safe call; the transparent background leaves only
                // the dialog layout's own background visible.
                dialogRef.element.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogRef.element.show()

                // With gameName "KALYAN", the rows read "KALYAN Open" and "KALYAN Close".
                panaDialog.openLabel.text = activity.gameName + " Open"
                panaDialog.closeLabel.text = activity.gameName + " Close"
                // Each flag is read once per tap, so a dialog that is already showing keeps its
                // styling even if the flag changes afterwards.
                if (activity.open) {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.open_game_type_bg)
                    panaDialog.openStatus.setTextColor(Color.parseColor("#83D746"))
                    panaDialog.openStatus.text = "Bid running for Open"
                } else {
                    panaDialog.openLayout.setBackgroundResource(R.drawable.close_game_type_bg)
                    panaDialog.openStatus.setTextColor(Color.parseColor("#CB3841"))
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
                panaDialog.openLayout.setOnClickListener(DoublePanaDialogClick(activity, dialogRef, 1))
                panaDialog.closeLayout.setOnClickListener(DoublePanaDialogClick(activity, dialogRef, 2))
            }
        }
    }
}
