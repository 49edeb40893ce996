/*
 * Maps one JSON rate entry, reading "game_rate" into rate and "game_name" into rateName.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameRateRow(
    @SerializedName("game_rate") val rate:Double = 0.0,
    @SerializedName("game_name") val rateName:String = "",
)
