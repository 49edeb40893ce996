/*
 * Drives a group-jodi bid entry screen: the user types a two-digit number and an amount, and each
 * submission expands into a set of digit pairs built from the two digits and their mirror digits.
 * placeBets adds the amount into openBets or closeBets, summing it with any amount already held
 * for the same pair, then rebuilds the shared SharedState.pending list from both maps, open
 * entries first. updateSummary reads that pending list to show the bid count and point total.
 * onCreate reads the intent extras, configures the inputs, hides the summary and list views, and
 * wires click, editor and text listeners to helper objects that receive this activity.
 */
package com.brilalor.app_ui.game_ui

import app.model.BetEntry
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import kotlin.properties.Delegates.notNull as BooleanPreference
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.input.StringUtils
import app.anim.AssetReader
import app.listeners.AutoAdvanceWatcher
import app.listeners.HiltGameActivity
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ItemRemoveListener
import app.listeners.BetClickHandler
import app.listeners.GroupJodiFlowCollector
import app.listeners.SubmitButtonEditorListener
import app.ui.binding.BidFormBinding
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject

class GroupJodiActivity : HiltGameActivity(6) {
    val viewModel: MainViewModel by viewModels()
    lateinit var binding: BidFormBinding
    lateinit var totalBalance: String

    // 1-5 and 6-0 groups (for mirror)
    private val one_five_numbers = arrayOf("1","2","3","4","5")
    /**
     * Index-aligned with one_five_numbers, so mirror maps 1↔6, 2↔7, 3↔8, 4↔9 and 5↔0 in both
     * directions.
     */
    private val six_zero_numbers = arrayOf("6","7","8","9","0")

    /**
     * Bets per pair for the open market. LinkedHashMap keeps first-insertion order, which is the
     * order entries are pushed to SharedState.pending, and updating an existing key keeps its
     * position.
     */
    @JvmField val openBets = LinkedHashMap<String, BetEntry>()
    /**
     * Receives bets for every marketType other than exactly "Open".
     */
    @JvmField val closeBets = LinkedHashMap<String, BetEntry>()
    lateinit var adapter: GameAdapter
    private var lastOpenClose: String? = null
    @JvmField var gameName: String? = null

