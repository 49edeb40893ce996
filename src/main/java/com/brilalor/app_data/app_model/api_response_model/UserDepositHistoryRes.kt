/*
 * Wraps the deposit history response: an error flag and nullable page data.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserDepositHistoryRes(

	@SerializedName("data")
	val data: UserDepositHistoryData?,

	@SerializedName("error")
	val error: Boolean = false
)
