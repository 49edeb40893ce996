/*
 * Streams the ApiKeys.PREFERENCE_KEY preference into PreferenceCollector(19, activity), suspending
 * for as long as the flow runs.
 */
package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity

suspend fun collectSingleDigitNewState(activity: SingleDigitNewActivity) {
    activity.viewModel.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        PreferenceCollector(19, activity)
    )
}
