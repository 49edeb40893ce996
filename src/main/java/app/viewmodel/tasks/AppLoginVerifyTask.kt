/*
 * Saves the given email under the supplied preference key via the login view model's
 * loadingHelper.
 */
package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey

/**
 * Task function for [AppLoginViewModel]
 */
 suspend fun AppLoginViewModel.__appLoginVerify(credit:PreferenceKey<String>, email:String) {

    loadingHelper.savePreference(credit, email)

}
