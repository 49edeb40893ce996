/*
 * One page of bid history: that page's rows, plus the current and total page numbers needed for
 * paging.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserBidsHistoryData(
    @SerializedName("total_page") val totalPage: Int = 0,
    @SerializedName("rows") val rows: ArrayList<UserBidsHistoryRows>,
    @SerializedName("current_page") val currentPage: Int = 0
)
