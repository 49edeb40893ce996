/*
 * Feeds the stored balance preference flow into PreferenceCollector with mode 21, suspending while
 * it emits.
 */
package app.listeners

import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import app.data.ApiKeys

suspend fun SinglePanaBulkActivity.collectSinglePanaBulkBalance() {
    viewModel.getPreference(ApiKeys.BALANCE).collect(
        PreferenceCollector(21, this)
    )
}
