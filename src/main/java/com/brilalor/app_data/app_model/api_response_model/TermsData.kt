/*
 * Carries the three text sections (about, conditions, others) that the terms reply nests under its
 * data key.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class TermsData(
    @SerializedName("about") val about: String,
    @SerializedName("conditions") val conditions: String,
    @SerializedName("others") val others: String
)
