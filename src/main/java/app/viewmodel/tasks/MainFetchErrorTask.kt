/*
 * Loads reward data by combining the stored REWARD_CONFIG and REWARD_DATA strings, both defaulting
 * to empty, and posts only loading and error states on rewardData. The combine transform is
 * RequestTask(2, viewModel, authToken, mode), so the request work happens there, while the empty
 * collect just keeps the combined flow running. Any exception escaping the collection, including
 * one the transform throws, is turned into an error message.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.combine
import okhttp3.ResponseBody
import retrofit2.HttpException

class MainFetchErrorTask(
    private val viewModel: MainViewModel,
    private val authToken: String,
    private val mode: Int
) {
    suspend fun run() {
        viewModel.rewardData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.rewardData.postValue(PrefsUtils.error(viewModel.resourcesProvider.getString()))
            return
        }
        try {
            val configFlow = viewModel.preferenceDataStoreHelper.getFlow(ApiKeys.REWARD_CONFIG, "")
            val dataFlow = viewModel.preferenceDataStoreHelper.getFlow(ApiKeys.REWARD_DATA, "")
            // combine calls the transform only once both flows have emitted, then again each time
            // either emits a new value; collect suspends run for as long as the combined flow
            // runs.
            combine(configFlow, dataFlow, RequestTask(2, viewModel, authToken, mode)).collect { }
        } catch (e: Exception) {
            // The status mapping matches the MPIN login: 500 and 504 get fixed text, and 400, 403
            // and 404 take the body's message field or a fixed fallback. A body that fails to
            // parse keeps this default, and other codes give Something went wrong.
            var errorMessage = "Unexpected error occurred. Please try again"
            if (e is HttpException) {
                when (e.code()) {
                    500 -> errorMessage = "Internal Server Error"
                    504 -> errorMessage =
                        "The request is taking longer than expected. Please try again in a moment."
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
                viewModel.rewardData.postValue(PrefsUtils.error(errorMessage))
            } else {
                viewModel.rewardData.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))
            }
        }
    }
}
