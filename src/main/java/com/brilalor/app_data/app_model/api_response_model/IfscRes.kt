/*
 * Maps a branch-lookup JSON reply, whose keys are upper-case such as BRANCH or BANK, onto Kotlin
 * properties through SerializedName.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * UPI, RTGS, NEFT and IMPS decode as booleans, SWIFT is the one nullable field, and every other
 * value is a non-null string.
 */
data class IfscRes(
    @SerializedName("MICR") val micr: String,
    @SerializedName("BRANCH") val bank_branch: String,
    @SerializedName("ADDRESS") val address: String,
    @SerializedName("STATE") val state: String,
    @SerializedName("CONTACT") val contact: String,
    @SerializedName("UPI") val upi: Boolean,
    @SerializedName("RTGS") val rtgs: Boolean,
    @SerializedName("CITY") val city: String,
    @SerializedName("CENTRE") val centre: String,
    @SerializedName("DISTRICT") val district: String,
    @SerializedName("NEFT") val neft: Boolean,
    @SerializedName("IMPS") val imps: Boolean,
    @SerializedName("SWIFT") val swift: String?,
    @SerializedName("ISO3166") val iso: String,
    @SerializedName("BANK") val bank_name: String,
    @SerializedName("IFSC") val ifsc: String
)
