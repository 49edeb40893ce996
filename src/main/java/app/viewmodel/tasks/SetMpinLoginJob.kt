/*
 * Sends a set-MPIN request for the login view model and reports its progress through _mpinData as
 * loading, then success or error. The extension launches its own coroutine in viewModelScope and
 * returns at once. The class below only adapts it to a suspend (CoroutineScope) -> Unit so it can
 * be invoked as a job. Inside the coroutine the network check comes first. The request is then
 * built from the four strings and sent with deviceId, and a flag is stored only after the call
 * returns. Every failure becomes one error string chosen by HTTP status.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.ui.DataState.Companion.error
import app.ui.DataState.Companion.loading
import app.ui.DataState.Companion.success
import com.brilalor.app_data.app_model.api_request_model.SetMpinReq
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal fun AppLoginViewModel.SetMpinLoginJob(
    mpin:String,
    deviceName:String,
    token:String,
    fcmToken:String,
    deviceId: String?
) {
    viewModelScope.launch {
        // Posted before the network check, so an offline call still goes from loading to error.
        _mpinData.postValue(loading())
        if (networkHelper.isNetworkAvailable()) {
            try {
                val setMpinReq = SetMpinReq(mpin, deviceName, token, fcmToken, )
                val response = apiServiceHolder.apiService.setMpin(deviceId, setMpinReq)
                // Runs only after setMpin returns without throwing, so a failed request leaves
                // MAIN_IP_FLAG_KEY as it was.
                storeFlagTask(ApiKeys.MAIN_IP_FLAG_KEY,false)
                _mpinData.postValue(success(response))
            } catch (e: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                if (e is retrofit2.HttpException) {
                    // Same value as e.code(). For example, a 400 whose body is {"message":"Bad
                    // MPIN"} ends with that text, while a 401 or 502 falls to the else branch.
                    when (e.code().toString().toInt()) {
                        400 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Bad Request"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        403 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Access Forbidden"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        404 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Data Not Found"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        500 -> {
                            // The error body is not read for 500 or 504; the fixed text replaces
                            // whatever the server sent.
                            errorMessage = "Internal Server Error"
                        }

                        504 -> {
                            errorMessage = "The request is taking longer than expected. Please try again in a moment."
                        }


                        else -> {
                            errorMessage = "Something went wrong"
                        }
                    }
                } else {
                    // Reached for any exception that is not a retrofit2.HttpException, such as a
                    // connection failure or a response that cannot be converted.
                    errorMessage = "Unexpected error occurred. Please try again"
                }
                _mpinData.postValue(error(errorMessage))
            }
        } else {
            _mpinData.postValue(error(resourcesProvider.getNoInternetMessage()))
        }
    }

}

/**
 * The job form of [SetMpinLoginJob] that the screens launch: (mpin, device name, token, FCM token, device id).
 */
class SetMpinLoginJob(
    private val viewModel: AppLoginViewModel,
    private val mpin: String,
    private val deviceName: String,
    private val token: String,
    private val fcmToken: String,
    private val deviceId: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores scope because the work runs in viewModelScope. So invoke returns before the request
     * finishes, and cancelling the caller's scope does not stop it.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.SetMpinLoginJob(mpin, deviceName, token, fcmToken, deviceId)
}
