/*
 * Screen for entering a two-digit jodi and a point amount as bulk bets. onCreate resets
 * SharedState.pending to an empty list, then wires two JodiDigitTextWatcher instances, a
 * keyboard-visibility listener, an ItemRemoveListener on the adapter and a BetClickListener on
 * submit. Each receives this activity, so all of them can reach the shared pending list and the
 * binding. updateTotals derives the bottom-bar bid count and point total from that list.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.ClickListener
import app.adapter.GameAdapter
import android.app.Service
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.di.SharedState
import app.ui.binding.ActivityJodiDigitBulkBinding
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.loadJodiDigits
import app.listeners.JodiDigitTextWatcher
import app.listeners.KeyboardVisibilityListener2
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class JodiDigitBulkActivity : HiltGameActivity(10) {
    lateinit var binding: ActivityJodiDigitBulkBinding
    lateinit var totalBalance: String
    var providerId: String? = null

    lateinit var adapter: GameAdapter

    val viewModel: MainViewModel by viewModels()

    /**
     * Delegates.notNull means reading open or close before onCreate assigns them throws
     * IllegalStateException.
     */
    var open by Delegates.notNull<Boolean>()
    var close by Delegates.notNull<Boolean>()

    override fun setupViews() {
        binding = ActivityJodiDigitBulkBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun setupListeners() {
    }

    /**
     * binding is lateinit and is read right after super.onCreate, so it must already be inflated
     * by setupViews at that point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etEnterPoint.requestFocus()
        SharedState.pending = arrayListOf()
        val etEnterPoint = binding.etEnterPoint
        // Posting with a 200 ms delay runs the keyboard request after the current layout pass,
        // once the focused field is attached.
        etEnterPoint.postDelayed({
            val keyboard = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.SHOW_IMPLICIT
            )
        }, 200)
        val providerIdExtra = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // Expects two dash-separated parts, for example "true-false", which gives open true and
        // close false. If the extra is absent, the null-safe equals makes both false.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        open = openClose?.get(0).equals("true")
        close = openClose?.get(1).equals("true")
        // A missing gameName extra is concatenated as the text "null".
        val gameName = intent.getStringExtra("gameName") + " - Jodi Digit Bulk"
        binding.textView.text = gameName
        binding.textView.isSelected = true
        // Caps input at 2 characters for the jodi and 6 for the points.
        binding.etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(2))
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        binding.ivBack.setOnClickListener(
           ClickListener(3, this)
        )

        lifecycleScope.launch { loadJodiDigits(this@JodiDigitBulkActivity) }

        binding.bottombar.infoLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter

        // TextWatcher for single digit
        binding.etSingleDigit.addTextChangedListener(
            JodiDigitTextWatcher(this, 0)
        )

        // Global layout listener on the root layout
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener2(this, 4)
        )
        adapter.listener = ItemRemoveListener(this, 10)

        // TextWatcher for points
        binding.etEnterPoint.addTextChangedListener(
            JodiDigitTextWatcher(this, 1)
        )

        // Bet button
        binding.bottombar.btnSubmit.setOnClickListener(
          BetClickListener(this, providerIdExtra, gameType, 11)
        )
    }

    companion object {
        /**
         * Only entries with a non-zero enterPoint are counted and summed. For example, points [10,
         * 0, 25] give a count of 2 and a total of 35.
         */
        fun updateTotals(activity: JodiDigitBulkActivity) {
            val pendingSize = SharedState.pending.size
            var betCount = 0
            var betTotal = 0
            for (i in 0 until pendingSize) {
                if (SharedState.pending[i].enterPoint != 0) {
                    betCount++
                    betTotal += SharedState.pending[i].enterPoint
                }
            }
            activity.binding.bottombar.tvBidCount.text = betCount.toString()
            activity.binding.bottombar.tvTotalPoints.text = betTotal.toString()
        }
    }
}
