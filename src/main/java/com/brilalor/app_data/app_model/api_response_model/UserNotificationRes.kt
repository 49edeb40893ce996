package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

// Response Json model classes

data class UserNotificationRes(
    @SerializedName("error") val error: Boolean,
    @SerializedName("data") val userNotificationData: UserNotificationData,
    @SerializedName("message") val message: String,
)
