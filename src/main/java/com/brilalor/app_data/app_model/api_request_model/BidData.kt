/*
 * One bid entry, serialized by Gson.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * Digit and amount are sent as strings, and gameSession goes out under the key "session".
 */
data class BidData(
    @SerializedName(value = "digit")
    val digit: String,

    @SerializedName(value = "amount")
    val amount: String,

    @SerializedName(value = "session")
    val gameSession: String
)
