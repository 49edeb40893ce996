/*
 * Runs a withdrawal request and reports its progress on viewModel.offerData, posting a loading
 * state first and then an error state when the device is offline or the request fails. When
 * connected, it combines the stored user id and auth token reads with a MainApiRequest carrying
 * the query and WithdrawReq through LiveDataBinder, then collects the result. Exceptions escaping
 * that pipeline are converted into user-facing messages by HTTP status. As a suspend function of a
 * CoroutineScope, an instance can be launched directly as a coroutine block.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_data.app_model.api_request_model.WithdrawReq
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
 * The query and WithdrawReq are passed unchanged to MainApiRequest; offerData is the only state
 * this task writes.
 */
class WithdrawTask(
    private val viewModel: MainViewModel,
    private val query: String,
    private val withdrawReq: WithdrawReq,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, query: String, withdrawReq: WithdrawReq, continuation: Continuation<*>?) : this(viewModel, query, withdrawReq)

    /**
     * invoke delegates to run so the task can be used as a coroutine block; the scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Loading is posted before the connectivity check, so observers always see it, even when
        // the offline error follows right after.
        viewModel.offerData.postValue(Resource.loading())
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
                    MainApiRequest(viewModel, query, withdrawReq, null, 4)
                )
                // Exceptions from building or collecting the combined flow are handled below, so
                // callers of run see outcomes only through offerData.
                LiveDataBinder.collect(combinedFlow)
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        var errorMsg: String?
                        val statusCode = e.code().toString().toInt()

                        // Example: a 403 with body {"message":"Limit reached"} posts "Limit
                        // reached"; a 403 whose body is unreadable, is not a JSON object or has no
                        // message key ends in the nested catch with the generic text; a 503 posts
                        // "Something went wrong".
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
                            // These codes map to fixed texts without reading the error body.
                            500 -> "Internal Server Error"
                            504 -> "The request is taking longer than expected. Please try again in a moment."
                            else -> "Something went wrong"
                        }
                        viewModel.offerData.postValue(Resource.error(errorMsg))
                    }
                    else -> {
                        viewModel.offerData.postValue(
                            Resource.error("Unexpected error occurred. Please try again")
                        )
                    }

                }
            }
        } else {
            viewModel.offerData.postValue(Resource.error("No internet connection"))
        }
    }
}
