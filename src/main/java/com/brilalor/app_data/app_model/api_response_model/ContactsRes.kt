/*
 * Gson model of a reply that carries only an error flag and a message.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class ContactsRes(
    @SerializedName("error") val error : Boolean,
    @SerializedName("msg") val msg : String
)
