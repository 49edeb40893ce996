/*
 * Feeds the stored balance preference flow into PreferenceCollector with mode 16, suspending while
 * it emits.
 */
package app.listeners

import com.brilalor.app_ui.game_ui.SPDPTPActivity
import app.data.ApiKeys

suspend fun SPDPTPActivity.collectSpdptpBalance() {
    viewModel.getPreference(ApiKeys.BALANCE).collect(
        PreferenceCollector(16, this)
    )
}
