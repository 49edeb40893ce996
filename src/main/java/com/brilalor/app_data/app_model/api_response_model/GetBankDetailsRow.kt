/*
 * Holds one bank-account record decoded by Gson, each Kotlin property bound to the snake_case JSON
 * key named in its SerializedName annotation.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * active and is_verified arrive as integers, not booleans, and created_at stays an unparsed
 * string.
 */
data class GetBankDetailsRow(
    @SerializedName("id") val bankId: Int,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("ifsc") val ifscCode: String,
    @SerializedName("active") val active: Int,
    @SerializedName("is_verified") val isVerified: Int,
    @SerializedName("account_number") val bankAccountNumber: String,
    @SerializedName("branch") val bankBranch: String,
    @SerializedName("account_holder_name") val accountHolder: String,
    @SerializedName("created_at") val createdAt: String
)
