/*
 * Login request body pairing an mpin with a mobile number, both sent as strings.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class MpinLoginReq(
    @SerializedName(value = "mpin")
    val mpin: String,

    @SerializedName(value = "mobile")
    val mobile: String
)
