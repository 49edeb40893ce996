package app.auth

import com.brilalor.app_ui.login.OtpVerificationActivity
import app.data.ApiKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun loadOtpToken(activity: OtpVerificationActivity) {
    // When no token is stored, the given default is used.
    activity.otpCode = activity.preferenceDataStoreHelper.load(ApiKeys.TOKEN, "").toString()
}

/** The resend click's coroutine (loadOtpToken) in the suspend-lambda form the click listener launches. */
class OtpTokenLoader(private val activity: OtpVerificationActivity, cont: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOtpToken(activity)
}
