/*
 * Passes every stored primary text value to a BalanceTextUpdater built with the argument 0,
 * suspending while it collects.
 */
package app.ui.handlers

import com.brilalor.app_ui.main.MainActivity
import app.data.ApiKeys

class MainSettingsCollectorA(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.mainViewModel.preferenceDataStoreHelper.getPreference(ApiKeys.PRIMARY_TEXT, "")
            .collect(BalanceTextUpdater(activity, 0))
    }
}
