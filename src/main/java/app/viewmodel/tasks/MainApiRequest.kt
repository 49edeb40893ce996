/*
 * Runs one of five authenticated API calls, picked by type, and posts the response as success to a
 * LiveData chosen for that call. The key, request body and type are fixed at construction, and the
 * user id and token come at invoke time. No loading state is posted and nothing is caught, so
 * network, HTTP and cast failures reach the caller.
 */
package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import com.brilalor.app_data.app_model.api_request_model.AddBankReq
import com.brilalor.app_data.app_model.api_request_model.DepositReq
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq
import com.brilalor.app_data.app_model.api_request_model.UserIdeaReq
import com.brilalor.app_data.app_model.api_request_model.WithdrawReq
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.util.PrefsUtils

class MainApiRequest(
    private val type: Int,
    private val viewModel: MainViewModel,
    private val key: String,
    private val request: Any?
) : suspend (String, String) -> Unit {
    /**
     * Same as the primary constructor with type moved last; the continuation is dropped.
     */
    constructor(viewModel: MainViewModel, key: String, request: Any?, continuation: Continuation<*>?, type: Int) : this(type, viewModel, key, request)

    override suspend fun invoke(userId: String, token: String) = startRequest(userId, token)

    /**
     * request is cast to the body type of the chosen call, so a mismatched or null request throws
     * before any network call. The calls differ in argument order: addBank and submitBid take
     * userId before the Bearer token, and the others take the token first.
     */
    suspend fun startRequest(userId: String, token: String) {
        when (type) {
            0 -> {
                val res = viewModel.repository.api.addBank(
                    key,
                    userId,
                    "Bearer $token",
                    request as AddBankReq
                )
                viewModel.statementData.postValue(PrefsUtils.success(res))
            }

            1 -> {
                val res = viewModel.repository.api.getIntentForDeposit(
                    key,
                    "Bearer $token",
                    userId,
                    request as DepositReq
                )
                viewModel.marketData.postValue(PrefsUtils.success(res))
            }

            2 -> {
                val res = viewModel.repository.api.sendUserIdea(
                    key,
                    "Bearer $token",
                    userId,
                    request as UserIdeaReq
                )
                viewModel.messageData.postValue(PrefsUtils.success(res))
            }

            3 -> {
                val res = viewModel.repository.api.submitBid(
                    key,
                    userId,
                    "Bearer $token",
                    request as SubmitBidReq
                )
                viewModel.cardData.postValue(PrefsUtils.success(res))
            }

            else -> {
                // Every type other than 0 to 3, such as 4 or -1, reaches this withdrawal call.
                val res = viewModel.repository.api.withdrawAmtInBank(
                    key,
                    "Bearer $token",
                    userId,
                    request as WithdrawReq
                )
                viewModel.offerData.postValue(PrefsUtils.success(res))
            }
        }
    }
}
