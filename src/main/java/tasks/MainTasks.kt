package tasks

import app.data.ApiKeys
import app.ui.DataState
import app.viewmodel.tasks.AppSettingCoroutine
import app.viewmodel.tasks.CollectFlowTask
import app.viewmodel.tasks.DepositHistoryJob
import app.viewmodel.tasks.FetchLoggedTask
import app.viewmodel.tasks.FetchMessageTask
import app.viewmodel.tasks.GameResultTask
import app.viewmodel.tasks.LoadBanksCoroutine
import app.viewmodel.tasks.LoadSecondaryFlowWithErrors
import app.viewmodel.tasks.MainFetchErrorTask
import app.viewmodel.tasks.SecondaryFetchJob
import app.viewmodel.tasks.UserBidsHistoryFetch
import androidx.lifecycle.MutableLiveData
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

// The jobs that MainViewModel's fetch functions launch. Each takes the launch's continuation as
// its last argument (null at the call sites), like a compiled suspend lambda.

/** Results of one game type on one date -> winnersData (gameHistory). */
class GameHistoryTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val type: Int,
    private val value: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withStoredKeys(viewModel, viewModel.winnersData) { apiKey, token ->
        GameResultTask(viewModel, this.token.orEmpty(), type, value.orEmpty()).run(apiKey, token)
    }
}

/** The stored list mode -> successData (profile). */
class ProfileTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CollectFlowTask(viewModel).run()
}

/** Notifications, one page -> resultsData (notifications). */
class NotificationsTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SecondaryFetchJob(viewModel, token.orEmpty(), page, size).execute()
}

/** Rates of one market (game type) -> rewardData (gameRates). */
class MarketDetailsTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val marketId: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        MainFetchErrorTask(viewModel, token.orEmpty(), marketId?.toIntOrNull() ?: 1).run()
}

/** App settings -> appSettings (starlineData). */
class HomeMarketsTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppSettingCoroutine(viewModel).invoke()
}

/** Wallet balance -> jackpotData (wallet). */
class WalletTask(private val viewModel: MainViewModel, private val token: String?, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadSecondaryFlowWithErrors(viewModel, token.orEmpty()).invoke()
}

/** Bid history of one game type, one page -> tokenData (bidHistory). */
class BidHistoryTask(
    private val type: Int,
    private val viewModel: MainViewModel,
    private val token: String?,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withStoredKeys(viewModel, viewModel.tokenData) { apiKey, token ->
        UserBidsHistoryFetch(type, viewModel, this.token.orEmpty(), page, size).fetch(apiKey, token)
    }
}

/** Reads the stored API key and token into the two holders. */
class WinHistoryPrefsTask(
    private val viewModel: MainViewModel,
    private val tokenRef: Ref.ObjectRef<String>,
    private val idRef: Ref.ObjectRef<String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadBanksCoroutine(viewModel, tokenRef, idRef).invoke()
}

/**
 * Deposit history, one page -> resultState (winHistory). The holders are filled here first: the
 * WinHistoryPrefsTask launched beside this job does not finish before this one starts.
 */
class WinHistoryTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val tokenRef: Ref.ObjectRef<String>,
    private val idRef: Ref.ObjectRef<String>,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadBanksCoroutine(viewModel, tokenRef, idRef).invoke()
        // LoadBanksCoroutine puts the token into the first holder and the API key into the second;
        // DepositHistoryJob sends its first holder as APIKEY and its second as the bearer token.
        DepositHistoryJob(viewModel, token.orEmpty(), idRef, tokenRef, page, size).execute()
    }
}

/** Deposit history, one page, with its own loading and error states -> resultState. */
class DepositHistoryTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withStoredKeys(viewModel, viewModel.resultState) { apiKey, token ->
        val apiKeyRef = Ref.ObjectRef<String>().apply { element = apiKey }
        val tokenRef = Ref.ObjectRef<String>().apply { element = token }
        DepositHistoryJob(viewModel, this.token.orEmpty(), apiKeyRef, tokenRef, page, size).execute()
    }
}

/** Withdraw history, one page -> settingsData (withdrawHistory). */
class WithdrawHistoryTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchLoggedTask(viewModel, token.orEmpty(), page, size).execute()
}

/** Wallet passbook, one page -> passbookData (passbook). */
class PassbookTask(
    private val viewModel: MainViewModel,
    private val token: String?,
    private val page: String,
    private val size: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchMessageTask(viewModel, token.orEmpty(), page, size).execute()
}

/** Game rates of the main markets (game type 1) -> rewardData (gameRates). */
class GameRatesTask(private val viewModel: MainViewModel, private val token: String?, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MainFetchErrorTask(viewModel, token.orEmpty(), 1).run()
}

/**
 * Posts loading to [target], then the offline error, or runs [request] with the stored API key
 * and token and posts the error message of any failure.
 */
internal suspend fun withStoredKeys(
    viewModel: MainViewModel,
    target: MutableLiveData<DataState>,
    request: suspend (String, String) -> Unit
) {
    target.postValue(DataState.loading())
    if (!viewModel.networkHelper.isNetworkAvailable()) {
        target.postValue(DataState.error(viewModel.resourcesProvider.getNoInternetMessage()))
        return
    }
    try {
        val apiKey = viewModel.preferenceDataStoreHelper.read(ApiKeys.xApiKey, "").first()
        val token = viewModel.preferenceDataStoreHelper.read(ApiKeys.token, "").first()
        request(apiKey, token)
    } catch (e: Exception) {
        target.postValue(DataState.error(errorMessage(e)))
    }
}

/**
 * The message the tasks show for a failed request: the server's "message" for 400, 403 and 404,
 * fixed text for 500, 504 and other codes, a generic text for anything that is not an HTTP error.
 */
fun errorMessage(e: Exception): String {
    val generic = "Unexpected error occurred. Please try again"
    if (e !is HttpException) return generic
    return when (e.code()) {
        400, 403, 404 -> try {
            JsonParser.parseString(e.response()!!.errorBody()!!.string()).asJsonObject.get("message").asString
        } catch (parseError: Exception) {
            generic
        }
        500 -> "Internal Server Error"
        504 -> "The request is taking longer than expected. Please try again in a moment."
        else -> "Something went wrong"
    }
}
