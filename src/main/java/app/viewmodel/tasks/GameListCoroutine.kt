/*
 * Fetches the game list for one type and language and reports the outcome through MainViewModel's
 * balanceData as loading, then success or error. run posts loading first, then stops with the
 * offline message if there is no connection. Otherwise it reads three stored preferences once
 * each, calls the API service and posts the result. HTTP failures go through messageFor, which may
 * call jsonMessage to take the server's message from the error body. Any other exception gets a
 * generic message.
 */
package app.viewmodel.tasks

import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import app.data.ApiKeys
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import app.util.PrefsUtils

/**
 * Reads the stored user id, token and list mode, requests the game list and posts
 * loading, success or error states into [MainViewModel.balanceData].
 */
class GameListCoroutine(
    private val viewModel: MainViewModel,
    private val callApiType: String,
    private val callApiLang: String,
) {

    suspend fun run() {
        viewModel.balanceData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.balanceData.postValue(
                PrefsUtils.error(viewModel.resourcesProvider.offlineMessage())
            )
            return
        }
        try {
            // first() takes only the value stored right now and does not watch for later changes;
            // an empty string and 0 are the defaults when nothing is stored.
            val userId = viewModel.preferenceDataStoreHelper
                .readPreference(ApiKeys.USER_ID, "").first()
            val token = viewModel.preferenceDataStoreHelper
                .readPreference(ApiKeys.TOKEN, "").first()
            val gameListMode = viewModel.preferenceDataStoreHelper
                .readPreference(ApiKeys.GAME_LIST_MODE, 0).first()
            // The token is sent with the "Bearer " prefix, and the list mode read above is passed
            // as the last argument.
            val res = viewModel.repository.apiService.gameList(
                callApiType,
                userId,
                "Bearer $token",
                callApiLang,
                gameListMode,
            )
            viewModel.balanceData.postValue(PrefsUtils.success(res))
        } catch (e: Exception) {
            val msg = when (e) {
                is HttpException -> messageFor(e)
                else -> "Unexpected error occurred. Please try again"
            }
            viewModel.balanceData.postValue(
                PrefsUtils.error(msg)
            )
        }
    }

    /**
     * Maps the HTTP status code to a user message; 400, 403 and 404 prefer the
     * server's "message" field from the error body.
     */
    private fun messageFor(e: HttpException): String {
        // Converting to a string and back leaves the status code unchanged; for example, 403 calls
        // jsonMessage with the fallback "Access Forbidden".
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
     * The fallback is used only when the parsed object has no message key; a body that cannot be
     * read, or is not a JSON object, gives the generic message instead.
     */
    private fun jsonMessage(e: HttpException, fallback: String): String = try {
        val body = e.response()?.errorBody()?.string()
        val json = JsonParser().parse(body).asJsonObject
        json.get("message")?.asString ?: fallback
    } catch (ex: Exception) {
        "Unexpected error occurred. Please try again"
    }
}
