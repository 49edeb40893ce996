/*
 * Drives successData: posts loading, and when offline posts the no-internet message and stops;
 * otherwise collects the stored mode value (default 0) into a MainValueUpdater built with 1.
 */
package app.viewmodel.tasks

import app.ui.DataState
import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel

class CollectFlowTask(private val viewModel: MainViewModel) {

    suspend fun run() {
        viewModel.successData.postValue(DataState.loading())
        if(!viewModel.networkHelper.isOnline()){
            viewModel.resourcesProvider.noInternetMessage().apply {
                viewModel.successData.postValue(DataState.error(this))
            }
            return
        }
        viewModel.preferenceStore.read(ApiKeys.modeKey,0).collect(MainValueUpdater(viewModel, 1))
    }

}
