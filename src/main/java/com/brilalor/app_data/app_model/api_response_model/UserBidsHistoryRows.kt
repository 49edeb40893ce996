/*
 * One bid history entry, mapping snake_case JSON keys to camelCase properties through Gson.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson uses; string
 * keys missing from the JSON therefore stay empty rather than null.
 */
data class UserBidsHistoryRows(
    @SerializedName("bid_digit") val bidDigit: String = "",
    @SerializedName("bid_win_points") val bidWinPoints: Int = 0,
    @SerializedName("bid_amount") val bidAmount: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("bid_status") val bidStatus: Int = 0,
    @SerializedName("bid_created_at") val bidCreatedAt: String = "",
    @SerializedName("game_type_title") val gameTypeTitle: String = "",
    @SerializedName("bid_id") val bidId: String = "",
    @SerializedName("market_name") val marketName: String = "",
    @SerializedName("bid_date") val bidDate: String = "",
    @SerializedName("game_session") val gameSession: String = ""
)
