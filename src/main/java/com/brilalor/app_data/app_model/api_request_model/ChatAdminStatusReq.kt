/*
 * Request body asking for chat status for a user id.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

/**
 * forAgent is sent as a JSON boolean.
 */
data class ChatAdminStatusReq(
    @SerializedName(value = "for_agent")
    val forAgent: Boolean,
    @SerializedName(value = "user_id")
    val userId: Int
)
