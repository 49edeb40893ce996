/*
 * Gson model for the bank account details tied to withdrawals, mapping each snake_case JSON key to
 * a String property.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * Because every field has an empty-string default, a missing key leaves that field empty.
 */
data class UserWithdrawAccountDetails(
    @SerializedName("account_number"      ) val accountNumber     : String = "",
    @SerializedName("account_holder_name" ) val accountHolderName : String = "",
    @SerializedName("bank_name"           ) val bankName          : String = "",
    @SerializedName("ifsc"                ) val ifsc              : String = "",
    @SerializedName("branch"              ) val branch            : String = ""
)
