/*
 * Performs one API call chosen by seq and posts the success result to the matching view-model
 * field. A seq of 0 calls changeBank into refreshData, 1 calls canWithdrawFund into profileData,
 * and any other value calls getGameRate into rewardData. It serves as the combine transform, and
 * exceptions from the call aren't caught here but propagate to the collecting caller.
 */
package app.viewmodel.tasks

import app.util.PrefsUtils
import com.brilalor.app_data.app_model.api_response_model.BankChangeRes
import com.brilalor.app_data.app_model.api_response_model.CanWithdrawFundRes
import com.brilalor.app_data.app_model.api_response_model.GameRateRes
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlin.coroutines.Continuation

class RequestTask(private val seq: Int, private val vmInt: MainViewModel, private val s: String, private val seq2: Int) : suspend (String, String) -> Unit {
    /**
     * Reorders its arguments into the primary constructor and drops the continuation.
     */
    constructor(vmInt: MainViewModel, s: String, seq2: Int, continuation: Continuation<*>?, seq: Int) : this(seq, vmInt, s, seq2)

    override suspend fun invoke(v: String, ar: String) = createCoroutine(v, ar)
    // Receives both stored values; the second one is sent as the bearer token.
    suspend fun createCoroutine(v: String, ar: String) {
        val r = vmInt.repository
        // For example, ar = "abc" gives the header "Bearer abc".
        val r2 = "Bearer $ar"
        when(seq) {
            0 -> {
                val res: BankChangeRes = r.api.changeBank(s, r2, v, seq2)
                vmInt.refreshData.postValue(PrefsUtils.success(res))
            }
            1 -> {
                val res: CanWithdrawFundRes = r.api.canWithdrawFund(s, r2, v, seq2)
                vmInt.profileData.postValue(PrefsUtils.success(res))
            }
            else -> {
                // getGameRate takes the stored value v before the header, unlike the other two
                // calls.
                val res: GameRateRes = r.api.getGameRate(s, v, r2, seq2)
                vmInt.rewardData.postValue(PrefsUtils.success(res))
            }
        }
    }
}
