/*
 * Holds a Gson-mapped reply with an error flag and the "message" text exposed as msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class AddBankRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("message") val msg: String
)
