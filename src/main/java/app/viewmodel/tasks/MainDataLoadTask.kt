/*
 * Runs one of four authenticated requests on a MainViewModel and posts the response, wrapped by
 * PrefsUtils.success, to its own field, or else just stores the two tokens in shared references.
 * Implementing suspend (String, String) -> Unit lets it be called as a two-token callback that
 * forwards to run.
 */
package app.viewmodel.tasks

import app.util.PrefsUtils
import com.brilalor.app_ui.app_view_model.MainViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation

class MainDataLoadTask(
    private val target: Any,
    private val extra: Serializable,
    private val option: Int
) : suspend (String, String) -> Unit {
    constructor(target: Any, extra: Serializable, continuation: Continuation<*>?, option: Int) : this(target, extra, option)

    override suspend fun invoke(originalToken: String, modifiedToken: String) = run(originalToken, modifiedToken)
    /**
     * option picks the request. Options 0–3 need a MainViewModel target and a String extra. Any other
     * option needs both to be Ref.ObjectRef<String>, or the casts throw.
     */
    suspend fun run(originalToken: String, modifiedToken: String) {
        when (option) {
            // Each request gets "Bearer " plus modifiedToken and the raw originalToken; for
            // example, a modifiedToken of abc sends Bearer abc. Option 1 passes originalToken
            // before the bearer value, and the others pass it after. Request exceptions are not
            // caught here.
            0 -> (target as MainViewModel).bannerData.postValue(PrefsUtils.success(target.repository.apiService.getNews(extra as String, "Bearer $modifiedToken", originalToken)))
            1 -> (target as MainViewModel).jackpotData.postValue(PrefsUtils.success(target.repository.apiService.walletBalance(extra as String, originalToken, "Bearer $modifiedToken")))
            2 -> (target as MainViewModel).sessionData.postValue(PrefsUtils.success(target.repository.apiService.getWalletContact(extra as String, "Bearer $modifiedToken", originalToken)))
            3 -> (target as MainViewModel).detailsState.postValue(PrefsUtils.success(target.repository.apiService.getWithDrawScreenTerms(extra as String, "Bearer $modifiedToken", originalToken)))
            else -> {
                // Only hands both values over to the captured references
                (target as Ref.ObjectRef<String>).element = originalToken
                (extra as Ref.ObjectRef<String>).element = modifiedToken
            }
        }
    }
}
