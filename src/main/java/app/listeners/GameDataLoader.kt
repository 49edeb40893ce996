package app.listeners

import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Jodi Digit: collects the stored wallet balance into the screen, as the other screens' collectors do.
 */
class GameDataLoader(private val activity: JodiDigitActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.getPreference(ApiKeys.WALLET_BALANCE).collect(PreferenceCollector(11, activity))
    }
}
