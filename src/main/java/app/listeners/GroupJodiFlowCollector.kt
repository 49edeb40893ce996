/*
 * Collects the USER_DATA preference flow from the activity's view model into a PreferenceCollector
 * built with 8 and the activity, suspending while the flow runs.
 */
package app.listeners

import com.brilalor.app_ui.game_ui.GroupJodiActivity
import kotlinx.coroutines.CoroutineScope
import app.data.ApiKeys as PreferenceKeys

class GroupJodiFlowCollector(private val activity: GroupJodiActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.getPreference(PreferenceKeys.USER_DATA)
            .collect(PreferenceCollector(8, activity))
    }
}
