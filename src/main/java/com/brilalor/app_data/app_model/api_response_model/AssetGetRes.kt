/*
 * Holds a Gson-mapped reply carrying an error flag and a url string.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class AssetGetRes(
    @SerializedName("error") val error: Boolean, @SerializedName("url") val url: String
)
