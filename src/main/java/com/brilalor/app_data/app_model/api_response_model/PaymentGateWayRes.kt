/*
 * An error flag plus a java.util.ArrayList of AllPG items from JSON array data.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PaymentGateWayRes(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("data")
    val data: ArrayList<AllPG>
)
