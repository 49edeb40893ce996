/*
 * Streams the ApiKeys.PREFERENCE_KEY preference into PreferenceCollector(24, activity), suspending
 * for as long as the flow runs.
 */
package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity

suspend fun collectTwoDigitPanelState(activity: TwoDigitPanelActivity) {
    activity.viewModel.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        PreferenceCollector(24, activity)
    )
}
