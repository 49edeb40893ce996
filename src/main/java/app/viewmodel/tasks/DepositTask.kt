/*
 * Runs a deposit request and reports its progress on viewModel.marketData, posting a loading state
 * first and an error state if the request cannot run or fails. When the device is connected, it
 * passes the stored user id and auth token reads, plus a MainApiRequest carrying the query and
 * DepositReq, to LiveDataBinder.combine, then collects the combined result. Any exception escaping
 * that pipeline is turned here into a user-facing message. The class is also a suspend function of
 * a CoroutineScope, so an instance can be launched directly as a coroutine block.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_data.app_model.api_request_model.DepositReq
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
 * Holds the query and request body that are handed to MainApiRequest; the view model supplies the
 * connectivity check, the preference store and the marketData target.
 */
class DepositTask(
    private val viewModel: MainViewModel,
    private val query: String,
    private val depositReq: DepositReq,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, query: String, depositReq: DepositReq, continuation: Continuation<*>?) : this(viewModel, query, depositReq)

    /**
     * Implementing suspend (CoroutineScope) -> Unit makes an instance usable wherever such a block
     * is expected; invoke only delegates to run and does not use the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Loading is posted before the connectivity check, so an offline observer sees loading
        // followed by the no-connection error.
        viewModel.marketData.postValue(Resource.loading())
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
                    MainApiRequest(viewModel, query, depositReq, null, 1)
                )
                // Exceptions thrown while building or collecting the combined flow land in the
                // catch below; an HttpException is mapped by status code and anything else gets
                // the generic message.
                LiveDataBinder.collect(combinedFlow)
            } catch (e: Exception) {
                when {
                    e is HttpException -> {
                        var errorMsg: String?
                        val statusCode = e.code().toString().toInt()

                        // Example: a 400 whose body is {"message":"Amount too low"} posts that
                        // text; a 400 whose body is not a JSON object, or has no message key,
                        // throws inside the try and posts the generic text instead; a 502 posts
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
                            // 500 and 504 use fixed texts and never read the error body.
                            500 -> "Internal Server Error"
                            504 -> "The request is taking longer than expected. Please try again in a moment."
                            else -> "Something went wrong"
                        }

                        viewModel.marketData.postValue(Resource.error(errorMsg))
                    }
                    else -> {
                        viewModel.marketData.postValue(
                            Resource.error("Unexpected error occurred. Please try again")
                        )
                    }

                }
            }
        } else {
            viewModel.marketData.postValue(Resource.error("No internet connection"))
        }
    }
}
