/*
 * Sets up a screen where the user types a PIN of up to four characters into two fields and then
 * submits it. setupViews inflates the layout, looks up each required child view in a fixed order
 * and builds the binding, throwing if any view is absent. onCreate reads that binding, so
 * setupViews must have run before it. onCreate also starts GeneratePinCoroutine, asks Firebase
 * Messaging for the push token, and attaches click, text and touch listeners that receive this
 * activity. setupListeners passes each historyData value of the main view model to a
 * LoginFlowHandler.
 */
package com.brilalor.app_ui.login

import android.os.Bundle
import android.text.InputFilter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import app.auth.GeneratePinClickListener
import app.auth.GeneratePinCoroutine
import app.auth.LoginFlowHandler
import app.auth.PinVisibilityToggleListener
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.firebase.messaging.FirebaseMessaging
import coroutines.CoroutineBuilders
import kotlinx.coroutines.launch
import app.ui.binding.OtpVerificationBinding
import loading.dataStore
import app.input.ScreenTextWatcher
import app.listeners.ActivityDelegate
import app.listeners.HiltGameActivity
import app.listeners.ViewModelFactory
import observers.LiveDataBinder
import tasks.ActionRunnable
import views.ViewUtils

/**
 * Hands 23 to the HiltGameActivity constructor; nothing in this file reads that value again.
 */
