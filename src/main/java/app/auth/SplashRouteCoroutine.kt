package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.SplashActivity

class SplashRouteCoroutine(
    val activity: SplashActivity
) {
    suspend fun run() {
        val delegate = (activity.mainViewModel as MainViewModel).preferenceDataStoreHelper.observe(
            ApiKeys.routeFlag,
            false
        )
        // routeFlag is the stored login (ApiKeys.loggedIn): without one the splash routes to LoginActivity.
        delegate.collect { activity.needsLogin = !it }
    }
}
