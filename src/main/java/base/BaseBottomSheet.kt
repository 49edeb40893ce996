package base

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import loading.LoadingHelper as PreferenceDataStoreHelper

/**
 * Base of the app's bottom sheets. Like BaseActivity, it keeps the progress dialog it shows so that a later result
 * can dismiss it, and it holds the preference store the sheet saves into.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    var progressDialog: Dialog? = null

    lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper

    /**
     * View models come from the host activity's factory (the activity's Hilt factory), as a Hilt fragment's would.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    fun hideProgress() {
        // Skipped while the activity is finishing, as BaseActivity.hideProgressDialog does.
        if (!requireActivity().isFinishing) {
            progressDialog?.dismiss()
        }
    }
}
