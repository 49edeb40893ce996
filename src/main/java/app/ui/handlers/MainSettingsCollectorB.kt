/*
 * Passes every stored secondary text value to a BalanceTextUpdater built with the argument 1,
 * suspending while it collects.
 */
package app.ui.handlers

import com.brilalor.app_ui.main.MainActivity
import app.data.ApiKeys

class MainSettingsCollectorB(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.mainViewModel.preferenceDataStoreHelper.getPreference(ApiKeys.SECONDARY_TEXT, "")
            .collect(BalanceTextUpdater(activity, 1))
    }
}
