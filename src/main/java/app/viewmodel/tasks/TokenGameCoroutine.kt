/*
 * Starts a fetch driven by the stored user id and token and reports progress and failures through
 * MainViewModel's transactionData. Because the class is a suspend function of CoroutineScope, an
 * instance can be passed directly to a coroutine builder, and invoke just calls run. run posts
 * loading and returns with the offline message, also on transactionData, when disconnected.
 * Otherwise it combines the two preference flows and passes each latest pair to runFetch of a new
 * ApiFetchJob. Exceptions thrown while collecting, including those from runFetch, are turned into
 * messages and posted as an error.
 */
package app.viewmodel.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import app.data.ApiKeys
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import app.util.PrefsUtils

/**
 * Combines the stored user id and token preferences and hands both to
 * [BidDialogClickListener]; loading and error states go to [MainViewModel.transactionData],
 * the offline error to [MainViewModel.statementData].
 */
class TokenGameCoroutine(
    private val viewModel: MainViewModel,
    private val callTransMethod: String,
    private val callApiType: String,
    private val callApiLang: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes an extra continuation argument, ignores it and delegates to the primary constructor.
     */
    constructor(viewModel: MainViewModel, callTransMethod: String, callApiType: String, callApiLang: String, continuation: Continuation<*>?) :
        this(viewModel, callTransMethod, callApiType, callApiLang)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.transactionData.postValue(PrefsUtils.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.transactionData.postValue(
                PrefsUtils.error(viewModel.resourcesProvider.offlineMessage())
            )
            return
        }
        try {
            // combine emits only after both preferences have produced a value, then runs the
            // transform again whenever either flow emits; the empty collect only drives the flow.
            combine(
                viewModel.preferenceDataStoreHelper.readPreference(ApiKeys.USER_ID, ""),
                viewModel.preferenceDataStoreHelper.readPreference(ApiKeys.TOKEN, ""),
                ApiFetchJob(1, viewModel, callTransMethod, callApiType, callApiLang)::runFetch,
            ).collect()
        } catch (e: Exception) {
            val msg = when (e) {
                is HttpException -> messageFor(e)
                else -> "Unexpected error occurred. Please try again"
            }
            viewModel.transactionData.postValue(
                PrefsUtils.error(msg)
            )
        }
    }

    /**
     * Maps the HTTP status code to a user message; 400, 403 and 404 prefer the
     * server's "message" field from the error body.
     */
    private fun messageFor(e: HttpException): String {
        // For example, 504 returns the fixed timeout text without reading the body, and a code not
        // listed here, such as 401, gives "Something went wrong".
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

    private fun jsonMessage(e: HttpException, fallback: String): String = try {
        val body = e.response()?.errorBody()?.string()
        val json = JsonParser().parse(body).asJsonObject
        json.get("message")?.asString ?: fallback
    } catch (ex: Exception) {
        "Unexpected error occurred. Please try again"
    }
}
