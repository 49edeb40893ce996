/*
 * Builds the MPIN login view model by hand against the HTTP API and checks that a refused login
 * ends in an ERROR state that carries the server's message. The Robolectric device first gets an
 * ANDROID_ID and a Wi-Fi connection, so that a device id and a network are there for the view
 * model's helpers to find. A Retrofit client is then pointed at the api.base.url system property.
 * The result is polled from mpinResult while the main looper is drained.
 */
package com.brilalor.vm

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import app.ui.DataState
import app.ui.NetworkChecker
import app.ui.NoInternetMessageProvider
import app.ui.ResultStatus
import com.brilalor.StandInRule
import com.brilalor.app_data.api_caller.AppApiService
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import loading.LoadingHelper
import login.LoginRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A refused request shows the server's own message: the MPIN login reads it from the error body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelErrorTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun mpinLoginOfUnknownNumberShowsServerMessage() {
        val context: Context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "stand-in-device")
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The capabilities are registered for the active network, so a look-up of the current
        // network's capabilities finds Wi-Fi transport.
        Shadow.extract<ShadowConnectivityManager>(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The !! fails at once when the build gives no api.base.url. Retrofit also rejects a base
        // URL that doesn't end in a slash.
        val api = Retrofit.Builder().baseUrl(System.getProperty("api.base.url")!!)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AppApiService::class.java)
        val viewModel = AppLoginViewModel(LoginRepository(api), NetworkChecker(context),
            NoInternetMessageProvider(context), LoadingHelper(context))

        // This test registers no user, so the server's login route refuses 9000000123 with a 400
        // and "User not registered", as Accounts.login does for an unknown mobile.
        viewModel.loginWithMpin("1234", "9000000123")

        var state: DataState? = null
        // The answer arrives asynchronously, so the state is polled for up to 30 seconds. Each
        // pass runs the queued main-looper work that delivers LiveData values and then sleeps 20
        // ms.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            state = viewModel.mpinResult.value
            // A LOADING state comes before the result, so the loop stops only on a state that is
            // neither null nor LOADING. If the deadline passes, the last state read is asserted
            // and the test fails on it.
            if (state != null && state.status != ResultStatus.LOADING) break
            Thread.sleep(20)
        }
        assertEquals(ResultStatus.ERROR, state?.status)
        assertEquals("User not registered", state?.message)
    }
}
