/*
 * Fetches through ApiFetchJob with code 4 and reports progress on vmInt.settingsData. It posts
 * loading first, then either an offline error, whatever the job posts, or an error message built
 * from the caught exception. The stored FIRST_KEY and SECOND_KEY values are read from dataStore
 * and combined, and runFetch receives each latest pair.
 */
package app.viewmodel.tasks

import android.util.Log
import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException

class FetchLoggedTask(private val vmInt: MainViewModel, private val e: String, private val f: String, private val g: String) {
    suspend fun execute() {
        vmInt.settingsData.postValue(PrefsUtils.loading())

        if (!vmInt.networkHelper.isOnline()) {
            // The offline text comes from resourcesProvider rather than a literal, and no request
            // is sent.
            vmInt.settingsData.postValue(PrefsUtils.error(vmInt.resourcesProvider.noInternetMessage()))
            return
        }

        try {
            // Run the request with the latest pair of stored values.
            val xAll = vmInt.dataStore.read(ApiKeys.FIRST_KEY, "")
            val vAll = vmInt.dataStore.read(ApiKeys.SECOND_KEY, "")
            // Collecting runs runFetch for each pair, and failures thrown there are caught below.
            xAll.combine(vAll, ApiFetchJob(4, vmInt, e, f, g)::runFetch).collect()

        } catch (e: Exception) {
            val defaultMessage = "Unexpected error occurred. Please try again"
            val err = if(e is HttpException) e else null
            // err?.let yields null only when e wasn't an HttpException, and the elvis operator
            // then supplies defaultMessage.
            val errorMessage = err?.let {
                val ss = "${err.code()}"
                // Logs the raw status code before mapping it; for example, a 503 logs "503" and
                // maps to "Something went wrong".
                Log.d("I/MainViewModel", ss)
                val statusCode = Integer.parseInt(ss)
                when (statusCode) {
                    500 -> "Internal Server Error"
                    504 -> "The request is taking longer than expected. Please try again in a moment."
                    400, 403, 404 -> {
                        try {
                            // A missing or non-JSON error body throws into the catch below, giving
                            // defaultMessage; otherwise the body's "message" field is shown.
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
            } ?: defaultMessage
            vmInt.settingsData.postValue(PrefsUtils.error(errorMessage))
        }
    }
}
