/*
 * Holds one row of a user's withdrawal history as Gson parses it, mapping snake_case JSON keys
 * such as transaction_id onto camelCase properties, with the account details arriving as a nested
 * object.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserWithdrawHistoryRowsItem(

	@SerializedName("transaction_id")
	val transactionId: String = "",

	@SerializedName("transaction_amount")
	val transactionAmount: Int = 0,

	@SerializedName("account_details")
	val accountDetails: UserWithdrawAccountDetails,

	@SerializedName("created_at")
	val createdAt: String = "",

	@SerializedName("transaction_type")
	val transactionType: String = "",

	@SerializedName("requested_amount")
	val requestedAmount: Int = 0,

	@SerializedName("status")
	val status: String = ""
)
