/*
 * Fetches through ApiFetchJob with code 3, passing i, x and y, and reports progress on
 * vmInt.passbookData. It posts loading first, then either an offline error, the job's own result,
 * or an error message derived from the caught exception. The FIRST_KEY and SECOND_KEY values read
 * from dataStore are combined, and runFetch receives each latest pair.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException

class FetchMessageTask(private val vmInt: MainViewModel, private val i: String, private val x: String, private val y: String) {
    suspend fun execute() {
        vmInt.passbookData.postValue(PrefsUtils.loading())

        if (!vmInt.networkHelper.isOnline()) {
            // Offline means no request; the resourcesProvider text replaces the loading state.
            vmInt.passbookData.postValue(PrefsUtils.error(vmInt.resourcesProvider.noInternetMessage()))
            return
        }

        try {
            // Run the request with the latest pair of stored values.
            val xAll = vmInt.dataStore.read(ApiKeys.FIRST_KEY, "")
            val vAll = vmInt.dataStore.read(ApiKeys.SECOND_KEY, "")
            // collect() starts the flow; any exception from runFetch surfaces here and is handled
            // below.
            xAll.combine(vAll, ApiFetchJob(3, vmInt, i, x, y)::runFetch).collect()

        } catch (e: Exception) {
            val defaultMessage = "Unexpected error occurred. Please try again"
            // Only HttpException carries a status code, so every other exception falls through to
            // defaultMessage.
            val err = if(e is HttpException) e else null
            val errorMessage = if(err != null) {
                val statusCode = Integer.parseInt("${err.code()}")
                when (statusCode) {
                    500 -> "Internal Server Error"
                    504 -> "The request is taking longer than expected. Please try again in a moment."
                    400, 403, 404 -> {
                        try {
                            // For 400, 403 and 404, the server's "message" field is shown; a null
                            // or unparsable body instead gives defaultMessage through the catch.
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
            vmInt.passbookData.postValue(PrefsUtils.error(errorMessage))
        }
    }
}
