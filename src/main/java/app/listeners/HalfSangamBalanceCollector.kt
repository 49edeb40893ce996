package app.listeners

import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity
import app.data.ApiKeys

/**
 * Runs until the balance flow completes, passing each value to the collector.
 */
suspend fun HalfSangamDigitActivity.collectHalfSangamBalance() {
    viewModel.value.getPreference(ApiKeys.BALANCE).collect(
        androidx.compose.ui.platform.m_2(10,
            this)
    )
}
