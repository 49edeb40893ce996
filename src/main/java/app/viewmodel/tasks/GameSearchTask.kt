/*
 * Runs a paged search request and reports its progress on viewModel.profileData, posting a loading
 * state first and an error state if the request cannot run or fails. When the device is connected,
 * it combines the stored user id and auth token reads with a RequestTask for the query and page
 * through LiveDataBinder, then collects the result. Failures thrown from that pipeline are mapped
 * to messages by HTTP status. Because the class is a suspend function of a CoroutineScope, an
 * instance can be launched directly.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import observers.LiveDataBinder
import app.data.ApiKeys
import app.ui.DataState as Resource
import retrofit2.HttpException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * The query and page are only forwarded to RequestTask; profileData on the view model is the
 * single place this task reports to.
 */
class GameSearchTask(
    private val viewModel: MainViewModel,
    private val query: String,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, query: String, page: Int, continuation: Continuation<*>?) : this(viewModel, query, page)

    /**
     * invoke lets the task run as a coroutine block and delegates straight to run, leaving the
     * scope unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Posting loading first means every outcome, including the offline branch, is preceded by
        // a loading state on profileData.
        viewModel.profileData.postValue(Resource.loading())
        if (viewModel.networkHelper.isConnected()) {
            try {
                // Combine the stored user id and token and run the request with them
                val combinedFlow = LiveDataBinder.combine(
                    viewModel.preferenceDataStoreHelper.read(
                        ApiKeys.USER_ID,
                        ""
                    ),
                    viewModel.preferenceDataStoreHelper.read(
                        ApiKeys.AUTH_TOKEN,
                        ""
                    ),
                    RequestTask(viewModel, query, page, null, 1)
                )
                // Anything thrown while combining or collecting is caught below, so a failed
                // search ends in an error state on profileData instead of reaching the caller.
                LiveDataBinder.collect(combinedFlow)
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        var errorMsg: String?
                        val statusCode = e.code().toString().toInt()
                        // Example: a 404 with body {"message":"No games"} posts "No games"; if the
                        // body cannot be parsed as an object or lacks message, the nested catch
                        // posts the generic text; a 401 falls to "Something went wrong".
                        errorMsg = when (statusCode) {
                            400 -> {
                                try {
                                    val errorObject: JsonObject =
                                        JsonParser().parse(e.response()!!.errorBody()!!.string()).asJsonObject
                                    errorObject["message"].asString ?: "Bad Request"

                                } catch (e: Exception) {
                                    // Error body could not be read: keep the generic message
                                    "Unexpected error occurred. Please try again"
                                }
                            }
                            403 -> {
                                try {
                                    val errorObject: JsonObject =
                                        JsonParser().parse(e.response()!!.errorBody()!!.string()).asJsonObject
                                    errorObject["message"].asString ?: "Access Forbidden"

                                } catch (e: Exception) {
                                    // Error body could not be read: keep the generic message
                                    "Unexpected error occurred. Please try again"
                                }
                            }
                            404 -> {
                                try {
                                    val errorObject: JsonObject =
                                        JsonParser().parse(e.response()!!.errorBody()!!.string()).asJsonObject
                                    errorObject["message"].asString ?: "Data Not Found"

                                } catch (e: Exception) {
                                    // Error body could not be read: keep the generic message
                                    "Unexpected error occurred. Please try again"
                                }
                            }
                            // Only 400, 403 and 404 read the response error body; these two codes
                            // map to fixed messages.
                            500 -> "Internal Server Error"
                            504 -> "The request is taking longer than expected. Please try again in a moment."
                            else -> "Something went wrong"
                        }

                        viewModel.profileData.postValue(Resource.error(errorMsg))


                    }
                    else -> {
                        viewModel.profileData.postValue(
                            Resource.error("Unexpected error occurred. Please try again")
                        )
                    }

                }
            }
        } else {
            viewModel.profileData.postValue(Resource.error("No internet connections"))
        }
    }
}
