package app.listeners

import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import app.data.ApiKeys

/**
 * Runs until the balance flow completes, passing each value to the collector.
 */
suspend fun SinglePanaBulkActivity.collectSinglePanaBulkBalance() {
    viewModel.value.getPreference(ApiKeys.BALANCE).collect(
        androidx.compose.ui.platform.m_2(21, this)
    )
}
