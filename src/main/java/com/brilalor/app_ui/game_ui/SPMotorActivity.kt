/*
 * Sets up the SP Motor bid screen. onCreate reads the market extras, hides the bid list, and wires
 * the inputs, the wallet-balance collector and the submit button, while updateTotals sums
 * SharedState.pending into the bottom bar. betCombinations keeps the valid panas whose three
 * characters all differ: "123" stays, while "112" and "111" drop out. The two TreeMaps hold a
 * points-and-string pair per pana.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.data.ApiKeys
import app.di.SharedState
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PreferenceCollector
import app.listeners.SpMotorClickListener
import app.listeners.SubmitButtonEditorListener
import app.ui.PanaConstants
import app.ui.binding.ActivitySpmotorBinding
import com.brilalor.app_ui.app_view_model.MainViewModel
import java.util.TreeMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * SP Motor: the digits typed (four or more) expand into every single pana made of three of them, each a bid of the
 * points typed.
 */
class SPMotorActivity : HiltGameActivity(15) {
    val viewModel: MainViewModel by viewModels()
    var providerId: String? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it;
     * the same holds for closeState.
     */
    var openState: Boolean by Delegates.notNull()
    var closeState: Boolean by Delegates.notNull()
    @JvmField var gameName: String? = null
    /**
     * As a lateinit, this throws UninitializedPropertyAccessException if read before anything
     * assigns it.
     */
    lateinit var totalBalance: String
    lateinit var binding: ActivitySpmotorBinding
    lateinit var adapter: GameAdapter

    // The single panas a motor can expand into.
    val betCombinations = PanaConstants.validPanas.filter { pana -> pana.toSet().size == 3 }

    // Bids by pana: Open ones here, Close ones in enterPointBets.
    val singleDigitBets = TreeMap<String, Pair<Int, String>>()
    /**
     * Keyed by pana in a TreeMap, so iteration runs in ascending pana order.
     */
    val enterPointBets = TreeMap<String, Pair<Int, String>>()

    override fun setupViews() {
        binding = ActivitySpmotorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
    }

    /**
     * Shows how many pending bids have points and the sum of their points.
     */
    fun updateTotals() {
        // Zero-point bids count toward neither total: points 0, 20 and 30 give 2 bids and 50
        // points.
        var count = 0
        var sum = 0
        for (bid in SharedState.pending) {
            if (bid.enterPoint != 0) {
                count++
                sum += bid.enterPoint
            }
        }
        binding.bottomBar.totalBidText.text = count.toString()
        binding.bottomBar.totalPointText.text = sum.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etSingleDigit.requestFocus()
        // Emptied so that updateTotals shows only bids made on this screen.
        SharedState.pending = ArrayList()
        providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // "true-false" gives openState true and closeState false. A missing extra leaves both
        // false, since a null String equals "true" is false. A value without "-" makes get(1)
        // throw.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        openState = openClose?.get(0).equals("true")
        closeState = openClose?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - SP Motor"
        binding.textView.isSelected = true
        // Game types "2" and "3" hide the session picker; any other value, null included, shows
        // it.
        if (gameType != "2" && gameType != "3") {
            binding.llGameType.visibility = View.VISIBLE
        } else {
            binding.llGameType.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener(SpMotorClickListener(this, 0))
        // The collection runs in lifecycleScope, so collecting the WALLET_BALANCE preference stops
        // when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getPreference(ApiKeys.WALLET_BALANCE).collect(PreferenceCollector(17, this@SPMotorActivity))
        }
        binding.tvGameSession.text = if (openState) "Open" else "Close"
        binding.cardSelectGameType.setOnClickListener(SpMotorClickListener(this, 1))
        binding.bottomBar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        // Up to ten characters may be typed here, unlike the three that a single pana takes on the
        // SP DP TP screen.
        binding.etSingleDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(15))
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 11))
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(SpMotorClickListener(this, 2))
        adapter.listener = ItemRemoveListener(this, 15)
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 9))
        // providerId and gameType go as read from the intent; a missing extra passes null.
        binding.bottomBar.submitButton.setOnClickListener(BetClickListener(this, providerId, gameType, 16))
    }
}
