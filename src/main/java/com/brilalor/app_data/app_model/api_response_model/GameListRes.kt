/*
 * Gson reply for the game list; data is nullable, so a reply without a data key leaves the market
 * list null for callers to handle.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameListRes(
    @SerializedName("error") val error : Boolean,
    @SerializedName("msg") val msg : String,
    @SerializedName("data") val `data`: List<GameListData>? = null
)
