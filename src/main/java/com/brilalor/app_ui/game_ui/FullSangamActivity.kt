/*
 * Collects full sangam bids, each an open panna, a close panna and a point amount, into the shared
 * SharedState.pending list and shows them in a RecyclerView with running totals. onCreate resets
 * that list, wires the three input fields so focus moves from open to close to point, and attaches
 * click listeners to the submit and bottom-bar buttons. Each accepted bid goes through addBid,
 * which appends to the list, refreshes the adapter and calls updateTotals. The list area and
 * bottom bar stay hidden until the first bid is added. The state collection started in onCreate
 * runs in lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.brilalor.app_ui.game_ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.di.SharedState
import app.adapter.GameAdapter
import app.adapter.BetClickListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.BidClickListener
import app.listeners.collectFullSangamState
import app.ui.DigitsOnlyFilter
import app.ui.binding.ActivityFullSangamBinding
import app.util.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullSangamActivity : HiltGameActivity(5) {

    /**
     * Assigned only in setupViews; reading it through getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFullSangamBinding

    lateinit var totalBalance: String
    val viewModel: MainViewModel by viewModels()
    val items = mutableListOf<Any>()
    /**
     * Created in onCreate; the !! uses in addBid and onCreate throw if they run before that
     * assignment.
     */
    @JvmField var adapter: GameAdapter? = null
    @JvmField var gameName: String? = null
    private var currentGame: String? = null
    @JvmField val shouldRefresh = true

    companion object {
        const val DEFAULT_VALUE = 0
    }


    fun getBinding(): ActivityFullSangamBinding = binding

    /**
     * point must parse as an Int, or toInt throws NumberFormatException before anything is added.
     * For example, open "123", close "456" and point "50" give the entry "123-456" with 50 points
     * and the label "Close". After adding, the fields are cleared and focus goes back to the open
     * field for the next bid.
     */
    fun addBid(openPanna: String, closePanna: String, point: String) {
        val game = String.format("%s-%s", openPanna, closePanna)
        SharedState.pending.add(GameModel(game, point.toInt(), "Close"))
        // The adapter is handed the whole shared list each time, so it always mirrors
        // SharedState.pending.
        adapter!!.setItems(SharedState.pending)
        updateTotals()

        getBinding().etClosePanna.setText("")
        getBinding().etEnterPoint.setText("")
        getBinding().etOpenPanna.setText("")
        getBinding().etOpenPanna.requestFocus()
        if (SharedState.pending.isEmpty()) {
            getBinding().etClosePanna.setText("")
            getBinding().etOpenPanna.setText("")
            getBinding().etEnterPoint.setText("")
            SnackbarUtils.show(getBinding().root, "Please enter valid digits", 2000)
        }
        // This reveals the list, bottom bar and headers that onCreate hides, once at least one bid
        // exists.
        if (SharedState.pending.size > 0) {
            getBinding().bottombar.layout.visibility = View.VISIBLE
            getBinding().recyclerview.visibility = View.VISIBLE
            getBinding().textView7.visibility = View.VISIBLE
            getBinding().tvGameType.visibility = View.VISIBLE
            getBinding().tvSingleDigit.visibility = View.VISIBLE
        } else {
            SnackbarUtils.show(getBinding().root, "Entered pana are invalid.", 2000)
        }

    }

    /**
     * Recomputes both totals from the full list on each call, so it stays correct after items are
     * added or removed. For example, entries worth 10, 0 and 25 give a count of 2 and a total of
     * 35.
     */
    fun updateTotals() {
        // Only entries with points count toward the bid count and the total.
        var count = 0
        var total = 0
        for (i in 0 until SharedState.pending.size) {
            if (SharedState.pending[i].enterPoint != 0) {
                count++
                total += SharedState.pending[i].enterPoint
            }
        }
        getBinding().bottombar.totalBidText.text = count.toString()
        getBinding().bottombar.totalPointText.text = total.toString()
    }

    override fun setupViews() {
        // Inflates the layout and sets it as content; every later getBinding call depends on this
        // assignment.
        binding = ActivityFullSangamBinding.bind(layoutInflater.inflate(R.layout.activity_full_sangam, null))
        setContentView(getBinding().root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().etOpenPanna.requestFocus()
        val etOpenPanna = getBinding().etOpenPanna
        // Showing the keyboard is delayed 200 ms after requesting focus.
        etOpenPanna.postDelayed({
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(etOpenPanna, InputMethodManager.SHOW_IMPLICIT)
        }, 200L)

        // Starts each visit with an empty shared list, so bids from an earlier screen are not
        // carried over.
        SharedState.pending = ArrayList()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")
        getBinding().titleText.text = "$gameName - Full Sangam Digit"
        getBinding().titleText.isSelected = true
        getBinding().iconImage.setOnClickListener { finish() }
        lifecycleScope.launch {
            collectFullSangamState(this@FullSangamActivity)
        }

        getBinding().bottombar.layout.visibility = View.GONE
        getBinding().recyclerview.visibility = View.GONE
        getBinding().textView7.visibility = View.GONE
        getBinding().tvGameType.visibility = View.GONE
        getBinding().tvSingleDigit.visibility = View.GONE
        // Pressing Done on the point field triggers the submit button, so the keyboard path runs
        // the same BidClickListener as a tap.
        getBinding().etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getBinding().submitButton.performClick()
                true
            } else {
                false
            }
        }
        // Done on the open field moves focus to the close field, and Done there moves it to the
        // point field.
        getBinding().etOpenPanna.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getBinding().etClosePanna.requestFocus()
                true
            } else {
                false
            }
        }
        getBinding().etClosePanna.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                getBinding().etEnterPoint.requestFocus()
                true
            } else {
                false
            }
        }
        getBinding().etOpenPanna.filters =
            arrayOf(DigitsOnlyFilter())
        getBinding().etClosePanna.filters = arrayOf(
            DigitsOnlyFilter()
        )
        getBinding().etEnterPoint.filters = arrayOf(
            DigitsOnlyFilter()
        )
        // Assigning filters replaces the whole array, so from here each panna field is limited to
        // three characters.
        getBinding().etOpenPanna.filters = arrayOf(InputFilter.LengthFilter(3))
        getBinding().etClosePanna.filters = arrayOf(InputFilter.LengthFilter(3))
        getBinding().etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(5))

        // Once exactly three characters are typed, for example "123", focus jumps to the close
        // field; typing three in the close field moves on to the point field.
        getBinding().etOpenPanna.doAfterTextChanged {
            if (getBinding().etOpenPanna.text.toString()
                    .isNotEmpty() && getBinding().etOpenPanna.text.toString().length == 3
            ) {
                getBinding().etClosePanna.requestFocus()
            }
        }
        getBinding().etEnterPoint.doAfterTextChanged { }
        getBinding().etClosePanna.doAfterTextChanged {
            if (getBinding().etClosePanna.text.toString()
                    .isNotEmpty() && getBinding().etClosePanna.text.toString().length == 3
            ) {
                getBinding().etEnterPoint.requestFocus()
            }
        }
        getBinding().etClosePanna.doAfterTextChanged { }
        getBinding().etOpenPanna.doAfterTextChanged { }
        // Hides the list, bottom bar and headers until addBid adds the first entry.
        getBinding().bottombar.layout.visibility = View.GONE
        getBinding().recyclerview.visibility = View.GONE
        getBinding().textView7.visibility = View.GONE
        getBinding().tvGameType.visibility = View.GONE
        getBinding().tvSingleDigit.visibility = View.GONE
        // This replaces the five-character limit set above, so the point field finally accepts up
        // to six characters.
        getBinding().etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        adapter = GameAdapter()
        getBinding().apply {
            recyclerview.adapter = adapter
            // The form's submit button and the bottom bar's submit button get separate listeners;
            // only the bottom-bar one receives the intent's provider id and game type.
            submitButton.setOnClickListener(BidClickListener(this@FullSangamActivity, 1))
            bottombar.submitButton.setOnClickListener(
                BetClickListener(this@FullSangamActivity, providerId, gameType, 6)
            )
        }
        // Set after the adapter is created, so item removals from the list reach the activity.
        adapter!!.listener = ItemRemoveListener(this, 5)
    }

    override fun setupListeners() {}
}
