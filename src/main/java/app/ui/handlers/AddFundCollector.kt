package app.ui.handlers

import androidx.compose.ui.platform.m_2
import com.brilalor.app_ui.main.AddFundActivity
import app.data.ApiKeys

class AddFundCollector(private val activity: AddFundActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; each stored balance is passed to m_2 with 27.
        activity.mainViewModel.getPreference(ApiKeys.WALLET_BALANCE).collect(m_2(27, activity))
    }
}
