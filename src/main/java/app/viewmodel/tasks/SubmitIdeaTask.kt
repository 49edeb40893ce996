/*
 * Submits a user idea and reports progress and failures on the main view model's messageData.
 * __submitMsg posts a loading state, checks the network, reads the token and user id preferences,
 * and passes both reads with a MainApiRequest to LiveDataBinder.combine before collecting the
 * result. Any exception becomes a readable message posted as an error. SubmitIdeaTask wraps the
 * call as a suspend function value, passing its message as the title and its tag as the
 * description.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_data.app_model.api_request_model.UserIdeaReq
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import observers.LiveDataBinder
import app.data.ApiKeys
import retrofit2.HttpException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.util.PrefsUtils

/**
 * Task function for [MainViewModel]
 */
suspend fun MainViewModel.__submitMsg(title:String,description:String) {
    // Loading is posted before the network check, so observers see it even when the call ends at
    // once.
    messageData.postValue(PrefsUtils.loading())

    // Without network nothing is read or sent; only the no-internet error is posted.
    if (networkHelper.isNetworkAvailable()) {
        try {
            // Only the title goes into UserIdeaReq; the description is handed separately to
            // MainApiRequest.
            val req = UserIdeaReq(title)
            // Local builder for the request from 2, this view model, the description and req; it
            // is invoked once, as combine's third argument.
            fun call()= MainApiRequest(2, this, description, req)
            // Both reads pass an empty string as the default value.
            val firstOp = preferenceDataStoreHelper.readPreference(ApiKeys.tokenKey, "")
            val secondOp = preferenceDataStoreHelper.readPreference(ApiKeys.userIdKey, "")
            val operation =
                LiveDataBinder.combine(firstOp, secondOp, call())
            // Exceptions from combining or collecting are caught below, giving one error post per
            // failed submission.
            LiveDataBinder.collect(operation)
        } catch (exception: Exception) {
            var message = "Unexpected error occurred. Please try again"
            if (exception is HttpException) {
                // 400/403/404 prefer the "message" field of the error body when it can be read
                message = when (exception.code().toString().toInt()) {
                    // Example: a 404 whose body is not JSON fails to parse, so the generic retry
                    // text is posted rather than "Data Not Found".
                    400 -> try {
                        JsonParser().parse(exception.response()!!.errorBody()!!.string())
                            .asJsonObject.get("message").asString ?: "Bad Request"
                    } catch (parseError: Exception) {
                        "Unexpected error occurred. Please try again"
                    }
                    403 -> try {
                        JsonParser().parse(exception.response()!!.errorBody()!!.string())
                            .asJsonObject.get("message").asString ?: "Access Forbidden"
                    } catch (parseError: Exception) {
                        "Unexpected error occurred. Please try again"
                    }
                    404 -> try {
                        JsonParser().parse(exception.response()!!.errorBody()!!.string())
                            .asJsonObject.get("message").asString ?: "Data Not Found"
                    } catch (parseError: Exception) {
                        "Unexpected error occurred. Please try again"
                    }
                    // 500 and 504 skip the body and use fixed text; unlisted codes give "Something
                    // went wrong".
                    500 -> "Internal Server Error"
                    504 -> "The request is taking longer than expected. Please try again in a moment."
                    else -> "Something went wrong"
                }
            }
            messageData.postValue(PrefsUtils.error(message))
        }
    } else {
        // The no-internet text comes from resourcesProvider.
        messageData.postValue(PrefsUtils.error(resourcesProvider.noInternetMessage()))
    }


}

/** The job form of [__submitMsg] that the idea screen launches. */
class SubmitIdeaTask(
    private val viewModel: MainViewModel,
    private val message: String,
    private val tag: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; message and tag go to __submitMsg in that order.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.__submitMsg(message, tag)
}
