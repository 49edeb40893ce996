/*
 * Runs a screen where the user enters points and adds single pana bids in bulk through ten digit
 * buttons, and it summarises the pending bids in a bottom bar. setupViews inflates the layout,
 * looks up every required child view, bundles them into an ActivityBinding and makes its root the
 * content view. onCreate reads the intent extras, sets which views show, attaches listeners and
 * hands each digit button the "sp" object loaded from a bundled JSON asset. Bids are kept in
 * SharedState.pending, which onCreate resets and updateTotals reads. Because binding is lateinit,
 * setupViews must have run before onCreate first touches binding, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.brilalor.app_ui.game_ui

import views.ViewUtils
import android.os.Bundle
import android.text.InputFilter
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
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.di.SharedState
import app.input.ScreenTextWatcher
import java.util.TreeMap
import app.adapter.GameAdapter
import app.adapter.BetClickListener as SubmitBidsListener
import kotlin.properties.Delegates.notNull as BooleanPreference
import org.json.JSONObject
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PanaBetClickListener
import app.listeners.collectSinglePanaBulkBalance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.listeners.SinglePanaBulkClickListener
import app.anim.AssetReader.readAsset as loadJSONFromAsset
import app.ui.binding.ActivityBinding
import app.ui.binding.BidSubmitBinding

class SinglePanaBulkActivity : HiltGameActivity(19) {

    val viewModel: MainViewModel by viewModels()
    /**
     * Both flags use a notNull delegate, so reading either before onCreate assigns it throws
     * IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()
    /**
     * A TreeMap keeps its keys sorted, so keys put in either map must be comparable with each
     * other, and mixing key types throws ClassCastException.
     */
    @JvmField val bidsByNumber = TreeMap<Any, Any>()
    @JvmField val amountsByNumber = TreeMap<Any, Any>()
    @JvmField var gameName: String? = null
    lateinit var binding: ActivityBinding
    lateinit var totalBalance: String
    lateinit var adapter: GameAdapter

    // Shows how many bids carry points and the sum of those points in the bottom bar
    fun updateTotals() {
        // The size is read once before the loop, and only entries with a non-zero enterPoint are
        // counted; for points 10, 0 and 25 the bar shows 2 bids and 35 points, and an empty list
        // shows 0 and 0.
        val size = SharedState.pending.size
        var bidCount = 0
        var totalPoints = 0
        for (i in 0 until size) {
            if (SharedState.pending[i].enterPoint != 0) {
                bidCount++
                totalPoints = SharedState.pending[i].enterPoint + totalPoints
            }
        }
        binding.bottombar.tvBidCount.text = bidCount.toString()
        binding.bottombar.tvTotalPoints.text = totalPoints.toString()
    }

    override fun setupViews() {

        // Inflated with no parent and not attached, so the tree only becomes visible through the
        // setContentView call at the end of this method.
        val inflater = layoutInflater.inflate(R.layout.activity_single_pana_bulk, null, false)

        // A required child view is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(id))

        // Each lookup casts to the expected view type; a null result goes to missingView, which
        // throws with the resource name, while a view of the wrong type throws ClassCastException
        // at the cast instead.
        val BottombarBind = ViewUtils.findChildViewById(inflater, R.id.bottombar) as View? ?: missingView(R.id.bottombar)
        val bottombar = BidSubmitBinding.bind(BottombarBind)
        val btnEight = ViewUtils.findChildViewById(inflater, R.id.btn_eight) as RelativeLayout? ?: missingView(R.id.btn_eight)
        val btnFive = ViewUtils.findChildViewById(inflater, R.id.btn_five) as RelativeLayout? ?: missingView(R.id.btn_five)
        val btnFour = ViewUtils.findChildViewById(inflater, R.id.btn_four) as RelativeLayout? ?: missingView(R.id.btn_four)
        val btnNine = ViewUtils.findChildViewById(inflater, R.id.btn_nine) as RelativeLayout? ?: missingView(R.id.btn_nine)
        val btnOne = ViewUtils.findChildViewById(inflater, R.id.btn_one) as RelativeLayout? ?: missingView(R.id.btn_one)
        val btnSeven = ViewUtils.findChildViewById(inflater, R.id.btn_seven) as RelativeLayout? ?: missingView(R.id.btn_seven)
        val btnSix = ViewUtils.findChildViewById(inflater, R.id.btn_six) as RelativeLayout? ?: missingView(R.id.btn_six)
        val btnThree = ViewUtils.findChildViewById(inflater, R.id.btn_three) as RelativeLayout? ?: missingView(R.id.btn_three)
        val btnTwo = ViewUtils.findChildViewById(inflater, R.id.btn_two) as RelativeLayout? ?: missingView(R.id.btn_two)
        val btnZero = ViewUtils.findChildViewById(inflater, R.id.btn_zero) as RelativeLayout? ?: missingView(R.id.btn_zero)
        val cardEnterPoint = ViewUtils.findChildViewById(inflater, R.id.card_enter_point) as CardView? ?: missingView(R.id.card_enter_point)
        // The layout's root itself must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val container = inflater as ConstraintLayout
        val etEnterPoint = ViewUtils.findChildViewById(inflater, R.id.et_enter_point) as EditText? ?: missingView(R.id.et_enter_point)
        val etSelectGameType = ViewUtils.findChildViewById(inflater, R.id.et_select_game_type) as CardView? ?: missingView(R.id.et_select_game_type)
        val ivBack = ViewUtils.findChildViewById(inflater, R.id.iv_back) as ImageView? ?: missingView(R.id.iv_back)
        val ivDelete = ViewUtils.findChildViewById(inflater, R.id.iv_delete) as ImageView? ?: missingView(R.id.iv_delete)
        val orangeLine = ViewUtils.findChildViewById(inflater, R.id.orange_line) as AppCompatImageView? ?: missingView(R.id.orange_line)
        val recyclerview = ViewUtils.findChildViewById(inflater, R.id.recyclerview) as RecyclerView? ?: missingView(R.id.recyclerview)
        val rlBottom = ViewUtils.findChildViewById(inflater, R.id.rl_bottom) as RelativeLayout? ?: missingView(R.id.rl_bottom)
        val rlPrice = ViewUtils.findChildViewById(inflater, R.id.rl_price) as RelativeLayout? ?: missingView(R.id.rl_price)
        val scrollView2 = ViewUtils.findChildViewById(inflater, R.id.scrollView2) as RelativeLayout? ?: missingView(R.id.scrollView2)
        val textView = ViewUtils.findChildViewById(inflater, R.id.textView) as TextView? ?: missingView(R.id.textView)
        val textView6 = ViewUtils.findChildViewById(inflater, R.id.textView6) as TextView? ?: missingView(R.id.textView6)
        val textView8 = ViewUtils.findChildViewById(inflater, R.id.textView8) as TextView? ?: missingView(R.id.textView8)
        val toolbar = ViewUtils.findChildViewById(inflater, R.id.toolbar) as RelativeLayout? ?: missingView(R.id.toolbar)
        val tvBalance = ViewUtils.findChildViewById(inflater, R.id.tv_balance) as AppCompatTextView? ?: missingView(R.id.tv_balance)
        val tvEnterPoint = ViewUtils.findChildViewById(inflater, R.id.tv_enter_point) as TextView? ?: missingView(R.id.tv_enter_point)
        val tvGameSession = ViewUtils.findChildViewById(inflater, R.id.tvGameSession) as TextView? ?: missingView(R.id.tvGameSession)
        val tvGameType = ViewUtils.findChildViewById(inflater, R.id.tv_game_type) as TextView? ?: missingView(R.id.tv_game_type)
        val tvSingleDigit = ViewUtils.findChildViewById(inflater, R.id.tv_single_digit) as TextView? ?: missingView(R.id.tv_single_digit)
        val walletCv = ViewUtils.findChildViewById(inflater, R.id.wallet_cv) as ConstraintLayout? ?: missingView(R.id.wallet_cv)
        binding = ActivityBinding(
            container,
            bottombar,
            btnEight,
            btnFive,
            btnFour,
            btnNine,
            btnOne,
            btnSeven,
            btnSix,
            btnThree,
            btnTwo,
            btnZero,
            container,
            etEnterPoint,
            etSelectGameType,
            ivBack,
            recyclerview,
            textView,
            textView6,
            tvBalance,
            tvEnterPoint,
            tvGameSession,
            tvGameType,
            tvSingleDigit,
            1,
        )
        // The bound root becomes the screen, so onCreate can use binding's views from here on.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A global layout listener runs on every layout pass of the container, such as when the
        // soft keyboard opens or closes.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener2(
                this,
                12
            )
        )
        binding.etEnterPoint.requestFocus()
        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(11, this))
        // A new empty list replaces any earlier one, so bids from a previous screen never carry
        // into the totals that updateTotals computes.
        SharedState.pending = arrayListOf()
        val provider_id = intent.getStringExtra("provider_id")
        val type = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // For "true-false", open becomes true and close false; a missing extra makes list null, so
        // both flags become false. A value without "-" throws IndexOutOfBoundsException on get(1).
        val list = openClose?.split("-")
        // The match is case-sensitive, so "TRUE" gives false.
        open = list?.get(0).equals("true", false)
        close = list?.get(1).equals("true", false)
        gameName = intent.getStringExtra("gameName")
        // If the gameName extra is missing, the title reads "null - Single Pana Bulk".
        binding.textView.text = gameName + " - Single Pana Bulk"
        binding.textView.isSelected = true

        // Only types "2" and "3" hide the game type selector and its label; any other value,
        // including a missing extra, shows them.
        if (type == "2" || type == "3") {
            binding.textView6.visibility = View.GONE
            binding.etSelectGameType.visibility = View.GONE
        } else {
            binding.textView6.visibility = View.VISIBLE
            binding.etSelectGameType.visibility = View.VISIBLE
        }

        // The bottom bar, list and column headers start hidden.
        binding.bottombar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.ivBack.setOnClickListener(SinglePanaBulkClickListener(this, 0))
        binding.etEnterPoint.setOnEditorActionListener(HideKeyboardOnDoneListener(18))
        // Limits the entered points to at most six characters.
        val maxLengthFilter = InputFilter.LengthFilter(6)
        binding.etEnterPoint.filters = arrayOf(maxLengthFilter)
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { collectSinglePanaBulkBalance() }
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        adapter.listener = ItemRemoveListener(this, 19)

        // The session label depends only on open, so when both flags are false it reads "Close".
        val txt = if (open) "Open" else "Close"
        binding.tvGameSession.text = txt
        binding.etSelectGameType.setOnClickListener(SinglePanaBulkClickListener(this, 1))

        // The asset must hold a "bulk" object that contains an "sp" object; otherwise
        // getJSONObject throws JSONException and onCreate fails.
        val json = loadJSONFromAsset(this, "single_pana.json")
        val root = JSONObject(json)
        val jsonObject = root.getJSONObject("bulk")
        val objectArray = jsonObject.getJSONObject("sp")

        // All ten digit buttons share the same "sp" object, and each gets its own number. The
        // numbers do not follow the labels, since btnOne gets 4, btnSeven gets 0 and btnZero gets
        // 3.
        binding.btnOne.setOnClickListener(PanaBetClickListener(this, objectArray, 4))

        binding.btnTwo.setOnClickListener(PanaBetClickListener(this, objectArray, 5))

        binding.btnThree.setOnClickListener(PanaBetClickListener(this, objectArray, 6))

        binding.btnFour.setOnClickListener(PanaBetClickListener(this, objectArray, 7))

        binding.btnFive.setOnClickListener(PanaBetClickListener(this, objectArray, 8))

        binding.btnSix.setOnClickListener(PanaBetClickListener(this, objectArray, 9))

        binding.btnSeven.setOnClickListener(PanaBetClickListener(this, objectArray, 0))

        binding.btnEight.setOnClickListener(PanaBetClickListener(this, objectArray, 1))

        binding.btnNine.setOnClickListener(PanaBetClickListener(this, objectArray, 2))

        binding.btnZero.setOnClickListener(PanaBetClickListener(this, objectArray, 3))

        // provider_id and type are passed as read from the intent and may be null.
        binding.bottombar.submitButton.setOnClickListener(SubmitBidsListener(this, provider_id, type, 20))
    }

    /**
     * Left empty on purpose, because every listener is attached in onCreate.
     */
    override fun setupListeners() {}

}
