/*
 * Holds one MutableLiveData<DataState> for each server result the screens show and starts the
 * coroutines that fill them. Most fetch methods hand a task object, built with this view model, to
 * CoroutineBuilders.launch or viewModelScope.launch and return at once, while fragments observe
 * the fields. fetchWinHistory and fetchGameRates also post a loading state, check connectivity and
 * map HTTP failures to messages themselves. Many members are second names: aliases share the same
 * LiveData objects, wrapper methods forward to the same fetches, and the preference helper
 * supplies stored values as flows.
 */
package com.brilalor.app_ui.app_view_model

import retrofit2.HttpException as RemoteHttpException
import gameapi.GameApiCaller
import app.anim.AssetReader
import app.data.ApiKeys
import app.ui.ResultStatus
import androidx.lifecycle.asFlow
import app.viewmodel.tasks.AppSettingCoroutine
import app.viewmodel.tasks.GameListCoroutine
import app.viewmodel.tasks.LoadFlowWithErrors
import app.viewmodel.tasks.MainLoadCoroutine
import app.viewmodel.tasks.MainFetchErrorTask
import app.viewmodel.tasks.PrefetchTask
import app.viewmodel.tasks.PrimaryFetchJob
import app.viewmodel.tasks.TokenGameCoroutine
import app.viewmodel.tasks.downloadApk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import coroutines.CoroutineBuilders
import kotlinx.coroutines.launch
import app.ui.DataState
import app.ui.NetworkChecker
import app.ui.NoInternetMessageProvider
import loading.LoadingHelper as PreferenceDataStoreHelper
import kotlinx.coroutines.flow.Flow as PreferenceFlow
import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import app.ui.DataState as DataStateFactory
import tasks.BidHistoryTask
import tasks.DepositHistoryTask
import app.viewmodel.tasks.MainErrorHandler as ErrorHandler
import tasks.GameHistoryTask
import tasks.GameRatesTask
import tasks.HomeMarketsTask
import tasks.MarketDetailsTask
import tasks.NotificationsTask
import tasks.PassbookTask
import tasks.ProfileTask
import tasks.WalletTask
import tasks.WinHistoryPrefsTask
import tasks.WinHistoryTask
import tasks.WithdrawHistoryTask
import tasks.errorMessage
import okhttp3.ResponseBody as TransportBody

// The error mapping below reads retrofit's HttpException and okhttp's ResponseBody through these.
private val RemoteHttpException.code: Int get() = code()
private val RemoteHttpException.response: retrofit2.Response<*>? get() = response()
private val retrofit2.Response<*>.errorBody: TransportBody? get() = errorBody()
private fun TransportBody.asString(): String = string()

