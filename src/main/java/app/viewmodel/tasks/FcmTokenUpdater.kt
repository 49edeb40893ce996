/*
 * Sends an FCM token and device id to the server for one user and reports progress through the
 * view model's loadingData. update() posts loading and stops with a no-internet error when
 * offline. Otherwise it reads the stored device UID and access token and calls the API. A response
 * is posted as success, and any exception becomes one error message.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody
import retrofit2.HttpException
import com.brilalor.app_data.app_model.api_request_model.UpdateFcmTokenReq
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import app.data.ApiKeys
import app.util.PrefsUtils

class FcmTokenUpdater(
    private val viewModel: MainViewModel,
    private val fcmToken: String,
    private val deviceId: String,
    private val userId: String
) {

    suspend fun update() {
        // Loading is posted before the connectivity check, so an offline call shows loading and
        // then the no-internet error.
        viewModel.loadingData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isOnline()) {
            viewModel.loadingData.postValue(PrefsUtils.error(viewModel.resourcesProvider.getNoInternetMessage()))
            return
        }

        try {
            val request = UpdateFcmTokenReq(fcmToken, deviceId)
            // Each preference is read with first(), which suspends until the store gives its
            // current value. The access token gets a Bearer prefix.
            val response = viewModel.repository.api.updateFcmToken(
                userId,
                viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.DEVICE_UID, "").first(),
                "Bearer ${viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.ACCESS_TOKEN, "").first()}",
                request
            )
            viewModel.loadingData.postValue(PrefsUtils.success(response))
        } catch (ex: Exception) {
            var errorMessage = "Unexpected error occurred. Please try again"
            // Only HTTP failures get status-specific text; every other exception gets the generic
            // message.
            if (ex is HttpException) {
                // Map the HTTP status code to a user-facing message, preferring the server's "message" field
                errorMessage = try {
                    // For 400, 403 and 404 the server's message field is used. A missing body,
                    // text that is not JSON, or a missing or non-string message all throw into the
                    // inner catch, which gives the generic text. For example, a 403 body
                    // {"message":"Token expired"} posts "Token expired".
                    when (ex.code().toString().toInt()) {
                        400 -> {
                            // string() reads the error body to its end, so it is read only once
                            // per request.
                            val errorBody = (ex.response()!!.errorBody() as ResponseBody?)!!.string()
                            val jsonObject =
                                JsonParser().parse(errorBody).asJsonObject
                            jsonObject["message"].asString
                                ?: "Bad Request"
                        }

                        403 -> {
                            val errorBody = (ex.response()!!.errorBody() as ResponseBody?)!!.string()
                            val jsonObject =
                                JsonParser().parse(errorBody).asJsonObject
                            jsonObject["message"].asString
                                ?: "Access Forbidden"
                        }

                        404 -> {
                            val errorBody = (ex.response()!!.errorBody() as ResponseBody?)!!.string()
                            val jsonObject =
                                JsonParser().parse(errorBody).asJsonObject
                            jsonObject["message"].asString
                                ?: "Data Not Found"
                        }

                        // 500 and 504 use fixed text and never read the body. Any other status,
                        // such as 401, gives "Something went wrong".
                        500 -> {
                            "Internal Server Error"
                        }

                        504 -> {
                            "The request is taking longer than expected. Please try again in a moment."
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }
                } catch (inner: Exception) {
                    "Unexpected error occurred. Please try again"
                }
                viewModel.loadingData.postValue(PrefsUtils.error(errorMessage))
            } else viewModel.loadingData.postValue(
                PrefsUtils.error(
                    "Unexpected error occurred. Please try again"
                )
            )
        }
    }
}
