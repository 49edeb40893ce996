package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.MainViewModel
import app.data.ApiKeys
import app.util.PrefsUtils

/**
 * Runs the main load step of [MainViewModel]:
 *  1. posts a loading state into [MainViewModel.errorData],
 *  2. when offline posts the offline error there and returns,
 *  3. otherwise collects the stored preference flow with [MainPreferenceCollector].
 */
class MainLoadCoroutine(
    private val viewModel: MainViewModel,
) {

    suspend fun run() {
        viewModel.errorData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.errorData.postValue(
                PrefsUtils.error(viewModel.resourcesProvider.offlineMessage())
            )
            return
        }
        // collect keeps run() suspended for as long as the preference flow emits, and every stored
        // value goes to the collector, not only the first.
        viewModel.getPreference(ApiKeys.MAIN_PREFERENCE).collect(MainValueUpdater(viewModel, 0))
    }
}
