/*
 * Request body for a deposit, with the amount as an integer.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class DepositReq(
    @SerializedName(value = "amount")
    val amount: Int
)
