/*
 * Streams the ApiKeys.PREFERENCE_KEY preference into PreferenceCollector(7, activity), suspending
 * for as long as the flow runs.
 */
package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.FullSangamActivity

suspend fun collectFullSangamState(activity: FullSangamActivity) {
    activity.viewModel.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        PreferenceCollector(7, activity)
    )
}
