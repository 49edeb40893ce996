/*
 * Requests an OTP for a phone, country code and email and reports the outcome on the login view
 * model's statusData. A loading state is posted first, then the network is checked, a SendOTPReq
 * is sent through the app API service with otpType as a separate argument, and the response is
 * posted as success. Failures are turned into readable messages by HTTP status code.
 */
package app.viewmodel.tasks

import com.brilalor.app_data.api_caller.AppApiService
import com.brilalor.app_data.app_model.api_request_model.SendOTPReq
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.gson.JsonParser
import retrofit2.HttpException
import app.util.PrefsUtils

/**
 * Task function for [AppLoginViewModel]
 */
 suspend fun AppLoginViewModel.__sendOtp(phone:String, countryCode:String, email:String,otpType:String) {

    statusData.postValue(PrefsUtils.loading())


   // Without network no request is built and only the no-internet error is posted.
   if(networkHelper.isNetworkAvailable())
   {
       try
       {
           val req=SendOTPReq(phone, countryCode, email)
           // The holder's service is cast to AppApiService; if it is some other type, the
           // ClassCastException is caught below and posts the generic message.
           val res=(apiServiceHolder.service as AppApiService).sendOTP(otpType,  req)
           // Success carries the raw response object.
           statusData.postValue(PrefsUtils.success(res))
       }
       catch (e:Exception)
       {
           var message = "Unexpected error occurred. Please try again"
           if (e is HttpException) {
               // 400/403/404 prefer the "message" field of the error body when it can be read
               message = when (e.code().toString().toInt()) {
                   // Example: a 400 whose body has a readable "message" field posts that text; a
                   // body that cannot be parsed gives the generic retry text.
                   400 -> try {
                       JsonParser().parse(e.response()!!.errorBody()!!.string())
                           .asJsonObject.get("message").asString ?: "Bad Request"
                   } catch (parseError: Exception) {
                       "Unexpected error occurred. Please try again"
                   }
                   403 -> try {
                       JsonParser().parse(e.response()!!.errorBody()!!.string())
                           .asJsonObject.get("message").asString ?: "Access Forbidden"
                   } catch (parseError: Exception) {
                       "Unexpected error occurred. Please try again"
                   }
                   404 -> try {
                       JsonParser().parse(e.response()!!.errorBody()!!.string())
                           .asJsonObject.get("message").asString ?: "Data Not Found"
                   } catch (parseError: Exception) {
                       "Unexpected error occurred. Please try again"
                   }
                   // 500 and 504 use fixed text; any code not listed gives "Something went wrong".
                   500 -> "Internal Server Error"
                   504 -> "The request is taking longer than expected. Please try again in a moment."
                   else -> "Something went wrong"
               }
           }
           statusData.postValue(PrefsUtils.error(message))
       }

   }
    else
   {
       // The no-internet text comes from resourcesProvider rather than a string written here.
       statusData.postValue(PrefsUtils.error(resourcesProvider.noInternetMessage()))
   }

}
