/*
 * Holds an error flag and the message under JSON key message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class RegisterUserRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String
)
