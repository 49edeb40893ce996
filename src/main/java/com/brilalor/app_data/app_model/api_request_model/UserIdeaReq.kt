/*
 * Gson request body whose msg text is sent under the key idea.
 */
package com.brilalor.app_data.app_model.api_request_model

import com.google.gson.annotations.SerializedName

data class UserIdeaReq(
    @SerializedName("idea") val msg: String
)
