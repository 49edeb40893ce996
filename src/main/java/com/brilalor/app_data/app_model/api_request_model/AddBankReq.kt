/*
 * Request body for adding a bank account, serialized by Gson under the JSON keys named in each
 * SerializedName annotation.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so renaming a property does not change what is sent.
 */
data class AddBankReq(
    @SerializedName(value = "bank_name")
    val bankName: String,

    @SerializedName(value = "account_holder_name")
    val accountHolder: String,

    @SerializedName(value = "ifsc")
    val ifscCode: String,

    @SerializedName(value = "account_number")
    val bankAccountNumber: String,

    @SerializedName(value = "branch")
    val bankBranch: String,

    @SerializedName(value = "current")
    val current: Int
)
