/*
 * Looks up the bank and branch for an IFSC code and posts loading, then success or error, to
 * ifscData.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_data.api_caller.BankAuthService
import com.brilalor.app_ui.app_view_model.IFSCViewModel
import app.util.PrefsUtils

class FetchIfscDetails(
    private val viewModel: IFSCViewModel,
    private val ifsc: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; this only forwards to the primary constructor.
     */
    constructor(viewModel: IFSCViewModel, ifsc: String, continuation: Continuation<*>?) : this(viewModel, ifsc)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        viewModel.ifscData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isOnline()) {
            viewModel.ifscData.postValue(PrefsUtils.error("No internet connection"))
            return
        }

        try {
            // Any failure, including a network error or a service that is not a BankAuthService,
            // is reported as an invalid IFSC.
            val model = (viewModel.bankAuth.service as BankAuthService).getBankNameAndBranch(ifsc)
            viewModel.ifscData.postValue(PrefsUtils.success(model))
        } catch (exception: Exception) {
            viewModel.ifscData.postValue(PrefsUtils.error("Invalid IFSC Number"))
        }
    }
}
