package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity

// 6 selects the collector's case for this activity
suspend fun loadDoublePanas(activity: DoublePanaBulkActivity) {
    // collect suspends this coroutine for as long as the preference flow keeps emitting.
    activity.viewModel.getPreference(ApiKeys.preferenceKey).collect(PreferenceCollector(6, activity))
}
