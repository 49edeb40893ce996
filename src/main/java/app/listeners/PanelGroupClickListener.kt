/*
 * Handles the Panel Group screen's buttons: one goes back, the other opens a dialog listing the
 * open and close sessions with their bidding state taken from the activity's open and close flags.
 * Each session tile gets a PanelGroupDialogClickListener sharing the dialog holder, so a tap sets
 * the game session only when that session's flag is true and otherwise just dismisses the dialog.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import com.brilalor.R
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import app.dialog.DialogUtils
import app.databinding.PanaDialogBinding

/**
 * Type 0 calls activity.onBackPressedDispatcher.onBackPressed(). Any other type opens a dialog to choose the open or close
 * session.
 */
class PanelGroupClickListener(private val activity: PanelGroupActivity,private val type : Int)
    : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type){
            0 ->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else ->{

                val builder = AlertDialog.Builder(activity)

                val binding = PanaDialogBinding.inflate(activity.layoutInflater)

                val dialog = DialogUtils.prepareDialog(builder, binding.root)
                // The created dialog goes into the holder that both tile listeners later dismiss.
                dialog.element = builder.create()

                DialogUtils.setWindowBackground(dialog.element.window, 0)

                // Content is filled after show; the binding keeps pointing at the shown views, so
                // updates still appear.
                dialog.element.show()


                binding.tvOpenTitle.text = activity.gameName + " Open"
                binding.tvCloseTitle.text = activity.gameName + " Close"


                // A running session gets the open background and a running status text, otherwise
                // the close background and a time-over text; for example open false and close true
                // styles only the close tile as running.
                if (activity.open) {
                    binding.layoutOpen.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.tvOpenStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.tvOpenStatus.text = "Bid running for Open"
                } else {
                    binding.layoutOpen.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.tvOpenStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.tvOpenStatus.text = "Bid time over for Open"
                }

                //Bid Time Close

                if (activity.close) {
                    binding.layoutClose.setBackgroundResource(R.drawable.open_game_type_bg)
                    binding.tvCloseStatus.setTextColor(Color.parseColor("#83D746"))
                    binding.tvCloseStatus.text = "Bid running for Close"
                } else {
                    binding.layoutClose.setBackgroundResource(R.drawable.close_game_type_bg)
                    binding.tvCloseStatus.setTextColor(Color.parseColor("#CB3841"))
                    binding.tvCloseStatus.text = "Bid time over for Close"
                }


                binding.layoutOpen.setOnClickListener(PanelGroupDialogClickListener(activity, dialog, 1))

                binding.layoutClose.setOnClickListener(PanelGroupDialogClickListener(activity, dialog, 2))

            }

        }





    }
}
