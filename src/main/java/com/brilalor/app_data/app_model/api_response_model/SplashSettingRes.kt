/*
 * data lacks a default, so Gson bypasses the constructor and its error and message defaults.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class SplashSettingRes(
    @SerializedName("data")
    val data: AppSettingData,
    @SerializedName("error")
    val error: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
