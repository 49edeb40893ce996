/*
 * Describes one bank account; the Kotlin property names differ from the JSON keys, so "active" is
 * read into is_current, "account_number" into bank_account_number and "account_holder_name" into
 * account_holder.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class BankRow(
    @SerializedName("bank_name") val bank_name: String,
    @SerializedName("active") val is_current: Int,
    @SerializedName("account_number") val bank_account_number: String,
    @SerializedName("account_holder_name") val account_holder: String,
)
