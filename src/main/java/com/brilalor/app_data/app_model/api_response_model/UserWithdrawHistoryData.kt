/*
 * Gson model for one page of withdraw history, pairing the total, page and current-page counters
 * with that page's rows.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class UserWithdrawHistoryData(
    @SerializedName("total_count"  ) val totalCount  : Int = 0,
    @SerializedName("total_page"   ) val totalPage   : Int = 0,
    @SerializedName("rows"         ) val rows        : ArrayList<UserWithdrawHistoryRowsItem>,
    @SerializedName("current_page" ) val currentPage : Int = 0
)
