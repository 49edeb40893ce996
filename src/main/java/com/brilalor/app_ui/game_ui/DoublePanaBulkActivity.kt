/*
 * Drives a bulk bid-entry screen. onCreate reads the session flags, game name and game type from
 * the launching intent and sets up the views. It loads a "bulk"/"dp" JSON object from an asset and
 * hands it to ten bet buttons, each tagged with an index from 0 to 9. The bid list is shared
 * through SharedState.pending, which onCreate resets and listener objects built with this activity
 * work on. updateSummary turns that list into a bid count and a point total in the bottom bar.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import app.adapter.GameAdapter
import app.adapter.BetClickListener as SubmitBidClickListener
import app.anim.AssetReader
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlin.properties.Delegates.notNull as BooleanPreference
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.BetClickListener
import app.listeners.loadDoublePanas
import app.model.BetEntry
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.listeners.HiltGameActivity
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PanelClickListener
import app.ui.binding.ActivityBinding
import com.brilalor.app_ui.app_view_model.MainViewModel
import org.json.JSONObject
import java.util.TreeMap

class DoublePanaBulkActivity : HiltGameActivity(4) {

    lateinit var binding: ActivityBinding
    val viewModel: MainViewModel by viewModels()
    @JvmField var gameName: String? = null

    /**
     * notNull delegates throw IllegalStateException if read before assignment; onCreate assigns
     * both from the openClose extra.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()

    lateinit var totalBalance: String

    lateinit var adapter: GameAdapter

    /**
     * TreeMap keeps entries sorted by their String keys in natural order, not in insertion order.
     */
    @JvmField val pendingNumbers = TreeMap<String, BetEntry>()
    @JvmField val pendingAmounts = TreeMap<String, BetEntry>()


    override fun setupViews() {
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * binding is assigned only in setupViews, so it must already be set before onCreate first
     * reads binding.etEnterPoint.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start every screen with an empty bid list
        SharedState.pending = arrayListOf()

        binding.etEnterPoint.requestFocus()
        val bidCategoryName = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // Expects a value such as "true-false", which splits into ["true", "false"].
        val playOpenClose: List<String>? = openClose?.split("-")

        // The comparison is case-sensitive, so "True" yields false; a null extra leaves both flags
        // false.
        open = playOpenClose?.get(0).equals("true", false)
        close = playOpenClose?.get(1).equals("true", false)
        gameName = intent.getStringExtra("gameName")

        val titleGame = gameName + " - Double Pana Bulk"
        binding.textView.text = titleGame
        binding.textView.isSelected = true

        // Game types "2" and "3" hide the game-type label and picker; any other value, including
        // null, shows them.
        if(gameType?.equals("2") == true || gameType?.equals("3") == true){
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        }else {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }
        // Point entry is capped at 6 characters, for example "999999".
        val maxLength = 6
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(maxLength)
        binding.etEnterPoint.filters = filterArray

        // The list, headers and bottom bar start hidden; updateSummary later makes the Type header
        // visible.
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.bottombar.layout.visibility = View.GONE

        binding.ivBack.setOnClickListener(PanelClickListener(this, 0))

        binding.etEnterPoint.setOnEditorActionListener(HideKeyboardOnDoneListener(5))
        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(2, this))

        // The coroutine is bound to the activity lifecycle, so lifecycleScope cancels it when the
        // activity is destroyed.
        lifecycleScope.launch { loadDoublePanas(this@DoublePanaBulkActivity) }

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        adapter.listener = ItemRemoveListener(this, 4)

        // The label depends only on open, so it reads "Close" whenever open is false, whatever
        // close holds.
        binding.tvGameSession.text = if (open) "Open" else "Close"

        binding.etSelectGameType.setOnClickListener(PanelClickListener(this, 1))

        val json = AssetReader.read(this, "single_pana.json")
        val jsonObject = JSONObject(json)
        // getJSONObject throws JSONException if the asset lacks the "bulk" or "dp" key.
        val bulkResponse = jsonObject.getJSONObject("bulk")


        val singlePanaBulkResponse = bulkResponse.getJSONObject("dp")

        // Indexes run from 0 to 9 in button order starting at btnEight, so btnSeven receives 9.
        binding.btnEight.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 0))
        binding.btnNine.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 1))
        binding.btnZero.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 2))
        binding.btnOne.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 3))
        binding.btnTwo.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 4))
        binding.btnThree.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 5))
        binding.btnFour.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 6))
        binding.btnFive.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 7))
        binding.btnSix.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 8))
        binding.btnSeven.setOnClickListener(BetClickListener(this, singlePanaBulkResponse, 9))

        // A global layout listener fires on every layout pass of the content layout, not only
        // once.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 3))

        binding.bottombar.btnSubmit.setOnClickListener(
            SubmitBidClickListener(
                this,
                bidCategoryName,
                gameType,
                5
            )
        )

    }

    /**
     * Left empty because all listeners are attached in onCreate.
     */
    override fun setupListeners() {}

    /**
     * Counts only entries whose enterPoint is nonzero. For example, points 10, 0 and 25 give 2
     * bids and 35 points.
     */
    fun updateSummary() {
        val allList = SharedState.pending
        val size = allList.size
        var betCount = 0
        var totalAmount = 0
        (0..<size).forEach {
            if (allList[it].enterPoint != 0) {
                betCount++
                totalAmount += allList[it].enterPoint
            }
        }
        binding.bottombar.totalBidText.text = betCount.toString()
        binding.bottombar.totalPointText.text = totalAmount.toString()
        // The bet buttons show the Digit and Points headers; the Type header comes with them.
        binding.tvGameType.visibility = View.VISIBLE
    }
}
