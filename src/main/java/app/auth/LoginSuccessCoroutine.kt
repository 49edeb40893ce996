/*
 * Completes an mPIN login: saves the response's balance, sets SharedState.initialized, then starts
 * MainActivity and finishes the login screen.
 */
package app.auth

import android.content.Intent
import app.data.ApiKeys
import app.di.SharedState
import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.MpinLoginRes
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.main.MainActivity

class LoginSuccessCoroutine(
    val activity: MPinLoginActivity,
    val loginResponse: DataState
) {
    suspend fun run() {
        // data must be an MpinLoginRes, else the cast throws before anything is saved.
        activity.preferenceDataStoreHelper.save(ApiKeys.balance, (loginResponse.data as MpinLoginRes).userBalance)
        SharedState.initialized = true

        val intent = Intent(activity, MainActivity::class.java)
        val intentType = activity.loginType
        // Adds the TYPE extra only when loginType is set.
        if (intentType != null) {
            intent.putExtra("TYPE", intentType)
        }

        activity.startActivity(intent)
        activity.finish()
        activity.isLoginHandled = true
    }
}
