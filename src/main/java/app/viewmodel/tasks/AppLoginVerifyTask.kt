package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import r1.PreferenceKey

/**
 * Task function for [AppLoginViewModel]
 */
 suspend fun AppLoginViewModel.__appLoginVerify(credit:PreferenceKey, email:String) {

    // Saves the email under the given key. No network check or request happens here.
    loadingHelper.savePreference(credit, email)

}
