/*
 * Request body for creating a ticket, holding only its topic.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class CreateTicketReq(

       @SerializedName(value = "topic") val topic: String,
    )
