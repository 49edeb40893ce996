/*
 * Collects half sangam bids of an open digit, a close panna and a point amount, and gathers them
 * into the shared pending list that feeds a RecyclerView and a bottom bar of totals. setupViews
 * inflates the layout and builds the binding, and onCreate reads that binding right after
 * super.onCreate, so setupViews must already have run by then. onCreate empties
 * SharedState.pending and attaches the filters, text watchers, editor actions and click listeners.
 * addEntry appends to SharedState.pending, hands the same list to the adapter, clears the inputs
 * and calls updateTotals. updateTotals then recounts the bids and points from that list.
 */
package com.brilalor.app_ui.game_ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.di.SharedState
import app.input.StringUtils
import app.listeners.HalfSangamClickListener
import app.listeners.HalfSangamStateCollector
import app.listeners.HalfSangamTextWatcher
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.SubmitButtonEditorListener
import app.ui.DigitsOnlyFilter
import app.ui.binding.ActivityBinding2
import app.ui.binding.BidSubmitBinding
import app.util.SnackbarUtils
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.launch

/**
 * Activity for the half sangam screen; it relies on the base class to call setupViews before
 * onCreate touches binding.
 */
class HalfSangamBDigitActivity : HiltGameActivity(7) {

    val pendingItems = ArrayList<Any>()
    lateinit var binding: ActivityBinding2
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var totalBalance: String
    /**
     * Filled from the "gameName" intent extra in onCreate and stays null when that extra is
     * absent.
     */
    @JvmField var gameName: String? = null

    /**
     * Null until onCreate creates the GameAdapter; addEntry dereferences it with !!, so calling
     * addEntry earlier throws a NullPointerException.
     */
    @JvmField var adapter: GameAdapter? = null
    var savedText: String? = null
    companion object {

         const val INITIAL_VALUE = 0
    }

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: MainViewModel by viewModels()

    @JvmField val digits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

