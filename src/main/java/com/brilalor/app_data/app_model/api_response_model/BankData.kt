/*
 * Holds a count and a list of BankRow entries mapped from the "count" and "rows" keys; count is a
 * separate field, not derived from the size of rows.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BankData(

    @SerializedName("count") val count: Int,
    @SerializedName("rows") val rows: ArrayList<BankRow>
)
