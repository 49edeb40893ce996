package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity
import kotlinx.coroutines.CoroutineScope

/**
 * HalfSangamStateCollector
 *
 * Collects the [ApiKeys.KEY_GAME_FLAG] preference flow of the activity's view model.
 */
class HalfSangamStateCollector(private val activity: HalfSangamBDigitActivity) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the flow emits. Each value is passed to PreferenceCollector(9, activity).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val value: MainViewModel = activity.viewModel
        value.getPreference(ApiKeys.KEY_GAME_FLAG).collect(PreferenceCollector(9, activity))
    }
}
