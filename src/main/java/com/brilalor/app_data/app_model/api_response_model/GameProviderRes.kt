/*
 * Gson reply listing game providers in a mutable ArrayList, alongside the error flag and msg text.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameProviderRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("data") val data: ArrayList<GameProvider>,
    @SerializedName("msg") val msg:String
)
