/*
 * Builds a screen for entering red bracket bets. setupViews inflates the layout, checks that each
 * required view exists and wraps them in a RedBracketBinding. onCreate then reads the intent
 * extras, sets up the input fields and attaches the listeners. The two-digit field autocompletes
 * from the string array in the red_bracket.json asset, and the same array is passed to the
 * add-button handler. Pending bets live in SharedState.pending, which onCreate resets to an empty
 * list, and updateTotals summarises that list in the bottom bar. onCreate uses the lateinit
 * binding right after super.onCreate, so setupViews must have assigned it by then or the access
 * throws.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.AutoAdvanceWatcher
import app.listeners.BetClickHandler
import app.listeners.CheckedChangeListener
import app.listeners.HiltGameActivity
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.RedBracketClickListener
import app.listeners.RedBracketStateCollector
import app.listeners.SubmitButtonEditorListener
import app.ui.binding.BidSubmitBinding
import bindings.RedBracketBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlin.properties.Delegates.notNull as BooleanPreference
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.anim.AssetReader
import app.model.BetEntry

class RedBracketActivity : HiltGameActivity(13) {

    var betAllBrackets = false

    override fun setupListeners() {

    }

    /**
     * Each lookup runs in order inside the run block, and the first null result leaves the block
     * through return@run. At that point missingId still holds the id that was not found. If every
     * lookup succeeds, the plain return leaves the whole method, so the throw after the block runs
     * only on failure.
     */
    override fun setupViews() {
        val view = layoutInflater.inflate(R.layout.activity_red_bracket, null, false)
        // Each required view is looked up in turn; the first one that is missing is reported by its id
        var missingId = R.id.bid_all_check
        run {
            val bidAllCheck = ViewBindings.findChildViewById<CheckBox>(view, R.id.bid_all_check) ?: return@run
            missingId = R.id.bid_on_all_bracket_ll
            // Several lookups keep no result and only check that the view is present. Their ids
            // still advance missingId, so a missing one is reported by name.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.bid_on_all_bracket_ll) ?: return@run
            missingId = R.id.bottombar
            val bottombarView = ViewBindings.findChildViewById<View>(view, R.id.bottombar) ?: return@run
            val bottombar = BidSubmitBinding.bind(bottombarView)
            missingId = R.id.card_enter_digit
            ViewBindings.findChildViewById<CardView>(view, R.id.card_enter_digit) ?: return@run
            missingId = R.id.card_enter_point
            ViewBindings.findChildViewById<CardView>(view, R.id.card_enter_point) ?: return@run
            // The root view is cast here, and the cast throws ClassCastException if the layout
            // root is not a ConstraintLayout. The same object is passed twice to
            // RedBracketBinding, as its first and fourth arguments.
            val container = view as ConstraintLayout
            missingId = R.id.et_enter_point
            val etEnterPoint = ViewBindings.findChildViewById<EditText>(view, R.id.et_enter_point) ?: return@run
            missingId = R.id.et_select_game_type
            val etSelectGameType = ViewBindings.findChildViewById<TextView>(view, R.id.et_select_game_type) ?: return@run
            missingId = R.id.et_single_digit
            val etSingleDigit = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.et_single_digit) ?: return@run
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@run
            missingId = R.id.iv_delete
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete) ?: return@run
            missingId = R.id.ll_game_type
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_game_type) ?: return@run
            missingId = R.id.orange_line
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.orange_line) ?: return@run
            missingId = R.id.recyclerview
            val recyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview) ?: return@run
            missingId = R.id.rl_bottom
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_bottom) ?: return@run
            missingId = R.id.rl_price
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_price) ?: return@run
            missingId = R.id.scrollView2
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.scrollView2) ?: return@run
            missingId = R.id.textView
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView) ?: return@run
            missingId = R.id.textView6
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: return@run
            missingId = R.id.textView7
            val textView7 = ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: return@run
            missingId = R.id.textView8
            ViewBindings.findChildViewById<TextView>(view, R.id.textView8) ?: return@run
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) ?: return@run
            missingId = R.id.tv_add
            val tvAdd = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tv_add) ?: return@run
            missingId = R.id.tv_balance
            val tvBalance = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_balance) ?: return@run
            missingId = R.id.tv_enter_point
            val tvEnterPoint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_enter_point) ?: return@run
            missingId = R.id.tv_game_type
            val tvGameType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_type) ?: return@run
            missingId = R.id.tv_single_digit
            val tvSingleDigit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_single_digit) ?: return@run
            missingId = R.id.wallet_cv
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wallet_cv) ?: return@run
            // The binding is built only from views already confirmed non-null, so its fields can
            // be used without null checks afterwards.
            binding = RedBracketBinding(
                container, bidAllCheck, bottombar, container, etEnterPoint, etSelectGameType,
                etSingleDigit, ivBack, recyclerview, textView, textView7,
                tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit
            )
            setContentView(binding.root)
            return
        }
        // Turns the numeric id into its full resource name, such as package:id/et_enter_point, so
        // the exception message names the layout entry that is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    val viewModel: MainViewModel by viewModels()

    lateinit var binding: RedBracketBinding

    lateinit var totalBalance: String

    var gameTypeName: String? = null

    @JvmField var gameName: String? = null

    /**
     * Delegates.notNull is imported here under another name. Reading open or close before onCreate
     * assigns them throws IllegalStateException.
     */
    var open: Boolean by BooleanPreference()

    var close: Boolean by BooleanPreference()

    /**
     * Counts the pending entries whose enterPoint is nonzero and sums those points. For example,
     * entries with points 10, 0 and 25 show a bid count of 2 and a total of 35, because the zero
     * entry is skipped for both values.
     */
    fun updateTotals() {
        var totalQty = 0
        var totalAmt = 0

        for (i in 0 until SharedState.pending.size) {
            SharedState.pending[i].enterPoint.takeIf { it != 0 }?.let {
                totalQty++
                totalAmt += SharedState.pending[i].enterPoint
            }
        }

        binding.bottombar.tvBidCount.text = "$totalQty"
        binding.bottombar.tvTotalPoints.text = "$totalAmt"
    }
    @JvmField val openBets: MutableMap<String, BetEntry> = mutableMapOf()
    @JvmField val closeBets: MutableMap<String, BetEntry> = mutableMapOf()

    lateinit var adapter: GameAdapter
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding.etSingleDigit.requestFocus()
        // Starts each visit with an empty shared list, so entries left over from an earlier screen
        // do not appear in updateTotals.
        SharedState.pending = ArrayList()
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 7))

        // The soft keyboard is forced open 200 ms later from a posted task instead of right away.
        // This gives the field, which already has focus, time to be laid out before its window
        // token is used.
        binding.etSingleDigit.postDelayed({
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(binding.etSingleDigit.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
        }, 200)

        val gameProviderId = intent.getStringExtra("provider_id")
        val numCode = intent.getStringExtra("gameType")
        // The extra is expected to look like "true-false". With that value, open becomes true and
        // close becomes false. If the extra is absent, openClose is null and both flags become
        // false, because a null String compared with equals gives false. A value without "-" makes
        // get(1) throw IndexOutOfBoundsException.
        val openClose = intent.getStringExtra("openClose")?.split("-")
        open = openClose?.get(0).equals("true")
        close = openClose?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")

        binding.textView.setText("$gameName - Red Bracket")
        binding.textView.setSelected(true)
        // Only the game type codes "2" and "3" preselect "Open". Any other code, including a
        // missing extra, shows "Close".
        if (numCode == "2" || numCode == "3") {
            binding.etSelectGameType.setText("Open")
        } else {
            binding.etSelectGameType.setText("Close")
        }
        binding.ivBack.setOnClickListener(
            RedBracketClickListener(this, 0)
        )
        lifecycleScope.launch(block = RedBracketStateCollector(this))
        binding.etEnterPoint.addTextChangedListener(
            ScreenTextWatcher(7, this)
        )
        // The bottom bar, the list and the three field labels start hidden.
        binding.bottombar.bottomBarLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE


        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        val ade = binding.etSingleDigit
        val point = binding.etEnterPoint
        // The digit field accepts at most two characters and the points field at most six. Longer
        // pasted or typed text is cut by the length filters.
        ade.filters = arrayOf(InputFilter.LengthFilter(2))
        point.filters = arrayOf(InputFilter.LengthFilter(6))
        ade.addTextChangedListener(
            AutoAdvanceWatcher(point, 3)
        )

        binding.etSingleDigit.setOnEditorActionListener(
            HideKeyboardOnDoneListener(13)
        )
        binding.etEnterPoint.setOnEditorActionListener(
            SubmitButtonEditorListener(this, 9)
        )
        binding.etSelectGameType.setOnClickListener(
            RedBracketClickListener(this, 1)
        )
        binding.bidAllCheck.setOnCheckedChangeListener(
            CheckedChangeListener(this, 0)
        )
        // The asset must hold a JSON object with a "red_bracket" array. JSONObject and
        // getJSONArray throw JSONException if the text is malformed or the key is missing.
        val jsonString = AssetReader.read(this, "red_bracket.json")
        val jsonObject = JSONObject(jsonString)
        val jsonArray = jsonObject.getJSONArray("red_bracket")

        val digitsList = mutableListOf<String>()
        // Each array element is read as a string, so numeric entries become their text form for
        // the dropdown.
        for (i in 0 until jsonArray.length()) {
            digitsList.add(jsonArray.getString(i))
        }

        // Create ArrayAdapter and set it to AutoCompleteTextView
        val digitsAdapter = ArrayAdapter(this, R.layout.select_dialog_single_choice, digitsList)
        ade.setAdapter(digitsAdapter)


        // The adapter is created and attached to the list before the add, submit and remove
        // handlers are set, so it already exists when any of them can run.
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(
            BetClickHandler(this, 8, jsonArray)
        )
        // The submit handler receives the provider id and game type code taken from the intent.
        // Either value may be null if the extra was not supplied.
        binding.bottombar.btnSubmit.setOnClickListener(
            BetClickListener(this, gameProviderId, numCode, 14)
        )
        adapter.listener = ItemRemoveListener(this, 13)

    }

}
