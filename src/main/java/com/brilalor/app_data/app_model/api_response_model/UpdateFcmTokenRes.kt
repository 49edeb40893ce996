/*
 * Reply to an FCM token update; the JSON message key fills msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UpdateFcmTokenRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val msg: String
)
