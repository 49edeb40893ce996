/*
 * Request body for notification settings.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * Each of the three flags is sent as an Int rather than a boolean, under the JSON keys in its
 * annotation.
 */
data class NotiSettingReq(
    @SerializedName(value = "is_starline_notification")
    val starline_noti: Int,

    @SerializedName(value = "is_market_notification")
    val market_noti: Int,

    @SerializedName(value = "is_jackpot_notification")
    val jackpot_noti: Int,
)
