/*
 * Reacts to taps inside the Panel Group session dialog and, on every path, dismisses the dialog
 * held in the shared reference.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import kotlin.jvm.internal.Ref

class PanelGroupDialogClickListener(private val activity: PanelGroupActivity, private val dialog: Ref.ObjectRef<AlertDialog>, private val type : Int)
    : View.OnClickListener
{
    override fun onClick(v: View?) {
        when(type){
            1->{
                // The session label changes only while the activity's open flag is true; a late
                // tap just closes the dialog.
                if (activity.open) {
                    activity.binding.tvGameSession.text = "Open"
                    dialog.element.dismiss()
                } else {
                    // Bid is not allowed for open
                    dialog.element.dismiss()
                }
            }
            0->{
                // Type 0 clears the panna field instead of picking a session.
                activity.binding.edtPanna.text = null
                dialog.element.dismiss()


            }
            else ->{
                //Close Pressed
                if (activity.close) {
                    activity.binding.tvGameSession.text = "Close"
                    dialog.element.dismiss()
                } else {
                    // Bid is not allow
                    dialog.element.dismiss()
                }

            }
        }
    }
}
