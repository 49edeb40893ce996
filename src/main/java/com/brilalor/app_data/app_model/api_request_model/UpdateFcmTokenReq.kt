/*
 * Gson request body updating the push token; fields serialize under firebase_token and
 * device_name.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class UpdateFcmTokenReq(
    @SerializedName("firebase_token") val fcm_token: String,
    @SerializedName("device_name") val device_name: String
)
