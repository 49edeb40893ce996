/*
 * Sends a bank status update for MainViewModel and reports it through transactionData: loading
 * first, then success with the repository result or an error. The stored token and user id flows
 * are combined, so updateBankStatus runs with both values once each has emitted. HTTP errors are
 * mapped by status. For 400, 403 and 404 a message field is read from the JSON error body.
 */
package app.viewmodel.tasks

import app.ui.DataState
import app.data.ApiKeys.DATA_STORE_TOK
import app.data.ApiKeys.DATA_STORE_USER
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException

/**
 * type, bankId, accountNumber and accountName are passed to repository.updateBankStatus unchanged,
 * and none of them is checked here.
 */
class UpdateBankCoroutine(private val type: Int,
                          private val viewModel: MainViewModel,
                          private val bankId: String,
                          private val accountNumber: String,
                          private val accountName: String
) {

    suspend operator fun invoke() {

        viewModel.transactionData.postValue(DataState.loading())

        // When offline, an error whose text comes from resourcesProvider is posted, and neither
        // the data store nor the repository is touched.
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.transactionData.postValue(DataState.error(viewModel.resourcesProvider.getString()))
        } else {
            try {
                val token = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_TOK, "")
                val uId = viewModel.preferenceDataStoreHelper.getValue(DATA_STORE_USER, "")
                // The block runs once both flows have emitted and runs again on each later
                // emission of either one, and each run posts a fresh success. collect returns only
                // when the combined flow completes, and an exception thrown in the block reaches
                // the catch.
                combine(token, uId) { tokenValue, userId ->
                    val result = viewModel.repository.updateBankStatus(bankId, accountNumber, accountName, type, tokenValue, userId)
                    viewModel.transactionData.postValue(DataState.success(result))
                }.collect()
            } catch (exception: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                when (exception) {
                    is HttpException -> {
                        val statusCode = exception.code()
                        // The when is evaluated before the assignment, so the catch branches below
                        // return the generic text that errorMessage still holds.
                        errorMessage = when (statusCode) {
                            400 -> {
                                try {
                                    // A missing response or error body makes !! throw, and that is
                                    // handled the same way as an unparseable body.
                                    val response = exception.response()!!.errorBody()!!.string()
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    // Only the message key is read. For example,
                                    // {"message":"Invalid account"} gives Invalid account. A body
                                    // without the key makes get return null, the call on that null
                                    // throws, and the catch returns the generic text.
                                    jsonObject.get("message").asString ?: "Bad Request"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            403 -> {
                                try {
                                    val response = exception.response()!!.errorBody()!!.string()
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    jsonObject.get("message").asString ?: "Access Forbidden"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            404 -> {
                                try {
                                    val response = exception.response()!!.errorBody()!!.string()
                                    val jsonObject = JsonParser().parse(response).asJsonObject
                                    jsonObject.get("message").asString ?: "Data Not Found"
                                } catch (e: Exception) {
                                    // Unreadable error body keeps the generic message
                                    errorMessage
                                }
                            }
                            // 500, 504 and any other status, such as 401 or 502, use fixed texts
                            // and leave the body unread.
                            500 -> "Internal Server Error"
                            504 -> "The request is taking longer than expected. Please try again in a moment."
                            else -> "Something went wrong"
                        }
                        viewModel.transactionData.postValue(DataState.error(errorMessage))
                    }
                    else -> {
                        // Any non-HTTP exception posts the generic text without logging it.
                        viewModel.transactionData.postValue(DataState.error("Unexpected error occurred. Please try again"))
                    }
                }
            }
        }
    }
}
