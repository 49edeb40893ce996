/*
 * Builds the withdraw-funds screen and passes most of its behaviour to helper classes that receive
 * this activity. setupViews inflates the layout, checks that every required child view exists and
 * packs the kept ones into a ViewRefs binding. onCreate reads that lateinit binding, so setupViews
 * must have run before it, or the first access throws. setupListeners routes five view-model
 * streams to ActivityResultHandler instances. onCreate attaches click listeners, a text watcher
 * and a coroutine collector, and these helpers can reach the public fields here, such as the
 * withdraw limits and the selected-bank and submitting flags.
 */
package com.brilalor.app_ui.main

import loading.LoadingHelper
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.android.material.divider.MaterialDivider
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.WithdrawBalanceSync
import app.ui.handlers.WithdrawFundClickListener2
import app.ui.handlers.WithdrawFundContinuation
import app.ui.handlers.WithdrawFundCollector
import app.anim.AssetReader
import app.input.ScreenTextWatcher
import insets.InsetsListener
import observers.LiveDataBinder
import app.ui.binding.ViewRefs
import app.ui.DataState
import kotlinx.coroutines.launch
import views.ViewUtils

class WithdrawFundActivity : HiltActivityBase(8) {

    /**
     * Only setupViews assigns this, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewRefs

    val viewModel: MainViewModel by viewModels()

    /**
     * Stays null until onCreate creates the LoadingHelper.
     */
    var adapter: LoadingHelper? = null
    // The withdraw limits from the server, which the amount checks read.
    @JvmField var minWithdraw = 0
    @JvmField var maxWithdraw = 0
    var minWithdrawAmount = 0
    /**
     * Both flags start false, and nothing in this class changes them, so any change comes from
     * code holding this activity.
     */
    var hasSelectedBank = false
    var isSubmitting = false
    /**
     * page is fixed at 1 and pageCount only returns it, so both always read 1 on this screen.
     */
    val page = 1
    val pageCount get() = page

    /**
     * Read through the view model on each access rather than cached here.
     */
    val preferenceDataStoreHelper get() = viewModel.preferenceDataStoreHelper

    /**
     * Builds a fresh WithdrawBalanceSync from this activity and the given state on each call and
     * suspends while invoking it.
     */
    suspend fun syncWalletBalance(state: DataState) = WithdrawBalanceSync(this, state)()

