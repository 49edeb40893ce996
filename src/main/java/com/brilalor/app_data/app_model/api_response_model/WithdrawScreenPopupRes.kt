/*
 * Wraps the withdraw screen popup reply, with its content nested as MainRes under data.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class WithdrawScreenPopupRes (

	@SerializedName("error")
	val error: Boolean,

	@SerializedName("message")
	val msg: String,

	@SerializedName("data")
	val data: MainRes
)
