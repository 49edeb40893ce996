/*
 * Gson maps the JSON keys in @SerializedName onto these properties, so keys like apikey, name and
 * balance fill xApiKey, userName and userBalance.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class MpinLoginRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("token")
    val token: String,
    @SerializedName("apikey")
    val xApiKey: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("name")
    val userName: String,
    @SerializedName("balance")
    val userBalance: Double,
    @SerializedName("message")
    val msg: String
)
