package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.TriplePanaActivity

/**
 * Triple Pana: collects the stored wallet balance into the screen, as the other screens' collectors do.
 */
suspend fun initialLoad(activity: TriplePanaActivity) {
    activity.viewModel.getPreference(ApiKeys.WALLET_BALANCE).collect(PreferenceCollector(22, activity))
}
