/*
 * Loads banner data and reports each stage through bannerData as DataState values. invoke
 * delegates to works, which posts loading and stops with an error when offline. Otherwise it reads
 * the two stored preference flows, combines them with a MainDataLoadTask using option 0, and
 * suspends until that finishes. Any exception thrown on that path is turned by ex into a
 * user-facing message and posted as an error.
 */
package app.viewmodel.tasks

import app.ui.DataState
import observers.LiveDataBinder
import app.data.ApiKeys
import kotlinx.coroutines.flow.combine
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException

class LoadFlowWithErrors(private val viewModel: MainViewModel, private val data: String) {

    /**
     * Lets callers run the task as a plain call, e.g. LoadFlowWithErrors(vm, data)().
     */
    suspend operator fun invoke() = works()

    private suspend fun works(){
        // Posted before the connectivity check, so observers see loading even when the offline
        // error follows at once; with postValue, a quick second post may replace it before
        // delivery.
        viewModel.bannerData.postValue(DataState.loading())
        if(!viewModel.networkHelper.isOnline()){
            viewModel.bannerData.postValue(DataState.error("No internet connection"))
            return
        }

        try {

            // An empty string is what each flow gives when its key has no stored value yet.
            val flowOne = viewModel.preferenceStore.read(ApiKeys.firstKey,"")
            val flowTwo = viewModel.preferenceStore.read(ApiKeys.secondKey,"")

            // Option 0 sets this load apart from the secondary task, which passes 1 to the same
            // MainDataLoadTask.
            LiveDataBinder.await(LiveDataBinder.combine(flowOne,flowTwo, MainDataLoadTask(viewModel,data,option = 0)))

        }catch (e: Exception){
            viewModel.bannerData.postValue(DataState.error(ex(e)))
        }

    }



    // Maps a failed request to a message for the user
    private fun ex(e: Exception): String{
        // For 400, 403 and 404 the server's JSON message field wins, e.g. a 404 body
        // {"message":"Item gone"} yields Item gone; an unreadable or non-object body gives the
        // generic retry text.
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
