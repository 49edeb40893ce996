/*
 * Gson request body for sending an OTP; fcmToken is written under firebase_token, deviceName under
 * device_name.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class SendOTPReq(@SerializedName("mobile") val mobile: String,
                      @SerializedName("device_name") val deviceName: String,
                      @SerializedName("firebase_token") val fcmToken: String)
