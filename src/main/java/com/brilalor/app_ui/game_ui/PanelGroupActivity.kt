/*
 * Runs a screen where the user picks a panel group from suggestions read out of a bundled JSON
 * asset, enters points and builds a list of pending entries before submitting them. setupViews
 * inflates the layout, confirms each required child view exists and builds the binding. onCreate
 * then reads the intent extras, sets input limits, watchers and click handlers, and fills the
 * suggestion list. Pending entries live in SharedState.pending, which onCreate empties on each
 * creation and updateTotals counts and sums into the bid summary. Clicks, text changes and the
 * flow collection are handled by helper classes that receive this activity.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.GameAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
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
import app.anim.AssetReader
import app.ui.binding.ActivityTwoDigitPanelBinding
import app.ui.binding.BidSubmitBinding
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates.notNull as BooleanPreference
import app.di.SharedState
import app.input.ScreenTextWatcher
import kotlinx.coroutines.launch
import app.listeners.AutoAdvanceWatcher
import app.listeners.BetClickHandler
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PanelGroupClickListener
import app.listeners.PanelGroupFlowCollector
import app.listeners.SubmitButtonEditorListener
import org.json.JSONObject

/**
 * Gets injected dependencies through Hilt and passes 12 to the HiltGameActivity constructor.
 */
@AndroidEntryPoint
class PanelGroupActivity : HiltGameActivity(12) {
    lateinit var binding: ActivityTwoDigitPanelBinding
    lateinit var totalBalance: String
    var gameType: String? = null
    @JvmField var gameName: String? = null
    lateinit var adapter: GameAdapter
    /**
     * Panel group strings from the asset's "panel_group" array, kept in file order. They back the
     * suggestion adapter of etSingleDigit.
     */
    private val panelGroups: MutableList<String> = mutableListOf()
    val viewModel: MainViewModel by viewModels()
    /**
     * Delegates.notNull, imported under another name, makes reading this before onCreate assigns
     * it throw IllegalStateException. The same holds for close.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()

    override fun setupViews() {
        // Inflated with no parent, so this view becomes the content root only after setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_panel_group, null, false)
        // id reported when a required child view is missing
        var missingId = R.id.bottombar
        // Each lookup first stores its id in missingId, so return@bind jumps to the throw below,
        // which names the first view that was absent. Lookups whose result is unused only check
        // that the view is there. The plain return after setContentView leaves the method, so the
        // throw is reached only on failure.
        run bind@{
            val bottombar = ViewBindings.findChildViewById<View>(view, R.id.bottombar) ?: return@bind
            val bidSubmit = BidSubmitBinding.bind(bottombar)
            missingId = R.id.card_enter_point
            ViewBindings.findChildViewById<CardView>(view, R.id.card_enter_point) ?: return@bind
            missingId = R.id.card_single_digit
            ViewBindings.findChildViewById<CardView>(view, R.id.card_single_digit) ?: return@bind
            // The inflated root must be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException rather than the missing-view error.
            val mainLayout = view as ConstraintLayout
            missingId = R.id.et_enter_point
            val etEnterPoint =
                ViewBindings.findChildViewById<EditText>(view, R.id.et_enter_point) ?: return@bind
            missingId = R.id.et_select_game_type
            val etSelectGameType =
                ViewBindings.findChildViewById<CardView>(view, R.id.et_select_game_type) ?: return@bind
            missingId = R.id.et_single_digit
            val etSingleDigit =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.et_single_digit) ?: return@bind
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@bind
            missingId = R.id.iv_delete
            ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete) ?: return@bind
            missingId = R.id.ll_game_type
            val llGameType =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_game_type) ?: return@bind
            missingId = R.id.orange_line
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.orange_line) ?: return@bind
            missingId = R.id.recyclerview
            val recyclerview =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview) ?: return@bind
            missingId = R.id.rl_bottom
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_bottom) ?: return@bind
            missingId = R.id.rl_price
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_price) ?: return@bind
            missingId = R.id.scrollView2
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.scrollView2) ?: return@bind
            missingId = R.id.textView
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView) ?: return@bind
            missingId = R.id.textView6
            ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: return@bind
            missingId = R.id.textView7
            ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: return@bind
            missingId = R.id.textView8
            ViewBindings.findChildViewById<TextView>(view, R.id.textView8) ?: return@bind
            missingId = R.id.toolbar
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) ?: return@bind
            missingId = R.id.tv_add
            val tvAdd = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tv_add) ?: return@bind
            missingId = R.id.tv_balance
            val tvBalance =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_balance) ?: return@bind
            missingId = R.id.tv_enter_point
            val tvEnterPoint =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_enter_point) ?: return@bind
            missingId = R.id.tvGameSession
            val tvGameSession =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvGameSession) ?: return@bind
            missingId = R.id.tv_game_type
            val tvGameType =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_type) ?: return@bind
            missingId = R.id.tv_single_digit
            val tvSingleDigit =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_single_digit) ?: return@bind
            missingId = R.id.wallet_cv
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wallet_cv) ?: return@bind
            binding = ActivityTwoDigitPanelBinding(
                mainLayout, bidSubmit, mainLayout, etEnterPoint, etSelectGameType,
                etSingleDigit, ivBack, llGameType, recyclerview, textView,
                tvAdd, tvBalance, tvEnterPoint, tvGameSession, tvGameType,
                tvSingleDigit, 2
            )
            setContentView(binding.root)
            return
        }
        // Turns the numeric id into its full resource name, so the message names the view instead
        // of giving a raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Left empty. The listeners for this screen are set in onCreate.
     */
    override fun setupListeners() {

    }

