/*
 * Runs the odd/even betting screen for one game. onCreate reads the intent extras, empties the
 * shared pending list, hides the summary, list and label views, and wires each view to a listener
 * that gets this activity plus an integer code. It also starts collectOddEvenState in
 * lifecycleScope. binding is assigned only in setupViews, so it must run before onCreate reads
 * binding after super.onCreate. updateEnterPointSummary totals SharedState.pending into the bottom
 * bar.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityOddEvenBinding
import app.di.SharedState
import app.input.ScreenTextWatcher
import kotlinx.coroutines.launch
import app.listeners.HiltGameActivity
import app.listeners.collectOddEvenState
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.OddEvenClickListener
import app.listeners.SubmitButtonEditorListener
import kotlin.properties.Delegates

@AndroidEntryPoint
class OddEvenActivity : HiltGameActivity(11) {

    val viewModel by viewModels<MainViewModel>()
    var providerId: String?=null
    @JvmField var gameName: String? = null

    var isOpen by Delegates.notNull<Boolean>()
    var isClose by Delegates.notNull<Boolean>()
    lateinit var adapter: GameAdapter
    lateinit var binding: ActivityOddEvenBinding
    lateinit var totalBalance: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts with an empty list, so entries from an earlier screen do not count in the totals.
        SharedState.pending = ArrayList()
        val providerId = intent.getStringExtra("provider_id")

        val gameType = intent.getStringExtra("gameType")
        // "openClose" holds the open and close flags separated by "-"
        val openCloseTitle = intent.getStringExtra("openClose")
        val openCloseList=openCloseTitle?.split("-")
        // The comparison is case-sensitive. For "true-false", isOpen is true and isClose is false.
        // A missing extra makes both false, but a value without "-" throws at get(1).
        isOpen =openCloseList?.get(0).equals("true",false)
        isClose =openCloseList?.get(1).equals("true",false)

        binding.etEnterPoint.requestFocus()
        gameName = intent.getStringExtra("gameName")
        binding.textView.text=gameName+" - Odd Even"
        binding.textView.isSelected=true
        val etEnterPoint = binding.etEnterPoint

        binding.bottombar.layoutSummary.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        binding.ivBack.setOnClickListener(OddEvenClickListener(this, 0))

        lifecycleScope.launch {
            collectOddEvenState(this@OddEvenActivity)
        }

        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 7))

        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(5, this))

        // Limits the typed points to six characters.
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        // Only isOpen picks the label. isClose is not consulted here.
        binding.tvGameSession.text = when (isOpen) {
            true -> "Open"
            else -> "Close"
        }

        binding.etSelectGameType.setOnClickListener(OddEvenClickListener(this, 1))

        adapter = GameAdapter()

        binding.recyclerview.adapter = adapter

        binding.llEven.setOnClickListener(OddEvenClickListener(this, 2))

        binding.llOdd.setOnClickListener(OddEvenClickListener(this, 3))

        binding.ivEven.setOnClickListener(OddEvenClickListener(this, 4))

        binding.ivOdd.setOnClickListener(OddEvenClickListener(this, 5))

        binding.tvAdd.setOnClickListener(OddEvenClickListener(this, 6))

        adapter.listener = ItemRemoveListener(this, 11)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 5))

        // Submitting passes the provider id and game type that onCreate read from the intent.
        binding.bottombar.btnSubmit.setOnClickListener(BetClickListener(this, providerId, gameType, 12))
    }

    override fun setupViews() {
        binding = ActivityOddEvenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
    }

    fun updateEnterPointSummary() {
        var totalTickets: Int = 0
        var totalBet: Int = 0

        // Counts and sums only entries whose enterPoint is nonzero. Points of 10, 0 and 25 give 2
        // tickets and a total of 35.
        for (i: Int in 0 until SharedState.pending.size){
            if (SharedState.pending[i].enterPoint!=0){
                totalTickets++
                totalBet+=SharedState.pending[i].enterPoint
            }
        }
        binding.bottombar.tvTotalCount.text=totalTickets.toString()
        binding.bottombar.tvTotalPoints.text=totalBet.toString()
    }
}
