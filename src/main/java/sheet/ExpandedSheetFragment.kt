package sheet

import androidx.activity.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom-sheet dialog fragment that opens fully expanded (androidx.activity.k_2, kind 12). */
open class ExpandedSheetFragment : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        requireView().post(k_2(12, this))
    }
}
