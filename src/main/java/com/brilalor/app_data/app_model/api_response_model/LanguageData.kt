/*
 * Holds one language name from a GetLanguageRes list, defaulting to empty.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("name") val name: String = ""
)
