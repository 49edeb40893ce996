/*
 * Gson model for a withdraw history API response, wrapping UserWithdrawHistoryData with an error
 * flag and a message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserWithdrawHistoryRes(
    @SerializedName("data"    ) val data    : UserWithdrawHistoryData,
    @SerializedName("error"   ) val error   : Boolean = false,
    @SerializedName("message" ) val message : String  = ""
)
