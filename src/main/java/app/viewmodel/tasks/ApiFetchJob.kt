/*
 * Turns an integer selector into one of five apiService calls and wraps the response in
 * DataState.success. All five calls take the same five arguments in the same order. The two fetch
 * jobs in this package build it with selector 0 or 2 and pass runFetch to combine as its
 * transform, so it runs once for each pair of stored preference values.
 */
package app.viewmodel.tasks

import app.ui.DataState
import com.brilalor.app_ui.app_view_model.MainViewModel

/**
 * Calls one of the user endpoints, chosen by [kind], and posts the response
 * to the matching LiveData of [viewModel].
 */
class ApiFetchJob(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val clientId: String,
    private val locale: String,
    private val appVersion: String
) {

    /**
     * authorization is passed through unchanged as the second argument, and platformId becomes
     * 'Bearer ' plus the value as the third. Nothing is caught here, so an HTTP or I/O failure
     * from the call goes up to the caller and no state is posted by this method.
     */
    suspend fun runFetch(authorization: String, platformId: String) {
        // Selector values map as 0 to walletData, 1 to transactionData, 2 to resultsData and 3 to
        // passbookData; every other value, such as 4 or -1, reaches else.
        when (kind) {
            0 -> {
                val rs = viewModel.repository.apiService.bankList(
                    clientId,
                    authorization,
                    "Bearer $platformId",
                    locale,
                    appVersion
                )
                viewModel.walletData.postValue(DataState.success(rs))
            }

            1 -> {
                val rs = viewModel.repository.apiService.getBankDetails(
                    clientId,
                    authorization,
                    "Bearer $platformId",
                    locale,
                    appVersion
                )
                viewModel.transactionData.postValue(DataState.success(rs))
            }

            2 -> {
                val rs = viewModel.repository.apiService.userNotification(
                    clientId,
                    authorization,
                    "Bearer $platformId",
                    locale,
                    appVersion
                )
                viewModel.resultsData.postValue(DataState.success(rs))
            }

            3 -> {
                val rs = viewModel.repository.apiService.userPassbook(
                    clientId,
                    authorization,
                    "Bearer $platformId",
                    locale,
                    appVersion
                )
                viewModel.passbookData.postValue(DataState.success(rs))
            }

            else -> {
                // Because else takes any unmatched kind, an unexpected selector posts to
                // settingsData instead of throwing.
                val rs = viewModel.repository.apiService.userWithdrawnHistory(
                    clientId,
                    authorization,
                    "Bearer $platformId",
                    locale,
                    appVersion
                )
                viewModel.settingsData.postValue(DataState.success(rs))
            }
        }
    }
}
