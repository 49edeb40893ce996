/*
 * Saves the balance from an MPIN login response, sets SharedState.initialized, then opens
 * MainActivity and finishes the registration activity.
 */
package app.auth

import android.content.Intent
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes
import com.brilalor.app_ui.login.MpinRegistrationActivity
import com.brilalor.app_ui.main.MainActivity
import app.data.ApiKeys
import app.di.SharedState
import app.ui.DataState

internal suspend fun saveBalanceAndOpenMain(activity: MpinRegistrationActivity, response: DataState) {
    activity.preferenceDataStoreHelper.save(ApiKeys.USER_BALANCE, (response.data as MpinLoginRes).userBalance)
    SharedState.initialized = true
    val mainInt = Intent(activity, MainActivity::class.java)
    // TYPE is forwarded only when loginType is non-null; otherwise the intent carries no extra.
    if (activity.loginType != null) {
        mainInt.putExtra("TYPE", activity.loginType)
    }
    activity.startActivity(mainInt)
    activity.finish()
}
