/*
 * Holds one page of passbook rows and page counters, with no total count unlike deposit history.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserPassbookData(

	@SerializedName("total_page")
	val totalPage: Int = 0,

	@SerializedName("rows")
	val rows: ArrayList<UserPassbookRowsItem>,

	@SerializedName("current_page")
	val currentPage: Int = 0
)
