/*
 * Loads user notifications into resultsData through the same steps as the wallet job: first
 * loading, then an offline check that posts the no-internet message and stops, then a combine over
 * the stored user id and token flows. An ApiFetchJob with selector 2 calls userNotification for
 * each emitted pair and posts the success. A single catch maps failures to error states, using
 * fixed text for 500, 504 and unlisted codes, and the body's message for 400, 403 and 404.
 * Everything posted here goes to resultsData only.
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

class SecondaryFetchJob(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val accessToken: String,
    private val locale: String
) {

    suspend fun execute() {
        // The loading state is posted first, so the error that follows when offline is a visible
        // transition; postValue hands both to the main thread.
        viewModel.resultsData.postValue(DataState.loading())
        if (!viewModel.networkHelper.isConnected()) {
            viewModel.resultsData.postValue(DataState.error(viewModel.resourcesProvider.noInternetMessage()))
            return
        }
        try {
            val rs = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.USER_ID, "")
            val md = viewModel.preferenceDataStoreHelper.getPreference(ApiKeys.ACCESS_TOKEN, "")
            // The transform runs only once both preference flows have a value, and runs again on
            // each later emission from either. The id is passed as authorization and the token as
            // platformId, which is sent with the Bearer prefix.
            combine(
                rs,
                md,
                ApiFetchJob(
                    2,
                    viewModel,
                    userId,
                    accessToken,
                    locale
                )::runFetch
            ).collect()
        } catch (se: Exception) {
            // Any exception that is not an HttpException has no status to read and goes to the
            // generic message below.
            if (se is HttpException) {
                // For example, a 400 reaches the first branch, and a 503 falls to else.
                when (se.code().toString().toInt()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        var gg: String
                        try {
                            val resp: Response<*>? = (se as HttpException).response()
                            // When the error body is absent, !! throws inside this try, so the
                            // failure becomes the generic message instead of escaping.
                            val errorBody = resp?.errorBody()!!.string()
                            val jsonParser = JsonParser()
                            //Store the error json response in JsonObject
                            val rootObject = jsonParser.parse(errorBody).asJsonObject
                            // This reads the top-level string message. Given {'message':'Token
                            // expired'}, the posted error is Token expired. A body without that
                            // key, or one that is not a JSON object, throws and gets the generic
                            // text.
                            gg = rootObject["message"].asString
                            if (gg == null) {
                                gg = "Bad Request"
                            }
                        } catch (e: Exception) {
                            gg = "Unexpected error occurred. Please try again"
                        }
                        viewModel.resultsData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    // The server errors 500 and 504 get fixed wording without reading the body.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        viewModel.resultsData.postValue(DataState.error("Internal Server Error"))
                    }

                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                        viewModel.resultsData.postValue(
                            DataState.error("The request is taking longer than expected. Please try again in a moment.")
                        )
                    }

                    // 403 reads the message the same way as 400, with the same generic result on
                    // any failure.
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
                        viewModel.resultsData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    // 404 repeats the 400 parsing steps.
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
                        viewModel.resultsData.postValue(
                            DataState.error(
                                gg ?: "Unexpected error occurred. Please try again"
                            )
                        )
                    }

                    else -> {
                        // Unlisted codes, for example 401 or 409, post this text.
                        viewModel.resultsData.postValue(DataState.error("Something went wrong"))
                    }
                }
            } else {
                // I/O failures during the call, and errors from the preference flows, end here.
                viewModel.resultsData.postValue(DataState.error("Unexpected error occurred. Please try again"))
            }
        }
    }
}
