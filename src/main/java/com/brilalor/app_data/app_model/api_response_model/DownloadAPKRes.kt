/*
 * Gson reply holding an error flag and the download link read from the key apk_link.
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class DownloadAPKRes(
    @SerializedName("error") val error:Boolean,
    @SerializedName("apk_link") val apkUrl:String
)
