/*
 * Handles taps in red-bracket dialogs by case. Case 0 clears betPoint. Case 1 sets the title to
 * "Open" only while activity.open is true, and any other value sets "Close" only while
 * activity.close is true. Every branch dismisses the dialog, so dialog.element must already hold
 * it when a tap arrives.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.RedBracketActivity
import kotlin.jvm.internal.Ref

class RedBracketDialogClickListener(private val activity: RedBracketActivity, private val dialog: Ref.ObjectRef<AlertDialog>, private val case : Int) : View.OnClickListener {

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when(case){
            0->{
                activity.binding.betPoint.setText(null)
                (dialog.element as AlertDialog).dismiss()
            }
            1->{
                if (activity.open){
                    activity.binding.gameTitleText.text = "Open"
                    (dialog.element as AlertDialog).dismiss()
                }else{
                    (dialog.element as AlertDialog).dismiss()
                }
            }
            else->{
                if (activity.close){
                    activity.binding.gameTitleText.text = "Close"
                    (dialog.element as AlertDialog).dismiss()
                }else{
                    (dialog.element as AlertDialog).dismiss()
                }
            }
        }
    }
}
