/*
 * Carries the OTP verification reply as Gson maps it; the JSON key message is read into msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class VerifyOTPRes(

	@SerializedName("error")
	val error: Boolean,

	@SerializedName("message")
	val msg:String,

	@SerializedName("token")
	val token: String,

	@SerializedName("redirect")
	val redirect: String
)
