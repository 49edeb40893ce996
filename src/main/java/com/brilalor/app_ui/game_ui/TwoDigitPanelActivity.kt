/*
 * Shows a screen for entering two-digit panel bets and totalling them. onCreate reads the intent
 * extras, resets the pending bet list in SharedState, sets which views are visible and attaches
 * the input, add, remove, back and submit listeners. It also loads a JSON asset and hands it to
 * the add handler. updateTotals writes the bid count and point sum of the pending list to the
 * bottom bar. onCreate needs binding to be inflated by setupViews before it first touches binding.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.anim.AssetReader
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.AutoAdvanceWatcher
import app.listeners.BetClickHandler
import app.listeners.HiltGameActivity
import app.listeners.collectTwoDigitPanelState
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.SubmitButtonEditorListener
import app.listeners.TwoDigitClickListener
import app.ui.binding.ActivityTwoDigitPanelBinding
import com.brilalor.app_ui.app_view_model.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.properties.Delegates.notNull as BooleanPreference

@AndroidEntryPoint
class TwoDigitPanelActivity : HiltGameActivity(22) {

    lateinit var binding: ActivityTwoDigitPanelBinding

    lateinit var totalBalance: String
    var gameType: String? = null
    @JvmField var gameName: String? = null
    lateinit var adapter: GameAdapter

    val viewModel: MainViewModel by viewModels()

    /**
     * Both flags use a notNull delegate, so reading either one before onCreate assigns it throws
     * IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()

    /**
     * Only rows with a nonzero enterPoint count toward both totals; for example, points 10, 0 and
     * 25 show 2 bids and 35 points.
     */
    fun updateTotals() {
        var pointSum = 0

        val validRows = SharedState.pending.indices.filter { i ->
            SharedState.pending[i].enterPoint != 0
        }

        for (index in validRows) {
            pointSum += SharedState.pending[index].enterPoint
        }

        binding.bottombar.totalBidText.text = validRows.size.toString()
        binding.bottombar.totalPointText.text = pointSum.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etSingleDigit.requestFocus()

        // Starts every visit to this screen with an empty shared pending list, so updateTotals
        // shows zeros until bets are added.
        SharedState.pending = ArrayList()

        val providerId = intent.getStringExtra("provider_id")

        // Get the game data from the intent
        val gameType = intent.getStringExtra("gameType")
        val gameId = intent.getStringExtra("openClose")
        // "openClose" holds the open and close flags separated by '-'
        val parts = gameId?.split("-")
        // With "true-false", open is true and close is false; if the extra is missing, parts is
        // null and null.equals("true") gives false.
        open = parts?.get(0).equals("true")
        close = parts?.get(1).equals("true")

        gameName = intent.getStringExtra("gameName")

        binding.textView.text = "$gameName - Two Digit Panel"
        binding.textView.isSelected = true
        // Game types "2" and "3" hide the game type selector; every other value, null included,
        // shows it.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }

        // The bottom bar, the list and its column headers start hidden; nothing in onCreate shows
        // them again.
        binding.bottombar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener(TwoDigitClickListener(this, 0))

        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(14, this))

        val etFirst = binding.etSingleDigit
        val etSecond = binding.etEnterPoint

        val json = JSONObject(AssetReader.readAsset(this, "two_digit_panel.json"))


        // The digit field takes at most 2 characters and the point field at most 6.
        etFirst.filters = arrayOf(InputFilter.LengthFilter(2))
        etSecond.filters = arrayOf(InputFilter.LengthFilter(6))

        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(21))

        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 14))

        etFirst.addTextChangedListener(AutoAdvanceWatcher(etSecond, 6))

        lifecycleScope.launch { collectTwoDigitPanelState(this@TwoDigitPanelActivity) }

        // The label depends only on open, so any case where open is false shows "Close".
        binding.tvGameSession.text = if (open) "Open" else "Close"

        binding.etSelectGameType.setOnClickListener(TwoDigitClickListener(this, 1))

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(
            BetClickHandler(
                this,
                12,
                json
            )
        )

        adapter.listener = ItemRemoveListener(this, 22)

        binding.container.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 15))

        // The submit handler gets providerId and the gameType read from the intent, and either can
        // be null if the extra is absent.
        binding.bottombar.submitButton.setOnClickListener(BetClickListener(this, providerId, gameType,23))
    }

    /**
     * Inflates the layout and sets it as the content view; onCreate depends on this running first.
     */
    override fun setupViews() {
        binding = ActivityTwoDigitPanelBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    override fun setupListeners() {}

}
