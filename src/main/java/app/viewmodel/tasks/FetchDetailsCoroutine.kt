/*
 * Loads one page of game results for a search keyword and reports loading, error or success
 * through viewModel.winnersData. After a network check, it reads the stored username and password
 * as flows and combines them. On every combined emission it enqueues an asynchronous call whose
 * callback posts the outcome. The outer catch maps HTTP status codes to messages as the APK
 * download task does, but it reads the "message" field with a safe call.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_data.app_model.api_response_model.GameResultRes
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

suspend fun fetchDetails(viewModel: MainViewModel, searchKeyword: String, page: Int, pageSize: String) {
    viewModel.winnersData.postValue(PrefsUtils.loading())

    if (!viewModel.networkHelper.isNetworkAvailable()) {
        // The offline text comes from resourcesProvider here, while the other errors in this
        // function use fixed strings.
        viewModel.winnersData.postValue(PrefsUtils.error(viewModel.resourcesProvider.getNoInternetMessage()))
        return
    }

    try {
        // Each key is read with "" as its fallback value.
        val usernameFlow = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.USERNAME, "")
        val passwordFlow = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.PASSWORD, "")

        // The request runs with the stored credentials as soon as both are available
        combine(usernameFlow, passwordFlow) { username, password ->
            val response: Call<GameResultRes> = viewModel.repository.getAllResult(
                username,
                password,
                searchKeyword,
                page,
                pageSize
            )

            // enqueue returns at once and the outcome arrives later in onResponse or onFailure. So
            // collect() does not wait for the reply, and each new username or password emission
            // enqueues another request.
            response.enqueue(object : Callback<GameResultRes> {
                override fun onResponse(call: Call<GameResultRes>, response: Response<GameResultRes>) {
                    if (response.isSuccessful) {
                        // A 2xx reply with no body posts the generic error.
                        val data: GameResultRes? = response.body()
                        if (data != null) {
                            viewModel.winnersData.postValue(PrefsUtils.success(data))
                        } else {
                            viewModel.winnersData.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))
                        }
                    } else {

                        try {

                            // If the error body is absent, is not a JSON object or has no
                            // "message" field, the generic error is posted.
                            val errorBody = response.errorBody()!!.string()
                            // A body such as {"message":"Invalid page"} posts "Invalid page" as
                            // the error text.
                            val jsonObj = JsonParser().parse(errorBody).asJsonObject
                            viewModel.winnersData.postValue(PrefsUtils.error(jsonObj.get("message").asString))

                        } catch (exe: Exception) {
                            viewModel.winnersData.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))
                        }

                    }
                }

                override fun onFailure(call: Call<GameResultRes>, t: Throwable) {
                    // A throwable with no message posts the generic error.
                    viewModel.winnersData.postValue(
                        PrefsUtils.error(t.message ?: "Unexpected error occurred. Please try again"))
                }
            })
        }.collect()
    } catch (e: Exception) {
        // Errors from the enqueued call reach the callbacks, not this catch. It handles exceptions
        // thrown while creating the call or while combining and collecting the flows.
        var errorMsg: String = "Unexpected error occurred. Please try again"
        if (e is HttpException) {
            val code = e.code().toString().toInt()
            when (code) {
                400 -> {
                    try {
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        // The safe call turns a missing "message" into the fallback, so a 404 with
                        // {} posts "Data Not Found". A body that is not a JSON object still throws
                        // and keeps the generic default.
                        errorMsg = jsonObj.get("message")?.asString ?: "Bad Request"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                403 -> {
                    try {
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        errorMsg = jsonObj.get("message")?.asString ?: "Access Forbidden"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                404 -> {
                    try {
                        val jsonObj = JsonParser().parse(e.response()!!.errorBody()!!
                            .string()).asJsonObject
                        errorMsg = jsonObj.get("message")?.asString ?: "Data Not Found"

                    } catch (e: Exception) {
                        // an unreadable error body keeps the default message
                    }
                }
                // Statuses 500 and 504 ignore the body and use fixed texts, and any other unlisted
                // code gets "Something went wrong".
                500 -> errorMsg = "Internal Server Error"
                504 -> errorMsg = "The request is taking longer than expected. Please try again in a moment."
                else -> errorMsg = "Something went wrong"
            }

            // Exactly one error is posted for any HttpException, whichever branch set the text.
            viewModel.winnersData.postValue(PrefsUtils.error(errorMsg))


        } else {
            // Any exception that is not an HttpException posts the same generic text, with the
            // exception's own message discarded.
            viewModel.winnersData.postValue(PrefsUtils.error("Unexpected error occurred. Please try again"))

        }
    }
}
