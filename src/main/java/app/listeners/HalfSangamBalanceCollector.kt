/*
 * Feeds the stored balance preference flow into PreferenceCollector with mode 10. The call
 * suspends while the flow keeps emitting.
 */
package app.listeners

import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity
import app.data.ApiKeys

suspend fun HalfSangamDigitActivity.collectHalfSangamBalance() {
    viewModel.getPreference(ApiKeys.BALANCE).collect(
        PreferenceCollector(10,
            this)
    )
}
