package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.MPinLoginActivity

class MPinLoadCoroutine(
    val activity: MPinLoginActivity
) {
    suspend fun run() {
        val delegate = ((activity.viewModelDelegate.value as MainViewModel).preferenceDataStoreHelper.observe(
            ApiKeys.mpin,
            ""
        ))
        delegate.collect(MPinLoginCollector(activity, 0))
    }
}
