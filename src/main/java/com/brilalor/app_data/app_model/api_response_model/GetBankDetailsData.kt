/*
 * Maps one page of bank-detail rows, together with the total row count, the current page number
 * and the total page count.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GetBankDetailsData(@SerializedName("count")val count: Int,
                                 @SerializedName("rows")val rows: ArrayList<GetBankDetailsRow>,
                                 @SerializedName("current_page")val currentPage: Int,
                                 @SerializedName("total_page")val totalPage: Int)
