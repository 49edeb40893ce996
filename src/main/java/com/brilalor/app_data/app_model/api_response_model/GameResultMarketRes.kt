/*
 * Maps a market-result reply made of an optional data block of rows, an error flag and a message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameResultMarketRes(
    @SerializedName("data")
    val data: GameResultData? = null,
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
