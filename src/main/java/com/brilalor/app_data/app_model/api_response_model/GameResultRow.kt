/*
 * Maps one market's result row from JSON, with opening and closing winning digits and families
 * plus the market's id and name.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

/**
 * gameType defaults to 1 and, unlike the other fields, is a var with no SerializedName, so it can
 * be reassigned after parsing.
 */
data class GameResultRow(
    @SerializedName("c_winning_digit")
    val cWinningDigit: String? = null,
    @SerializedName("o_winning_digit")
    val oWinningDigit: String? = null,
    @SerializedName("c_winning_family")
    val cWinningFamily: String? = null,
    @SerializedName("o_winning_family")
    val oWinningFamily: String? = null,
    @SerializedName("market_id")
    val marketId: Int = 0,
    @SerializedName("market_name")
    val marketName: String? = null,
    var gameType:Int=1
)
