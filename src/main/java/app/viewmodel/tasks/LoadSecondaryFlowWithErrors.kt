/*
 * Loads the secondary data set and reports each stage through jackpotData as DataState values.
 * invoke posts loading, and when offline it posts the message from resourcesProvider and returns.
 * Otherwise it reads the same two stored preference flows as the banner load, combines them with a
 * MainDataLoadTask using option 1, and suspends until that finishes. Any exception on that path is
 * mapped by ex to a user-facing message and posted as an error.
 */
package app.viewmodel.tasks

import app.ui.DataState
import observers.LiveDataBinder
import app.data.ApiKeys
import kotlinx.coroutines.flow.combine
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException

class LoadSecondaryFlowWithErrors(private val viewModel: MainViewModel, private val data: String) {

    suspend operator fun invoke(){
        // Loading goes out first, so a screen shows progress even when the offline error follows
        // immediately.
        viewModel.jackpotData.postValue(DataState.loading())
        if(!viewModel.networkHelper.isOnline()){
            viewModel.resourcesProvider.noInternetMessage().apply {
                viewModel.jackpotData.postValue(DataState.error(this))
            }
            return
        }

        try {

            // Each read defaults to an empty string when nothing is stored under its key.
            val flowOne = viewModel.preferenceStore.read(ApiKeys.firstKey,"")
            val flowTwo = viewModel.preferenceStore.read(ApiKeys.secondKey,"")
            // Option 1 is what tells MainDataLoadTask to serve this data set rather than the
            // banner one.
            LiveDataBinder.await(LiveDataBinder.combine(flowOne,flowTwo, MainDataLoadTask(viewModel,data,option = 1)))

        }catch (e: Exception){
            viewModel.jackpotData.postValue(DataState.error(ex(e)))
        }



    }

    // Maps a failed request to a message for the user
    private fun ex(e: Exception): String {
        // Only HttpException carries a status code; other failures get the generic retry text. For
        // 400, 403 and 404 the JSON message field is used, e.g. a 403 body {"message":"Token
        // expired"} yields Token expired; if the body cannot be read or parsed, the generic text
        // is used instead.
        return  if (e is HttpException) {
            when (e.code()) {
                400 -> {
                    try {
                        val errorJsonString = e.response()!!.errorBody()!!.string()
                        val jsonObject = JsonParser().parse(errorJsonString).asJsonObject
                        jsonObject["message"].asString ?: "Bad Request"
                    } catch (e: Exception) { "Unexpected error occurred. Please try again" }
                }
                500 -> "Internal Server Error"
                504 -> "The request is taking longer than expected. Please try again in a moment."
                403 -> {
                    try {
                        val errorJsonString = e.response()!!.errorBody()!!.string()
                        val jsonObject = JsonParser().parse(errorJsonString).asJsonObject
                        jsonObject["message"].asString ?: "Access Forbidden"
                    } catch (e: Exception) { "Unexpected error occurred. Please try again"  }
                }
                404 -> {
                    try {
                        val errorJsonString = e.response()!!.errorBody()!!.string()
                        val jsonObject = JsonParser().parse(errorJsonString).asJsonObject
                        jsonObject["message"].asString ?: "Data Not Found"
                    } catch (e: Exception) {"Unexpected error occurred. Please try again" }
                }
                else -> "Something went wrong"
            }

        } else {
            "Unexpected error occurred. Please try again"
        }
    }


}
