package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.game_ui.DPMotorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * DpMotorStateCollector
 *
 * Collects the [ApiKeys.KEY_GAME_FLAG] preference flow of the activity's view model.
 */
class DpMotorStateCollector(private val activity: DPMotorActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the preference flow keeps emitting, so the calling coroutine does
     * not get past this point until that flow completes or is cancelled. Each emitted value is
     * handled by PreferenceCollector(3, activity).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value: MainViewModel = activity.viewModel
        value.getPreference(ApiKeys.KEY_GAME_FLAG).collect(PreferenceCollector(3, activity))
    }
}
