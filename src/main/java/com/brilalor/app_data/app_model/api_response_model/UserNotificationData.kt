/*
 * Holds one page of notifications, with the JSON rows array read into userNotificationRow beside
 * count and page numbers.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserNotificationData(
    @SerializedName("count") val count: Int,
    @SerializedName("rows") val userNotificationRow: ArrayList<UserNotificationRow>,
    @SerializedName("current_page") val current_page: Int,
    @SerializedName("total_page") val total_page: Int,
)