class MainViewModel(
    @JvmField val repository: GameApiCaller,
    @JvmField val networkHelper: NetworkChecker,
    @JvmField val resourcesProvider: NoInternetMessageProvider,
    @JvmField val preferenceDataStoreHelper: PreferenceDataStoreHelper
) : ViewModel() {
    // postValue can be called from any thread and delivers on the main thread; if several posts
    // arrive before delivery, observers see only the last, and a new observer gets the current
    // value at once.
    val homeMarkets = MutableLiveData<DataState>()
    val gameHistory = MutableLiveData<DataState>()
    val profile = MutableLiveData<DataState>()
    val winHistory = MutableLiveData<DataState>()
    // Given to the win-history launch as its context; with mask 2 it is used instead of the
    // default context.
    val winHistoryErrorHandler = ErrorHandler(this, 0)
    val passbook = MutableLiveData<DataState>()
    val gameRates = MutableLiveData<DataState>()
    // Plays the same role for the game-rates launch.
    val gameRatesErrorHandler = ErrorHandler(this, 1)
    val notifications = MutableLiveData<DataState>()
    val marketDetails = MutableLiveData<DataState>()
    val wallet = MutableLiveData<DataState>()
    val bidHistory = MutableLiveData<DataState>()
    val withdrawHistory = MutableLiveData<DataState>()
    val depositHistory = MutableLiveData<DataState>()
    val bankDetails = MutableLiveData<DataState>()
    val withdrawRequest = MutableLiveData<DataState>()
    val depositRequest = MutableLiveData<DataState>()
    val bidPlacement = MutableLiveData<DataState>()
    val passwordChange = MutableLiveData<DataState>()
    val profileUpdate = MutableLiveData<DataState>()
    val gameList = MutableLiveData<DataState>()
    val resultChart = MutableLiveData<DataState>()
    val starlineMarkets = MutableLiveData<DataState>()
    val userDetails = MutableLiveData<DataState>()
    val jackpotMarkets = MutableLiveData<DataState>()
    val starlineRates = MutableLiveData<DataState>()
    val jackpotRates = MutableLiveData<DataState>()
    val supportContact = MutableLiveData<DataState>()
    val appSettings = MutableLiveData<DataState>()

    // The last argument of launch is the default-argument mask: 3 keeps the default context and start, 2 only the default start.
    fun fetchGameHistory(token: String?, type: Int, value: String?) {
        // Returns once the coroutine is started; type and value reach GameHistoryTask unchanged,
        // and nothing is returned to the caller.
        CoroutineBuilders.launch(viewModelScope, null, 0, GameHistoryTask(this, token, type, value, null), 3)
    }

    fun fetchProfile() {
        CoroutineBuilders.launch(viewModelScope, null, 0, ProfileTask(this, null), 3)
    }

    fun fetchNotifications(token: String?, currentPage: String) {
        // The page size is fixed at "10" here and in the other paged fetches, except getBankList,
        // which takes it from the caller.
        CoroutineBuilders.launch(viewModelScope, null, 0, NotificationsTask(this, token, currentPage, "10", null), 3)
    }

    fun fetchMarketDetails(token: String?, marketId: String?) {
        CoroutineBuilders.launch(viewModelScope, null, 0, MarketDetailsTask(this, token, marketId, null), 3)
    }

    fun fetchHomeMarkets() {
        CoroutineBuilders.launch(viewModelScope, null, 0, HomeMarketsTask(this, null), 3)
    }

    fun fetchWallet(token: String?) {
        CoroutineBuilders.launch(viewModelScope, null, 0, WalletTask(this, token, null), 3)
    }

    // An unset key reads as 0.0 through the default, so a balance never saved looks like a zero
    // balance to walletBalance, flowBalance and getWalletBalance.
    fun getPreference(str: PreferenceKey<Double>): PreferenceFlow<Double> {
        return preferenceDataStoreHelper.read(str, 0.0)
    }

    fun fetchBidHistory(token: String?, type: Int, current_page: String) {
        // Unlike the other tasks, BidHistoryTask takes type before the view model.
        CoroutineBuilders.launch(viewModelScope, null, 0, BidHistoryTask(type, this, token, current_page, "10", null), 3)
    }

    fun fetchWinHistory(token: String?, current_page: String) {
        // Both holders start as "" and the same two objects go to both tasks below, so a value one
        // task writes into them is what the other reads.
        val storedToken = Ref.ObjectRef<String>()
        storedToken.element = ""
        val storedId = Ref.ObjectRef<String>()
        storedId.element = ""
        // Loading is posted before the connectivity check; when offline, the error is posted right
        // after it, and because queued posts collapse, observers may see only the error.
        winHistory.postValue(DataStateFactory.loading())
        if (networkHelper.isConnected()) {
            try {
                CoroutineBuilders.launch(viewModelScope, null, 0, WinHistoryPrefsTask(this, storedToken, storedId, null), 3)
                CoroutineBuilders.launch(
                    viewModelScope,
                    winHistoryErrorHandler,
                    0,
                    WinHistoryTask(this, token, storedToken, storedId, current_page, "10", null),
                    2
                )
            } catch (e: Exception) {
                // The HttpException's status code picks the message. For 400, 403 and 404 the code
                // first tries the "message" field of the JSON error body, and any failure reading
                // or parsing it keeps the default text. E.g. a 500 gives "Internal Server Error",
                // a 401 falls to else and gives "Something went wrong", and a 404 with an
                // unreadable body keeps "Unexpected error occurred. Please try again".
                if (e is RemoteHttpException) {
                    var message = "Unexpected error occurred. Please try again"
                    when (Integer.parseInt(e.code.toString())) {
                        400 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Bad Request"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        500 -> message = "Internal Server Error"
                        504 -> message = "The request is taking longer than expected. Please try again in a moment."
                        403 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Access Forbidden"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        404 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Data Not Found"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        else -> message = "Something went wrong"
                    }
                    winHistory.postValue(DataStateFactory.error(message))
                } else {
                    // Any exception that is not an HttpException gets the generic text.
                    winHistory.postValue(DataStateFactory.error("Unexpected error occurred. Please try again"))
                }
            }
        } else {
            // Offline, the text comes from resourcesProvider, unlike fetchGameRates, which posts a
            // fixed string.
            winHistory.postValue(DataStateFactory.error(resourcesProvider.noInternetMessage()))
        }
    }

    fun fetchWithdrawHistory(token: String?, current_page: String) {
        CoroutineBuilders.launch(viewModelScope, null, 0, WithdrawHistoryTask(this, token, current_page, "10", null), 3)
    }

    fun fetchPassbook(obj: String?, current_page: String) {
        // PassbookTask is passed as the coroutine body itself, with viewModelScope's default
        // context and start; unlike fetchWinHistory, this method posts no loading state and does
        // no connectivity check.
        viewModelScope.launch(block = PassbookTask(this, obj, current_page, "10", null))
    }

    /** The passbook pager's name for [fetchPassbook]. */
    fun fetchHistory(token: String?, current_page: String) = fetchPassbook(token, current_page)

    fun fetchDepositHistory(token: String?, current_page: String) {
        CoroutineBuilders.launch(viewModelScope, null, 0, DepositHistoryTask(this, token, current_page, "10", null), 3)
    }

    fun fetchGameRates(token: String?) {
        // Follows fetchWinHistory: loading first, then either an offline error or a launch with
        // gameRatesErrorHandler as context, and the same status-code mapping if the call throws.
        gameRates.postValue(DataStateFactory.loading())
        if (networkHelper.isConnected()) {
            try {
                CoroutineBuilders.launch(viewModelScope, gameRatesErrorHandler, 0, GameRatesTask(this, token, null), 2)
            } catch (e: Exception) {
                if (e is RemoteHttpException) {
                    var message = "Unexpected error occurred. Please try again"
                    when (Integer.parseInt(e.code.toString())) {
                        400 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Bad Request"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        500 -> message = "Internal Server Error"
                        504 -> message = "The request is taking longer than expected. Please try again in a moment."
                        403 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Access Forbidden"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        404 -> try {
                            val errorBody = e.response!!.errorBody as TransportBody?
                            val json = JsonParser().parse(errorBody!!.asString()).asJsonObject
                            message = json.get("message").asString ?: "Data Not Found"
                        } catch (parseError: Exception) {
                            // the default message stays
                        }
                        else -> message = "Something went wrong"
                    }
                    gameRates.postValue(DataStateFactory.error(message))
                } else {
                    gameRates.postValue(DataStateFactory.error("Unexpected error occurred. Please try again"))
                }
            }
        } else {
            gameRates.postValue(DataStateFactory.error("No internet connection"))
        }
    }

    // The names the screens and tasks use for the fields above.
    @JvmField val winnersData = gameHistory
    // Properties are initialized in declaration order, so these aliases must stay below the fields
    // they copy, or they would capture null. Each alias holds the very same object, so a value
    // posted to successData is seen by observers of profile, and the reverse.
    @JvmField val successData = profile
    @JvmField val resultState = winHistory
    @JvmField val passbookData = passbook
    @JvmField val rewardData = gameRates
    @JvmField val resultsData = notifications
    @JvmField val jackpotData = wallet
    @JvmField val tokenData = bidHistory
    @JvmField val settingsData = withdrawHistory
    @JvmField val transactionData = bankDetails
    @JvmField val offerData = withdrawRequest
    // isLoading maps this LiveData to a flow that is true while its latest state is LOADING;
    // asFlow emits nothing until some value has been posted here.
    @JvmField val marketData = depositRequest
    @JvmField val cardData = bidPlacement
    // cardData and _cardData are both bidPlacement, as historyData and _historyData below are both
    // passwordChange.
    @JvmField val _cardData = bidPlacement
    @JvmField val historyData = passwordChange
    @JvmField val _historyData = passwordChange
    // HomeFragment observes homeMarkets, so values posted under this name reach that screen as
    // well.
    @JvmField val balanceData = homeMarkets
    @JvmField val starlineData = appSettings

    /** Add-bank result. */
    @JvmField val statementData = MutableLiveData<DataState>()
    /** Bank list of the withdraw screen. */
    @JvmField val walletData = MutableLiveData<DataState>()
    /** APK download info. */
    @JvmField val notificationData = MutableLiveData<DataState>()
    /** User idea result. */
    @JvmField val messageData = MutableLiveData<DataState>()
    /** Can-withdraw check. */
    @JvmField val profileData = MutableLiveData<DataState>()
    /** Change-current-bank result. */
    @JvmField val refreshData = MutableLiveData<DataState>()
    /** FCM token update result. */
    @JvmField val loadingData = MutableLiveData<DataState>()
    /** News, contact and withdraw terms. */
    @JvmField val bannerData = MutableLiveData<DataState>()
    @JvmField val sessionData = MutableLiveData<DataState>()
    // fetchScreenTerms posts its caught errors here.
    @JvmField val detailsState = MutableLiveData<DataState>()
    @JvmField val mainData = MutableLiveData<DataState>()
    /** Stored balance (Double) and list mode (Int) read by MainLoadCoroutine and CollectFlowTask. */
    @JvmField val errorData = MutableLiveData<DataState>()

    // All three names return the one helper passed to the constructor; none of them creates a new
    // store.
    val preferenceStore: PreferenceDataStoreHelper
        get() = preferenceDataStoreHelper
    val dataStore: PreferenceDataStoreHelper
        get() = preferenceDataStoreHelper
    val prefsDataStore: PreferenceDataStoreHelper
        get() = preferenceDataStoreHelper

    // Results arrive in notifications (resultsData), with the same fixed page size of "10".
    fun fetchTransactions(token: String?, currentPage: String) = fetchNotifications(token, currentPage)

    // This forwards to fetchWinHistory, not fetchPassbook, so results land in winHistory
    // (resultState) rather than passbook.
    fun loadPassbook(token: String?, current_page: String) = fetchWinHistory(token, current_page)

    /** Saved bank accounts, one page -> transactionData (bankDetails). */
    fun getBankDetails(token: String?, current_page: String) {
        // A null token becomes "" before it reaches the task, and the page size is fixed at "10".
        viewModelScope.launch(block = TokenGameCoroutine(this, token.orEmpty(), current_page, "10", null))
    }

    /** Bank list of the withdraw screen -> walletData. */
    fun getBankList(token: String?, current_page: String, per_page: String) {
        // Unlike getBankDetails, per_page comes from the caller; execute runs inside the launched
        // coroutine, so this method returns before the job finishes.
        viewModelScope.launch { PrimaryFetchJob(this@MainViewModel, token.orEmpty(), current_page, per_page).execute() }
    }

    /** Withdraw and add-fund limits -> detailsState. */
    fun getWithdrawScreenPopup() {
        // The device value comes from AssetReader.getDeviceId with the provider's context, while
        // fetchJackpotDetails passes the token in this position.
        viewModelScope.launch { fetchScreenTerms(AssetReader.getDeviceId(resourcesProvider.context)) }
    }

    // PrefetchTask catches nothing: a refused request (a 403 once the login is dropped) posts its message here.
    private suspend fun fetchScreenTerms(device: String) = try {
        // errorMessage turns the caught exception into text, so any failure, HTTP or not, ends as
        // an error state in detailsState instead of escaping the coroutine.
        PrefetchTask(this, device).run()
    } catch (e: Exception) {
        detailsState.postValue(DataState.error(errorMessage(e)))
    }

    /** The wallet balance after a change (bank added, withdrawal requested) -> jackpotData. */
    fun refreshUserData(token: String?) = fetchWallet(token)

    /** The stored balance -> errorData. */
    fun fetchBalance() {
        // MainLoadCoroutine.run is called inside the launch, so this method returns at once and
        // the balance arrives later.
        viewModelScope.launch { MainLoadCoroutine(this@MainViewModel).run() }
    }

    // Forwards to fetchBidHistory, so results arrive in bidHistory (tokenData).
    fun fetchPagedPassbook(token: String?, type: Int, current_page: String) = fetchBidHistory(token, type, current_page)

    // fetchStatement and loadWithdrawHistory both forward here, so both land in withdrawHistory
    // (settingsData).
    fun fetchStatement(token: String?, page: String) = fetchWithdrawHistory(token, page)

    fun loadWithdrawHistory(token: String?, page: String) = fetchWithdrawHistory(token, page)

    // date fills the value argument of fetchGameHistory.
    fun fetchPage(token: String?, type: Int, date: String?) = fetchGameHistory(token, type, date)

    fun fetchErrorMsg(token: String?, type: Int) {
        // A null token becomes "" before MainFetchErrorTask runs.
        viewModelScope.launch { MainFetchErrorTask(this@MainViewModel, token.orEmpty(), type).run() }
    }

    // Takes no token and forwards to fetchProfile, so results land in profile (successData).
    fun fetchStarline() = fetchProfile()

    fun getGameList(token: String?, type: String) {
        // type is a String here; fetchJackpot forwards to this method with the same arguments.
        viewModelScope.launch { GameListCoroutine(this@MainViewModel, token.orEmpty(), type).run() }
    }

    fun fetchJackpot(token: String?, type: String) = getGameList(token, type)

    /** Wallet balance, withdraw terms and bank list of the fund screens. */
    fun fetchJackpotDetails(token: String?) {
        // Three independent requests start here, with no order among them: the wallet through
        // fetchWallet, the terms with the token in the device position, and page "1" of ten banks.
        // fundToken is set first, with null stored as "".
        fundToken = token.orEmpty()
        fetchWallet(token)
        viewModelScope.launch { fetchScreenTerms(token.orEmpty()) }
        viewModelScope.launch { PrimaryFetchJob(this@MainViewModel, token.orEmpty(), "1", "10").execute() }
    }

    /** News and wallet balance of the main screen. */
    fun loadUserDetails(token: String?) {
        // LoadFlowWithErrors and fetchWallet run as separate coroutines, so either may finish
        // first.
        viewModelScope.launch { LoadFlowWithErrors(this@MainViewModel, token.orEmpty()).invoke() }
        fetchWallet(token)
    }

    /** The stored wallet balance, and again on every change. */
    val walletBalance: PreferenceFlow<Double>
        get() = getPreference(ApiKeys.balance)
    // Each read of walletBalance builds a new flow from the stored value; this one maps every
    // Double with toString, e.g. 150.0 becomes "150.0" and an unset balance "0.0".
    val flowBalance: PreferenceFlow<String>
        get() = walletBalance.map { it.toString() }

    // first() suspends until the store emits once and then stops collecting, so later changes are
    // not seen.
    suspend fun getWalletBalance(): String = walletBalance.first().toString()

    /** True while an add-fund request runs. */
    val isLoading: PreferenceFlow<Boolean>
        get() = marketData.asFlow().map { it.status == ResultStatus.LOADING }

    // Runs in the caller's coroutine rather than being launched in viewModelScope, so the caller
    // stays suspended until AppSettingCoroutine's invoke returns.
    suspend fun fetchApiSettings() = AppSettingCoroutine(this).invoke()

    fun fetchUpdatedAppInfo() {
        // downloadApk gets the view model and runs in its own coroutine, so this method returns at
        // once.
        viewModelScope.launch { downloadApk(this@MainViewModel) }
    }

    /** The DEVICE value of the fund screen's requests, kept for its withdraw-terms request. */
    private var fundToken = ""

    /** Called once a reloaded balance is saved; nothing is left to reset. */
    fun onSuccess() {}
}
