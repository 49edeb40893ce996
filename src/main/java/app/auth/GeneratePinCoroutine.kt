/*
 * Keeps GeneratePinActivity.token in step with the stored token preference, run as a suspend block
 * in a coroutine scope.
 */
package app.auth

import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.app_ui.login.GeneratePinActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GeneratePinCoroutine(
    val activity: GeneratePinActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: GeneratePinActivity, cont: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val delegate = (activity.viewModel.value as MainViewModel)
            .preferenceDataStoreHelper
            .observe(ApiKeys.token, "")
        // Suspends while the flow emits, overwriting token with each value, so later code sees the
        // latest one.
        delegate.collect { activity.token = it }
        return
    }
}
