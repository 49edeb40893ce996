package app.listeners

import androidx.compose.ui.platform.m_2
import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity

/**
 * Suspends while the preference flow runs, passing values to m_2.
 */
suspend fun collectTwoDigitPanelState(activity: TwoDigitPanelActivity) {
    activity.viewModel.value.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        m_2(24, activity)
    )
}
