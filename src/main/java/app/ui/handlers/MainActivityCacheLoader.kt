/*
 * Loads the stored pending action into the main activity when run as a coroutine body.
 */
package app.ui.handlers

import com.brilalor.app_ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import app.data.ApiKeys

class MainActivityCacheLoader(private val activity: MainActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // firstOrNull takes only the first emitted value. An empty flow or a null value leaves
        // pendingAction as an empty string.
        val result = activity.preferenceDataStoreHelper.getPreference(ApiKeys.PENDING_ACTION, "")
        // Read the stored value rather than the flow object itself.
        activity.pendingAction = result.firstOrNull()?.toString() ?: ""
    }
}
