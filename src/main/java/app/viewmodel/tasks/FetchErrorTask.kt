/*
 * Runs one request and reports its progress on vmInt.refreshData. It posts a loading state first,
 * then one of three outcomes: an offline error, the result that RequestTask posts, or an error
 * message built from the caught exception. The two stored values read from dataStore are combined
 * and passed to RequestTask with seq 0, so both the request and its success post happen inside the
 * combine transform.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchErrorTask(private val vmInt: MainViewModel, private val s: String, private val v: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Discards the continuation and forwards the other three arguments to the primary constructor.
     */
    constructor(vmInt: MainViewModel, s: String, v: Int, continuation: Continuation<*>?) : this(vmInt, s, v)

    /**
     * Lets an instance be used wherever a suspend (CoroutineScope) -> Unit is expected; the scope
     * itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()
    suspend fun execute() {
        vmInt.refreshData.postValue(PrefsUtils.loading())

        // When offline, no request is made and this error replaces the loading state.
        if (!vmInt.networkHelper.isOnline()) {
            vmInt.refreshData.postValue(PrefsUtils.error("No internet connections"))
            return
        }

        try {
            // Run the request with the latest pair of stored values.
            val xAll = vmInt.dataStore.read(ApiKeys.FIRST_KEY, "")
            val vAll = vmInt.dataStore.read(ApiKeys.SECOND_KEY, "")
            // collect() drives the combined flow, so any exception thrown by the request inside
            // the transform surfaces here and is mapped to a message below.
            xAll.combine(vAll, RequestTask(0, vmInt, s, v)::createCoroutine).collect()

        } catch (e: Exception) {
            val defaultMessage = "Unexpected error occurred. Please try again"
            // Failures other than HTTP ones, such as an IOException, skip the status mapping and
            // end with defaultMessage.
            val err = if(e is HttpException) e else null
            val errorMessage = if(err != null) {
                val statusCode = Integer.parseInt("${err.code()}")
                when (statusCode) {
                    500 -> "Internal Server Error"
                    504 -> "The request is taking longer than expected. Please try again in a moment."
                    400, 403, 404 -> {
                        try {
                            // A null response, a null error body, or a body that isn't a JSON
                            // object throws and lands in the catch below, giving defaultMessage;
                            // for example, a 404 with body {"message":"Not found"} posts "Not
                            // found".
                            val jsonObject = com.google.gson.JsonParser().parse(err.response()!!.errorBody()!!
                                .string()).asJsonObject
                            jsonObject["message"].asString ?: when (statusCode) {
                                400 -> "Bad Request"
                                403 -> "Access Forbidden"
                                else -> "Data Not Found"
                            }
                        } catch (ex: Exception) {
                            defaultMessage
                        }
                    }
                    else -> "Something went wrong"
                }
            } else defaultMessage
            vmInt.refreshData.postValue(PrefsUtils.error(errorMessage))
        }
    }
}
