package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity

// 12 selects the collector's case for this activity
suspend fun loadJodiDigits(activity: JodiDigitBulkActivity) {
    // collect suspends this coroutine for as long as the preference flow keeps emitting.
    activity.viewModel.getPreference(ApiKeys.preferenceKey).collect(PreferenceCollector(12, activity))
}
