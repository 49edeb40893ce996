package app.ui.handlers

import com.brilalor.app_ui.main.WithdrawFundActivity
import app.data.ApiKeys

class WithdrawFundCollector(private val activity: WithdrawFundActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; each stored balance is shown in whole rupees.
        activity.viewModel.getPreference(ApiKeys.WALLET_BALANCE).collect {
            activity.binding.tvBalance.text = "₹ " + (Regex("\\d+").find(it.toString())?.value ?: "0")
        }
    }
}