    fun submitWithdrawRequest() {
        // Runs the submit step's body at once with Unit as input and no caller continuation, from
        // a plain non-suspending call.
        WithdrawFundContinuation(this, null).invokeSuspend(Unit)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupListeners() {
        // Each stream gets its own handler with a distinct code from 23 to 27, and every handler
        // is bound to this activity.
        LiveDataBinder.observe(this, viewModel.offerData, ActivityResultHandler(23, this))
        LiveDataBinder.observe(this, viewModel.walletData, ActivityResultHandler(24, this))
        LiveDataBinder.observe(this, viewModel.detailsState, ActivityResultHandler(25, this))
        LiveDataBinder.observe(this, viewModel.jackpotData, ActivityResultHandler(26, this))
        LiveDataBinder.observe(this, viewModel.profileData, ActivityResultHandler(27, this))
    }

    override fun setupViews() {
        // Inflated with no parent and left unattached, so the root is placed only by
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_withdraw_fund, null, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.btn_submit
        // Each step sets id before its lookup. When a lookup returns null and return@run leaves
        // the block, id still names the view that was missing; for example, a missing etAmout
        // leaves id at R.id.etAmout.
        run {
            val button = ViewUtils.findChildViewById(view, R.id.btn_submit) as AppCompatButton? ?: return@run
            id = R.id.card
            // Some views, such as card, iv_hide and orange_line, are only checked for presence and
            // are not kept in the binding.
            if (ViewUtils.findChildViewById(view, R.id.card) as CardView? == null) return@run
            id = R.id.commission
            val commission = ViewUtils.findChildViewById(view, R.id.commission) as TextView? ?: return@run
            id = R.id.divider
            val divider = ViewUtils.findChildViewById(view, R.id.divider) as MaterialDivider? ?: return@run
            id = R.id.divider2
            val divider2 = ViewUtils.findChildViewById(view, R.id.divider2) as MaterialDivider? ?: return@run
            id = R.id.etAmout
            val etAmout = ViewUtils.findChildViewById(view, R.id.etAmout) as EditText? ?: return@run
            id = R.id.iv_back
            val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView? ?: return@run
            id = R.id.iv_hide
            if (ViewUtils.findChildViewById(view, R.id.iv_hide) as ImageView? == null) return@run
            id = R.id.iv_show
            if (ViewUtils.findChildViewById(view, R.id.iv_show) as ImageView? == null) return@run
            id = R.id.ll_content
            val llContent = ViewUtils.findChildViewById(view, R.id.ll_content) as LinearLayout? ?: return@run
            id = R.id.ll_select_bank
            val llSelectBank = ViewUtils.findChildViewById(view, R.id.ll_select_bank) as LinearLayout? ?: return@run
            id = R.id.ll_toolbar
            val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout? ?: return@run
            id = R.id.ll_withdraw_condition
            val llWithdrawCondition =
                ViewUtils.findChildViewById(view, R.id.ll_withdraw_condition) as LinearLayout? ?: return@run
            id = R.id.orange_line
            if (ViewUtils.findChildViewById(view, R.id.orange_line) as AppCompatImageView? == null) return@run
            id = R.id.recyclerview
            val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView? ?: return@run
            id = R.id.rl_bottom
            if (ViewUtils.findChildViewById(view, R.id.rl_bottom) as RelativeLayout? == null) return@run
            id = R.id.rl_toolbar
            if (ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout? == null) return@run
            id = R.id.textView9
            if (ViewUtils.findChildViewById(view, R.id.textView9) as TextView? == null) return@run
            id = R.id.title
            val titleView = ViewUtils.findChildViewById(view, R.id.title) as TextView? ?: return@run
            id = R.id.tv_account_number
            val tvAccountNumber = ViewUtils.findChildViewById(view, R.id.tv_account_number) as TextView? ?: return@run
            id = R.id.tv_balance
            val tvBalance = ViewUtils.findChildViewById(view, R.id.tv_balance) as AppCompatTextView? ?: return@run
            id = R.id.tv_bank_name
            val tvBankName = ViewUtils.findChildViewById(view, R.id.tv_bank_name) as TextView? ?: return@run
            id = R.id.tv_commission
            val tvCommission = ViewUtils.findChildViewById(view, R.id.tv_commission) as TextView? ?: return@run
            id = R.id.tv_fees
            val tvFees = ViewUtils.findChildViewById(view, R.id.tv_fees) as TextView? ?: return@run
            id = R.id.tv_name
            val tvName = ViewUtils.findChildViewById(view, R.id.tv_name) as TextView? ?: return@run
            id = R.id.tvNumberError
            val tvNumberError = ViewUtils.findChildViewById(view, R.id.tvNumberError) as TextView? ?: return@run
            id = R.id.tv_total
            val tvTotal = ViewUtils.findChildViewById(view, R.id.tv_total) as TextView? ?: return@run
            id = R.id.tv_total_price
            val tvTotalPrice = ViewUtils.findChildViewById(view, R.id.tv_total_price) as TextView? ?: return@run
            id = R.id.wallet_cv
            val walletCv = ViewUtils.findChildViewById(view, R.id.wallet_cv) as ConstraintLayout? ?: return@run
            id = R.id.withdrawTo
            val withdrawTo = ViewUtils.findChildViewById(view, R.id.withdrawTo) as TextView? ?: return@run
            // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
            binding = ViewRefs(
                view as RelativeLayout, button, commission, divider, divider2, etAmout, ivBack,
                llContent, llSelectBank, llToolbar, llWithdrawCondition, recyclerview, titleView,
                tvAccountNumber, tvBalance, tvBankName, tvCommission, tvFees, tvName, tvNumberError,
                tvTotal, tvTotalPrice, walletCv, withdrawTo
            )
            setContentView(binding.root)
            // Returning here skips the error below, which is reached only when some lookup failed.
            return
        }
        val resourceName = view.resources.getResourceName(id)
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact missing id.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // The three click listeners share one class and differ only in the second argument: 0
        // here, 1 and 2 below.
        binding.selectedItemOpen.setOnClickListener(WithdrawFundClickListener2(this, 0))
        // A TextView's marquee scrolls only while the view is selected, so this starts the
        // scrolling if the layout sets a marquee.
        binding.subtitleText.isSelected = true
        adapter = LoadingHelper(this)
        // The collector is launched in this activity's lifecycle scope.
        lifecycleScope.launch { WithdrawFundCollector(this@WithdrawFundActivity)() }

        // Throws ClassCastException if the bound main layout is not a LinearLayout.
        val mainLayout = binding.mainLayout as LinearLayout
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, InsetsListener(17))

        // Requests the jackpot details using the token returned by AssetReader.getToken.
        viewModel.fetchJackpotDetails(AssetReader.getToken(this))

        // Assigning the array replaces any filters from the layout and caps input at 6 characters:
        // after 123456 is typed, a seventh digit is dropped.
        binding.inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        binding.inputField.setOnClickListener(WithdrawFundClickListener2(this, 1))

        binding.submitButton.setOnClickListener(WithdrawFundClickListener2(this, 2))

        // The watcher runs on every edit of the amount field, once for each key typed.
        binding.inputField.addTextChangedListener(ScreenTextWatcher(21, this))
    }
}
