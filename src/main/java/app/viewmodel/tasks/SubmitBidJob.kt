/*
 * Submits a bid for userId using the username and password kept in preferences, and reports
 * loading, success or an error text through _cardData. The coroutine runs in viewModelScope. After
 * the network check it reads two preference flows, joins their first values with combine, and
 * calls repository.callBidSubmit once. Any exception from reading the flows or from the call
 * reaches the single catch. That catch maps HTTP statuses to messages as the set-MPIN jobs do.
 */
package app.viewmodel.tasks

import app.data.ApiKeys
import app.ui.DataState.Companion.error
import app.ui.DataState.Companion.loading
import app.ui.DataState.Companion.success
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal fun MainViewModel.SubmitBidJob(
    userId:String,
    bidRequest:SubmitBidReq
) {
    viewModelScope.launch {
        _cardData.postValue(loading())
        if (networkHelper.isNetworkAvailable()) {
            try {
                // These are flows rather than values, so nothing is read until combine collects
                // them below.
                val u = prefsDataStore.getPreference(ApiKeys.USERNAME_SS_KEY, "")
                val p = prefsDataStore.getPreference(ApiKeys.PASSWORD_SS_KEY, "")
                // Submits the bid with the stored credentials from both preference flows
                combine(u, p) { value1, value2 ->
                    val response = repository.callBidSubmit(value1 ?: "", value2 ?: "", userId, bidRequest)
                    // combine runs this block once both flows have emitted; first() then stops
                    // collecting, so callBidSubmit is called once and one success is posted.
                    _cardData.postValue(success(response))
                }.first()
            } catch (e: Exception) {
                var errorMessage = "Unexpected error occurred. Please try again"
                if (e is retrofit2.HttpException) {
                    // For example, a 403 or 404 body such as {"message":"Bid closed"} yields that
                    // text, while 500 and 504 get fixed texts without the body being read.
                    when (e.code().toString().toInt()) {
                        400 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Bad Request"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        403 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Access Forbidden"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        404 -> {
                            try {
                                val eBody: ResponseBody = e.response()!!.errorBody()!!
                                val text =
                                    JsonParser().parse(eBody.string()).asJsonObject["message"].asString
                                errorMessage = text ?: "Data Not Found"
                            } catch (ei: Exception) {
                                // an unreadable error body keeps the default message
                            }
                        }

                        500 -> {
                            errorMessage = "Internal Server Error"
                        }

                        504 -> {
                            errorMessage = "The request is taking longer than expected. Please try again in a moment."
                        }

                        else -> {
                            errorMessage = "Something went wrong"
                        }
                    }

                } else {
                    // Covers the NoSuchElementException case above and any other error that is not
                    // an HTTP status failure.
                    errorMessage = "Unexpected error occurred. Please try again"
                }
                _cardData.postValue(error(errorMessage))
            }
        } else {
            // When offline, the preferences are not read and callBidSubmit is never called.
            _cardData.postValue(error(resourcesProvider.getNoInternetMessage()))
        }
    }

}