    // Inflates the layout and binds the required views; throws if one of them is missing.
    override fun setupViews() {
        // Inflated with no parent and attachToRoot false; the root is cast to ConstraintLayout
        // further down, which throws ClassCastException if the layout's root is another type.
        val view = layoutInflater.inflate(R.layout.activity_half_sangamb_digit, null, false)
        // missingId is set to each id just before that id is looked up, so when a lookup fails it
        // still names the first absent view for the exception at the end.
        var missingId = R.id.bottombar
        val bottomBarView = ViewBindings.findChildViewById<View>(view, R.id.bottombar)
        if (bottomBarView != null) {
            val bottomBar = BidSubmitBinding.bind(bottomBarView)
            missingId = R.id.card_enter_point
            // Some views are only checked for presence and are not kept; only the views passed to
            // ActivityBinding2 below are reachable later through binding.
            if (ViewBindings.findChildViewById<CardView>(view, R.id.card_enter_point) != null) {
                missingId = R.id.card_et_close_pana
                if (ViewBindings.findChildViewById<CardView>(view, R.id.card_et_close_pana) != null) {
                    missingId = R.id.card_et_open_digit
                    if (ViewBindings.findChildViewById<CardView>(view, R.id.card_et_open_digit) != null) {
                        missingId = R.id.et_close_panna
                        val etClosePanna = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.et_close_panna)
                        if (etClosePanna != null) {
                            missingId = R.id.et_enter_point
                            val etEnterPoint = ViewBindings.findChildViewById<EditText>(view, R.id.et_enter_point)
                            if (etEnterPoint != null) {
                                missingId = R.id.et_open_digit
                                val etOpenDigit = ViewBindings.findChildViewById<EditText>(view, R.id.et_open_digit)
                                if (etOpenDigit != null) {
                                    missingId = R.id.iv_back
                                    val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
                                    if (ivBack != null) {
                                        missingId = R.id.iv_delete
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete) != null) {
                                            missingId = R.id.orange_line
                                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.orange_line) != null) {
                                                missingId = R.id.recyclerview
                                                val recyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview)
                                                if (recyclerview != null) {
                                                    missingId = R.id.rl_bottom
                                                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_bottom) != null) {
                                                        missingId = R.id.rl_price
                                                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_price) != null) {
                                                            missingId = R.id.scrollView2
                                                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.scrollView2) != null) {
                                                                missingId = R.id.textView
                                                                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
                                                                if (textView != null) {
                                                                    missingId = R.id.textView7
                                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView7) != null) {
                                                                        missingId = R.id.textView8
                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView8) != null) {
                                                                            missingId = R.id.textView9
                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textView9) != null) {
                                                                                missingId = R.id.toolbar
                                                                                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar) != null) {
                                                                                    missingId = R.id.tv_add
                                                                                    val tvAdd = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tv_add)
                                                                                    if (tvAdd != null) {
                                                                                        missingId = R.id.tv_balance
                                                                                        val tvBalance = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_balance)
                                                                                        if (tvBalance != null) {
                                                                                            missingId = R.id.tv_enter_point
                                                                                            val tvEnterPoint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_enter_point)
                                                                                            if (tvEnterPoint != null) {
                                                                                                missingId = R.id.tv_game_type
                                                                                                val tvGameType = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_type)
                                                                                                if (tvGameType != null) {
                                                                                                    missingId = R.id.tv_single_digit
                                                                                                    val tvSingleDigit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_single_digit)
                                                                                                    if (tvSingleDigit != null) {
                                                                                                        missingId = R.id.wallet_cv
                                                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.wallet_cv) != null) {
                                                                                                            // Reached only when every lookup above found its
                                                                                                            // view, so none of the binding's fields is null.
                                                                                                            binding = ActivityBinding2(
                                                                                                                view as ConstraintLayout, bottomBar, etClosePanna,
                                                                                                                etEnterPoint, etOpenDigit, ivBack, recyclerview, textView,
                                                                                                                tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit
                                                                                                            )
                                                                                                            setContentView(binding.root)
                                                                                                            // Returning here skips the throw below, which runs
                                                                                                            // only when some lookup came back null.
                                                                                                            return
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so a missing tv_add view
        // yields a message ending in "id/tv_add".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Left empty; every listener on this screen is attached in onCreate instead.
     */
    override fun setupListeners() {

    }

    /**
     * Builds the bid label as closePanna, a dash, then openDigit, so a panna "123" and digit "4"
     * give "123-4". enterPoint.toInt() throws NumberFormatException on an empty or non-numeric
     * string, so callers must pass a valid number.
     */
    fun addEntry(openDigit: String, closePanna: String, enterPoint: String) {
        val openEntry = "$closePanna-$openDigit"
        val item = GameModel(openEntry, enterPoint.toInt(), "Close")
        // SharedState.pending is the one list shared by the adapter and updateTotals; adding here
        // changes what both of them see.
        SharedState.pending.add(item)
        adapter!!.setItems(SharedState.pending)
        binding.etClosePanna.setText("")
        binding.etOpenDigit.setText("")
        binding.etEnterPoint.setText("")
        // Puts focus back on the open digit field so the next bid can be typed straight away after
        // the fields are cleared.
        binding.etOpenDigit.requestFocus()
        updateTotals()
        if (SharedState.pending.isEmpty()) {
            binding.etClosePanna.setText("")
            binding.etOpenDigit.setText("")
            binding.etEnterPoint.setText("")
            SnackbarUtils.showSnackbar(
                binding.root,
                "Please enter valid digits", 2000
            )
        }
        // Shows the bottom bar, list and column headers that onCreate hid, once at least one bid
        // exists.
        if (SharedState.pending.size > 0) {

            binding.bottomBar.layout.visibility = android.view.View.VISIBLE
            binding.recyclerview.visibility = android.view.View.VISIBLE
            binding.tvSingleDigit.visibility = android.view.View.VISIBLE
            binding.tvEnterPoint.visibility = android.view.View.VISIBLE
            binding.tvGameType.visibility = android.view.View.VISIBLE
        } else {

            SnackbarUtils.showSnackbar(binding.root, "Entered pana are invalid.", 2000)
        }
    }

    /**
     * Counts only entries with nonzero points and sums their points. For entries of 10, 0 and 25
     * the count is 2 and the total is 35. Call it after every change to SharedState.pending so
     * that the bottom bar stays in step with the list.
     */
    fun updateTotals() {
        val pending = SharedState.pending
        var totalCount = 0
        var totalPoints = 0

        for (i in 0 until pending.size) {
            val enterPoint = pending[i].enterPoint

            if (enterPoint == 0) continue // entries without points are not counted
            totalCount++
            totalPoints += enterPoint
        }

        // Writes both totals into the bottom bar as text, which replaces whatever values were
        // shown before.
        binding.bottomBar.totalBidText.setText(totalCount.toString())
        binding.bottomBar.totalPointText.setText(totalPoints.toString())
    }

    /**
     * binding is read right after super.onCreate, which works only because setupViews has assigned
     * it by this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etOpenDigit.requestFocus()
        // showSoftInput generally needs the view to be attached and focused in a window, which is
        // not yet the case during onCreate, so the call is posted to run 200 ms later.
        binding.etOpenDigit.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etOpenDigit, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

        // Start this screen with an empty bid list
        SharedState.pending = ArrayList()

        // getStringExtra returns null when an extra is absent, so providerId and type can be null
        // when they reach BetClickListener.
        val providerId = intent.getStringExtra("provider_id")

        val type = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")

        val title = StringUtils.appendSuffix(gameName, " - Half Sangam B Digit")
        binding.textView.setText(title)
        // Selecting the TextView lets a marquee-ellipsized title scroll; it has no visible effect
        // unless the layout sets marquee.
        binding.textView.setSelected(true)

        binding.ivBack.setOnClickListener { finish() }
        // The bottom bar, list and headers stay hidden until addEntry adds the first bid.
        binding.bottomBar.layout.visibility = android.view.View.GONE
        binding.recyclerview.visibility = android.view.View.GONE
        binding.tvSingleDigit.visibility = android.view.View.GONE
        binding.tvEnterPoint.visibility = android.view.View.GONE
        binding.tvGameType.visibility = android.view.View.GONE

        // Runs inside lifecycleScope, so the collector is cancelled automatically when the
        // activity is destroyed.
        lifecycleScope.launch(block = HalfSangamStateCollector(this@HalfSangamBDigitActivity))

        binding.etEnterPoint.addTextChangedListener(HalfSangamTextWatcher(this@HalfSangamBDigitActivity,1))
        binding.etClosePanna.filters = arrayOf(DigitsOnlyFilter())
        binding.etOpenDigit.filters = arrayOf(DigitsOnlyFilter())
        binding.etEnterPoint.filters = arrayOf(DigitsOnlyFilter())
        // Assigning filters replaces the whole array, so after this line the points field has only
        // a LengthFilter capping its input at five characters.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(5))

        binding.etOpenDigit.addTextChangedListener(HalfSangamTextWatcher(this@HalfSangamBDigitActivity,2))
        // etClosePanna gets a second watcher further down; Android runs every registered
        // TextWatcher on each change, in the order they were added.
        binding.etClosePanna.addTextChangedListener(HalfSangamTextWatcher(this@HalfSangamBDigitActivity,3))

        binding.etOpenDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(7))
        binding.etClosePanna.setOnEditorActionListener(HideKeyboardOnDoneListener(8))
        // Pressing the IME action on the points field goes to SubmitButtonEditorListener, while
        // the two digit fields use HideKeyboardOnDoneListener.
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this,4))
        // The adapter is created here and assigned to the RecyclerView; addEntry and the remove
        // listener below both depend on it being set.
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(HalfSangamClickListener(this@HalfSangamBDigitActivity,1))
        // The submit button receives providerId and type, either of which may be null, taken from
        // the launching intent.
        binding.bottomBar.submitButton.setOnClickListener(BetClickListener(this@HalfSangamBDigitActivity,providerId,type,8))

        binding.etClosePanna.addTextChangedListener(HalfSangamTextWatcher(this@HalfSangamBDigitActivity,0))

        // Set after the adapter exists so that removing a row from the list reaches this activity
        // through ItemRemoveListener.
        adapter!!.listener = ItemRemoveListener(this@HalfSangamBDigitActivity,7)

    }


}
