/*
 * Carries a single news text read from the JSON key news.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class MainData(
    @SerializedName("news") val newsMsg: String
)
