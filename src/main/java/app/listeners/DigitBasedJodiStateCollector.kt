package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity
import kotlinx.coroutines.CoroutineScope

/**
 * DigitBasedJodiStateCollector
 *
 * Collects the [ApiKeys.KEY_GAME_FLAG] preference flow of the activity's view model.
 */
class DigitBasedJodiStateCollector(private val activity: DigitBasedJodiActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the flow emits. Each value is passed to PreferenceCollector(4, activity).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value: MainViewModel = activity.viewModel
        value.getPreference(ApiKeys.KEY_GAME_FLAG).collect(PreferenceCollector(4, activity))
    }
}
