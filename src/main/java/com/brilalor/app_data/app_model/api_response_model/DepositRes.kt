/*
 * Gson reply for a deposit request; its msg property is read from the JSON key message, not msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class DepositRes(
    @SerializedName("error") val error:Boolean,
    @SerializedName("data") val data: DepositData,
    @SerializedName("message") val msg:String
)
