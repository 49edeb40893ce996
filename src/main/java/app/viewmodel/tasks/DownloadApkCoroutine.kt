/*
 * Fetches the APK download details once and reports each stage through viewModel.notificationData,
 * posting loading first and then either the success payload or an error. The network check runs
 * before any request. Each path posts one final value after loading, so observers see loading
 * followed by a single result.
 */
package app.viewmodel.tasks

import app.util.PrefsUtils
import com.brilalor.app_data.app_model.api_response_model.DownloadAPKRes
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException

suspend fun downloadApk(viewModel: MainViewModel) {
    // This is posted before the network check, so observers see loading even when the call stops
    // at once because the device is offline.
    viewModel.notificationData.postValue(PrefsUtils.loading())

    if (!viewModel.networkHelper.isNetworkAvailable()) {
        viewModel.notificationData.postValue(PrefsUtils.error("No internet connections"))
        return
    }

    try {
        // This is a suspend call, so a non-2xx reply or a failed request arrives as an exception
        // in the catch below rather than as a return value.
        val response: DownloadAPKRes = viewModel.repository.apiService.getDownloadAPK()
        viewModel.notificationData.postValue(PrefsUtils.success(response))
    } catch (e: Exception) {
        // This default stays when a 400, 403 or 404 error body cannot be read, and it is also the
        // text for non-HTTP exceptions.
        var errorMsg: String = "Unexpected error occurred. Please try again"
        if (e is HttpException) {
            val code = e.code().toString().toInt()
            when (code) {
                400 -> {
                    try {
                        // Any failure here is swallowed and errorMsg keeps its default. That
                        // covers a missing response or body, JSON that is not an object, or no
                        // "message" field, because get then returns null before the elvis is
                        // reached. A 400 with {"message":"Bad file"} posts "Bad file", while a 400
                        // with {} posts the default text.
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        errorMsg = jsonObj.get("message").asString ?: "Bad Request"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                403 -> {
                    try {
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        errorMsg = jsonObj.get("message").asString ?: "Access Forbidden"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                404 -> {
                    try {
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        errorMsg = jsonObj.get("message").asString ?: "Data Not Found"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                // Statuses 500 and 504 ignore the body and use fixed texts, and any unlisted code
                // gets "Something went wrong".
                500 -> errorMsg = "Internal Server Error"
                504 -> errorMsg = "The request is taking longer than expected. Please try again in a moment."
                else -> errorMsg = "Something went wrong"
            }

            viewModel.notificationData.postValue(PrefsUtils.error(errorMsg))


        } else {
            // Exceptions that are not HttpException, such as I/O failures, all get the same
            // generic text.
            viewModel.notificationData.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))

        }
    }
}
