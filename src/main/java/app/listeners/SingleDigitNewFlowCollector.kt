package app.listeners

import androidx.compose.ui.platform.m_2
import app.data.ApiKeys
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity

suspend fun collectSingleDigitNewState(activity: SingleDigitNewActivity) {
    activity.viewModel.value.getPreference(ApiKeys.PREFERENCE_KEY).collect(
        m_2(19, activity)
    )
}
