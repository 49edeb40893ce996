/*
 * Top-level bid history reply; Gson parses its data key into a UserBidsHistoryData page.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserBidsHistoryRes(
    @SerializedName("data") val data: UserBidsHistoryData,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("message") val message: String = ""
)
