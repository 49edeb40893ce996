package gameapi

import com.brilalor.app_data.api_caller.AppApiService
import com.brilalor.app_data.app_model.api_request_model.AddBankReq
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq

/**
 * Repository of MainViewModel: the API service, and the calls that tasks make through it with
 * the stored API key and token.
 */
class GameApiCaller(val apiService: AppApiService) {
    val api: AppApiService
        get() = apiService

    suspend fun addBank(device: String, request: AddBankReq, token: String, apiKey: String) =
        apiService.addBank(device, apiKey, "Bearer $token", request)

    suspend fun callBidSubmit(apiKey: String, token: String, device: String, request: SubmitBidReq) =
        apiService.submitBid(device, apiKey, "Bearer $token", request)
}
