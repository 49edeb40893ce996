package app.auth

import androidx.compose.ui.platform.m_2
import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.GeneratePinActivity

class GeneratePinCoroutine(
    val activity: GeneratePinActivity
) {
    suspend fun run() {
        val delegate = (activity.mainViewModelDelegate.value as MainViewModel)
            .preferenceDataStoreHelper
            .observe(ApiKeys.token, "")
        delegate.collect(m_2(25, activity))
        return
    }
}
