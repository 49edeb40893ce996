/*
 * Gson model pairing a game name with its integer provider id.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameProvider(
  @SerializedName("game_name")  val gameName: String,
  @SerializedName("provider_id") val providerId:Int
)
