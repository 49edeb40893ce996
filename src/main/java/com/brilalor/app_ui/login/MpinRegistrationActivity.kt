/*
 * Runs the MPIN registration screen. onCreate inflates the layout, ties two view-model streams to
 * LoginFlowHandler objects that hold this activity, reads "token" and "TYPE" from the launching
 * intent, and asks Firebase for the push token. It then wires the two 4-character fields and the
 * next and close buttons to helpers that receive this activity. The public flags are only
 * initialized in this file and are left for those helpers.
 */
package com.brilalor.app_ui.login

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import app.auth.InjectedActivity
import app.auth.LoginFlowHandler
import app.auth.MpinRegistrationClickListener
import app.auth.MpinTextWatcher
import app.auth.PasswordToggleTouchListener2
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.firebase.messaging.FirebaseMessaging
import app.ui.binding.MpinRegistrationBinding
import loading.LoadingHelper
import observers.LiveDataBinder

class MpinRegistrationActivity : InjectedActivity(2) {

    /**
     * The viewModels delegate creates the model lazily, scoped to this activity, on its first
     * access in onCreate.
     */
    val viewModel by viewModels<AppLoginViewModel>()
    lateinit var binding: MpinRegistrationBinding
    var loadingDialog: Dialog? = null
    @JvmField
    var isRegistering = false
    @JvmField
    var isMpinVisible = false
    /**
     * This is set only when onCreate reads the "token" extra, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    // Source flow tag passed in the launching intent's "TYPE" extra.
    var loginType: String? = null
    @JvmField
    var fcmToken: String = ""
    @JvmField
    var isMpinFilled = false
    @JvmField
    var isConfirmFilled = false
    lateinit var loadingHelper: LoadingHelper
    /**
     * This getter has no backing field, so every read goes back to the view model.
     */
    val preferenceDataStoreHelper get() = viewModel.preferenceDataStoreHelper

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and attached only by setContentView on the next
        // line.
        binding = MpinRegistrationBinding.bind(
            layoutInflater.inflate(R.layout.activity_mpin_registration_new, null, false)
        )
        setContentView(binding.root)
        // Each of the two streams gets its own LoginFlowHandler, and the two differ only by their
        // integer argument.
        LiveDataBinder.observe(this, viewModel.l, LoginFlowHandler(5, this))
        LiveDataBinder.observe(this, viewModel.m, LoginFlowHandler(6, this))

        intent?.let { intent ->
            token = intent.getStringExtra("token")!!
            loginType = intent.getStringExtra("TYPE")
        }

        loadingHelper = LoadingHelper(this)
        // This fills fcmToken asynchronously, only when the token request succeeds, so it stays
        // empty until then.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            fcmToken = it
        }
        // The confirm field takes focus first, ahead of etMpin.
        binding.etConfirmMpin.requestFocus()
        binding.btnNext.setOnClickListener(MpinRegistrationClickListener(this@MpinRegistrationActivity, 0))
        // Assigning a new array replaces any filters set in the layout, so each field is capped at
        // 4 characters.
        binding.etConfirmMpin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding.etMpin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding.ivClose.setOnClickListener(MpinRegistrationClickListener(this@MpinRegistrationActivity, 1))
        // Index 0 always goes with the confirm field and index 1 with the MPIN field, here and for
        // the touch listeners below.
        binding.etConfirmMpin.addTextChangedListener(MpinTextWatcher(this@MpinRegistrationActivity, 0))
        binding.etMpin.addTextChangedListener(MpinTextWatcher(this@MpinRegistrationActivity, 1))

        binding.etConfirmMpin.setOnTouchListener(PasswordToggleTouchListener2(this@MpinRegistrationActivity, 0))
        binding.etMpin.setOnTouchListener(PasswordToggleTouchListener2(this@MpinRegistrationActivity, 1))
    }
}
