/*
 * Gson model of one market entry in the game list, holding its four schedule times and its result
 * as raw strings, plus open and close booleans.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: market_status fills message and
 * market_status_color fills msgColorCode, so renaming a property does not change parsing.
 */
data class GameListData(
    @SerializedName("obt") val openTime:String,
    @SerializedName("cbt") val closeTime: String,
    @SerializedName("ort") val openResultTime:String,
    @SerializedName("crt") val closeResultTime:String,
    @SerializedName("market_name") val marketName: String,
    @SerializedName("market_id") val marketId: String,
    @SerializedName("result") val result: String,
    @SerializedName("market_status") val message: String,
    @SerializedName("open") val open: Boolean,
    @SerializedName("close") val close:Boolean,
    @SerializedName("market_status_color") val msgColorCode:String
    )
