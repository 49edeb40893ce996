/*
 * Fetches the app settings straight from repository.apiService and reports the outcome through
 * starlineData: loading first, then success or an error. Unlike the bank requests, it reads no
 * token or user id. HTTP failures are turned into a message by status code. Any other exception is
 * logged with its class name before a fixed error is posted.
 */
package app.viewmodel.tasks

import android.util.Log
import app.ui.DataState
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException

class AppSettingCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {

        viewModel.starlineData.postValue(DataState.loading())

        if (!viewModel.networkHelper.isConnected()) {
            viewModel.starlineData.postValue(DataState.error(viewModel.resourcesProvider.getString()))
        } else {
            try {
                // The response is posted as is. Any exception thrown by the call goes to the catch
                // below.
                val result = viewModel.repository.apiService.appSettings()
                viewModel.starlineData.postValue(DataState.success(result))
            } catch (exception: Exception) {
                if (exception is HttpException) {
                    val statusCode = exception.code()
                    // This starts as the generic text and is replaced only by a branch that
                    // completes, so a failed body parse leaves it unchanged.
                    var errorMessage = "Unexpected error occurred. Please try again"
                    when (statusCode) {
                        400 -> {
                            try {
                                val errorBody = exception.response()!!.errorBody()!!.string()
                                val jsonObject = JsonParser().parse(errorBody).asJsonObject
                                // If the body has no message key, get returns null and the call on
                                // it throws, so the catch keeps the generic text. The same happens
                                // when message is JSON null or an object.
                                errorMessage = jsonObject.get("message").asString ?: "Bad Request"
                            } catch (e: Exception) {
                                // Unreadable error body keeps the generic message
                            }
                        }
                        403 -> {
                            try {
                                val errorBody = exception.response()!!.errorBody()!!.string()
                                val jsonObject = JsonParser().parse(errorBody).asJsonObject
                                errorMessage = jsonObject.get("message").asString ?: "Access Forbidden"
                            } catch (e: Exception) {
                                // Unreadable error body keeps the generic message
                            }
                        }
                        404 -> {
                            try {
                                val errorBody = exception.response()!!.errorBody()!!.string()
                                val jsonObject = JsonParser().parse(errorBody).asJsonObject
                                errorMessage = jsonObject.get("message").asString ?: "Data Not Found"
                            } catch (e: Exception) {
                                // Unreadable error body keeps the generic message
                            }
                        }
                        // 500 and 504 use fixed texts without reading the body. Every other
                        // unlisted status gets Something went wrong.
                        500 -> {
                            errorMessage = "Internal Server Error"
                        }
                        504 -> {
                            errorMessage = "The request is taking longer than expected. Please try again in a moment."
                        }
                        else -> {
                            errorMessage = "Something went wrong"
                        }
                    }
                    viewModel.starlineData.postValue(DataState.error(errorMessage))
                } else {
                    // Passing the exception keeps its stack trace in logcat under the AppSetting
                    // tag. HTTP errors do not reach this log.
                    Log.e("AppSetting", "Non-HTTP exception: ${exception::class.java.name}: ${exception.message}", exception)
                    viewModel.starlineData.postValue(DataState.error("Unexpected error occurred. Please try again"))
                }
            }
        }
    }
}
