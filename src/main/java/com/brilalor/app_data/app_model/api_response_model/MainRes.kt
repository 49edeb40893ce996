/*
 * Holds a popup message plus the minimum and maximum withdraw and deposit amounts, each decoded as
 * a Double.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class MainRes(
    @SerializedName("message") val popup_msg: String,
    @SerializedName("minimum_withdraw") val min_withdraw: Double,
    @SerializedName("maximum_withdraw") val max_withdraw: Double,
    @SerializedName("minimum_deposit") val min_deposit: Double,
    @SerializedName("maximum_deposit") val max_deposit: Double
)
