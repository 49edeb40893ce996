/*
 * Runs the SP DP TP bid screen. onCreate reads the market extras, sets up the inputs and hides the
 * bid list. placeBets adds points to a pana in openBets or closeBets, rebuilds SharedState.pending
 * from both maps, and redraws the list and the totals. The pending list is shared through
 * SharedState, so onCreate empties it first, and both placeBets and updateCounters read it.
 * placeBets needs totalBalance assigned before its first call.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.SpdptpClickListener
import app.listeners.SubmitButtonEditorListener
import app.listeners.collectSpdptpBalance
import app.ui.PanaConstants
import app.ui.binding.ActivitySpdptpBinding
import app.util.SnackbarUtils
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import java.util.TreeMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * SP DP TP: one pana of any kind (single, double or triple) and points make a bid.
 */
class SPDPTPActivity : HiltGameActivity(14) {
    val viewModel: MainViewModel by viewModels()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it
     * from the openClose extra; the same holds for closeFlag.
     */
    var openFlag: Boolean by Delegates.notNull()
    var closeFlag: Boolean by Delegates.notNull()
    @JvmField var gameName: String? = null
    /**
     * placeBets reads this as a Double; as a lateinit it throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var totalBalance: String
    /**
     * onCreate uses binding right after super.onCreate, so it must already be inflated by that
     * point.
     */
    lateinit var binding: ActivitySpdptpBinding
    lateinit var adapter: GameAdapter

    // Points by pana, Open and Close.
    @JvmField val openBets = TreeMap<String, Int>()
    /**
     * Being TreeMaps, both keep panas sorted, so the rebuilt pending list gives each session's
     * bids in ascending pana order.
     */
    @JvmField val closeBets = TreeMap<String, Int>()

    override fun setupViews() {
        binding = ActivitySpdptpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
    }

    /**
     * Shows how many pending bids have points and the sum of their points.
     */
    fun updateCounters() {
        // Bids with zero points count toward neither the count nor the sum: points 10, 0 and 5
        // give 2 bids and 15 points.
        var count = 0
        var sum = 0
        for (bid in SharedState.pending) {
            if (bid.enterPoint != 0) {
                count++
                sum += bid.enterPoint
            }
        }
        binding.bottombar.totalBidText.text = count.toString()
        binding.bottombar.totalPointText.text = sum.toString()
    }

    /**
     * Adds points to the pana for the session shown, once the pana is valid and the pending points plus these fit
     * the balance, then lists the bids again from both sessions.
     */
    fun placeBets(digit: String, points: String) {
        // A pana not in PanaConstants.validPanas is rejected before the balance or the maps are
        // touched; only the error and focus change.
        if (!PanaConstants.validPanas.contains(digit)) {
            binding.digits.error = "Invalid Pana"
            binding.digits.requestFocus()
            return
        }
        // The check adds the new points to every pending bid of both sessions. With 90 pending, 20
        // new and a balance of "100", 110 > 100 shows the snackbar and adds nothing. points must
        // parse as an Int and totalBalance as a Double, otherwise the parse throws.
        var pendingPoints = 0
        for (bid in SharedState.pending) {
            pendingPoints += bid.enterPoint
        }
        if ((pendingPoints + points.toInt()).toDouble() > totalBalance.toDouble()) {
            SnackbarUtils.show(binding.root, "Your wallet balance is Low, Please add fund", 2000)
            return
        }
        val session = binding.gameTypeText.text.toString()
        // Any session text other than exactly "Open" files the bid in closeBets.
        val bets = if (session == "Open") openBets else closeBets
        // Repeating a pana adds to its points instead of making a second bid: 10 and then 5 on
        // "123" leave one entry of 15.
        bets[digit] = (bets[digit] ?: 0) + points.toInt()
        // The list is rebuilt from both maps each time, Open bids first. An Open "123" of 10 and a
        // Close "112" of 5 give [123/10/Open, 112/5/Close].
        SharedState.pending = ArrayList()
        for ((pana, amount) in openBets) {
            SharedState.pending.add(GameModel(pana, amount, "Open"))
        }
        for ((pana, amount) in closeBets) {
            SharedState.pending.add(GameModel(pana, amount, "Close"))
        }
        adapter.setItems(SharedState.pending)
        updateCounters()
        // The list, its headers and the bottom bar stay hidden from onCreate until the first bid
        // is placed.
        binding.bottombar.layout.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.VISIBLE
        binding.tvSingleDigit.visibility = View.VISIBLE
        binding.tvEnterPoint.visibility = View.VISIBLE
        binding.tvGameType.visibility = View.VISIBLE
        // Clearing both fields and refocusing the digits field readies the next entry.
        binding.digits.setText("")
        binding.points.setText("")
        binding.digits.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etSingleDigit.requestFocus()
        // Starting with an empty shared list keeps bids placed elsewhere out of this screen's
        // totals and out of placeBets' balance check.
        SharedState.pending = ArrayList()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // The extra holds two flags split on "-". For example, "true-false" gives openFlag true
        // and closeFlag false. A missing extra leaves both false, because a null String equals
        // "true" is false. A value without "-" makes get(1) throw.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        openFlag = openClose?.get(0).equals("true")
        closeFlag = openClose?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - SP DP TP"
        binding.textView.isSelected = true
        // Game types "2" and "3" hide the session picker; any other value, null included, shows
        // it.
        if (gameType != "2" && gameType != "3") {
            binding.llGameType.visibility = View.VISIBLE
        } else {
            binding.llGameType.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener(SpdptpClickListener(this, 0))
        lifecycleScope.launch { collectSpdptpBalance() }
        // The session label starts as Open when openFlag is set, else Close.
        binding.tvGameSession.text = if (openFlag) "Open" else "Close"
        binding.etSelectGameType.setOnClickListener(SpdptpClickListener(this, 1))
        binding.bottombar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        // The pana field suggests every valid pana and accepts at most three characters. The
        // points field accepts at most four.
        binding.etSingleDigit.setAdapter(ArrayAdapter(this, R.layout.select_dialog_single_choice, PanaConstants.validPanas))
        binding.etSingleDigit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        binding.etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(14))
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 10))
        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(8, this))
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(SpdptpClickListener(this, 2))
        adapter.listener = ItemRemoveListener(this, 14)
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 8))
        binding.bottombar.submitButton.setOnClickListener(BetClickListener(this, providerId, gameType, 15))
    }
}
