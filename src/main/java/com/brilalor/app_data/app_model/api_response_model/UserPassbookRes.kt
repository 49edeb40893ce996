/*
 * Gson model for a passbook API response, wrapping a UserPassbookData payload with an error flag
 * and a message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserPassbookRes(
    @SerializedName("data"    ) val data    : UserPassbookData,
    @SerializedName("error"   ) val error   : Boolean = false,
    @SerializedName("message" ) val message : String  = ""
)
