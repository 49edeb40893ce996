/*
 * Reads a reply's error flag and its JSON message key into msg.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserIdeaRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String
)
