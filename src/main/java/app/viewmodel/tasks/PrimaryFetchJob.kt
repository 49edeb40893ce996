/*
 * Loads the wallet list into walletData as a loading, success or error DataState. It posts
 * loading, stops with the no-internet message when offline, and otherwise combines the stored
 * USER_ID and ACCESS_TOKEN preference flows. For each pair of values, an ApiFetchJob with selector
 * 0 calls bankList and posts the success itself. Any exception raised while collecting reaches one
 * catch that maps HTTP status codes to user-facing text, using the server's message field for 400,
 * 403 and 404.
 */
package app.viewmodel.tasks

import app.ui.DataState
import app.data.ApiKeys
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

class PrimaryFetchJob(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val accessToken: String,
    private val locale: String
) {

    suspend fun execute() {
        // Loading is posted before the connectivity check, so observers see a change even when the
        // job stops offline. With postValue, a following post can replace it before the main
        // thread delivers it.
        viewModel.walletData.postValue(DataState.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.walletData.postValue(DataState.error(viewModel.resourcesProvider.noInternetMessage()))
            return
        }
        try {
            val rs = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.USER_ID, "")
            val md = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.ACCESS_TOKEN, "")
            // combine waits until both flows have emitted, then calls runFetch again each time
            // either one emits. The user id value becomes authorization and the token becomes
            // platformId. collect suspends until both flows complete.
            combine(
                rs,
                md,
                ApiFetchJob(
                    0,
                    viewModel,
                    userId,
                    accessToken,
                    locale
                )::runFetch
            ).collect()
        } catch (se: Exception) {
            // Only a retrofit HttpException carries a status code. Other failures, such as an I/O
            // error during the call or an error in a preference flow, go to the final else.
            if (se is HttpException) {
                // For example, a 404 goes to the not-found branch and a 502 goes to else.
                when (se.code().toString().toInt()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        var gg: String
                        try {
                            val resp: Response<*>? = (se as HttpException).response()
                            // If the response has no error body, the !! throws, and the inner
                            // catch turns that into the generic message.
                            val errorBody = resp?.errorBody()!!.string()
                            val jsonParser = JsonParser()
                            //Store the error json response in JsonObject
                            val rootObject = jsonParser.parse(errorBody).asJsonObject
                            // The body must be a JSON object with a string message. For example,
                            // {'message':'Invalid amount'} posts Invalid amount. A missing key
                            // makes the lookup null, so asString throws. A body that is not an
                            // object also throws. Both cases end with the generic text.
                            gg = rootObject["message"].asString
                            if (gg == null) {
                                gg = "Bad Request"
                            }
                        } catch (e: Exception) {
                            gg = "Unexpected error occurred. Please try again"
                        }
                        viewModel.walletData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    // 500 and 504 do not read the body and post fixed messages.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        viewModel.walletData.postValue(DataState.error("Internal Server Error"))
                    }

                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                        viewModel.walletData.postValue(
                            DataState.error("The request is taking longer than expected. Please try again in a moment.")
                        )
                    }

                    // 403 reads the body exactly as 400 does, and any parsing failure posts the
                    // same generic message.
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        var gg: String
                        try {
                            val resp: Response<*>? = (se as HttpException).response()
                            val errorBody = resp?.errorBody()!!.string()
                            val jsonParser = JsonParser()
                            //Store the error json response in JsonObject
                            val rootObject = jsonParser.parse(errorBody).asJsonObject
                            gg = rootObject["message"].asString
                            if (gg == null) {
                                gg = "Access Forbidden"
                            }
                        } catch (e: Exception) {
                            gg = "Unexpected error occurred. Please try again"
                        }
                        viewModel.walletData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    // 404 follows the same body-reading steps as 400 and 403.
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        var gg: String
                        try {
                            val resp: Response<*>? = (se as HttpException).response()
                            val errorBody = resp?.errorBody()!!.string()
                            val jsonParser = JsonParser()
                            //Store the error json response in JsonObject
                            val rootObject = jsonParser.parse(errorBody).asJsonObject
                            gg = rootObject["message"].asString
                            if (gg == null) {
                                gg = "Data Not Found"
                            }
                        } catch (e: Exception) {
                            gg = "Unexpected error occurred. Please try again"
                        }
                        viewModel.walletData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    else -> {
                        // Every other status, such as 401 or 502, posts this fixed text.
                        viewModel.walletData.postValue(DataState.error("Something went wrong"))
                    }
                }
            } else {
                viewModel.walletData.postValue(DataState.error("Unexpected error occurred. Please try again"))
            }
        }
    }
}
