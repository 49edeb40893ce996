/*
 * Saves a successful mPIN login's API key, token, user name, user id and logged-in flag, then
 * launches LoginSuccessCoroutine.
 */
package app.auth

import androidx.lifecycle.lifecycleScope
import app.data.ApiKeys
import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes
import com.brilalor.app_ui.login.MPinLoginActivity
import kotlinx.coroutines.launch

class MpinSaveCoroutine(
    val activity: MPinLoginActivity,
    val loginResponse: DataState
) {

    suspend fun run() {
        val response = loginResponse.data as MpinLoginRes

        with(activity.preferenceDataStoreHelper) {
            save(ApiKeys.xApiKey, response.xApiKey)
            save(ApiKeys.token, response.token)
            save(ApiKeys.userName, response.userName)
            save(ApiKeys.loggedIn, true)
            save(ApiKeys.userId, response.userId)

            // Saves the entered pin only when it differs from pendingMpin, so an unchanged pin
            // isn't rewritten.
            if (activity.pendingMpin != activity.binding.pin.getText().toString()) {
                save(ApiKeys.mpin, activity.binding.pin.getText().toString())
            }
        }

        // Navigation runs in a new coroutine that run does not await.
        activity.lifecycleScope.launch {
            LoginSuccessCoroutine(activity, loginResponse).run()
        }
    }
}
