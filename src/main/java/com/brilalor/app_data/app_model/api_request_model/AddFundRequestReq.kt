/*
 * Request body for an add-fund request, carrying the amount and the payment gateway's transaction
 * id and name.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names.
 */
data class AddFundRequestReq(
    @SerializedName(value = "message")
    val message: String,

    @SerializedName(value = "transaction_amt")
    val transaction_amt: Int,

    @SerializedName(value = "pg_transaction_id")
    val pg_transaction_id: String,

    @SerializedName(value = "payment_gateway")
    val payment_gateway: String,
)
