/*
 * Lets the user build a list of digit-based jodi bets and submit them. onCreate reads the
 * provider, game type and open/close flags from the launching intent and hides the bid list and
 * summary views. It then hands this activity to helper listener objects that add bets, remove list
 * items, submit bets and collect wallet state. Pending bets live in SharedState.pending, which
 * onCreate replaces with an empty list. updateTotals turns that list into the bid count and point
 * total on the bottom bar.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.di.SharedState
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import app.adapter.GameAdapter
import app.listeners.HiltGameActivity
import app.listeners.KeyboardVisibilityListener2
import app.listeners.DigitBasedJodiClickListener
import app.listeners.DigitBasedJodiStateCollector
import app.listeners.ItemRemoveListener
import app.adapter.BetClickListener
import app.ui.binding.DigitBasedJodiBinding

class DigitBasedJodiActivity : HiltGameActivity(2) {
    /**
     * Both flags use Delegates.notNull, so reading either one before onCreate assigns it throws
     * IllegalStateException.
     */
    var open: Boolean by Delegates.notNull()
    var close: Boolean by Delegates.notNull()
    private var providerId: String? = null
    @JvmField var gameName: String? = null
    lateinit var gameStatus: String
    lateinit var adapter: GameAdapter
    val viewModel: MainViewModel by viewModels()
    lateinit var binding: DigitBasedJodiBinding
    lateinit var totalBalance: String
    /**
     * binding is a lateinit that is assigned only here, so any access to it before this method
     * runs throws.
     */
    override fun setupViews() {
        binding = DigitBasedJodiBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setupObservers() {}

    override fun setupListeners() {}

    /* ---------------- lifecycle ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replacing the shared list drops any bets it held before, so each visit to this screen
        // starts with no pending bets.
        SharedState.pending = ArrayList()
        binding.layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 1))

        val provider         = intent.getStringExtra("provider_id")
        val gameType         = intent.getStringExtra("gameType")

        // "open-close" flags, e.g. "true-false"
        val openClose        = intent.getStringExtra("openClose")?.split("-")

        // For "true-false" the split gives ["true", "false"], so open becomes true and close
        // becomes false. If the extra is absent, openClose is null and both comparisons are made
        // on null, which yields false.
        this.open  = openClose?.get(0).equals("true")
        this.close = openClose?.get(1).equals("true")

        // A game type of "2" or "3" gives "Open". Any other value, including a missing extra,
        // gives "Close".
        gameStatus = if (gameType == "2" || gameType == "3") "Open" else "Close"
        gameName   = intent.getStringExtra("gameName")

        binding.textView.text            = "$gameName - Digit Based Jodi"
        binding.textView.isSelected      = true
        binding.bottomBar.layout.visibility     = View.GONE
        binding.recyclerview.visibility  = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility  = View.GONE
        binding.tvGameType.visibility    = View.GONE

        // Back button
        binding.ivBack.setOnClickListener { finish() }

        binding.etSingleDigit2.requestFocus()

        // Keep the wallet balance up to date
        lifecycleScope.launch(block = DigitBasedJodiStateCollector(this))

        // Clear input errors while the user types
        binding.etSingleDigit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etSingleDigit2.error = null
            }
        })

        binding.etSingleDigit4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etSingleDigit4.error = null
            }
        })

        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etEnterPoint.error = null
            }
        })

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        adapter.listener = ItemRemoveListener(this, 2)

        binding.tvAdd.setOnClickListener(DigitBasedJodiClickListener(this, 1))

        // The provider and gameType read above are passed in now, so the submit handler uses the
        // values the screen was opened with.
        binding.bottomBar.submitButton.setOnClickListener(BetClickListener(this, provider, gameType, 3))

    }
    /**
     * Only bets with a nonzero enterPoint count. For points 10, 0 and 25 this gives a bid count of
     * 2 and a total of 35. An empty list shows 0 and 0.
     */
    fun updateTotals() {
        var count = 0
        var totalPoints = 0

        repeat(SharedState.pending.size) {
            val bet = SharedState.pending[it]

            if (bet.enterPoint != 0) {
                count++
                totalPoints += bet.enterPoint
            }
        }

        binding.bottomBar.totalBidText.text = count.toString()
        binding.bottomBar.totalPointText.text = totalPoints.toString()
    }

}
