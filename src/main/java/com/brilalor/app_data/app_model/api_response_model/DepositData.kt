/*
 * Gson model wrapping the single intent string returned inside a deposit reply.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class DepositData(
    @SerializedName("intent") val intent: String
)
