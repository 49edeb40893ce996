/*
 * Saves a fetched wallet balance to preferences, then asks the main view model to fetch the
 * balance again.
 */
package app.ui.handlers

import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.WalletBalanceRes
import com.brilalor.app_ui.main.MainActivity
import app.data.ApiKeys

class MainBalanceSaver(
    private val activity: MainActivity,
    private val response: DataState
) {
    suspend operator fun invoke() {
        val balance = (response.data as WalletBalanceRes).data.balance
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.WALLET_BALANCE, balance)
        // Called only after savePreference has returned, so the fetch comes after the write.
        activity.mainViewModel.fetchBalance()
    }
}
