/*
 * Gson request body whose Int amount serializes as a JSON number.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class WithdrawReq(
    @SerializedName("amount") val amount: Int
)
