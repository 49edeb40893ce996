/*
 * Gson request body for setting an MPIN; all four fields serialize as strings under their
 * SerializedName keys.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class SetMpinReq(
    @SerializedName("mpin") val mpin: String,
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("token") val token: String,
    @SerializedName("firebase_token") val firebaseToken: String
)
