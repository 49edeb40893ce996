/*
 * Shows a mobile-number entry screen with a send button. onCreate inflates the layout, looks up
 * each required view in a fixed order and throws, naming the first missing id, unless all of them
 * are present. Once they are, it builds the binding, sets the content view and then requests the
 * push token from Firebase Messaging. It also reads the TYPE and forgot_pin extras, observes
 * loginResult, opens the keyboard on the number field, and attaches a text watcher, a button
 * listener and a ten-character limit. attachBaseContext runs before onCreate and fixes the font
 * scale for the whole activity.
 */
package com.brilalor.app_ui.login

import app.adapter.ClickListener
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import app.auth.InjectedActivity
import app.auth.LoginFlowHandler
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.hbb20.CountryCodePicker
import app.ui.binding.TransportEventBuilder
import app.input.ScreenTextWatcher
import app.listeners.ActivityDelegate
import app.listeners.ViewModelFactory
import observers.LiveDataBinder
import tasks.ActionRunnable
import views.ViewUtils

/**
 * Passes 0 to InjectedActivity; MPinLoginActivity passes 1 to the same base class.
 */
class LoginActivity : InjectedActivity(0) {
    lateinit var binding: TransportEventBuilder
    var loadingDialog: Dialog? = null
    /**
     * Stays false unless the launching intent carries forgot_pin set to true.
     */
    var isForgotPin: Boolean = false
    /**
     * Set from the TYPE extra in onCreate, and null when that extra is absent.
     */
    var loginType: String? = null
    var mobileNumber: String = ""
    @JvmField
    var fcmToken: String = ""
    /**
     * AppLoginViewModel is created on the first read of viewModel.value, which happens when the
     * loginResult observer is registered in onCreate.
     */
    @JvmField
    val viewModel: ViewModelLazy<AppLoginViewModel> = ViewModelLazy(
        AppLoginViewModel::class,
        ActivityDelegate(this, 23),
        ActivityDelegate(this, 22),
        ViewModelFactory(this, 24)
    )

    override fun attachBaseContext(newBase: Context) {
        // The incoming configuration is copied first, so the base context's own configuration is
        // not changed. With fontScale fixed at 1.0, sp-sized text ignores the user's system font
        // size. This runs before onCreate, so every resource lookup in the activity sees the fixed
        // scale.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated without a parent; setContentView attaches the root only after every lookup
        // below has succeeded.
        val BindingGroups =
            layoutInflater.inflate(R.layout.activity_login_new, null, false)
        // missingId tracks the lookup in progress. For example, if etMobile is absent, the throw
        // at the end reports the resource name of R.id.etMobile.
        var missingId = R.id.btnOTPSend
        val btnOTPSend = ViewUtils.findChildViewById(
            BindingGroups,
            R.id.btnOTPSend
        ) as AppCompatButton?
        if (btnOTPSend != null) {
            missingId = R.id.cc_picker
            val cc_picker = ViewUtils.findChildViewById(
                BindingGroups,
                R.id.cc_picker
            ) as CountryCodePicker?
            if (cc_picker != null) {
                missingId = R.id.etMobile
                val etMobile = ViewUtils.findChildViewById(
                    BindingGroups,
                    R.id.etMobile
                ) as AppCompatEditText?
                if (etMobile != null) {
                    missingId = R.id.glEnd
                    val glEnd = ViewUtils.findChildViewById(
                        BindingGroups,
                        R.id.glEnd
                    ) as Guideline?
                    if (glEnd != null) {
                        missingId = R.id.glStart
                        val glStart = ViewUtils.findChildViewById(
                            BindingGroups,
                            R.id.glStart
                        ) as Guideline?
                        if (glStart != null) {
                            missingId = R.id.iv_call
                            val iv_call = ViewUtils.findChildViewById(
                                BindingGroups,
                                R.id.iv_call
                            ) as AppCompatImageView?
                            if (iv_call != null) {
                                missingId = R.id.ll_number
                                val ll_number = ViewUtils.findChildViewById(
                                    BindingGroups,
                                    R.id.ll_number
                                ) as LinearLayout?
                                if (ll_number != null) {
                                    missingId = R.id.tvNumberError
                                    val tvNumberError = ViewUtils.findChildViewById(
                                        BindingGroups,
                                        R.id.tvNumberError
                                    ) as AppCompatTextView?
                                    if (tvNumberError != null) {
                                        missingId = R.id.tvWelcomeTitle
                                        val tvWelcomeTitle = ViewUtils.findChildViewById(
                                            BindingGroups,
                                            R.id.tvWelcomeTitle
                                        ) as AppCompatTextView?
                                        if (tvWelcomeTitle != null) {
                                            // The root is cast to ConstraintLayout; a layout with
                                            // a different root type throws ClassCastException here
                                            // instead of reaching setContentView.
                                            this.binding = TransportEventBuilder(
                                                BindingGroups as ConstraintLayout,
                                                btnOTPSend, cc_picker, etMobile, glEnd, glStart,
                                                iv_call, ll_number, tvNumberError, tvWelcomeTitle
                                            )
                                            setContentView(binding.rootLayout)

                                            val tokenTask = FirebaseMessaging.getInstance().token
                                            // ActionRunnable with selector 1 is called on the main
                                            // thread when the token request succeeds or fails.
                                            // fcmToken keeps its initial value until that happens.
                                            tokenTask.addOnCompleteListener(ActionRunnable(1, this))

                                            loginType = intent.getStringExtra("TYPE")
                                            // Registered after setContentView, so the bound views
                                            // already exist when any result arrives. Each
                                            // loginResult value goes to LoginFlowHandler with
                                            // selector 1.
                                            LiveDataBinder.observe(
                                                this,
                                                viewModel.value.loginResult,
                                                LoginFlowHandler(1, this)
                                            )
                                            val intent = this.intent
                                            // The let block skips the read if getIntent returned
                                            // null, and getBooleanExtra falls back to false when
                                            // forgot_pin is absent.
                                            intent?.let {
                                                this.isForgotPin =
                                                    it.getBooleanExtra("forgot_pin", false)
                                            }
                                            binding.etMobile.requestFocus()
                                            val view = binding.etMobile
                                            // The keyboard request is delayed 200 ms so it runs
                                            // after the view is attached and the window has focus.
                                            // showSoftInput is only honoured for a focused view in
                                            // a focused window. SHOW_IMPLICIT marks the request as
                                            // not explicitly made by the user.
                                            view.postDelayed(
                                                {
                                                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                                                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                                                }, 200
                                            )
                                            // ScreenTextWatcher with selector 16 receives every
                                            // edit of the number field.
                                            binding.etMobile.addTextChangedListener(
                                                ScreenTextWatcher(
                                                    16,
                                                    this
                                                )
                                            )
                                            // ClickListener with selector 4 handles taps on the
                                            // send button.
                                            binding.btnOTPSend.setOnClickListener(
                                                ClickListener(
                                                    4,
                                                    this
                                                )
                                            )
                                            // This replaces any filters from the layout. A typed
                                            // eleventh character is rejected, and pasting 12
                                            // characters keeps the first 10.
                                            binding.etMobile.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                                            // The only exit without an exception; all failed
                                            // lookups fall through to the throw below.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its package:type/entry name for the exception
        // message.
        val resourceName = BindingGroups.resources.getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: " +
                resourceName
        )
    }

    companion object {
        const val STATE_INITIAL = 0
        const val DEFAULT_STATE = 0
    }
}
