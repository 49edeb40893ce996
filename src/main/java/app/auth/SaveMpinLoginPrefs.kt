/*
 * Copies the key, token, user name, logged-in flag and user id of an MPIN login response into
 * preferences, then launches balance saving and navigation.
 */
package app.auth

import androidx.lifecycle.lifecycleScope
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes
import com.brilalor.app_ui.login.MpinRegistrationActivity
import kotlinx.coroutines.launch
import app.data.ApiKeys
import app.ui.DataState

internal suspend fun saveMpinLoginPrefs(activity: MpinRegistrationActivity, response: DataState) {
    // Every cast needs response.data to be an MpinLoginRes, or it throws ClassCastException.
    activity.preferenceDataStoreHelper.save(ApiKeys.X_API_KEY, (response.data as MpinLoginRes).xApiKey)
    activity.preferenceDataStoreHelper.save(ApiKeys.TOKEN, (response.data as MpinLoginRes).token)
    activity.preferenceDataStoreHelper.save(ApiKeys.USER_NAME, (response.data as MpinLoginRes).userName)
    activity.preferenceDataStoreHelper.save(ApiKeys.IS_LOGGED_IN, true)
    activity.preferenceDataStoreHelper.save(ApiKeys.userId, (response.data as MpinLoginRes).userId)
    // This returns without waiting, and lifecycleScope cancels the launch if the activity is
    // destroyed.
    activity.lifecycleScope.launch {
        saveBalanceAndOpenMain(activity, response)
    }
}
