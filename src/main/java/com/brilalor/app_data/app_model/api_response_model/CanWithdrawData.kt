/*
 * Carries withdrawal figures: number, an available flag and requestedAmount, with defaults of 0,
 * false and 0.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class CanWithdrawData(
    @SerializedName("number") val number: Int = 0,
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("requestedAmount") val requestedAmount: Int = 0
)
