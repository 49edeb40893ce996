/*
 * Pairs an error flag and message with the MainData payload under key data.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class NewsRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String,
    @SerializedName("data")
    val data: MainData
)
