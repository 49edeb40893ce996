/*
 * Works like the login check but on fetchState: it posts loading, posts an error and stops if
 * offline, and otherwise collects the stored LOGIN_FETCH string (default empty) through
 * LoginLiveDataUpdater with mode 1.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppLoginFetchTask(private val viewModel: AppLoginViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AppLoginViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * invoke ignores the scope and delegates to run, so an instance can stand in for a suspend
     * (CoroutineScope) -> Unit block.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        viewModel.fetchState.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.fetchState.postValue(PrefsUtils.error(viewModel.resourcesProvider.getString()))
            return
        }
        viewModel.preferenceDataStoreHelper
            .getFlow(ApiKeys.LOGIN_FETCH, "")
            .collect(LoginLiveDataUpdater(viewModel, 1))
    }
}
