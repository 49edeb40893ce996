/*
 * Runs an MPIN sign-in screen with a PIN field of up to four characters, a login button, a
 * forgot-MPIN link and a biometric button. onCreate looks up every required view, throwing with
 * the first missing id, then registers observers for three results of the login view model and
 * starts that model's fetch task. It styles the status bar from the stored theme flag and launches
 * coroutines that load the stored MPIN and the auto-fingerprint flag. It builds a BiometricPrompt
 * whose callbacks run on the main thread, checks whether weak biometrics can be used, and then
 * shows the prompt at once, hides the biometric button, or leaves the button for a tap. The
 * push-token request and the listeners on the PIN field and buttons come last.
 */
package com.brilalor.app_ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.inputmethodservice.ExtractEditText
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import audio.AudioSessionManager
import app.auth.InjectedActivity
import app.ui.AppPreferences
import app.auth.LoginFlowHandler
import app.auth.MPinLoadBooleanCoroutine
import app.auth.MPinLoadCoroutine
import app.auth.MPinBiometricCallback
import app.auth.MPinLoginClickListener
import app.auth.PasswordToggleTouchListener
import com.brilalor.GamaXApplication
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.firebase.messaging.FirebaseMessaging
import coroutines.CoroutineBuilders
import kotlinx.coroutines.launch
import app.ui.binding.OtpVerificationBinding
import kotlin.properties.Delegates.notNull as BooleanPreference
import loading.LoadingHelper
import app.input.ScreenTextWatcher
import app.listeners.ActivityDelegate
import app.listeners.ViewModelFactory
import observers.LiveDataBinder
import app.util.PrefsUtils
import tasks.ActionRunnable
import views.ViewUtils
import app.viewmodel.tasks.AppLoginFetchTask
import kotlin.reflect.KProperty

/**
 * Passes 1 to InjectedActivity, where LoginActivity passes 0.
 */
class MPinLoginActivity : InjectedActivity(1) {
    /**
     * Assigned only in onCreate after every required view is found; the observers and listeners
     * below all read it afterwards.
     */
    lateinit var binding: OtpVerificationBinding

    /**
     * Both are lateinit and are assigned in onCreate before the only authenticate call there.
     * Reading either before onCreate reaches them throws UninitializedPropertyAccessException.
     */
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    var pinText: String? = null
    var audioSessionManager: AudioSessionManager? = null
    var loadingDialog: Dialog? = null
    var isPinLocked = false
    var isLoginBlocked = false
    var loadingHelper: LoadingHelper? = null
    var loginType: String? = null
    var mPin: String? = null
    // The MPIN stored at the last login (MPinLoadCoroutine), the number for forgot-MPIN (handler 4), the token
    // (ActionRunnable 2) and the flags of the PIN field and of the login result.
    @JvmField
    var pendingMpin: String? = null
    @JvmField
    var mobileNumber: String? = null
    lateinit var fcmToken: String
    @JvmField
    var isPasswordVisible = false
    @JvmField
    var ignoreInput = false
    var isLoginHandled = false
    lateinit var appPreferences: AppPreferences
    var isSessionActive = false
    var enteredPin: String = ""

    /**
     * Delegates.notNull, imported under the alias BooleanPreference, throws IllegalStateException
     * naming the property if it is read before a value is set. The init block below sets false, so
     * reads after construction do not throw.
     */
    val fingerprintAutoDelegate = BooleanPreference<Boolean>()
    /**
     * The private getter forwards to fingerprintAutoDelegate. New values have to be written
     * through the delegate's setValue, passing delegatedProperties[0] as the property.
     */
    private val isFingerPrintAutoEnabled: Boolean by fingerprintAutoDelegate

    init {
        // False (no prompt without a tap) until the stored flag arrives from MPinLoadBooleanCoroutine.
        fingerprintAutoDelegate.setValue(this, delegatedProperties[0], false)
    }

