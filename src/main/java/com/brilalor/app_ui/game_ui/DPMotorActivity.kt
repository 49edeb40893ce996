/*
 * Drives a bet entry screen whose layout is inflated and checked view by view, then bound by hand
 * before onCreate configures it. onCreate clears the pending list in SharedState and reads the
 * provider id, game type, open/close pair and game name from the intent. It then hides the result
 * widgets and attaches listener objects that receive this activity, so they can read and change
 * its fields and binding. updateCounters rebuilds the bottom-bar bid count and point total from
 * SharedState.pending. binding is lateinit, so setupViews must have run before onCreate first
 * reads it.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.GameAdapter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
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
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityTwoDigitPanelBinding
import app.ui.binding.BidSubmitBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import views.ViewUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlin.properties.Delegates.notNull as BooleanPreference
import app.listeners.DPMotorClickListener
import app.listeners.DPMotorTextWatcher
import app.listeners.DpMotorStateCollector
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.SubmitButtonEditorListener
import app.di.SharedState
import app.input.StringUtils as StringConcat
import app.input.StringUtils

/**
 * Builds its content in the setupViews override rather than in onCreate, and leaves the
 * setupListeners override empty.
 */
class DPMotorActivity : HiltGameActivity(1) {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes that recreate the activity.
     */
    val viewModel: MainViewModel by viewModels()
    var providerId: String? = null
    /**
     * Delegates.notNull is imported under the alias BooleanPreference, so reading open or close
     * before onCreate assigns them throws IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()
    @JvmField var gameName: String? = null
    /**
     * Assigned only at the end of setupViews when every required view was found; any earlier read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTwoDigitPanelBinding
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var totalBalance: String
    val enterPointsByGame: HashMap<String, Pair<Int, String>> = HashMap()
    val singleDigitsByGame: HashMap<String, Pair<Int, String>> = HashMap()
    val digitOptions = arrayOf(
        "118",
        "100",
        "110",
        "166",
        "112",
        "113",
        "114",
        "115",
        "116",
        "117",
        "226",
        "119",
        "200",
        "229",
        "220",
        "122",
        "277",
        "133",
        "224",
        "144",
        "244",
        "155",
        "228",
        "300",
        "266",
        "177",
        "330",
        "188",
        "233",
        "199",
        "299",
        "227",
        "255",
        "337",
        "338",
        "339",
        "448",
        "223",
        "288",
        "225",
        "334",
        "335",
        "336",
        "355",
        "400",
        "366",
        "466",
        "377",
        "440",
        "388",
        "488",
        "344",
        "499",
        "445",
        "446",
        "447",
        "556",
        "449",
        "477",
        "559",
        "550",
        "399",
        "660",
        "599",
        "455",
        "500",
        "600",
        "557",
        "558",
        "577",
        "668",
        "588",
        "688",
        "779",
        "699",
        "799",
        "880",
        "566",
        "800",
        "667",
        "677",
        "669",
        "778",
        "788",
        "770",
        "889",
        "899",
        "700",
        "990",
        "900",
    )
    private val points: List<Any?> = ArrayList<Any?>()
    lateinit var adapter: GameAdapter

    // Looks up every required view of the layout; a missing one is reported by its resource name.
    override fun setupViews() {
        // Inflated with no parent and attachToRoot false, so the view tree stands alone until
        // setContentView installs it.
        val view = layoutInflater.inflate(R.layout.activity_dpmotor, null, false)
        // missingId is set just before each lookup, so when a lookup returns null and the nested
        // ifs fall through, it still names that view for the exception message.
        var missingId = R.id.bottombar
        // The bottom bar is wrapped in its own BidSubmitBinding, which the panel binding exposes
        // as bottomBar.
        val bottombarView = ViewUtils.findChildViewById<View>(view, R.id.bottombar)
        if (bottombarView != null) {
            val bottomBar = BidSubmitBinding.bind(bottombarView)
            missingId = R.id.card_enter_point
            // Some views are only checked for presence and are not kept, because the binding
            // constructor takes no parameter for them.
            if ((ViewUtils.findChildViewById(view, R.id.card_enter_point) as CardView?) != null) {
                missingId = R.id.card_single_digit
                if ((ViewUtils.findChildViewById(view, R.id.card_single_digit) as CardView?) != null) {
                    // The inflated root is cast to ConstraintLayout without a null check, so a
                    // layout with a different root type throws ClassCastException here.
                    val root = view as ConstraintLayout
                    missingId = R.id.et_enter_point
                    val etEnterPoint = ViewUtils.findChildViewById(view, R.id.et_enter_point) as EditText?
                    if (etEnterPoint != null) {
                        missingId = R.id.et_select_game_type
                        val cardSelectGameType = ViewUtils.findChildViewById(view, R.id.et_select_game_type) as CardView?
                        if (cardSelectGameType != null) {
                            missingId = R.id.et_single_digit
                            val etSingleDigit = ViewUtils.findChildViewById(view, R.id.et_single_digit) as AutoCompleteTextView?
                            if (etSingleDigit != null) {
                                missingId = R.id.iv_back
                                val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
                                if (ivBack != null) {
                                    missingId = R.id.iv_delete
                                    if ((ViewUtils.findChildViewById(view, R.id.iv_delete) as ImageView?) != null) {
                                        missingId = R.id.ll_game_type
                                        val llGameType = ViewUtils.findChildViewById(view, R.id.ll_game_type) as ConstraintLayout?
                                        if (llGameType != null) {
                                            missingId = R.id.orange_line
                                            if ((ViewUtils.findChildViewById(view, R.id.orange_line) as AppCompatImageView?) != null) {
                                                missingId = R.id.recyclerview
                                                val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView?
                                                if (recyclerview != null) {
                                                    missingId = R.id.rl_bottom
                                                    if ((ViewUtils.findChildViewById(view, R.id.rl_bottom) as RelativeLayout?) != null) {
                                                        missingId = R.id.rl_price
                                                        if ((ViewUtils.findChildViewById(view, R.id.rl_price) as RelativeLayout?) != null) {
                                                            missingId = R.id.scrollView2
                                                            if ((ViewUtils.findChildViewById(view, R.id.scrollView2) as RelativeLayout?) != null) {
                                                                missingId = R.id.textView
                                                                val textView = ViewUtils.findChildViewById(view, R.id.textView) as TextView?
                                                                if (textView != null) {
                                                                    missingId = R.id.textView6
                                                                    if ((ViewUtils.findChildViewById(view, R.id.textView6) as TextView?) != null) {
                                                                        missingId = R.id.textView7
                                                                        if ((ViewUtils.findChildViewById(view, R.id.textView7) as TextView?) != null) {
                                                                            missingId = R.id.textView8
                                                                            if ((ViewUtils.findChildViewById(view, R.id.textView8) as TextView?) != null) {
                                                                                missingId = R.id.toolbar
                                                                                if ((ViewUtils.findChildViewById(view, R.id.toolbar) as RelativeLayout?) != null) {
                                                                                    missingId = R.id.tv_add
                                                                                    val tvAdd = ViewUtils.findChildViewById(view, R.id.tv_add) as AppCompatButton?
                                                                                    if (tvAdd != null) {
                                                                                        missingId = R.id.tv_balance
                                                                                        val tvBalance = ViewUtils.findChildViewById(view, R.id.tv_balance) as AppCompatTextView?
                                                                                        if (tvBalance != null) {
                                                                                            missingId = R.id.tv_enter_point
                                                                                            val tvEnterPoint = ViewUtils.findChildViewById(view, R.id.tv_enter_point) as TextView?
                                                                                            if (tvEnterPoint != null) {
                                                                                                missingId = R.id.tvGameSession
                                                                                                val tvGameSession = ViewUtils.findChildViewById(view, R.id.tvGameSession) as TextView?
                                                                                                if (tvGameSession != null) {
                                                                                                    missingId = R.id.tv_game_type
                                                                                                    val tvGameType = ViewUtils.findChildViewById(view, R.id.tv_game_type) as TextView?
                                                                                                    if (tvGameType != null) {
                                                                                                        missingId = R.id.tv_single_digit
                                                                                                        val tvSingleDigit = ViewUtils.findChildViewById(view, R.id.tv_single_digit) as TextView?
                                                                                                        if (tvSingleDigit != null) {
                                                                                                            missingId = R.id.wallet_cv
                                                                                                            if ((ViewUtils.findChildViewById(view, R.id.wallet_cv) as ConstraintLayout?) != null) {
                                                                                                                // root fills both the root and the container slots,
                                                                                                                // so listeners attached to binding.container observe
                                                                                                                // the whole screen.
                                                                                                                binding = ActivityTwoDigitPanelBinding(
                                                                                                                    root, bottomBar, root, etEnterPoint, cardSelectGameType,
                                                                                                                    etSingleDigit, ivBack, llGameType, recyclerview, textView,
                                                                                                                    tvAdd, tvBalance, tvEnterPoint, tvGameSession, tvGameType,
                                                                                                                    tvSingleDigit, 1
                                                                                                                )
                                                                                                                // The early return skips the exception below, which
                                                                                                                // is reached only when some lookup returned null.
                                                                                                                setContentView(binding.root)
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
        }
        // Turns the id of the first missing view into its resource name, for example the entry for
        // R.id.tv_add if only that button were absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Left empty because onCreate attaches every listener itself.
     */
    override fun setupListeners() {
    }

