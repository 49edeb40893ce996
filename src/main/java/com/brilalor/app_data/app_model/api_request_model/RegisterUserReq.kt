/*
 * Gson request body for registration; SerializedName makes Gson write fullName under the key name
 * and lang under language.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class RegisterUserReq(@SerializedName("name") val fullName: String,
                           @SerializedName("language") val lang: String,
                           @SerializedName("token") val token: String,
                           @SerializedName("ip") val ip: String)
