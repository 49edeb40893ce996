/*
 * Wraps the wallet balance reply: an error flag, a message, and the balance nested under data.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class WalletBalanceRes(

	@field:SerializedName("data")
	val data: BalanceData,

	@field:SerializedName("error")
	val error: Boolean = false,

	@field:SerializedName("message")
	val message: String = ""
)
