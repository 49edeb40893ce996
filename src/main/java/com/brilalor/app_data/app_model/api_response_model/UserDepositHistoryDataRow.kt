/*
 * Maps one deposit history entry from JSON; every field has a default, so a key absent from the
 * response yields an empty string or zero.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserDepositHistoryDataRow(
    @SerializedName("transaction_id")
    val transactionId: String = "",
    @SerializedName("transaction_amount")
    val transactionAmount: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("transaction_type")
    val transactionType: String = "",
    @SerializedName("order_id")
    val orderId: String = "",
    @SerializedName("status")
    val status: String = ""
)
