/*
 * Wraps a single balance amount, a Double that defaults to 0.0.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class BalanceData(
    @SerializedName("balance") val balance: Double = 0.0
)
