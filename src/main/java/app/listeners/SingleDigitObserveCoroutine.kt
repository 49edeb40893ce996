package app.listeners

import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity
import app.data.ApiKeys

class SingleDigitObserveCoroutine(
    private val delegate: SingleDigitBulkActivity
) {

    // Loads the view model's flow and hands its values to the activity's collector.
    suspend fun run() {
        // collect suspends until the flow completes, so run() returns only then and must be called
        // from a coroutine.
        delegate.viewModel.getPreference(
            ApiKeys.authKey
        ).collect(
            PreferenceCollector(
                18, delegate
            )
        )
    }
}
