/*
 * Runs the OTP verification screen. onCreate reads the PIN-flow flags and mobile number from the
 * intent, ties two view-model streams to LoginFlowHandler objects, and keeps the code reported by
 * the OTP view in otpCode. It starts a resend countdown with the resend link greyed out, and
 * registers a local receiver for "otp_received". onDestroy cancels that timer and unregisters the
 * receiver. attachBaseContext fixes the font scale, so layout text ignores the system font-size
 * setting.
 */
package com.brilalor.app_ui.login

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.InjectedActivity
import app.auth.LoginFlowHandler
import app.auth.OtpClickListener
import app.auth.OtpCountDownTimer
import com.google.firebase.messaging.FirebaseMessaging
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import app.ui.binding.OtpVerificationBinding
import loading.LoadingHelper
import observers.LiveDataBinder
import receiver.OtpBroadcastReceiver

/**
 * OTP Verification Activity.
 * Handles OTP validation and resend functionality with timer.
 */
class OtpVerificationActivity : InjectedActivity(3) {

    companion object {
        const val INITIAL_FLAG = 0
    }

    val viewModel by viewModels<AppLoginViewModel>()

    var isForgotPin: Boolean = false
    var isChangePin: Boolean = false
    @JvmField
    var mobileNumber: String? = null
    var isUserExist = false
    lateinit var fcmToken: String

    lateinit var binding: OtpVerificationBinding
    var loadingDialog: Dialog? = null

    /**
     * Holds the timer from the latest startResendCountdown call so onDestroy can cancel it.
     */
    var resendTimer: CountDownTimer? = null
    @JvmField
    var resendTimeoutMillis: Long = 30 * 1000L
    /**
     * The countdown ticks once a second.
     */
    val countdownIntervalMillis = 1000L

    lateinit var loadingHelper: LoadingHelper
    val preferenceDataStoreHelper get() = viewModel.preferenceDataStoreHelper

    // Source flow tag passed in the launching intent's "TYPE" extra.
    var loginType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpVerificationBinding.bind(
            layoutInflater.inflate(R.layout.activity_otp_verification_new, null, false)
        )
        setContentView(binding.root)
        loadingHelper = LoadingHelper(this)

        LiveDataBinder.observe(this, viewModel.i, LoginFlowHandler(7, this))
        LiveDataBinder.observe(this, viewModel.h, LoginFlowHandler(8, this))

        if (intent != null) {
            isForgotPin = intent.getBooleanExtra("forgot_pin", false)
            isChangePin = intent.getBooleanExtra("changePin", false)
            // The !! throws NullPointerException if the "mobileNumber" extra is missing.
            mobileNumber = intent.getStringExtra("mobileNumber")!!
            intent.getBooleanExtra("isUserExist", false)
            loginType = intent.getStringExtra("TYPE")
        }

        // Resend sends the device's push token, as the other login screens do.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken = it }
        binding.otpView.requestFocus()
        // otpCode stays null until the view reports a complete code.
        binding.otpView.setOtpCompletionListener { otpCode = it }
        binding.btnVerifyOtp.setOnClickListener(OtpClickListener(this@OtpVerificationActivity, 0))

        // The label first shows the full configured timeout, before any tick.
        updateTimerText()
        startResendCountdown()

        // This repeats the disabled grey state that startResendCountdown has just applied.
        binding.tvResendOtp.isEnabled = false
        binding.tvResendOtp.setTextColor(getColor(R.color.grey))
        binding.tvResendOtp.setOnClickListener(OtpClickListener(this@OtpVerificationActivity, 1))
        // Because it is registered through LocalBroadcastManager, only in-process broadcasts with
        // the "otp_received" action reach this receiver.
        otpReceiver = OtpBroadcastReceiver(2, this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            otpReceiver, IntentFilter("otp_received")
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // The configuration is copied so the base context's own configuration is left untouched.
        val config = Configuration(newBase.resources.configuration)
        config.fontScale = 1.0f
        // All resources resolved by this activity then come from the derived context, so text
        // sizes use a font scale of 1.0.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    var otpCode: String? = null
    /**
     * This is assigned near the end of onCreate, and onDestroy reads it to unregister.
     */
    lateinit var otpReceiver: BroadcastReceiver

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips cancelling when no timer exists, and cancelling stops ticks from reaching a
        // destroyed activity.
        resendTimer?.cancel()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts or restarts the countdown timer for resend OTP.
     * Timer is configurable via resendTimeoutMillis.
     */
    fun startResendCountdown() {
        // CountDownTimer.start() returns the same timer, so the running instance is what gets
        // stored.
        resendTimer = OtpCountDownTimer(
            this,
            resendTimeoutMillis,
            countdownIntervalMillis
        ).start()

        binding.tvResendOtp.isEnabled = false
        binding.tvResendOtpTime.visibility = View.VISIBLE
        binding.tvResendOtp.setTextColor(getColor(R.color.grey))
    }

    /**
     * Updates the timer display in mm:ss format.
     */
    fun updateTimerText() {
        // The label is derived from resendTimeoutMillis rather than from the remaining time: 30000
        // ms gives 30 s, 0 minutes and 30 seconds, shown as "00:30", and 90000 ms gives "01:30".
        val totalSeconds = resendTimeoutMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = (resendTimeoutMillis / 1000) % 60

        // String.format uses the default locale, so digit shapes follow the device locale.
        binding.tvResendOtpTime.text = String.format("%02d:%02d", minutes, seconds)
    }
}
