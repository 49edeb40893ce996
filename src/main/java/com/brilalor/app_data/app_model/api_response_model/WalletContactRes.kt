/*
 * Wraps the wallet contact reply; unlike the other responses here, its text comes from the JSON
 * key msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class WalletContactRes(

	@field:SerializedName("error")
	val error: Boolean,

	@field:SerializedName("msg")
	val msg: String,

	@field:SerializedName("data")
	val data: ContactData
)
