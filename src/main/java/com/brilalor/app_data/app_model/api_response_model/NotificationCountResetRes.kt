/*
 * Holds only an error flag and a message, read by Gson.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class NotificationCountResetRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String
)