    /**
     * Recounts from scratch on each call, so it can run after any add or remove without drift. For
     * example, pending entries with points 10, 0 and 25 show 2 bids and 35 points.
     */
    fun updateTotals() {
        var totalBets = 0
        var totalAmount = 0

        for (i in SharedState.pending.indices) {
            val data = SharedState.pending[i]
            // Entries with zero points are neither counted nor added to the total.
            if(data.enterPoint!=0){
                totalBets++
                totalAmount += data.enterPoint
            }
        }
        binding.bidSubmit.totalBidText.setText(totalBets.toString())
        binding.bidSubmit.totalPointText.setText(totalAmount.toString())
    }

    @SuppressLint("SetTextI18n", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding must already be set when super.onCreate returns, because the next line reads it.
        // A lateinit read before setupViews has run would throw.
        super.onCreate(savedInstanceState)
        binding.etSingleDigit.requestFocus()
        // Starts an empty pending list on each creation, so totals never include entries from an
        // earlier visit to this screen.
        SharedState.pending = ArrayList<GameModel>()
        // Repeats the focus request 200 ms later, in case the immediate request does not hold.
        binding.etSingleDigit.postDelayed({ binding.etSingleDigit.requestFocus() }, 200)

        val providerId: String? = intent.getStringExtra("provider_id")
        val gameTypeExtra: String? = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // Expects openClose in the form "x-y". For example, "true-false" sets open true and close
        // false. A missing extra leaves values null, and both flags end up false because
        // null.equals("true") is false.
        val values = openClose?.split("-")
        open = values?.get(0).equals("true")
        close = values?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.isSelected = true
        binding.textView.text = gameName + " - Panel group"
        binding.ivBack.setOnClickListener(PanelGroupClickListener(this,0))
        // The coroutine is tied to the activity's lifecycle, so the collector stops when the
        // activity is destroyed.
        lifecycleScope.launch {
            PanelGroupFlowCollector(this@PanelGroupActivity).invoke(this)
        }
        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(12))
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 8))
        // The summary bar, the list and the three labels start hidden. Nothing in this method
        // shows them again.
        binding.bidSubmit.bidLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        val singleDigits = binding.etSingleDigit
        val enterPoints = binding.etEnterPoint
        // The length filters cap input at 3 characters for the panel group and 6 for the points.
        singleDigits.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        enterPoints.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        // Parsing throws JSONException if the asset is not a JSON object or has no "panel_group"
        // array. The parsed object is reused by the add handler below.
        val assetData = AssetReader.readAsset(this, "panel_group.json")
        val jsonObject = JSONObject(assetData)
        val jsonArray = jsonObject.getJSONArray("panel_group")
        for (i in 0 until jsonArray.length()) {
            val panelGroup = jsonArray.getString(i)
            panelGroups.add(panelGroup)
        }
        singleDigits.setAdapter(
            ArrayAdapter(
                this, R.layout.select_dialog_single_choice, panelGroups
            )
        )
        // The watcher receives etEnterPoint so it can move input there from the panel group field.
        singleDigits.addTextChangedListener(AutoAdvanceWatcher(enterPoints, 2))
        val watcher = ScreenTextWatcher(6, this)
        binding.etEnterPoint.addTextChangedListener(watcher)
        // Depends on open having been set from the intent above. Otherwise reading it would throw.
        binding.tvGameSession.text = if (open) "Open" else "Close"
        binding.etSelectGameType.setOnClickListener(PanelGroupClickListener(this,1))
        // One adapter instance is created here and shared by the RecyclerView and the remove
        // listener.
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(
            BetClickHandler(
                this,
                7,
                jsonObject
            )
        )
        adapter.listener = ItemRemoveListener(this, 12)
        val mainView = binding.mainLayout
        // Runs on every global layout pass of the root view for as long as the activity lives.
        mainView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener2(
                this,
                6
            )
        )
        // providerId and gameTypeExtra are passed as read from the intent and may be null when
        // those extras are absent.
        binding.bidSubmit.submitButton.setOnClickListener(
            BetClickListener(
                this,
                providerId,
                gameTypeExtra,
                13
            )
        )
    }
}
