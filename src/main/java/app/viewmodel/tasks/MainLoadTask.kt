/*
 * Loads the main screen's data for one match id and reports progress and failures through
 * mainData. __loadMain posts a loading state, checks the network, reads the token and user id
 * preferences, and hands both reads together with the request from MainLoadOp to
 * LiveDataBinder.combine before collecting the result. Any exception is turned into a readable
 * message and posted as an error. MainLoadTask wraps the same call as a suspend function value so
 * it can be launched as a job.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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
 suspend fun MainViewModel.__loadMain(matchId:String) {
    // Loading is posted before the network check, so observers see it even when the call ends at
    // once with no connection.
    mainData.postValue(PrefsUtils.loading())


    // Without network no preference is read and only the no-internet error is posted.
    if (networkHelper.isNetworkAvailable()) {
        try {
            // Local builder for the request, capturing this view model and matchId; it is invoked
            // once, as the third argument to combine.
            fun call()= MainLoadOp(this,matchId)
            // Both reads pass an empty string as the default value.
            val firstOp = preferenceDataStoreHelper.readPreference(ApiKeys.tokenKey, "")
            val secondOp = preferenceDataStoreHelper.readPreference(ApiKeys.userIdKey, "")
            val operation =
                LiveDataBinder.combine(firstOp, secondOp, call())
            // An exception thrown while combining or collecting lands in the catch below, so
            // mainData gets exactly one error post per failed attempt.
            LiveDataBinder.collect(operation)
        } catch (exception: Exception) {
            var message = "Unexpected error occurred. Please try again"
            // Non-HTTP exceptions keep the generic message.
            if (exception is HttpException) {
                // 400/403/404 prefer the "message" field of the error body when it can be read
                message = when (exception.code().toString().toInt()) {
                    // Example: a 403 whose body is {"message":"Session ended"} posts "Session
                    // ended"; a body that cannot be read or parsed gives the generic retry text
                    // instead.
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
                    // 500 and 504 use fixed text without reading the body; any other code gives
                    // "Something went wrong".
                    500 -> "Internal Server Error"
                    504 -> "The request is taking longer than expected. Please try again in a moment."
                    else -> "Something went wrong"
                }
            }
            mainData.postValue(PrefsUtils.error(message))
        }
    } else {
        mainData.postValue(PrefsUtils.error("No internet connections"))
    }


}

/** The job form of [__loadMain] that the main drawer launches. */
class MainLoadTask(private val viewModel: MainViewModel, private val matchId: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoke just delegates to __loadMain with the stored matchId.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.__loadMain(matchId)
}

/** The request that [__loadMain] runs with the stored API key and token: the contact numbers. */
fun MainLoadOp(viewModel: MainViewModel, matchId: String) = MainDataLoadTask(viewModel, matchId, 2)
