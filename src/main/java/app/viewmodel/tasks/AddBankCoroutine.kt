/*
 * Runs the add-bank request for MainViewModel and reports its progress through statementData:
 * first a loading state, then either a success wrapping the repository result or an error with a
 * readable message. The stored token and user id are read as flows from preferenceDataStoreHelper
 * and combined, so the request runs only after both have a value. Failures are mapped by HTTP
 * status. For 400, 403 and 404 the server's own message is taken from the JSON error body when one
 * is present.
 */
package app.viewmodel.tasks

import app.data.ApiKeys.DATA_STORE_TOK
import app.data.ApiKeys.DATA_STORE_USER
import com.brilalor.app_data.app_model.api_request_model.AddBankReq
import app.ui.DataState
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be handed
 * directly to a coroutine builder as its block. key and request are forwarded unchanged to
 * repository.addBank.
 */
class AddBankCoroutine(private val viewModel: MainViewModel, private val key: String, private val request: AddBankReq) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, key: String, request: AddBankReq, continuation: Continuation<*>?) : this(viewModel, key, request)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // Loading is posted before the connectivity check, so observers see it even when offline.
        // postValue delivers on the main thread, and if two posts land before it runs, only the
        // later one reaches observers.
        viewModel.statementData.postValue(DataState.loading())

        if (!viewModel.networkHelper.isConnected()) {
            // When offline, the error text comes from resourcesProvider, and neither the data
            // store nor the repository is touched.
            viewModel.statementData.postValue(DataState.error(viewModel.resourcesProvider.getString()))
        } else {
            try {

                val token = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_TOK, "")
                val uId = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_USER, "")
                // combine waits until both flows have emitted, then runs the block with their
                // latest values and runs it again whenever either one emits, so addBank can be
                // called more than once. collect returns only when the combined flow completes,
                // and an exception thrown in the block reaches the catch below.
                combine(token, uId) { tokenValue, userId ->
                    val result = viewModel.repository.addBank(key, request, tokenValue, userId)
                    viewModel.statementData.postValue(DataState.success(result))
                }.collect()
            } catch (exception: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                when (exception) {
                    is HttpException -> {
                        val statusCode = exception.code()
                        // The when is evaluated before the assignment, so in the catch branches
                        // below errorMessage still holds the generic text set above.
                        errorMessage = when (statusCode) {
                            400 -> {
                                try {
                                    // string() consumes the error body, so it is read only once. A
                                    // null response or body makes !! throw, and that is handled by
                                    // the catch like an unparseable body.
                                    val response = exception.response()!!.errorBody()!!.string()
                                    // asJsonObject throws when the body is not a JSON object, for
                                    // example plain text or an empty body.
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    // Try both message keys
                                    val message: JsonElement? = jsonObject.get("message") ?: jsonObject.get("msg")
                                    // Example: {"msg":"Account exists"} yields Account exists,
                                    // while {"message":{"code":1}} is not a primitive and yields
                                    // Bad Request.
                                    if (message != null && message.isJsonPrimitive) message.asString else "Bad Request"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            403 -> {
                                try {
                                    val response = exception.response()!!.errorBody()!!.string()
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    // Try both message keys
                                    val message: JsonElement? = jsonObject.get("message") ?: jsonObject.get("msg")
                                    if (message != null && message.isJsonPrimitive) message.asString else "Access Forbidden"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            404 -> {
                                try {
                                    val response = exception.response()!!.errorBody()!!.string()
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    // Try both message keys
                                    val message: JsonElement? = jsonObject.get("message") ?: jsonObject.get("msg")
                                    if (message != null && message.isJsonPrimitive) message.asString else "Data Not Found"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            // 500, 504 and every other status, such as 401, use fixed texts and
                            // leave the body unread.
                            500 -> {
                                "Internal Server Error"
                            }
                            504 -> {
                                "The request is taking longer than expected. Please try again in a moment."
                            }
                            else -> {
                                "Something went wrong"
                            }
                        }
                        viewModel.statementData.postValue(DataState.error(errorMessage))
                    }
                    else -> {
                        // Any non-HTTP exception gets this one fixed message, with no status
                        // detail and no logging.
                        viewModel.statementData.postValue(DataState.error("Unexpected error occurred. Please try again"))
                    }
                }
            }
        }
    }
}
