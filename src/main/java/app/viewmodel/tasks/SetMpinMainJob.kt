/*
 * Sends the same set-MPIN request from the main view model, posting loading, success or an error
 * text to _historyData. The extension launches in viewModelScope and returns immediately. The
 * class below wraps it as a suspend (CoroutineScope) -> Unit job that ignores its scope argument.
 * The call goes through repository.apiService, and unlike the login variant nothing is stored on
 * success. Failures are reduced to one message chosen by HTTP status, reading the server's
 * "message" field for 400, 403 and 404.
 */
package app.viewmodel.tasks

import app.ui.DataState.Companion.error
import app.ui.DataState.Companion.loading
import app.ui.DataState.Companion.success
import com.brilalor.app_data.app_model.api_request_model.SetMpinReq
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal fun MainViewModel.SetMpinMainJob(
    mpin:String,
    deviceName:String,
    token:String,
    fcmToken:String,
    deviceId: String?
) {
    viewModelScope.launch {
        // Every path below ends with exactly one more post to _historyData: success, a
        // status-based error or the no-internet message.
        _historyData.postValue(loading())
        if (networkHelper.isNetworkAvailable()) {
            try {
                val setMpinReq = SetMpinReq(mpin, deviceName, token, fcmToken, )
                // deviceId may be null and is passed as it is. The request body carries the other
                // four values in the order mpin, deviceName, token, fcmToken.
                val response = repository.apiService.setMpin(deviceId, setMpinReq)
                _historyData.postValue(success(response))

            } catch (e: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                if (e is retrofit2.HttpException) {
                    when (e.code().toString().toInt()) {
                        400 -> {
                            try {
                                // Both !! throw when the exception holds no response or no error
                                // body. That exception lands in the catch below, and the default
                                // message is kept.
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
                            errorMessage = "Internal Server Error"
                        }

                        504 -> {
                            errorMessage = "The request is taking longer than expected. Please try again in a moment."
                        }


                        else -> {
                            // Any status outside 400, 403, 404, 500 and 504, such as 401 or 502,
                            // ends here.
                            errorMessage = "Something went wrong"
                        }
                    }
                } else {
                    errorMessage = "Unexpected error occurred. Please try again"
                }
                _historyData.postValue(error(errorMessage))
            }
        } else {
            // When offline, no request is sent and the message comes from resourcesProvider
            // instead of the status table.
            _historyData.postValue(error(resourcesProvider.getNoInternetMessage()))
        }
    }

}

/**
 * The job form of [SetMpinMainJob] that the screens launch: (mpin, device name, token, FCM token, device id).
 */
class SetMpinMainJob(
    private val viewModel: MainViewModel,
    private val mpin: String,
    private val deviceName: String,
    private val token: String,
    private val fcmToken: String,
    private val deviceId: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.SetMpinMainJob(mpin, deviceName, token, fcmToken, deviceId)
}
