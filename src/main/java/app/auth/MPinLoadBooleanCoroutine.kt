package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.MPinLoginActivity

class MPinLoadBooleanCoroutine(val activity: MPinLoginActivity) {
    suspend fun run() {
        val delegate = (activity.viewModelDelegate.value as MainViewModel).preferenceDataStoreHelper.observe(
            ApiKeys.routeFlag,
            false
        )
        delegate.collect(
            MPinLoginCollector(
                activity,
                1
            )
        )
    }
}