class GeneratePinActivity : HiltGameActivity(23) {
    /**
     * Assigned only in setupViews, and only after every required view has been found. Any read
     * before that, such as the listener setup in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OtpVerificationBinding
    /**
     * The PIN strings start null and the two flags start false; no code in this file writes them.
     */
    var oldPin: String? = null
    var newPin: String? = null
    var isOldPinSet = false
    var isNewPinSet = false
    // The stored session token (GeneratePinCoroutine), the push token (ActionRunnable 0) and the eye toggles.
    lateinit var token: String
    lateinit var fcmToken: String
    @JvmField
    var isPinVisible = false
    @JvmField
    var isConfirmPinVisible = false
    /**
     * ViewModelLazy creates MainViewModel the first time value is read and returns the same
     * instance after that. The three producers go into the store, factory and creation-extras
     * positions, in that order.
     */
    val viewModel: ViewModelLazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        ActivityDelegate(this, 21),
        ActivityDelegate(this, 20),
        ViewModelFactory(this, 23)
    )

    override fun setupListeners() {
        // Reading viewModel.value here creates the view model if it does not exist yet. Each
        // historyData value then goes to LoginFlowHandler with selector 0, with this activity
        // passed as the owner.
        LiveDataBinder.observe(
            this,
            viewModel.value.historyData,
            LoginFlowHandler(0, this)
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Reads the delegated store property; the value itself is not used
        dataStore
        // Launched before any listener is attached. token is lateinit, so any read before this
        // coroutine assigns it throws.
        CoroutineBuilders.launch(
            ViewUtils.getLifecycleScope(this), null, 0,
            GeneratePinCoroutine(this, null), 3
        )
        // The token Task completes asynchronously. ActionRunnable with selector 0 is called on the
        // main thread once the request succeeds or fails, and the lateinit fcmToken stays unset
        // until then.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(ActionRunnable(0, this))
        // One GeneratePinClickListener class serves both buttons: selector 0 goes to the close
        // button here, and selector 1 goes to submit further down.
        val cl = GeneratePinClickListener(this, 0)
        binding.closeButton.setOnClickListener(cl)
        binding.oldPinInput.requestFocus()
        // Assigning a new filters array drops any filters already on the field, including a
        // maxLength set in the layout. LengthFilter(4) then trims longer input, so pasting 123456
        // leaves 1234.
        binding.oldPinInput.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // The confirm field gets the same four-character cap, so neither entry can be longer than
        // the other's limit.
        binding.confirmPinInput.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        // Only the first field gets a text watcher, ScreenTextWatcher with selector 15; the
        // confirm field has none here.
        binding.oldPinInput.addTextChangedListener(
            ScreenTextWatcher(
                15,
                this
            )
        )
        // Each PIN field gets its own PinVisibilityToggleListener instance, told apart by the
        // second argument: 0 here and 1 for the confirm field.
        binding.oldPinInput.setOnTouchListener(
            PinVisibilityToggleListener(
                this,
                0
            )
        )
        binding.confirmPinInput.setOnTouchListener(
            PinVisibilityToggleListener(
                this,
                1
            )
        )
        val clB = GeneratePinClickListener(this, 1)
        binding.submitButton.setOnClickListener(clB)
    }

    /**
     * Builds the view tree and binding by hand. Each lookup runs only if the view before it was
     * found, so the first missing view stops the chain.
     */
    override fun setupViews() {
        // Inflated without a parent, so nothing is attached here. setContentView attaches the root
        // once the binding exists.
        val BindingGroups = layoutInflater.inflate(
            R.layout.activity_generate_pin_new,
            null, false
        )
        // missingId always holds the id of the lookup in progress, so the throw below names the
        // first absent view. For example, if ivLock is missing, missingId is R.id.ivLock when the
        // throw runs, and the lookups after it never happen.
        var missingId = R.id.btnUpdatePin
        val btnUpdatePin = ViewUtils.findChildViewById(
            BindingGroups,
            R.id.btnUpdatePin
        ) as AppCompatButton?
        if (btnUpdatePin != null) {
            missingId = R.id.clContent
            val clContent = ViewUtils.findChildViewById(
                BindingGroups,
                R.id.clContent
            ) as ConstraintLayout?
            if (clContent != null) {
                missingId = R.id.etNewPin
                val linearContainer = ViewUtils.findChildViewById(
                    BindingGroups,
                    R.id.etNewPin
                ) as AppCompatEditText?
                if (linearContainer != null) {
                    missingId = R.id.et_old_pin
                    val et_old_pin = ViewUtils.findChildViewById(
                        BindingGroups,
                        R.id.et_old_pin
                    ) as AppCompatEditText?
                    if (et_old_pin != null) {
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
                                missingId = R.id.ivClose
                                val ivClose = ViewUtils.findChildViewById(
                                    BindingGroups,
                                    R.id.ivClose
                                ) as ImageView?
                                if (ivClose != null) {
                                    missingId = R.id.ivLock
                                    val ivLock = ViewUtils.findChildViewById(
                                        BindingGroups,
                                        R.id.ivLock
                                    ) as ImageView?
                                    if (ivLock != null) {
                                        missingId = R.id.person_img1
                                        val personImg1 = ViewUtils.findChildViewById(
                                            BindingGroups,
                                            R.id.person_img1
                                        ) as AppCompatImageView?
                                        if (personImg1 != null) {
                                            missingId = R.id.person_img2
                                            val personImg2 = ViewUtils.findChildViewById(
                                                BindingGroups,
                                                R.id.person_img2
                                            ) as AppCompatImageView?
                                            if (personImg2 != null) {
                                                missingId = R.id.rlNewPIN
                                                val rlNewPIN = ViewUtils.findChildViewById(
                                                    BindingGroups,
                                                    R.id.rlNewPIN
                                                ) as RelativeLayout?
                                                if (rlNewPIN != null) {
                                                    missingId = R.id.tvTitle
                                                    val tvTitle = ViewUtils.findChildViewById(
                                                        BindingGroups,
                                                        R.id.tvTitle
                                                    ) as TextView?
                                                    if (tvTitle != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // whose root is another view type throws
                                                        // ClassCastException here.
                                                        binding = OtpVerificationBinding(
                                                            BindingGroups as ConstraintLayout,
                                                            btnUpdatePin,
                                                            clContent,
                                                            linearContainer,
                                                            et_old_pin,
                                                            ivClose,
                                                            ivLock,
                                                            personImg1
                                                        )
                                                        // Returning here is the only way out without an
                                                        // exception; every failed branch falls through to
                                                        // the throw.
                                                        setContentView(binding.root)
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
        // getResourceName gives the package:type/entry form, for example
        // "com.brilalor:id/tvTitle", so the message names the view rather than a raw integer.
        val resourceName = BindingGroups.resources.getResourceName(missingId)
        // Thrown whenever any required view is absent, so the activity never continues with a
        // partly built binding.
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
