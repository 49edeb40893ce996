/*
 * Observes the routeFlag preference, with false as its second argument, and passes each emitted
 * value to an MPinLoginCollector built with 1.
 */
package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.MPinLoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MPinLoadBooleanCoroutine(val activity: MPinLoginActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MPinLoginActivity, cont: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val delegate = (activity.mainViewModel.value as MainViewModel).preferenceDataStoreHelper.observe(
            ApiKeys.routeFlag,
            false
        )
        // Suspends as long as the flow emits; MPinLoadCoroutine feeds the mpin string to the same
        // collector type with 0 instead.
        delegate.collect(
            MPinLoginCollector(
                activity,
                1
            )
        )
    }
}
