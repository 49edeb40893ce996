/*
 * Wraps a CanWithdrawData payload with an error flag and message; only data lacks a default, so
 * code that calls the constructor must always pass it.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class CanWithdrawFundRes(
    @SerializedName("data") val data: CanWithdrawData,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("message") val message: String = ""
)
