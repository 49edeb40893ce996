/*
 * Collects the view model's preference flow for ApiKeys.preferenceKey, giving each value to a
 * PreferenceCollector built with 5 and the activity.
 */
package app.listeners

import com.brilalor.app_ui.game_ui.DoublePanaActivity
import app.data.ApiKeys

class DoublePanaLoadCoroutine2(
    private val activity: DoublePanaActivity
) {

    suspend fun load() {
        return activity.viewModel
            .getPreference(ApiKeys.preferenceKey)
            .collect(PreferenceCollector(5, activity))
    }
}
