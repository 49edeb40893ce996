package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.game_ui.RedBracketActivity
import kotlinx.coroutines.CoroutineScope

/**
 * RedBracketStateCollector
 *
 * Collects the [ApiKeys.KEY_GAME_FLAG] preference flow of the activity's view model.
 */
class RedBracketStateCollector(private val activity: RedBracketActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the flow emits. Each value goes to PreferenceCollector(15, activity).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value: MainViewModel = activity.viewModel
        value.getPreference(ApiKeys.KEY_GAME_FLAG).collect(PreferenceCollector(15, activity))
    }
}
