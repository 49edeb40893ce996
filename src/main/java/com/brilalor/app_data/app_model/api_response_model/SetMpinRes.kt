/*
 * Error flag and message, read by Gson from keys error and message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class SetMpinRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String
)