    /**
     * Nothing is built until value is read. The three producers fill the store, factory and
     * creation-extras positions, in that order.
     */
    val appLoginViewModel: ViewModelLazy<AppLoginViewModel> =
        ViewModelLazy(
            AppLoginViewModel::class,
            ActivityDelegate(this, 25),
            ActivityDelegate(this, 24),
            ViewModelFactory(this, 25)
        )
    /**
     * Each read goes through the lazy: the first read creates AppLoginViewModel and later reads
     * return the cached instance.
     */
    val appLoginViewModelObj: AppLoginViewModel
        get() = appLoginViewModel.value
    /**
     * Has no backing field; preferenceDataStoreHelper is read from the view model again on every
     * access.
     */
    val preferenceDataStoreHelper get() = appLoginViewModelObj.preferenceDataStoreHelper

    /**
     * Like appLoginViewModel, MainViewModel is only created when value is first read.
     */
    val mainViewModel: ViewModelLazy<MainViewModel> =
        ViewModelLazy(
            MainViewModel::class,
            ActivityDelegate(this, 27),
            ActivityDelegate(this, 26),
            ViewModelFactory(this, 26)
        )

    override fun attachBaseContext(newBase: Context) {
        // The configuration is copied so the base context's own configuration is left unchanged.
        // Because this runs before onCreate, every resource lookup sees scale 1.0.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f // Prevent font scaling
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // missingId is updated before each lookup so the throw at the end names the first absent
        // view. For example, if tvFingerprint is missing, the message carries that id's resource
        // name and the tvForgotMpin and tvTitle lookups never run.
        var missingId: Int
        // Inflated without a parent; setContentView attaches the root only after all lookups have
        // succeeded.
        val BindingGroups = layoutInflater.inflate(R.layout.activity_mpin_login_new, null, false)
        missingId = R.id.btnBiometric
        val btnBiometric = ViewUtils.findChildViewById(BindingGroups, R.id.btnBiometric) as AppCompatImageView?

        if (btnBiometric != null) {
            missingId = R.id.btnLogin
            val btnLogin = ViewUtils.findChildViewById(BindingGroups, R.id.btnLogin) as AppCompatButton?
            if (btnLogin != null) {
                missingId = R.id.etMpin
                // The cast is checked: a view with this id that is another EditText type throws
                // ClassCastException instead of producing null.
                val etMpin = ViewUtils.findChildViewById(BindingGroups, R.id.etMpin) as ExtractEditText?
                if (etMpin != null) {
                    missingId = R.id.glEnd
                    val glEnd = ViewUtils.findChildViewById(BindingGroups, R.id.glEnd) as Guideline?
                    if (glEnd != null) {
                        missingId = R.id.glStart
                        val glStart = ViewUtils.findChildViewById(BindingGroups, R.id.glStart) as Guideline?
                        if (glStart != null) {
                            missingId = R.id.ivLock
                            val ivLock = ViewUtils.findChildViewById(BindingGroups, R.id.ivLock) as ImageView?
                            if (ivLock != null) {
                                missingId = R.id.ivStart
                                val ivStart =
                                    ViewUtils.findChildViewById(BindingGroups, R.id.ivStart) as AppCompatImageView?
                                if (ivStart != null) {
                                    missingId = R.id.rlPinET
                                    val rlPinET =
                                        ViewUtils.findChildViewById(BindingGroups, R.id.rlPinET) as RelativeLayout?
                                    if (rlPinET != null) {
                                        missingId = R.id.tvDescription
                                        val tvDescription = ViewUtils.findChildViewById(
                                            BindingGroups,
                                            R.id.tvDescription
                                        ) as AppCompatTextView?
                                        if (tvDescription != null) {
                                            missingId = R.id.tvFingerprint
                                            val tvFingerprint = ViewUtils.findChildViewById(
                                                BindingGroups,
                                                R.id.tvFingerprint
                                            ) as AppCompatTextView?
                                            if (tvFingerprint != null) {
                                                missingId = R.id.tvForgotMpin
                                                val tvForgotMpin = ViewUtils.findChildViewById(
                                                    BindingGroups,
                                                    R.id.tvForgotMpin
                                                ) as AppCompatTextView?
                                                if (tvForgotMpin != null) {
                                                    missingId = R.id.tvTitle
                                                    val tvTitle = ViewUtils.findChildViewById(
                                                        BindingGroups,
                                                        R.id.tvTitle
                                                    ) as AppCompatTextView?
                                                    if (tvTitle != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type fails here.
                                                        binding = OtpVerificationBinding(
                                                            BindingGroups as ConstraintLayout,
                                                            btnBiometric,
                                                            btnLogin,
                                                            etMpin,
                                                            ivLock,
                                                            tvDescription,
                                                            tvFingerprint,
                                                            tvForgotMpin
                                                        )
                                                        setContentView(binding.root)
                                                        // All three observers are registered right after
                                                        // setContentView, and this first access creates
                                                        // AppLoginViewModel. LoginFlowHandler selectors 2, 3
                                                        // and 4 receive mpinResult, loginResult and
                                                        // statusResult, in that order.
                                                        LiveDataBinder.observe(
                                                            this,
                                                            appLoginViewModelObj.mpinResult,
                                                            LoginFlowHandler(2, this)
                                                        )
                                                        LiveDataBinder.observe(
                                                            this,
                                                            appLoginViewModelObj.loginResult,
                                                            LoginFlowHandler(3, this)
                                                        )
                                                        LiveDataBinder.observe(
                                                            this,
                                                            appLoginViewModelObj.statusResult,
                                                            LoginFlowHandler(4, this)
                                                        )

                                                        val model = appLoginViewModelObj
                                                        // Runs in viewModelScope, so the task is cancelled
                                                        // when the view model is cleared. It is not
                                                        // cancelled when the activity is recreated while the
                                                        // view model survives.
                                                        CoroutineBuilders.launch(
                                                            model.viewModelScope, null, 0,
                                                            AppLoginFetchTask(model, null), 3
                                                        )

                                                        // A new LoadingHelper is created on every onCreate,
                                                        // bound to the current activity instance.
                                                        loadingHelper =
                                                            LoadingHelper(this)
                                                        val preferences = GamaXApplication.preferences
                                                        // THEME_DARK falls back to false, so with no stored
                                                        // value the light branch runs and the bar is white.
                                                        val isDarkTheme =
                                                            PrefsUtils.getPrefs().getBoolean(
                                                                "THEME_DARK",
                                                                false
                                                            )
                                                        // The two branches differ only in the color
                                                        // resource: black for the dark theme and white
                                                        // otherwise. isDarkTheme is forwarded so the icon
                                                        // shade can match.
                                                        if (isDarkTheme) {
                                                            applyStatusBarStyle(
                                                                this,
                                                                R.color.black,
                                                                isDarkTheme
                                                            )
                                                        } else {
                                                            applyStatusBarStyle(
                                                                this,
                                                                R.color.white,
                                                                isDarkTheme
                                                            )
                                                        }

                                                        // Started before the biometric setup, so loading the
                                                        // stored MPIN runs alongside the rest of onCreate.
                                                        CoroutineBuilders.launch(
                                                            ViewUtils.getLifecycleScope(this), null, 0,
                                                            MPinLoadCoroutine(this, null), 3
                                                        )
                                                        // From API 28 the context's main executor, below that one
                                                        // on a Handler of the main looper.
                                                        val previousAction = ContextCompat.getMainExecutor(this)

                                                        val callback = MPinBiometricCallback(this)
                                                        // MPinBiometricCallback's success, failure and error
                                                        // calls are delivered on the executor above, so they
                                                        // arrive on the main thread.
                                                        biometricPrompt = BiometricPrompt(
                                                            this, previousAction, callback
                                                        )
                                                        run {
                                                            // setNegativeButtonText is required because device
                                                            // credentials are not allowed; without it, build()
                                                            // throws IllegalArgumentException.
                                                            // setConfirmationRequired(true) is a hint that
                                                            // passive biometrics, such as face, also need a
                                                            // confirm tap.
                                                            val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
                                                                .setTitle("MPIN Login")
                                                                .setSubtitle("Confirm your screen with fingerprint")
                                                                .setDescription(null)
                                                                .setNegativeButtonText("Cancel")
                                                                .setConfirmationRequired(true)
                                                                .setDeviceCredentialAllowed(false)
                                                            this.promptInfo = promptInfoBuilder.build()
                                                            // Loads the stored auto-prompt flag. The check below
                                                            // reads isFingerPrintAutoEnabled straight away, and
                                                            // thanks to the init block that read gives false
                                                            // instead of throwing if the flag has not been
                                                            // written yet.
                                                            CoroutineBuilders.launch(
                                                                ViewUtils.getLifecycleScope(this), null,
                                                                0, MPinLoadBooleanCoroutine(this, null), 3
                                                            )
                                                            // canAuthenticate checks whether weak-class
                                                            // biometrics can be used, without showing any UI.
                                                            val authStatus = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                                                            // Status 0 opens the prompt at once, but only when
                                                            // the auto flag is true. Status 1 or 12 hides the
                                                            // biometric button. Any other status leaves the
                                                            // button visible and shows no prompt automatically.
                                                            when (authStatus) {
                                                                0 -> {
                                                                    if (isFingerPrintAutoEnabled) {
                                                                        biometricPrompt.authenticate(promptInfo)
                                                                    }
                                                                }

                                                                1, 12 -> {
                                                                    binding.biometricButton.visibility = View.GONE
                                                                }
                                                            }
                                                            // Attached even when the button was hidden above; a
                                                            // GONE view receives no taps, so the listener then
                                                            // never fires.
                                                            binding.biometricButton.setOnClickListener(
                                                                MPinLoginClickListener(this, 0)
                                                            )
                                                            val tokenTask =
                                                                FirebaseMessaging.getInstance().token
                                                            // ActionRunnable with selector 2 is called on the
                                                            // main thread when the token task succeeds or fails,
                                                            // and the lateinit fcmToken is unset until then.
                                                            tokenTask.addOnCompleteListener(
                                                                ActionRunnable(
                                                                    2,
                                                                    this
                                                                )
                                                            )
                                                            // getStringExtra returns null when TYPE is absent,
                                                            // leaving loginType null.
                                                            loginType = intent.getStringExtra("TYPE")

                                                            binding.pinInput.requestFocus()
                                                            // Replaces any filters from the layout, so pasting
                                                            // 12345 keeps 1234.
                                                            binding.pinInput.filters =
                                                                arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                                                            // ScreenTextWatcher with selector 17 receives every
                                                            // edit of the PIN field.
                                                            binding.pinInput.addTextChangedListener(
                                                                ScreenTextWatcher(
                                                                    17,
                                                                    this
                                                                )
                                                            )
                                                            // MPinLoginClickListener is told apart by its
                                                            // selector: 0 for the biometric button, 1 for the
                                                            // login button and 2 for the forgot-MPIN text.
                                                            binding.submitButton.setOnClickListener(
                                                                MPinLoginClickListener(this, 1)
                                                            )
                                                            binding.forgotPinText.setOnClickListener(
                                                                MPinLoginClickListener(this, 2)
                                                            )
                                                            // PasswordToggleTouchListener with selector 0
                                                            // receives the touch events on the PIN field.
                                                            binding.pinInput.setOnTouchListener(
                                                                PasswordToggleTouchListener(0, this)
                                                            )
                                                            // The only exit without an exception; any failed
                                                            // lookup falls through to the throw.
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
                    }
                }
            }
        }
        // Reports the first missing view by its resource name, so the activity never runs with a
        // partly built binding.
        val resourceName = BindingGroups.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MPinLoginActivity::isFingerPrintAutoEnabled)

        @JvmStatic
        fun applyStatusBarStyle(activity: Activity?, getResourceId: Int, isDarkTheme: Boolean) {
            if (Build.VERSION.SDK_INT >= 26) {
                val window = activity!!.window
                window.addFlags(Int.MIN_VALUE)
                // getColor with a null theme resolves the color resource as defined, without
                // applying theme attributes.
                window.statusBarColor = activity.resources.getColor(getResourceId, null)
                // isAppearanceLightStatusBars set to true requests dark status-bar icons. A light
                // theme (isDarkTheme false) therefore gets dark icons on its white bar, and the
                // dark theme gets light icons on black.
                window.decorView.let { decorView ->
                    WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars =
                        !isDarkTheme
                }
            }
        }
    }
}
