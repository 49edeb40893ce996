/*
 * Performs one suspending read of the splashDone preference through the login view model and
 * stores it in SplashActivity.splashDone.
 */
package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.brilalor.app_ui.login.SplashActivity

class SplashPrefsCoroutine(
    val activity: SplashActivity
) {
    suspend fun run() {
        activity.splashDone = (activity.appLoginViewModel as AppLoginViewModel)
            .preferenceDataStoreHelper
            .getString(ApiKeys.splashDone, true)
        return
    }
}
