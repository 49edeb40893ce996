/*
 * All properties have defaults, so Kotlin adds a no-arg constructor and Gson keeps defaults for
 * missing keys.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class SendOTPRes(
    @SerializedName("blocked")
    val blocked: Boolean = false,
    @SerializedName("registered")
    val registered: Boolean = false,
    @SerializedName("message")
    val msg: String = "",
    @SerializedName("error")
    val error: Boolean = false
)
