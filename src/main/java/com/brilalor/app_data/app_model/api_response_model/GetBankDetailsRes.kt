/*
 * Maps the bank-details reply into an error flag and the paged data block read from "data".
 */
package com.brilalor.app_data.app_model.api_response_model

import com.google.gson.annotations.SerializedName

data class GetBankDetailsRes(@SerializedName("error")val error: Boolean,
                             @SerializedName("data")val getBankDetailsData: GetBankDetailsData,
                             )
