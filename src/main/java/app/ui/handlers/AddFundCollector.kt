package app.ui.handlers

import com.brilalor.app_ui.main.AddFundActivity
import app.data.ApiKeys

class AddFundCollector(private val activity: AddFundActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; each stored balance is shown in whole rupees.
        activity.mainViewModel.getPreference(ApiKeys.WALLET_BALANCE).collect {
            activity.binding.tvBalance.text = "₹ " + (Regex("\\d+").find(it.toString())?.value ?: "0")
        }
    }
}
