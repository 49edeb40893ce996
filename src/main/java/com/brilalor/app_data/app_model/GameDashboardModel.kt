/*
 * Holds one game entry for the dashboard; id defaults to the current time in milliseconds.
 */
package com.brilalor.app_data.app_model

data class GameDashboardModel(
    val id: Long = System.currentTimeMillis(),
    var image: Int,
    var gameName: String,
)
