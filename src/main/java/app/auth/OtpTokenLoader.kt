package app.auth

import com.brilalor.app_ui.login.OtpVerificationActivity
import app.data.ApiKeys

private suspend fun loadOtpToken(activity: OtpVerificationActivity) {
    // When no token is stored, the given default is used.
    activity.otpCode = activity.preferenceDataStoreHelper.load(ApiKeys.TOKEN, "").toString()
}
