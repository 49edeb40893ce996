/*
 * Streams the ApiKeys.PREFERENCE_KEY preference into PreferenceCollector(13, activity), suspending
 * for as long as the flow runs.
 */
package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.OddEvenActivity

suspend fun collectOddEvenState(activity: OddEvenActivity) {
    activity.viewModel.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        PreferenceCollector(13, activity)
    )
}
