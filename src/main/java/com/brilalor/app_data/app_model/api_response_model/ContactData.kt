/*
 * Gson model of contact details; the JSON keys call and whatsapp map to differently named
 * properties, each with its own boolean status flag.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class ContactData(
    @SerializedName("call") val contact: String,
    @SerializedName("whatsapp") val whatsappNubmer: String,
    @SerializedName("call_status") val contactStatus: Boolean,
    @SerializedName("whatsapp_status") val whatsappStatus: Boolean,
    @SerializedName("last_updated_at") val lastUpdatedAt: String
)
