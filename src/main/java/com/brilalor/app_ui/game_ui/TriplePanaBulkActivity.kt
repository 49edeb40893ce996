/*
 * Runs a bulk triple pana betting screen: setupViews builds the layout and assigns binding, and
 * onCreate, which reads binding right after super.onCreate, then configures it from the launching
 * intent's extras. It starts with an empty SharedState.pending list, hides the bid list and bottom
 * bar, and launches loadTriplePanas. It wires the digit buttons, the game type selector and the
 * submit button to listener objects. The bottom bar's bid count and total are recomputed from
 * SharedState.pending each time the point field's text changes.
 */
package com.brilalor.app_ui.game_ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.gson.Gson
import app.di.SharedState
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import app.adapter.GameAdapter
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.TriplePanaBulkClickListener
import app.listeners.loadTriplePanas
import app.adapter.BetClickListener
import app.ui.binding.BottomBarBinding
import app.ui.binding.BulkGameBinding

class TriplePanaBulkActivity : HiltGameActivity(21) {

    val viewModel: MainViewModel by viewModels()

    /**
     * Delegates.notNull makes reading open or close before onCreate assigns them throw
     * IllegalStateException instead of returning a default.
     */
    var open: Boolean by Delegates.notNull()

    var close: Boolean by Delegates.notNull()