    /**
     * Called to refresh the bottom bar after the pending list changes; it reads
     * SharedState.pending directly, not the adapter.
     */
    fun updateCounters() {
        // Starts from the full count and subtracts each entry with zero points, so only bets that
        // carry points are counted.
        var singleDigits: Int = SharedState.pending.size;
        var totalPoints: Int = 0;

        // Example: entries with enterPoint 10, 0 and 25 give a count of 2 and a total of 35.
        for (i in 0 until SharedState.pending.size) {
            if (SharedState.pending[i].enterPoint != 0) {
                totalPoints += SharedState.pending[i].enterPoint
            } else {
                singleDigits--
            }
        }

        // Both values are written as plain decimal strings with no formatting.
        binding.bottomBar.totalBidText.text = singleDigits.toString()
        binding.bottomBar.totalPointText.text = totalPoints.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Moves input focus to the digit field as soon as the screen is created.
        binding.etSingleDigit.requestFocus()
        // Replaces the shared list with a fresh one, so bets left over from an earlier screen are
        // not counted or submitted from here.
        SharedState.pending = ArrayList()
        val providerIdExtra: String? = this.getIntent().getStringExtra("provider_id")
        val gameType: String? = getIntent().getStringExtra("gameType")
        val openCloseStatus: String? = getIntent().getStringExtra("openClose")
        // openClose is split on "-"; when the extra is absent, nums is null and null is passed to
        // both comparisons below.
        val nums: List<String?>? =
            if (openCloseStatus != null) StringUtils.split(
                openCloseStatus,
                "-"
            ) else null
        // The first piece decides open and the second decides close, each by comparing with
        // "true".
        this.open = StringUtils.isEqual(nums?.get(0), "true", false)
        this.close = StringUtils.isEqual(nums?.get(1), "true", false)


        gameName = getIntent().getStringExtra("gameName")
        // Appends a fixed suffix to the game name for the title, and selecting the TextView lets a
        // marquee title scroll.
        binding.textView.text = StringConcat.concat(gameName, " - DP Motor")
        binding.textView.setSelected(true)

        // A missing gameType is neither "2" nor "3", so it also shows the game-type row.
        if (gameType != "2" && gameType != "3") {
            binding.llGameType.visibility = View.VISIBLE
        } else {
            binding.llGameType.visibility = View.GONE
        }
        // The integer passed to each listener selects which behaviour the shared listener class
        // performs for this activity.
        binding.ivBack.setOnClickListener(DPMotorClickListener(this, 0))
        binding.etSingleDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(3))
        // Both fields share one watcher class and are told apart by the second argument, 0 for
        // points and 1 for digits.
        binding.etEnterPoint.addTextChangedListener(DPMotorTextWatcher(this, 0))
        binding.etSingleDigit.addTextChangedListener(DPMotorTextWatcher(this, 1))
        binding.etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 1))
        // The bottom bar, list and error labels start hidden, so they are not on screen before the
        // user adds a bet.
        binding.bottomBar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        val singleDigitET = binding.etSingleDigit
        val enterPointET = binding.etEnterPoint
        // The digit field accepts up to ten characters and the points field up to four, so the
        // points text can never exceed four characters.
        singleDigitET.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10)
        )
        enterPointET.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(4)
        )

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed
        // and needs no manual teardown.
        lifecycleScope.launch(block = DpMotorStateCollector(this))

        // Shows "Close" whenever open is false, whatever the value of close.
        binding.tvGameSession.setText(if (open) "Open" else "Close")
        binding.cardSelectGameType.setOnClickListener(DPMotorClickListener(this, 1))
        // The adapter is attached to the list before its listener is set, so the remove listener
        // is in place before any item is added.
        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(DPMotorClickListener(this, 2))
        // The remove listener receives this activity, so removing a row can reach back into the
        // activity's fields and binding.
        adapter.listener = ItemRemoveListener(this, 1)
        // A global layout listener on the container fires on every layout pass of the screen,
        // including those caused by the soft keyboard opening or closing.
        binding.container.getViewTreeObserver()
            .addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 0))
        // The submit listener gets the provider id and game type read from the intent in this
        // call, not the providerId field.
        binding.bottomBar.submitButton.setOnClickListener(
            BetClickListener (this, providerIdExtra, gameType, 2)
        )
    }
}
