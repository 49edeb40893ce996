/*
 * Performs the MPIN login call and reports its outcome on mpinState. run posts loading and stops
 * with an error when offline. Otherwise it sends the device id, the mobile number and the stored
 * LOGIN_FETCH value to mPinLogin. On success it posts the response and, in two separately launched
 * viewModelScope coroutines, sets the LOGIN_CHECK flag to false and saves the response as JSON
 * under MPIN_VERIFY. Any exception from the call becomes an error message, with HTTP status codes
 * mapped to text.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_data.app_model.api_request_model.MpinLoginReq
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppMpinLoginTask(
    private val viewModel: AppLoginViewModel,
    private val mobile: String,
    private val deviceId: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AppLoginViewModel, mobile: String, deviceId: String, continuation: Continuation<*>?) : this(viewModel, mobile, deviceId)

    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        viewModel.mpinState.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.mpinState.postValue(PrefsUtils.error(viewModel.resourcesProvider.getString()))
            return
        }
        try {
            val response = viewModel.apiServiceHolder.apiService
                .mPinLogin(deviceId, MpinLoginReq(mobile, viewModel.preferenceDataStoreHelper.getString(ApiKeys.LOGIN_FETCH, "")))
            // Both writes are fire-and-forget coroutines, so the success state below is posted
            // without waiting for them, and failures inside them are not caught by this try.
            viewModel.viewModelScope.launch {
                viewModel.storeFlagTask(ApiKeys.LOGIN_CHECK, false)
            }
            val json = Gson().toJson(response)
            viewModel.viewModelScope.launch {
                viewModel.storeCredentialsTask(ApiKeys.MPIN_VERIFY, json)
            }
            viewModel.mpinState.postValue(PrefsUtils.success(response))
        } catch (e: Exception) {
            // This default also survives when reading a 400, 403 or 404 error body throws inside
            // its inner try.
            var errorMessage = "Unexpected error occurred. Please try again"
            if (e is HttpException) {
                when (e.code()) {
                    500 -> errorMessage = "Internal Server Error"
                    504 -> errorMessage =
                        "The request is taking longer than expected. Please try again in a moment."
                    // For 400, 403 and 404 the JSON "message" field of the error body wins, else a
                    // fixed fallback. For example, a 403 body {"message":"Blocked"} gives Blocked
                    // and {} gives Access Forbidden, while a non-JSON or absent body throws inside
                    // the inner try and leaves the default text.
                    400 -> {
                        try {
                            val jsonString = (e.response()?.errorBody() as ResponseBody).string()
                            val jsonObject = JsonParser().parse(jsonString).asJsonObject
                            errorMessage = jsonObject.get("message")?.asString ?: "Bad Request"
                        } catch (ex: Exception) {
                        }
                    }
                    403 -> {
                        try {
                            val jsonString = (e.response()?.errorBody() as ResponseBody).string()
                            val jsonObject = JsonParser().parse(jsonString).asJsonObject
                            errorMessage =
                                jsonObject.get("message")?.asString ?: "Access Forbidden"
                        } catch (ex: Exception) {
                        }
                    }
                    404 -> {
                        try {
                            val jsonString = (e.response()?.errorBody() as ResponseBody).string()
                            val jsonObject = JsonParser().parse(jsonString).asJsonObject
                            errorMessage = jsonObject.get("message")?.asString ?: "Data Not Found"
                        } catch (ex: Exception) {
                        }
                    }
                    else -> errorMessage = "Something went wrong"
                }
                viewModel.mpinState.postValue(PrefsUtils.error(errorMessage))
            } else {
                viewModel.mpinState.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))
            }
        }
    }
}
