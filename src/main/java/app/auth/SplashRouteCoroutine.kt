package app.auth

import androidx.compose.ui.platform.m_2
import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.SplashActivity

class SplashRouteCoroutine(
    val activity: SplashActivity
) {
    suspend fun run() {
        val delegate = (activity.viewModelDelegate.value as MainViewModel).preferenceDataStoreHelper.observe(
            ApiKeys.routeFlag,
            false
        )
        delegate.collect(m_2(26, activity))
    }
}
