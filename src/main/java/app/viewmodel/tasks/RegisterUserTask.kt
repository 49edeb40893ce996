/*
 * Registers a new user and reports the outcome through registerData on the login view model. run
 * posts loading, and when offline it posts the no-internet message and stops. Otherwise it sends
 * the four user fields as a RegisterUserReq together with the auth value to the repository's API
 * service. The response is posted as success, and any exception becomes an error message built by
 * ex.
 */
package app.viewmodel.tasks

import app.ui.DataState
import com.brilalor.app_data.app_model.api_request_model.RegisterUserReq
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException

class RegisterUserTask(
    private val viewModel: AppLoginViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val password: String,
    private val auth: String
) {

    /**
     * Must be called from a coroutine, because registerUser suspends until the server replies.
     */
    suspend fun run() {
        viewModel.registerData.postValue(DataState.loading())
        if(!viewModel.networkHelper.isOnline()){
            viewModel.registerData.postValue(DataState.error(viewModel.resourcesProvider.noInternetMessage()))
            return
        }
        try {
            // The whole response object is posted unchanged; apply gives the block the response as
            // this.
            viewModel.repository.apiService.registerUser(auth, RegisterUserReq(firstName, lastName,email,password)).apply {
                viewModel.registerData.postValue(DataState.success(this))
            }
        }catch (e: Exception){
            // Catching Exception keeps a network or HTTP failure from escaping the coroutine, so
            // the screen always leaves the loading state.
            viewModel.registerData.postValue(DataState.error(ex(e)))
        }

    }

    // Maps a failed request to a message for the user
    private fun ex(e: Exception): String{
        // Only HTTP errors are told apart: 500 and 504 have fixed texts, and any other code gets
        // Something went wrong. For 400, 403 and 404 the server's JSON message is preferred, e.g.
        // a 400 body {"message":"Email taken"} yields Email taken.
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
