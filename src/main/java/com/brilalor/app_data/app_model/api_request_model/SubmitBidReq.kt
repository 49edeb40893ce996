/*
 * Gson request body carrying several bids for one market.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes bids as a JSON array of BidData objects.
 */
data class SubmitBidReq(@SerializedName("market_id") val marketId: Int,
                        @SerializedName("bids") val bids: ArrayList<BidData>,
                        @SerializedName("market_type") val marketType: Int)
