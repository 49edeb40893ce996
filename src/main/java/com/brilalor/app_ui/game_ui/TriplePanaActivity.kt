/*
 * Sets up an Android screen for entering triple pana bets. onCreate reads the provider id,
 * open/close flags, game type and game name from the intent, and loads triple_pana.json from
 * assets. It then hands this activity to listener objects on the entry fields, the add button, the
 * list adapter and the submit button. Bets live in SharedState.pending, which onCreate empties,
 * and updateTotals sums that list into the bottom bar. onCreate uses binding right after
 * super.onCreate, so setupViews must have inflated it by then.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.databinding.ActivityTriplePanaBinding
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.input.ScreenTextWatcher
import kotlinx.coroutines.launch
import app.listeners.AutoAdvanceWatcher
import app.listeners.BetClickHandler
import app.listeners.HiltGameActivity
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.SubmitButtonEditorListener
import app.listeners.TriplePanaClickListener
import app.listeners.initialLoad
import org.json.JSONObject
import app.di.SharedState
import app.anim.AssetReader
import kotlin.properties.Delegates

@AndroidEntryPoint
class TriplePanaActivity : HiltGameActivity(20) {
    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityTriplePanaBinding
    lateinit var totalBalance: String
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it.
     */
    var open: Boolean by Delegates.notNull()
    var close: Boolean by Delegates.notNull()
    lateinit var adapter: GameAdapter
    var selectedProvider: String? = null
    var pendingCount = 0
    @JvmField var gameName: String? = null
    override fun setupViews() {
        binding = ActivityTriplePanaBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
    }
    override fun setupListeners() {}

    // Counts only the bets that have points entered
    fun updateTotals() {
        val pending = SharedState.pending
        var totalGames = 0
        var totalPoints = 0
        for (i in 0 until pending.size) {
            // Entries with zero points are skipped. For example, points 10, 0 and 25 give 2 games
            // and 35 points.
            if (pending[i].enterPoint != 0) {
                totalGames++
                totalPoints += pending[i].enterPoint
            }
        }
        binding.bottombar.totalBidText.text = totalGames.toString()
        binding.bottombar.totalPointText.text = totalPoints.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etSingleDigit.requestFocus()
        // Starts each screen with an empty shared list, so bets from an earlier screen are neither
        // counted nor submitted.
        SharedState.pending = ArrayList()
        val providerId = intent.getStringExtra("provider_id")
        val isOpenClose = intent.getStringExtra("openClose")
        val gameType = intent.getStringExtra("gameType")
        // "openClose" holds the open and close flags separated by "-"
        val openCloseValues =
            isOpenClose?.split("-")
        // Kotlin's String?.equals returns false for null, so a missing extra leaves both flags
        // false. "true-false" gives open true and close false; the match is case-sensitive, so
        // "True" counts as false.
        open = openCloseValues?.get(0).equals("true", ignoreCase = false)
        close = openCloseValues?.get(1).equals("true", ignoreCase = false)
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = gameName + " - Triple Pana"
        binding.textView.isSelected = true
        // Game types "2" and "3" hide the game type row; any other value, including null, shows
        // it.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
        }
        // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed.
        lifecycleScope.launch { initialLoad(this@TriplePanaActivity) }
        binding.ivBack.setOnClickListener { finish() }
        // The bottom bar, the bet list and their labels start hidden.
        binding.bottombar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        val et1 = binding.etSingleDigit
        val et2 = binding.etEnterPoint
        val json = JSONObject(AssetReader.readAsset(this, "triple_pana.json"))
        // Caps the pana at 3 characters and the points at 6.
        et1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        et2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(19))
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 13))
        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(12, this))
        et1.addTextChangedListener(AutoAdvanceWatcher(et2, 5))
        // The session label depends only on open, so both flags false shows "Close".
        binding.tvGameSession.text = if (open) "Open" else "Close"
        binding.etSelectGameType.setOnClickListener(TriplePanaClickListener(this, 1))
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        // The add handler gets the parsed asset JSON along with this activity.
        binding.tvAdd.setOnClickListener(
            BetClickHandler(this, 10, json)
        )
        adapter.listener = ItemRemoveListener(this, 20)
        binding.layout.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener2(this, 13)
        )
        // providerId and gameType go to the submit listener as read from the intent and may be
        // null.
        binding.bottombar.submitButton.setOnClickListener(
            BetClickListener(
                this,
                providerId,
                gameType,
                21
            )
        )
    }
}
