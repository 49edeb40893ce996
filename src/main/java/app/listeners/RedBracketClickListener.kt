/*
 * Handles taps on the RedBracket screen: index 0 goes back and any other index opens the
 * Open/Close session dialog. The dialog is built the same way as on the DPMotor screen, with each
 * option styled from the activity's open and close flags. Its options, however, are wired to
 * RedBracketDialogClickListener with indices 1 and 2.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.PanaDialogBinding as GameTypeDialogBinding
import com.brilalor.R
import com.brilalor.app_ui.game_ui.RedBracketActivity
import app.dialog.DialogUtils as DialogHelper
import kotlin.jvm.internal.Ref
import app.input.StringUtils as TextHelper

class RedBracketClickListener(private val activity: RedBracketActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (index) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val factory = AlertDialog.Builder(activity)
                val dialogBinding = GameTypeDialogBinding.inflate(activity.layoutInflater)
                // The created dialog is stored in the holder's element before show, and the option
                // listeners read it from there when tapped so they can dismiss it.
                val dialog: Ref.ObjectRef<AlertDialog> =
                    DialogHelper.attachView(factory, dialogBinding.root as RelativeLayout)
                val created = factory.create()
                dialog.element = created
                DialogHelper.setBackgroundColor(created.window, 0)
                dialog.element.show()
                TextHelper.setJoinedText(activity.gameName, " Open", dialogBinding.openTitle as TextView)
                TextHelper.setJoinedText(activity.gameName, " Close", dialogBinding.closeTitle as TextView)

                // A running session gets the open background and green status text, and an ended
                // one gets the closed background and red text. Both options are given listeners
                // below either way.
                if (activity.open) {
                    (dialogBinding.openOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.openStatus as TextView).text = "Bid running for Open"

                } else {
                    (dialogBinding.openOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.openStatus as TextView).text = "Bid time over for Open"

                }

                if (activity.close) {
                    (dialogBinding.closeOption as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.closeStatus as TextView).text = "Bid running for Close"
                } else {
                    (dialogBinding.closeOption as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.closeStatus as TextView).text = "Bid time over for Close"
                }

                (dialogBinding.openOption as LinearLayout).setOnClickListener(
                    RedBracketDialogClickListener(activity, dialog, 1)
                )
                (dialogBinding.closeOption as LinearLayout).setOnClickListener(
                    RedBracketDialogClickListener(activity, dialog, 2)
                )
            }
        }
    }
}
