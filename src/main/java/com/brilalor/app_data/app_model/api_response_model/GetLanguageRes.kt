/*
 * Wraps a language-list reply: a nullable list of LanguageData plus an error flag and message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GetLanguageRes(
    @SerializedName("data") val data: List<LanguageData>?,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("message") val message: String = ""
)
