package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.game_ui.SinglePanaActivity
import kotlinx.coroutines.CoroutineScope

/**
 * SinglePanaStateCollector
 *
 * Collects the [ApiKeys.KEY_GAME_FLAG] preference flow of the activity's view model.
 */
class SinglePanaStateCollector(private val activity: SinglePanaActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the flow emits. Each value goes to PreferenceCollector(20, activity).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value: MainViewModel = activity.viewModel
        value.getPreference(ApiKeys.KEY_GAME_FLAG).collect(PreferenceCollector(20, activity))
    }
}
