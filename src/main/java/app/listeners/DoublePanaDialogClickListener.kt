/*
 * Closes the Open/Close picker opened from DoublePanaActivity and records the choice in its game
 * type label. DoublePanaClickListener attaches this listener in modes 1 and 2.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import com.brilalor.app_ui.game_ui.DoublePanaActivity
import kotlin.jvm.internal.Ref

class DoublePanaDialogClickListener(private val activity: DoublePanaActivity,
                                    private val dialog : Ref.ObjectRef<AlertDialog>,
                              private val mode :Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(mode){
            0->{
                activity.binding.pointsInput.setText(null)
                (dialog.element as AlertDialog).dismiss()
            }
            1->{
                // The label changes only while the Open session flag is true. Otherwise the tap
                // just closes the dialog and the earlier type stays.
                if(activity.open) {
                    activity.binding.gameTypeText.text = "Open"
                    (dialog.element as AlertDialog).dismiss()
                }else{
                    (dialog.element as AlertDialog).dismiss()
                }
            }
            else->{
                // Any mode other than 0 and 1 selects Close, under the same rule.
                if(activity.close) {
                    activity.binding.gameTypeText.text = "Close"
                    (dialog.element as AlertDialog).dismiss()
                }else{
                    (dialog.element as AlertDialog).dismiss()
                }
            }
        }
    }
}
