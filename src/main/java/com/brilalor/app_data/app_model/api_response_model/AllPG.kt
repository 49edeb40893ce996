/*
 * Holds one Gson-mapped entry whose "title" key fills the gateWayName property.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class AllPG(
    @SerializedName("title") val gateWayName: String
)
