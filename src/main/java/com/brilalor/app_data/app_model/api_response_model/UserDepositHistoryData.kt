/*
 * Holds one page of deposit history as Gson reads it: paging counters beside the list of rows for
 * that page.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserDepositHistoryData(

	@SerializedName("total_count")
	val totalCount: Int = 0,

	@SerializedName("total_page")
	val totalPage: Int = 0,

	@SerializedName("rows")
	val rows: ArrayList<UserDepositHistoryDataRow>,

	@SerializedName("current_page")
	val currentPage: Int = 0
)
