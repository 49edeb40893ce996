/*
 * Fetches deposit history in one call and posts it as success to resultState. The user id and
 * token are read from the Ref holders when execute runs, so it sees any writes made to them before
 * then.
 */
package app.viewmodel.tasks

import app.ui.DataState
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlin.jvm.internal.Ref

class DepositHistoryJob(
    private val viewModel: MainViewModel,
    private val clientId: String,
    private val userIdRef: Ref.ObjectRef<String>,
    private val tokenRef: Ref.ObjectRef<String>,
    private val appVersion: String,
    private val platform: String
) {

    suspend fun execute() {
        val rs = viewModel.repository.apiService.userDepositHistory(
            clientId,
            userIdRef.element,
            "Bearer ${tokenRef.element}",
            appVersion,
            platform
        )
        viewModel.resultState.postValue(DataState.success(rs))
    }
}
