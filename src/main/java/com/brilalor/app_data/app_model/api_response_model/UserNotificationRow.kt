/*
 * Maps one notification; id lacks a SerializedName and defaults to the current time in
 * milliseconds.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserNotificationRow(
    val id: Long = System.currentTimeMillis(),
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("created_at") val created_at: String
)
