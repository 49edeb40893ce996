/*
 * Loads language data for a code and a countries value and publishes loading, then success or
 * error, on AppLoginViewModel's languageData. The request goes through the view model's
 * apiServiceHolder, whose service is cast to AppApiService before getLanguage is called; if the
 * cast fails, the general catch branch handles it. HTTP failures are turned into messages by
 * messageFor and jsonMessage in the same way as in the game list task.
 */
package app.viewmodel.tasks

import com.brilalor.app_data.api_caller.AppApiService
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.JsonParser
import app.data.ApiKeys
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import app.util.PrefsUtils

/**
 * Loads the language data for [AppLoginViewModel] and posts loading, success or error
 * states into [AppLoginViewModel.languageData].
 */
class LoginLanguageCoroutine(
    private val viewModel: AppLoginViewModel,
    private val code: String,
    private val countries: String,
) {

    suspend fun run() {
        viewModel.languageData.postValue(PrefsUtils.loading())
        // When offline, the request is skipped and the offline message replaces the loading state.
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.languageData.postValue(
                PrefsUtils.error(viewModel.resourcesProvider.offlineMessage())
            )
            return
        }
        try {
            val res = (viewModel.apiServiceHolder.service as AppApiService).getLanguage(code, countries)
            viewModel.languageData.postValue(PrefsUtils.success(res))
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than posting an error
            // message into languageData.
            if (e is CancellationException) throw e
            val msg = when (e) {
                is HttpException -> messageFor(e)
                else -> "Unexpected error occurred. Please try again"
            }
            viewModel.languageData.postValue(
                PrefsUtils.error(msg)
            )
        }
    }

    /**
     * Maps the HTTP status code to a user message; 400, 403 and 404 prefer the
     * server's "message" field from the error body.
     */
    private fun messageFor(e: HttpException): String {
        val code = Integer.parseInt(e.code().toString())
        return when (code) {
            400 -> jsonMessage(e, "Bad Request")
            500 -> "Internal Server Error"
            504 -> "The request is taking longer than expected. Please try again in a moment."
            403 -> jsonMessage(e, "Access Forbidden")
            404 -> jsonMessage(e, "Data Not Found")
            else -> "Something went wrong"
        }
    }

    /**
     * The fallback, for example "Data Not Found" for 404, applies only when the message key is
     * missing; a body that cannot be read or parsed as a JSON object gives the generic message.
     */
    private fun jsonMessage(e: HttpException, fallback: String): String = try {
        val body = e.response()?.errorBody()?.string()
        val json = JsonParser().parse(body).asJsonObject
        json.get("message")?.asString ?: fallback
    } catch (ex: Exception) {
        "Unexpected error occurred. Please try again"
    }
}
