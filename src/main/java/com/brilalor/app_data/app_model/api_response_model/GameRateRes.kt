/*
 * Maps a JSON reply holding a nullable "data" list of rate rows and an "error" flag.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameRateRes(@SerializedName("data") val gameRateRow:ArrayList<GameRateRow>?,
@SerializedName("error") val error:Boolean=false)
