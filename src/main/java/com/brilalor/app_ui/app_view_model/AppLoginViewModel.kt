package com.brilalor.app_ui.app_view_model

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anim.AssetReader
import app.data.ApiKeys
import app.ui.DataState
import app.ui.NetworkChecker
import app.ui.NoInternetMessageProvider
import app.viewmodel.tasks.AppLoginCheckTask
import app.viewmodel.tasks.AppMpinLoginTask
import app.viewmodel.tasks.LoginLanguageCoroutine
import app.viewmodel.tasks.RegisterUserTask
import app.viewmodel.tasks.StoreCredentialsTask
import app.viewmodel.tasks.StoreFlagTask
import app.viewmodel.tasks.VerifyOtpJob
import app.viewmodel.tasks.__sendOtp
import kotlinx.coroutines.launch
import loading.LoadingHelper
import login.LoginRepository

/**
 * View model of the login screens: send and verify the OTP, register, set the MPIN and log in
 * with it. Each request posts its DataState (loading, then success or error) to its own LiveData.
 */
class AppLoginViewModel(
    @JvmField val repository: LoginRepository,
    @JvmField val networkHelper: NetworkChecker,
    @JvmField val resourcesProvider: NoInternetMessageProvider,
    @JvmField val loadingHelper: LoadingHelper
) : ViewModel() {
    val apiServiceHolder: LoginRepository
        get() = repository
    val preferenceDataStoreHelper: LoadingHelper
        get() = loadingHelper

    /** The stored LOGIN_CHECK flag. */
    @JvmField val loginState = MutableLiveData<DataState>()
    /** The stored mobile number (LOGIN_FETCH). */
    @JvmField val fetchState = MutableLiveData<DataState>()
    /** MPIN login. */
    @JvmField val mpinState = MutableLiveData<DataState>()
    /** Send and resend OTP. */
    @JvmField val statusData = MutableLiveData<DataState>()
    @JvmField val _verifyOtpData = MutableLiveData<DataState>()
    /** Set MPIN. */
    @JvmField val _mpinData = MutableLiveData<DataState>()
    @JvmField val languageData = MutableLiveData<DataState>()
    @JvmField val registerData = MutableLiveData<DataState>()

    // The names the screens observe.
    @JvmField val loginResult = statusData
    @JvmField val statusResult = fetchState
    @JvmField val mpinResult = mpinState
    @JvmField val loginError = registerData
    @JvmField val n = loginState
    @JvmField val o = fetchState
    @JvmField val h = statusData
    @JvmField val i = _verifyOtpData
    @JvmField val l = _mpinData
    @JvmField val m = mpinState

    /** Sends the OTP to [mobile]. */
    fun login(deviceId: String, mobile: String, deviceName: String, fcmToken: String) {
        viewModelScope.launch { __sendOtp(mobile, deviceName, fcmToken, deviceId) }
    }

    fun resendOtp(deviceId: String, mobile: String, deviceModel: String, fcmToken: String) =
        login(deviceId, mobile, deviceModel, fcmToken)

    // VerifyOtpJob takes the mobile number first, then the OTP (its parameter names say otp, userId).
    fun verifyOtp(deviceId: String, mobile: String, otp: String) = VerifyOtpJob(mobile, otp, deviceId)

    /** Logs in with [mpin]; [mobile] is stored as the number to log in with when given. */
    fun loginWithMpin(mpin: String, mobile: String) {
        viewModelScope.launch {
            if (mobile.isNotEmpty()) storeCredentialsTask(ApiKeys.LOGIN_FETCH, mobile)
            AppMpinLoginTask(this@AppLoginViewModel, mpin, AssetReader.getDeviceId(resourcesProvider.context)).run()
        }
    }

    suspend fun checkAppLogin() = AppLoginCheckTask(this).run()

    fun updatePersonalDetails(name: String, language: String, token: String, ip: String, deviceId: String) {
        viewModelScope.launch { RegisterUserTask(this@AppLoginViewModel, name, language, token, ip, deviceId).run() }
    }

    /** The language list. */
    suspend fun loginResponse(languageCode: String, token: String) = LoginLanguageCoroutine(this, languageCode, token).run()

    suspend fun storeFlagTask(key: Preferences.Key<Boolean>, flag: Boolean) = StoreFlagTask(this, key, flag).run()

    suspend fun storeCredentialsTask(key: Preferences.Key<String>, value: String) = StoreCredentialsTask(this, key, value).run()

    /** The drawer's logout (MainDrawerClickListener): the API has no logout request, so the stored login is dropped. */
    fun logout(apkHash: String, pendingAction: String, deviceId: String, fcmToken: String) {
        viewModelScope.launch { loadingHelper.save(ApiKeys.IS_LOGGED_IN, false) }
    }
}
