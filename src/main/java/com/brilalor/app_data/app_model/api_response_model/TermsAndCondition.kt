/*
 * Wraps the terms reply: an error flag, the msg text, and a nested TermsData body.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class TermsAndCondition(
    @SerializedName("error") val error: Boolean,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: TermsData,
)
