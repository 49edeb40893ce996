/*
 * Gson request body where the amount and bank id are both sent as JSON strings.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class WithdrawnRequestReq(
    @SerializedName("transaction_amt") val transaction_amt: String,
    @SerializedName("bank_id") val bank_id: String
)
