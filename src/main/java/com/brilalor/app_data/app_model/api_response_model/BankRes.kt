/*
 * Wraps a BankData payload read from the "data" key together with an error flag.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class BankRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("data") val bankData: BankData
)
