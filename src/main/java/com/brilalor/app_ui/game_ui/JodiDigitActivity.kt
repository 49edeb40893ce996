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
import app.listeners.GameDataLoader
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.JodiDigitClickListener
import app.listeners.SubmitButtonEditorListener
import app.ui.binding.BidFormBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlin.properties.Delegates.notNull as BooleanPreference
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Screen for entering a two-character bid and an amount; entries go into the shared
 * SharedState.pending list, and updateTotals shows their count and point sum.
 */
class JodiDigitActivity : HiltGameActivity(9) {

    val viewModel: MainViewModel by viewModels()
    lateinit var adapter: GameAdapter

    lateinit var binding: BidFormBinding

    lateinit var totalBalance: String

    var lastInput: String? = null

    /**
     * Both flags use a notNull delegate, so reading either before onCreate assigns it throws
     * IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()

    var selectionCount = 0

    @JvmField var gameName: String? = null

    fun updateTotals() {
        // Only entries with nonzero enterPoint count as bids, but the point sum adds them all;
        // points 10, 0 and 5 give 2 bids and 15 points.
        val totalBid = SharedState.pending.count { it.enterPoint != 0 }
        val totalPoint = SharedState.pending.sumOf { it.enterPoint }

        binding.contentBinding.totalBidText.text = totalBid.toString()
        binding.contentBinding.totalPointText.text = totalPoint.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and assigned in setupViews; that must have run by this point, or
        // this access throws UninitializedPropertyAccessException.
        binding.bidCard.requestFocus()

        // The keyboard is shown 200 ms later rather than at once.
        binding.bidCard.postDelayed({
            showKeyboard(binding.bidCard)
        }, 200)

        // Each creation starts with an empty pending list, so entries from an earlier screen are
        // not counted.
        SharedState.pending = ArrayList()

        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // "openClose" carries the open and close flags joined by "-"
        val openClose = intent.getStringExtra("openClose")?.split("-")

        // With a missing extra, the safe call yields null and the comparison gives false;
        // "true-false" gives open true and close false, and the match is case-sensitive.
        open = openClose?.get(0).equals("true", ignoreCase = false)
        close = openClose?.get(1).equals("true", ignoreCase = false)

        gameName = intent.getStringExtra("gameName")


        binding.balanceText.text = gameName + " - Jodi Digit"

        binding.balanceText.isSelected = true // start marquee


        // gameType "2" or "3" shows "Open"; any other value, including a missing extra, shows
        // "Close".
        val isOpen = gameType == "2" || gameType == "3"

        binding.titleText.text = if (isOpen) "Open" else "Close"

        binding.iconImage.setOnClickListener(JodiDigitClickListener(this, 0))

        lifecycleScope.launch(block = GameDataLoader(this))

        binding.amountInput.addTextChangedListener(
            ScreenTextWatcher(4, this)
        )

        // HIDE LIST INITIALLY
        binding.contentBinding.layout.visibility = View.GONE
        // The list, its totals row and the market and rate labels start hidden.
        binding.listRecycler.visibility = View.GONE
        binding.totalText.visibility = View.GONE
        binding.marketText.visibility = View.GONE
        binding.rateText.visibility = View.GONE

        // The bid field accepts at most two characters and the amount field at most six.
        binding.bidCard.filters = arrayOf(
            InputFilter.LengthFilter(2) // Max length = 2
        )

        binding.amountInput.filters = arrayOf(
            InputFilter.LengthFilter(6)
        )

        binding.bidCard.addTextChangedListener(
            AutoAdvanceWatcher(binding.amountInput, 1)
        )

        binding.bidCard.setOnEditorActionListener(HideKeyboardOnDoneListener(11))

        binding.amountInput.setOnEditorActionListener(
            SubmitButtonEditorListener(this, 6)
        )



        binding.titleText.setOnClickListener(JodiDigitClickListener(this, 1))


        // ================= LOAD JSON =================
        val jsonString = AssetReader.read(this, "jodi_digit.json")
        // The asset is parsed once here and the same JSONObject is handed to the submit handler;
        // text that is not valid JSON makes this line throw JSONException.
        val json = JSONObject(jsonString)

        // ================= SETUP RECYCLER =================
        adapter = GameAdapter()

        binding.listRecycler.adapter = adapter


        // ==============CLICK =======
        binding.submitButton.setOnClickListener(
            BetClickHandler(this, 5, json)
        )

        binding.contentBinding.submitButton.setOnClickListener(
            BetClickListener(this, providerId, gameType, 10)
        )

        // The adapter is already attached to the recycler before its remove listener is set.
        adapter.listener = ItemRemoveListener(this, 9)


    }

    override fun setupViews() {
        binding = BidFormBinding.bind(
            layoutInflater.inflate(R.layout.activity_jodi_digit, null)
        )
        // The inflated layout's rootLayout becomes the activity's content view.
        setContentView(binding.rootLayout)
    }

    /**
     * No listeners are registered here; all of them are set in onCreate.
     */
    override fun setupListeners() {

    }

}
