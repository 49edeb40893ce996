/*
 * Holds the server's reply to a bid submission, as parsed by Gson.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key message is read into the property msg.
 */
data class SubmitBidRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("bidTimeElapsed") val bidTimeElapsed: Boolean,
    @SerializedName("message") val msg: String
)
