/*
 * Responds to taps on TwoDigitPanelActivity: type 0 acts as a back press, and any other type
 * builds and shows a dialog for choosing the open or close session. The dialog is inflated from
 * PanaDialogBinding, given a transparent window background, and shown before its views are filled.
 * Each half is styled from the activity's open and close flags. Its row tap goes to
 * TwoDigitDialogListener along with the same dialog, so that listener can dismiss it.
 */
package app.listeners

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brilalor.R
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity
import app.databinding.PanaDialogBinding

class TwoDigitClickListener(
    private val delegate: TwoDigitPanelActivity,
    private val type: Int
): View.OnClickListener {

    override fun onClick(p0: View?) {

        when(type) {
            0 -> {
                delegate.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val builder =
                    AlertDialog.Builder(delegate)

                val binding = PanaDialogBinding.inflate(
                    delegate.layoutInflater)

                builder.setView(binding.root)

                val dialog = builder.create()
                // A transparent window background means only the backgrounds of the inflated
                // layout are visible around the content.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()

                binding.tvOpenTitle.text =
                    delegate.gameName + " Open"
                binding.tvCloseTitle.text =
                    delegate.gameName + " Close"

                // The flag sets both the row background and the status text, so a closed session
                // still shows a tappable row in its closed styling. For that row, the dialog
                // listener only dismisses the dialog.
                if (delegate.open) {
                    binding.llOpen.setBackgroundResource(
                        R.drawable.open_game_type_bg)
                    binding.tvOpenStatus.setTextColor(
                        Color.parseColor("#83D746"))
                    binding.tvOpenStatus.text =
                        "Bid running for Open"
                } else {
                    binding.llOpen.setBackgroundResource(
                        R.drawable.close_game_type_bg)
                    binding.tvOpenStatus.setTextColor(
                        Color.parseColor("#CB3841"))
                    binding.tvOpenStatus.text =
                        "Bid time over for Open"
                }

                if (delegate.close) {
                    binding.llClose.setBackgroundResource(
                        R.drawable.open_game_type_bg)
                    binding.tvCloseStatus.setTextColor(
                        Color.parseColor("#83D746"))
                    binding.tvCloseStatus.text =
                        "Bid running for Close"
                } else {
                    binding.llClose.setBackgroundResource(
                        R.drawable.close_game_type_bg)
                    binding.tvCloseStatus.setTextColor(
                        Color.parseColor("#CB3841"))
                    binding.tvCloseStatus.text =
                        "Bid time over for Close"
                }


                // Codes 0 and 1 match the open and close branches of TwoDigitDialogListener.
                binding.llOpen.setOnClickListener(
                    TwoDigitDialogListener(
                        delegate, dialog, 0))
                binding.llClose.setOnClickListener(
                    TwoDigitDialogListener(
                        delegate, dialog, 1))

            }

        }
    }
}
