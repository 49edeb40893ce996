/*
 * Holds app status values mapped by Gson from the annotated JSON keys, "blocked", "update" and
 * "maintenance" as Int and "current_version" as String; each field has a default, so the Kotlin
 * constructor can be called with no arguments.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class AppSettingData(
    @SerializedName("blocked")
    val blocked: Int = 0,
    @SerializedName("current_version") val currentVersion: String = "",
    @SerializedName("update") val update: Int = 0,
    @SerializedName("maintenance") val maintenance: Int = 0
)
