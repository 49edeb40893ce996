/*
 * Handles the SPDPTPActivity screen's buttons, with the constructor's case choosing the action.
 * Case 1 shows an Open/Close session picker styled from openFlag and closeFlag. Other cases check
 * the digits and points fields in a fixed order before calling activity.placeBets. The first
 * failing check sets a field error or shows a snackbar and stops there, so at most one problem is
 * reported per tap.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.PanaDialogBinding
import app.util.showSnackbar as showMessage
import app.dialog.DialogUtils.setWindowBackground as applyWindowBackground
import app.dialog.DialogUtils.attachView as newDialogRef
import app.input.StringUtils.setJoinedText as setConcatText
import com.brilalor.R
import com.brilalor.app_ui.game_ui.SPDPTPActivity

class SpdptpClickListener(private val activity: SPDPTPActivity,private  val case : Int) : View.OnClickListener{

    /**
     * Case 0 calls activity.onBackPressedDispatcher.onBackPressed(), case 1 opens the Open/Close session picker, and any other
     * case validates and places a bet.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when(case){
            0->{
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1->{
                val builder = AlertDialog.Builder(activity)
                val dialogBinding = PanaDialogBinding.inflate(activity.layoutInflater)
                val dialog = newDialogRef(builder, dialogBinding.root as RelativeLayout)
                val alertDialog = builder.create()
                // Storing the dialog in the holder before show lets both SpdptpDialogClickListener
                // instances reach the same dialog.
                dialog.element = alertDialog
                applyWindowBackground(alertDialog.window, 0)
                (dialog.element as AlertDialog).show()

                setConcatText(activity.gameName, " Open", dialogBinding.openLabel as TextView)
                setConcatText(activity.gameName, " Close", dialogBinding.closeLabel as TextView)
                // openFlag and closeFlag are read separately, and each one chooses its own row's
                // background, status colour and running or time-over text.
                if (activity.openFlag) {
                    (dialogBinding.openContainer as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.openStatus as TextView).setText("Bid running for Open")
                } else {
                    (dialogBinding.openContainer as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.openStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.openStatus as TextView).setText("Bid time over for Open")
                }
                if (activity.closeFlag) {
                    (dialogBinding.closeContainer as LinearLayout).setBackgroundResource(R.drawable.open_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#83D746"))
                    (dialogBinding.closeStatus as TextView).setText("Bid running for Close")
                } else {
                    (dialogBinding.closeContainer as LinearLayout).setBackgroundResource(R.drawable.close_game_type_bg)
                    (dialogBinding.closeStatus as TextView).setTextColor(Color.parseColor("#CB3841"))
                    (dialogBinding.closeStatus as TextView).setText("Bid time over for Close")
                }

                (dialogBinding.openContainer as LinearLayout).setOnClickListener(SpdptpDialogClickListener(activity,dialog,0))
                (dialogBinding.closeContainer as LinearLayout).setOnClickListener(SpdptpDialogClickListener(activity,dialog,1))
            }
            else->{
                // Both fields are trimmed first, so surrounding spaces never fail a check and
                // placeBets receives the trimmed text.
                val digit = (activity.binding.digits as AutoCompleteTextView).text.toString().trim()
                val points = activity.binding.points.text.toString().trim()
                // Text that is not a number, such as "1a", falls back to 1 and passes here; only
                // empty text or a value of zero or less, such as "000", fails.
                if (digit.isEmpty() || (digit.toIntOrNull() ?: 1) <= 0) {
                    (activity.binding.digits as AutoCompleteTextView).error = "Please Enter Digits"
                    (activity.binding.digits as AutoCompleteTextView).requestFocus()
                } else if (points.isEmpty()) {
                    activity.binding.points.error = "Please Enter Points"
                    activity.binding.points.requestFocus()
                } else if (digit.contains(",") || digit.contains(".") || digit.contains("-")) {
                    (activity.binding.digits as AutoCompleteTextView).error = "Invalid Points"
                } else if (points.contains(",") || points.contains(".") || points.contains("-")) {
                    // Digits containing a comma, dot or minus are rejected just above under the
                    // same "Invalid Points" text; this check does the same for points.
                    activity.binding.points.error = "Invalid Points"
                }  else if (points.startsWith("0")) {
                    // A leading zero fails even for a single "0", so "05" and "0" are both
                    // rejected.
                    activity.binding.points.error = "Invalid Points"
                } else if ((points.toIntOrNull() ?: Int.MAX_VALUE) < 1) {
                    activity.binding.root.showMessage(
                        message = "Note : Bid Point can't be less than \n" + "\u20b9" + 1 + " !!!",
                        duration = 2000
                    )
                } else if ((points.toIntOrNull() ?: Int.MAX_VALUE) > 1000) {
                    // Reached for values above 1000 and for text that does not parse as an Int,
                    // such as "99999999999", because the null fallback is Int.MAX_VALUE; "1000"
                    // itself passes.
                    activity.binding.root.showMessage(
                        message = "Note : Bid Point can't be more than \n" + "\u20b9" + 1000 + " !!!",
                        duration = 2000
                    )
                } else {
                    // Only input that passed every check gets here, and the values go on as
                    // trimmed strings, not parsed numbers.
                    activity.placeBets(
                        digit = digit,
                        points = points
                    )
                }
            }
        }
    }
}
