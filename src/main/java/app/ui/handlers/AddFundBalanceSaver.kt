/*
 * Copies the wallet balance from a response into preferences for the add-fund screen.
 */
package app.ui.handlers

import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.WalletBalanceRes
import com.brilalor.app_ui.main.AddFundActivity
import app.data.ApiKeys

class AddFundBalanceSaver(
    private val activity: AddFundActivity,
    private val response: DataState
) {
    suspend operator fun invoke() {
        // The cast throws an exception when the response data is not a WalletBalanceRes.
        val balance = (response.data as WalletBalanceRes).data.balance
        activity.preferenceDataStoreHelper.savePreference(ApiKeys.WALLET_BALANCE, balance)
    }
}
