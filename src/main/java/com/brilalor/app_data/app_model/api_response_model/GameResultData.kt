/*
 * Wraps the nullable "rows" list of market results inside a result reply.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GameResultData(
    @SerializedName("rows")
    val rows: List<GameResultRow>?
)
