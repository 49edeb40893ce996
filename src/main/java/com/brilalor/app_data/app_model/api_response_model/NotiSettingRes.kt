/*
 * Reads the message from JSON key msg, which other replies here call message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class NotiSettingRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("msg")
    val msg: String
)
