/*
 * Runs the add-funds screen: setupViews inflates the layout, setupListeners routes three
 * view-model LiveData streams to ActivityResultHandler codes 4 to 6, and onCreate wires the
 * buttons, starts two coroutines and sends the jackpot-details request. Two activity-result
 * launchers are created at construction, and AddFundResultListener handles both of them under
 * codes 0 and 1. A LoadingHelper is shown or dismissed from the view model's isLoading flow for as
 * long as the lifecycle scope lives. The amount field, the preset amount buttons and submit all
 * share AddFundClickListener, each with its own code.
 */
package com.brilalor.app_ui.main

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel

import app.anim.AssetReader
import app.input.ScreenTextWatcher
import insets.InsetsListener as ApplyInsetsListener
import observers.LiveDataBinder
import app.listeners.BetClickHandler
import app.listeners.HiltGameActivity
import loading.LoadingHelper
import app.ui.binding.AddFundBinding
import app.ui.binding.StatusDialogBinding
import app.ui.DataState
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.AddFundBalanceSaver
import app.ui.handlers.AddFundCollector
import app.ui.handlers.AddFundClickListener
import app.ui.handlers.AddFundResultListener

import kotlinx.coroutines.launch

class AddFundActivity : HiltGameActivity(25) {

    lateinit var binding: AddFundBinding

    val mainViewModel: MainViewModel by viewModels()
    // The deposit limits from the server, which the amount checks read.
    @JvmField var minAmount = 0
    /**
     * Activity Result launchers must be registered before the activity reaches STARTED, which is
     * why they are property initializers. Code 0 is the PaymentWebView result and 1 is the UPI
     * app's result.
     */
    val paymentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AddFundResultListener(
                this,
                INITIAL_VALUE
            )
        )
    /**
     * Assigned in onCreate before the isLoading collector is launched, because that collector
     * calls show and dismiss on it.
     */
    private lateinit var paymentHelper: LoadingHelper

    val documentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AddFundResultListener(
                this,
                INITIAL_VALUE + 1
            )
        )

    override fun setupViews() {
        binding = AddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun setupListeners() {
        LiveDataBinder.observe(this, mainViewModel.jackpotData, ActivityResultHandler(4, this))
        LiveDataBinder.observe(this, mainViewModel.marketData, ActivityResultHandler(5, this))

        LiveDataBinder.observe(this, mainViewModel.detailsState, ActivityResultHandler(6, this))
    }

    fun showProcessingDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = StatusDialogBinding.inflateSuccess(layoutInflater)
        builder.setView(dialogBinding.root)

        dialogBinding.messageText.text = "Payment is Processing"

        val dialog = builder.create()
        // A ColorDrawable of 0 is fully transparent, so the dialog window draws no backdrop of its
        // own behind the inflated layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()

        dialogBinding.okButton.setOnClickListener(BetClickHandler(dialog, 13, this))
    }

    /**
     * Stays 0, like minAmount, until something assigns it.
     */
    @JvmField var maxAmount = 0

    /**
     * This is a getter, not a stored field, so each read goes back to mainViewModel.
     */
    val preferenceDataStoreHelper get() = mainViewModel.preferenceDataStoreHelper

    /**
     * Builds an AddFundBalanceSaver for the given state and invokes it at once, and because the
     * function is suspend it can only be called from a coroutine.
     */
    suspend fun updateWalletBalance(state: DataState) = AddFundBalanceSaver(this, state)()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.ivBack.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE))

        paymentHelper = LoadingHelper(this)

        // Show the loading helper while the view model is busy
        lifecycleScope.launch {
            // collect suspends for the whole life of lifecycleScope, which is cancelled only when
            // the activity is destroyed, so the helper also reacts while the screen is stopped,
            // and the loop ends early only if the flow completes.
            mainViewModel.isLoading.collect { isLoading ->
                if (isLoading) paymentHelper.show() else paymentHelper.dismiss()
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar, ApplyInsetsListener(7))
        // Assigning the array replaces any filters set in the layout, and six characters allow at
        // most 999999 when only digits are typed.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(6))
        binding.editText.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 1))

        // Set click listeners for predefined buttons
        binding.tv500.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 2))
        // The codes follow the order of these calls and not the amounts, so tv500 gets 2 and tv100
        // gets 3.
        binding.tv100.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 3))
        binding.tv1000.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 4))
        binding.tv2000.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 5))
        binding.tv5000.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 6))
        binding.tv10000.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 7))

        binding.btnSubmit.setOnClickListener(AddFundClickListener(this, INITIAL_VALUE + 8))

        // Add text watcher for the amount field
        binding.editText.addTextChangedListener(ScreenTextWatcher(19, this))

        // The label is needed because inside launch a bare this refers to the CoroutineScope and
        // not to the activity.
        lifecycleScope.launch { AddFundCollector(this@AddFundActivity)() }
        mainViewModel.fetchJackpotDetails(AssetReader.getToken(this))
    }

}
