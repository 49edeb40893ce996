/*
 * Posts a loading state to loginState, or posts an error and stops when the network check fails;
 * otherwise it collects the stored LOGIN_CHECK flag (default true) through LoginLiveDataUpdater
 * with mode 0.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.AppLoginViewModel

class AppLoginCheckTask(private val viewModel: AppLoginViewModel) {
    suspend fun run() {
        viewModel.loginState.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.loginState.postValue(PrefsUtils.error(viewModel.resourcesProvider.getString()))
            return
        }
        viewModel.preferenceDataStoreHelper
            .getFlow(ApiKeys.LOGIN_CHECK, true)
            .collect(LoginLiveDataUpdater(viewModel, 0))
    }
}
