/*
 * Verifies a one-time password for userId and reports loading, success or an error text through
 * _verifyOtpData. The OTP is stored under VERIFY_OTP_KEY first. The network check then decides
 * between sending VerifyOTPReq with prefUUID and posting the no-internet message. Failures follow
 * the same HTTP status table as the other jobs, taking the server's "message" for 400, 403 and
 * 404.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.ui.DataState.Companion.error
import app.ui.DataState.Companion.loading
import app.ui.DataState.Companion.success
import com.brilalor.app_data.app_model.api_request_model.VerifyOTPReq
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun AppLoginViewModel.VerifyOtpJob(
    otp:String,
    userId: String,
    prefUUID: String
) {
    viewModelScope.launch {
        _verifyOtpData.postValue(loading())
        // Runs before the network check and the request, so the entered OTP is stored even when
        // the device is offline or the server rejects it.
        storeCredentialsTask(ApiKeys.VERIFY_OTP_KEY,otp)
        if (networkHelper.isNetworkAvailable()) {
            try {
                val verifyOTPReq = VerifyOTPReq(otp,userId)
                // prefUUID goes as its own argument, apart from the body that carries otp and
                // userId.
                val response = apiServiceHolder.apiService.verifyOTP(prefUUID, verifyOTPReq)
                _verifyOtpData.postValue(success(response))
            } catch (e: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                if (e is retrofit2.HttpException) {
                    // For example, a 400 with body {"message":"OTP expired"} posts "OTP expired".
                    // A 400 whose body has no message field, or is not JSON, posts "Unexpected
                    // error occurred. Please try again".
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
                            errorMessage = "Internal Server Error"
                        }

                        504 -> {
                            errorMessage = "The request is taking longer than expected. Please try again in a moment."
                        }


                        else -> {
                            // Codes outside the table, such as 401 or 429, post this fixed text.
                            errorMessage = "Something went wrong"
                        }
                    }
                } else {
                    errorMessage = "Unexpected error occurred. Please try again"
                }
                _verifyOtpData.postValue(error(errorMessage))
            }
        } else {
            // This error replaces the loading state posted above, and no request is sent.
            _verifyOtpData.postValue(error(resourcesProvider.getNoInternetMessage()))
        }
    }

}
