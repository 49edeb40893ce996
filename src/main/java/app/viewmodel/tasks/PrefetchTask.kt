/*
 * Combines the stored user id and auth token reads with a MainDataLoadTask for the query and
 * collects the result, with no loading state, connectivity check or exception handling, so any
 * failure reaches the caller.
 */
package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.MainViewModel
import observers.LiveDataBinder
import app.data.ApiKeys
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class PrefetchTask(
    private val viewModel: MainViewModel,
    private val query: String,
) {

    suspend fun run() {
        // Combine the stored user id and token and run the request with them
        val combinedFlow = LiveDataBinder.combine(
            viewModel.preferenceDataStoreHelper.read(ApiKeys.USER_ID, ""),
            viewModel.preferenceDataStoreHelper.read(ApiKeys.AUTH_TOKEN, ""),
            MainDataLoadTask(viewModel, query, null, 3)
        )
        LiveDataBinder.collect(combinedFlow)
    }
}
