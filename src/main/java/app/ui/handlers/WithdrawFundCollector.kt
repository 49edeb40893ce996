package app.ui.handlers

import androidx.compose.ui.platform.m_2
import com.brilalor.app_ui.main.WithdrawFundActivity
import app.data.ApiKeys

class WithdrawFundCollector(private val activity: WithdrawFundActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; each stored balance is passed to m_2 with 28.
        activity.viewModel.getPreference(ApiKeys.WALLET_BALANCE).collect(m_2(28, activity))
    }
}
