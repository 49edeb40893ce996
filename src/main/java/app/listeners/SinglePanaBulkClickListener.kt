/*
 * Handles the single-pana bulk screen's buttons, with the constructor's case choosing the action.
 * Case 0 goes back, and any other case builds and shows a session picker whose Open and Close rows
 * are styled from activity.open and activity.close. The shown dialog is stored in a shared holder
 * that both row listeners receive, so they act on and close the same dialog.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.PanaDialogBinding
import app.dialog.DialogUtils.setWindowBackground as applyWindowBackground
import app.dialog.DialogUtils.attachView as newDialogRef
import app.input.StringUtils.setJoinedText as setConcatText
import com.brilalor.R
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity

class SinglePanaBulkClickListener(private val activity: SinglePanaBulkActivity,private val case: Int) :
    View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Case 0 calls activity.onBackPressedDispatcher.onBackPressed(). Any other case opens the Open/Close session picker.
        when(case){
            0->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else->{
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = PanaDialogBinding.inflate(activity.layoutInflater)
                val dialog = newDialogRef(builder, dialogBinding.root as RelativeLayout)
                val alertDialog = builder.create()
                // The holder is filled before show and before the row listeners are made, so both
                // listeners see this dialog rather than an empty holder.
                dialog.element = alertDialog
                applyWindowBackground(alertDialog.window, 0)
                (dialog.element as AlertDialog).show()

                // Each label is set from the game name plus a fixed " Open" or " Close" suffix
                // through setConcatText.
                setConcatText(activity.gameName, " Open", dialogBinding.openLabel as TextView)
                setConcatText(activity.gameName, " Close", dialogBinding.closeLabel as TextView)
                // A true flag gives the row the open background, the running colour and a "Bid
                // running" status; false gives the close background and "Bid time over".
                if (activity.open) {
                    (dialogBinding.openContainer as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.openStatus as TextView).setText("Bid running for Open")
                } else {
                    (dialogBinding.openContainer as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.openStatus as TextView).setText("Bid time over for Open")
                }
                // The Close row is styled on its own from activity.close, so both rows, one or
                // neither can show as running. Both rows get a listener whatever the flags are, so
                // this method does not block taps on a closed session.
                if (activity.close) {
                    (dialogBinding.closeContainer as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.closeStatus as TextView).setText("Bid running for Close")
                } else {
                    (dialogBinding.closeContainer as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.closeStatus as TextView).setText("Bid time over for Close")
                }

                (dialogBinding.openContainer as LinearLayout).setOnClickListener(SinglePanaBulkDialogClickListener(activity,dialog,0))
                (dialogBinding.closeContainer as LinearLayout).setOnClickListener(SinglePanaBulkDialogClickListener(activity,dialog,1))
            }
        }
    }
}
