/*
 * Holds four rate values, each defaulting to zero when not given.
 */
package com.brilalor.app_data.app_model.api_response_model

data class GameRate(
    val rate1: Double = 0.0,
    val rate2: Double = 0.0,
    val rate3: Double = 0.0,
    val rate4: Double = 0.0,
)
