package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity

// 23 selects the collector's case for this activity
suspend fun loadTriplePanas(activity: TriplePanaBulkActivity) {
    activity.viewModel.getPreference(ApiKeys.preferenceKey).collect(PreferenceCollector(23, activity))
}