    override fun setupViews() {
        // Stored in the lateinit binding that every other method reads; this is the only
        // assignment of it.
        binding = BidFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {

    }

    /**
     * Delegates.notNull under an alias: reading open or close before onCreate assigns them throws
     * IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()

    /**
     * Counts only pending entries with a nonzero enterPoint and sums those, so for points 10, 0
     * and 20 it shows 2 bids and 30 points. Because it reads SharedState.pending, it reflects the
     * last rebuild done by placeBets.
     */
    fun updateSummary() {
        val size = SharedState.pending.size
        var totalAmount = 0
        var bidcount = 0
        for (i in 0 until size) {
            if (SharedState.pending[i].enterPoint != 0) {
                bidcount++
                totalAmount += SharedState.pending[i].enterPoint
            }
        }
        binding.contentBinding.totalBidText.text = bidcount.toString()
        binding.contentBinding.totalPointText.text = totalAmount.toString()
    }

    /**
     * Adds amountStr to every pair derived from digits in the map chosen by marketType. New pairs
     * parse amountStr with toInt, so non-numeric text throws NumberFormatException.
     */
    fun placeBets(digits: String, amountStr: String, marketType: String) {
        if (digits.length <= 0) return
        val d1 = digits[0].toString()
        val d2 = digits[1].toString()

        // An exact match on "Open" selects openBets; any other string, including "Close", lands in
        // closeBets.
        val betMap = if (marketType == "Open") openBets else closeBets

        // digit mirror mapping between the two groups
        fun mirror(d: String): String {
            // Characters in neither array, such as a non-digit, map to an empty string.
            return when {
                one_five_numbers.contains(d) -> six_zero_numbers[one_five_numbers.indexOf(d)]
                six_zero_numbers.contains(d) -> one_five_numbers[six_zero_numbers.indexOf(d)]
                else -> ""
            }
        }

        // For "55": m1 is "0", giving the pairs (5,5), (5,0), (0,5) and (0,0), each receiving the
        // amount.
        if (d1 == d2) {
            // same digit (jodi)
            val m1 = mirror(d1)
            if (marketType == "Open") {
                // Each statement follows the same pattern: if StringUtils.hasPair finds the pair,
                // the existing BetEntry amount is combined with amountStr through
                // StringUtils.addAmount; otherwise a new entry holds amountStr as an Int. Either
                // way the entry carries marketType.
                if (StringUtils.hasPair(d1, d1, betMap)) betMap[StringUtils.join(d1, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, m1, betMap)) betMap[StringUtils.join(d1, m1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, m1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, m1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(m1, d1, betMap)) betMap[StringUtils.join(m1, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(m1, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(m1, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(m1, m1, betMap)) betMap[StringUtils.join(m1, m1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(m1, m1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(m1, m1)] = BetEntry(amountStr.toInt(), marketType)
            } else {
                // Builds the same four pairs as the Open branch into the betMap chosen above, so
                // any change to the combinations has to be made in both branches.
                if (StringUtils.hasPair(d1, d1, betMap)) betMap[StringUtils.join(d1, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, m1, betMap)) betMap[StringUtils.join(d1, m1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, m1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, m1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(m1, d1, betMap)) betMap[StringUtils.join(m1, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(m1, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(m1, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(m1, m1, betMap)) betMap[StringUtils.join(m1, m1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(m1, m1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(m1, m1)] = BetEntry(amountStr.toInt(), marketType)
            }
        } else {
            // digits are different: generate combos of the digits and their mirrors
            val firstMirror = mirror(d1)
            // For "12": firstMirror is "6" and secondMirror is "7", and the eight pairs are (2,1),
            // (2,6), (1,2), (1,7), (7,1), (7,6), (6,2) and (6,7).
            val secondMirror = mirror(d2)

            // When the two digits mirror each other, as in "16", the pairs repeat: (6,1), (6,6),
            // (1,6) and (1,1) each come up twice, so each of them gets the amount combined twice
            // through addAmount.
            if (marketType == "Open") {
                if (StringUtils.hasPair(d2, d1, betMap)) betMap[StringUtils.join(d2, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d2, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d2, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d2, firstMirror, betMap)) betMap[StringUtils.join(d2, firstMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d2, firstMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d2, firstMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, d2, betMap)) betMap[StringUtils.join(d1, d2)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, d2, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, d2)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, secondMirror, betMap)) betMap[StringUtils.join(d1, secondMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, secondMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, secondMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(secondMirror, d1, betMap)) betMap[StringUtils.join(secondMirror, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(secondMirror, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(secondMirror, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(secondMirror, firstMirror, betMap)) betMap[StringUtils.join(secondMirror, firstMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(secondMirror, firstMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(secondMirror, firstMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(firstMirror, d2, betMap)) betMap[StringUtils.join(firstMirror, d2)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(firstMirror, d2, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(firstMirror, d2)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(firstMirror, secondMirror, betMap)) betMap[StringUtils.join(firstMirror, secondMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(firstMirror, secondMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(firstMirror, secondMirror)] = BetEntry(amountStr.toInt(), marketType)
            } else {
                // close variant
                if (StringUtils.hasPair(d2, d1, betMap)) betMap[StringUtils.join(d2, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d2, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d2, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d2, firstMirror, betMap)) betMap[StringUtils.join(d2, firstMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d2, firstMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d2, firstMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, d2, betMap)) betMap[StringUtils.join(d1, d2)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, d2, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, d2)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(d1, secondMirror, betMap)) betMap[StringUtils.join(d1, secondMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(d1, secondMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(d1, secondMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(secondMirror, d1, betMap)) betMap[StringUtils.join(secondMirror, d1)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(secondMirror, d1, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(secondMirror, d1)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(secondMirror, firstMirror, betMap)) betMap[StringUtils.join(secondMirror, firstMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(secondMirror, firstMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(secondMirror, firstMirror)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(firstMirror, d2, betMap)) betMap[StringUtils.join(firstMirror, d2)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(firstMirror, d2, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(firstMirror, d2)] = BetEntry(amountStr.toInt(), marketType)

                if (StringUtils.hasPair(firstMirror, secondMirror, betMap)) betMap[StringUtils.join(firstMirror, secondMirror)] = BetEntry(StringUtils.addAmount(amountStr, (StringUtils.getPair(firstMirror, secondMirror, betMap) as BetEntry).first), marketType)
                else betMap[StringUtils.join(firstMirror, secondMirror)] = BetEntry(amountStr.toInt(), marketType)
            }
        }

        // Clear pending and push current merged maps to pending
        SharedState.pending.clear()
        // push open then close
        for ((digit, model) in openBets) {
            // Rebuilt from scratch on every call, so pending holds the full contents of both maps
            // as GameModel(key, amount, marketType).
            SharedState.pending.add(GameModel(digit, model.first, model.second))
        }
        // Close entries always follow all open entries.
        for ((digit, model) in closeBets) {
            SharedState.pending.add(GameModel(digit, model.first, model.second))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must already be set here, which requires setupViews to have run inside
        // super.onCreate; otherwise the lateinit read throws.
        binding.bidCard.requestFocus()

        // The keyboard is requested 200 ms after the focus request rather than in the same call.
        binding.bidCard.postDelayed({
            binding.bidCard.showKeyboard()
        }, 200)

        // Starts this screen with an empty shared pending list, dropping whatever it held before.
        SharedState.pending = ArrayList()
        // get provider info from intent
        val providerId = intent.getStringExtra("provider_id")
        val marketNo = intent.getStringExtra("gameType")
        val rawOpenClose = intent.getStringExtra("openClose")
        val openCloseTokens = rawOpenClose?.split("-")
        // openClose is split on "-" into an open and a close flag. When the extra is missing,
        // openCloseTokens is null, the ?. call yields null and equals returns false, so open and
        // close both become false.
        this.open = openCloseTokens?.get(0).equals("true")
        this.close = openCloseTokens?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.balanceText.text = StringUtils.join(gameName , " - Group Jodi")
        binding.balanceText.isSelected = true
        // Market numbers "2" and "3" start on Open and all others on Close; the user can flip it
        // by tapping titleText.
        if (marketNo == "2" || marketNo == "3") {
            binding.titleText.text = "Open"
        } else {
            binding.titleText.text = "Close"
        }

        // The collector runs as the coroutine body inside lifecycleScope, so it is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch(block = GroupJodiFlowCollector(this))
        binding.contentBinding.layout.visibility = View.GONE
        binding.listRecycler.visibility = View.GONE
        binding.totalText.visibility = View.GONE
        binding.marketText.visibility = View.GONE
        binding.rateText.visibility = View.GONE
        binding.iconImage.setOnClickListener() { onBackPressedDispatcher.onBackPressed() }

        binding.bidCard.setOnEditorActionListener(HideKeyboardOnDoneListener(6))
        binding.amountInput.setOnEditorActionListener(SubmitButtonEditorListener(this, 3))

        binding.amountInput.addTextChangedListener(ScreenTextWatcher(3, this))
        // The pair input is capped at 2 characters, matching placeBets reading digits[0] and
        // digits[1]. The amount is capped at 6 characters, so at most 999999, which fits an Int
        // for toInt.
        binding.bidCard.filters = arrayOf(InputFilter.LengthFilter(2))
        binding.amountInput.filters = arrayOf(InputFilter.LengthFilter(6))

        binding.bidCard.addTextChangedListener(AutoAdvanceWatcher(binding.amountInput, 0))

        binding.titleText.setOnClickListener(){
            // Toggles between the two labels; any text other than "Open" becomes "Open".
            binding.titleText.text = if (binding.titleText.text == "Open") "Close" else "Open"
        }

        val sample = AssetReader.readAsset(this, "group_jodi.json")
        // JSONObject throws JSONException if the asset is not valid JSON, which would fail
        // onCreate.
        val json = JSONObject(sample)
        adapter = GameAdapter()
        binding.listRecycler.adapter = adapter

        // The parsed JSON is handed to the submit handler together with this activity.
        binding.submitButton.setOnClickListener(BetClickHandler(this, 2, json))

        binding.contentBinding.submitButton.setOnClickListener(
            BetClickListener(
                this,
                providerId,
                marketNo,
                7
            )
        )

        adapter.listener = ItemRemoveListener(this, 6)

    }

}
