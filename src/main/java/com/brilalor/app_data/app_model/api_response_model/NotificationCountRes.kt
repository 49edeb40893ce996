/*
 * Error flag, message and integer count; a missing count key leaves the count 0.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class NotificationCountRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val msg: String,
    @SerializedName("count")
    val count: Int
)
