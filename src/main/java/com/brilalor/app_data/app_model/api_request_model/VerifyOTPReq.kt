/*
 * Gson request body pairing a mobile number with the OTP to verify.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class VerifyOTPReq(@SerializedName("mobile") val mobile: String,
                        @SerializedName("otp") val otp: String)
