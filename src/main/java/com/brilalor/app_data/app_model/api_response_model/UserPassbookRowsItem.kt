/*
 * Gson model for one passbook transaction row, mapping the snake_case JSON keys onto camelCase
 * properties.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson
 * uses, and keys missing from the JSON keep these defaults; amounts and status and type codes stay
 * plain Int values.
 */
data class UserPassbookRowsItem(
    @SerializedName("transaction_id"     ) val transactionId     : String = "",
    @SerializedName("latest_amount"      ) val latestAmount      : Int = 0,
    @SerializedName("transaction_status" ) val transactionStatus : Int         = 0,
    @SerializedName("previous_amount"    ) val previousAmount    : Int = 0,
    @SerializedName("user_id"            ) val userId            : Int        = 0,
    @SerializedName("transaction_amount" ) val transactionAmount : Int = 0,
    @SerializedName("description"        ) val description       : String     = "",
    @SerializedName("created_at"         ) val createdAt         : String     = "",
    @SerializedName("transaction_type"   ) val transactionType   : Int        = 0
)
