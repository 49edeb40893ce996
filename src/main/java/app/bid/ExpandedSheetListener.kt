/*
 * When a bottom-sheet dialog is shown, this opens its sheet fully expanded and sets it to skip the
 * collapsed state, so hiding it goes straight to hidden instead of stopping halfway.
 */
package app.bid

import android.content.DialogInterface
import android.widget.FrameLayout
import com.brilalor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandedSheetListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The cast throws if this listener is attached to any other dialog type.
        val d = dialog as BottomSheetDialog
        val sheetView = d.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        // If the sheet container is not found, the dialog keeps its default state.
        sheetView?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
