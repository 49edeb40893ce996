/*
 * Screen for placing bulk bids on the single digits zero to nine. A shared static binding lets the
 * static totals routine and the click listeners reach the views. onCreate clears
 * SharedState.pending, reads the provider, game type, session flags and game name from the intent,
 * and wires the digit buttons, point field and submit button to listeners. A coroutine observer
 * runs in lifecycleScope. setupViews must assign binding before onCreate touches any view.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.KeyboardVisibilityListener
import app.listeners.SingleDigitBidClickListener
import app.listeners.SingleDigitObserveCoroutine
import app.ui.binding.SingleDigitBulkBinding
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class SingleDigitBulkActivity : HiltGameActivity(16) {

    val viewModel: MainViewModel by viewModels()

    companion object {
        // Static and lateinit, so it holds the most recently inflated binding, and reading it
        // before setupViews runs throws UninitializedPropertyAccessException.
        lateinit var binding: SingleDigitBulkBinding

        /** The binding, as SingleDigitBidClickListener reads it. */
        fun binding() = binding

        @JvmStatic
        fun updateTotals() {
            var totalNumbers = 0
            var totalAmount = 0
            for (i in 0 until SharedState.pending.size) {
                if (SharedState.pending[i].enterPoint != 0) {
                    totalNumbers++
                    totalAmount += SharedState.pending[i].enterPoint
                }
            }
            binding.bottombar.tvTotalBids.setText(totalNumbers.toString())
            binding.bottombar.tvTotalPoints.setText(totalAmount.toString())
        }

    }

    @JvmField var gameName: String? = null

    lateinit var totalBalance: String

    var matchedIndex: Int = 0

    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it.
     */
    var open: Boolean by Delegates.notNull()
    var close: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cart = SharedState.pending
        // A new empty list replaces the pending bids, so this screen starts with no bids and zero
        // totals.
        SharedState.pending = arrayListOf()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openCloseStr = intent.getStringExtra("openClose")
        // "openClose" carries the open and close flags as "<open>-<close>"
        val openClose: List<String>? = openCloseStr?.split("-")
        binding.etEnterPoint.requestFocus()
        // "true-false" gives open true and close false. The match is case-sensitive. With no
        // extra, get yields null and equals returns false. A value with no "-" makes get(1) throw
        // IndexOutOfBoundsException.
        open = openClose?.get(0).equals("true", ignoreCase = false)
        close = openClose?.get(1).equals("true", ignoreCase = false)

        gameName = intent.getStringExtra("gameName")
        // Kotlin renders a null gameName as "null" in this concatenation.
        val title = gameName + " - Single Digit Bulk"
        binding.textView.text = title
        binding.textView.isSelected = true


        binding.bottombar.bidSummaryLayout.visibility = View.GONE
        binding.ivBack.setOnClickListener(SingleDigitBidClickListener(this, 0))
        // Game types "2" and "3" hide the game-type selector. Every other value, null included,
        // shows it.
        if (gameType == "2" || gameType == "3") {
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        } else {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }
        val maxLength = 6
        // Limits typed points to six characters, so at most 999999.
        binding.etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        val localOpenState = open
        if (localOpenState) {
            binding.tvGameSession.text = "Open"
        }else {
            binding.tvGameSession.text = "Close"
        }
        binding.etSelectGameType.setOnClickListener(SingleDigitBidClickListener(this, 4))
        lifecycleScope.launch {
            SingleDigitObserveCoroutine(this@SingleDigitBulkActivity).run()
        }

        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(9, this))
        binding.etEnterPoint.setOnEditorActionListener(HideKeyboardOnDoneListener(16))
        // Hides every per-digit point label and the bid summary until listeners show them.
        binding.tvOnePoint.visibility = View.GONE
        binding.tvTwoPoint.visibility = View.GONE
        binding.tvThreePoint.visibility = View.GONE
        binding.tvFourPoint.visibility = View.GONE
        binding.tvFivePoint.visibility = View.GONE
        binding.tvSixPoint.visibility = View.GONE
        binding.tvSevenPoint.visibility = View.GONE
        binding.tvEightPoint.visibility = View.GONE
        binding.tvNinePoint.visibility = View.GONE
        binding.tvZeroPoint.visibility = View.GONE
        binding.bottombar.bidSummaryLayout.visibility = View.GONE
        // The listener codes do not follow digit order: one to seven use 5 to 11, and eight, nine
        // and zero use 1, 2 and 3.
        binding.btnOne.setOnClickListener(SingleDigitBidClickListener(this, 5))
        binding.btnTwo.setOnClickListener(SingleDigitBidClickListener(this, 6))
        binding.btnThree.setOnClickListener(SingleDigitBidClickListener(this, 7))
        binding.btnFour.setOnClickListener(SingleDigitBidClickListener(this, 8))
        binding.btnFive.setOnClickListener(SingleDigitBidClickListener(this, 9))
        binding.btnSix.setOnClickListener(SingleDigitBidClickListener(this, 10))
        binding.btnSeven.setOnClickListener(SingleDigitBidClickListener(this, 11))
        binding.btnEight.setOnClickListener(SingleDigitBidClickListener(this, 1))
        binding.btnNine.setOnClickListener(SingleDigitBidClickListener(this, 2))
        binding.btnZero.setOnClickListener(SingleDigitBidClickListener(this, 3))
        val rootView = binding.mainLayout
        val keyboardListener = KeyboardVisibilityListener()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        // Submission goes to BetClickListener with the provider and game type read from the
        // intent.
        binding.bottombar.btnSubmit.setOnClickListener(
            BetClickListener(this, providerId, gameType, 17)
        )
    }
    override fun setupViews() {
        val inflater = this.layoutInflater
        binding = SingleDigitBulkBinding.inflate(inflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
    }
}
