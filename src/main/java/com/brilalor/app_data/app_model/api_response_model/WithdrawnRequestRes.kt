/*
 * Withdrawal request reply with only an error flag and the message, read into msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class WithdrawnRequestRes(

	@field:SerializedName("error")
	val error: Boolean,

	@field:SerializedName("message")
	val msg: String
)