    lateinit var binding: BulkGameBinding
    @JvmField var gameName: String? = null
    lateinit var totalBalance: String
    lateinit var adapter: GameAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any pending list left from an earlier screen, so the counts shown by
        // calculateEnterPointAndSession start from zero bets.
        SharedState.pending = ArrayList()
        val provider_id = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openCloseTime = intent.getStringExtra("openClose")
        // The extra is split on a dash: "true-false" gives open = true and close = false. When the
        // extra is absent, arr is null, so both equals calls compare null and give false. A value
        // with no dash has no element at index 1, so get(1) throws.
        val arr = openCloseTime?.split("-")
        open = arr?.get(0).equals("true")
        close = arr?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = "$gameName - Triple Pana Bulk"
        binding.textView.isSelected = true
        // Game types "2" and "3" hide the game type label and selector; every other value,
        // including a missing one, shows them.
        if(gameType == "2" || gameType == "3"){
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        }else{
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }
        // The bottom bar, bid list and per-bet labels start hidden.
        binding.bottombar.layoutBottom.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.ivBack.setOnClickListener {
            finish()
        }
        // An Enter key-down is reported as handled, so the field does not run its default action
        // for it; every other action returns false and keeps default handling.
        binding.etEnterPoint.setOnEditorActionListener { _, _, event ->
            // if the event is a key down event on the enter button
            if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                return@setOnEditorActionListener true
            }
            false
        }
        // At most six characters can be typed, so entries up to 999999.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6)) // limits input to 6 characters

        // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch { loadTriplePanas(this@TriplePanaBulkActivity) }
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        adapter.listener = ItemRemoveListener(this, 21)
        // This listener runs after every layout pass, so focus moves to mainLayout each time the
        // tree is laid out, after the earlier request that targets etEnterPoint.
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener {
            binding.mainLayout.requestFocus()
        }
        binding.etEnterPoint.requestFocus()
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit of the point field triggers a fresh recount of the pending bets.
            override fun afterTextChanged(s: Editable?) {
                calculateEnterPointAndSession()
            }
        })
        // The session label depends only on open; close is not read here.
        binding.tvGameSession.text = if (open) "Open" else "Close"
        // Each control gets its own TriplePanaBulkClickListener with a distinct integer code, and
        // the digit buttons do not receive codes in digit order.
        binding.etSelectGameType.setOnClickListener(TriplePanaBulkClickListener(this, 5))
        binding.btnOne.setOnClickListener(TriplePanaBulkClickListener(this, 8))
        binding.btnTwo.setOnClickListener(TriplePanaBulkClickListener(this, 11))
        binding.btnThree.setOnClickListener(TriplePanaBulkClickListener(this, 3))
        binding.btnFour.setOnClickListener(TriplePanaBulkClickListener(this, 7))
        binding.btnFive.setOnClickListener(TriplePanaBulkClickListener(this, 10))
        binding.btnSix.setOnClickListener(TriplePanaBulkClickListener(this, 2))
        binding.btnSeven.setOnClickListener(TriplePanaBulkClickListener(this, 6))
        binding.btnEight.setOnClickListener(TriplePanaBulkClickListener(this, 9))
        binding.btnNine.setOnClickListener(TriplePanaBulkClickListener(this, 1))
        binding.btnZero.setOnClickListener(TriplePanaBulkClickListener(this, 4))
        // provider_id and gameType can be null here if the intent did not carry them.
        binding.bottombar.btnSubmit.setOnClickListener(BetClickListener(this, provider_id, gameType, 22))
    }

    override fun setupViews() {
        // The layout is inflated with no parent, and its root becomes the content view through
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_triple_pana_bulk, null, false)

        // looks up a required child view, failing like a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Lookups whose results are discarded still throw if that view is missing from the layout,
        // so the layout is checked the same way a generated binding would check it.
        val bottombar = BottomBarBinding.bind(requireChild<View>(R.id.bottombar))
        val btnEight = requireChild<RelativeLayout>(R.id.btn_eight)
        val btnFive = requireChild<RelativeLayout>(R.id.btn_five)
        val btnFour = requireChild<RelativeLayout>(R.id.btn_four)
        val btnNine = requireChild<RelativeLayout>(R.id.btn_nine)
        val btnOne = requireChild<RelativeLayout>(R.id.btn_one)
        val btnSeven = requireChild<RelativeLayout>(R.id.btn_seven)
        val btnSix = requireChild<RelativeLayout>(R.id.btn_six)
        val btnThree = requireChild<RelativeLayout>(R.id.btn_three)
        val btnTwo = requireChild<RelativeLayout>(R.id.btn_two)
        val btnZero = requireChild<RelativeLayout>(R.id.btn_zero)
        requireChild<CardView>(R.id.card_enter_point)
        // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
        // ClassCastException.
        val root = view as ConstraintLayout
        val etEnterPoint = requireChild<EditText>(R.id.et_enter_point)
        val etSelectGameType = requireChild<CardView>(R.id.et_select_game_type)
        val ivBack = requireChild<ImageView>(R.id.iv_back)
        requireChild<ImageView>(R.id.iv_delete)
        requireChild<AppCompatImageView>(R.id.orange_line)
        val recyclerview = requireChild<RecyclerView>(R.id.recyclerview)
        requireChild<RelativeLayout>(R.id.rl_bottom)
        requireChild<RelativeLayout>(R.id.rl_price)
        requireChild<RelativeLayout>(R.id.scrollView2)
        val textView = requireChild<TextView>(R.id.textView)
        val textView6 = requireChild<TextView>(R.id.textView6)
        requireChild<TextView>(R.id.textView8)
        requireChild<RelativeLayout>(R.id.toolbar)
        val tvBalance = requireChild<AppCompatTextView>(R.id.tv_balance)
        val tvEnterPoint = requireChild<TextView>(R.id.tv_enter_point)
        val tvGameSession = requireChild<TextView>(R.id.tvGameSession)
        val tvGameType = requireChild<TextView>(R.id.tv_game_type)
        val tvSingleDigit = requireChild<TextView>(R.id.tv_single_digit)
        requireChild<ConstraintLayout>(R.id.wallet_cv)
        // The arguments are positional and must match BulkGameBinding's parameter order; root
        // fills two separate slots.
        binding = BulkGameBinding(
            root, bottombar, btnEight, btnFive,
            btnFour, btnNine, btnOne, btnSeven,
            btnSix, btnThree, btnTwo, btnZero,
            root, etEnterPoint, etSelectGameType, ivBack, recyclerview,
            textView, textView6, tvBalance, tvEnterPoint, tvGameSession,
            tvGameType, tvSingleDigit, 2
        )
        setContentView(binding.root)
    }

    /**
     * Counts only pending entries with a nonzero enterPoint and sums their points. For example,
     * points 10, 0 and 25 give a count of 2 and a total of 35. An empty list shows 0 and 0.
     */
    fun calculateEnterPointAndSession() {
        var sessionCount = 0
        var enterPointTotal = 0
        for (i in SharedState.pending.indices) {
            if (SharedState.pending[i].enterPoint != 0) {
                sessionCount++
                enterPointTotal += SharedState.pending[i].enterPoint
            }
        }
        (binding.bottombar.tvBidCount as TextView).text = sessionCount.toString()
        (binding.bottombar.tvTotalPoints as TextView).text = enterPointTotal.toString()
    }

    /**
     * Left empty; all listeners are attached in onCreate.
     */
    override fun setupListeners() {
    }

}
