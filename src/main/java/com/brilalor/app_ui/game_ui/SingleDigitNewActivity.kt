/*
 * Holds point amounts typed into ten digit fields (0–9) for a single session, either Open or
 * Close, chosen from the "openClose" intent extra. Each field's text watcher, the back and
 * game-type clicks, the submit button and the keyboard-layout listener are handed to helper
 * listener objects that keep a reference to this activity. placeBet keeps one TreeMap per session
 * keyed by the digit id, rebuilds SharedState.pending from both maps on every call, and fills the
 * bottom bar's bid count and point sum only when the total fits within totalBalance. The binding
 * field is assigned only in setupViews, so setupViews must have run before the body of onCreate
 * reads binding.
 */
package com.brilalor.app_ui.game_ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.databinding.SingleDigitNewBinding
import app.ui.binding.StatusDialogBinding
import app.dialog.DialogUtils
import app.listeners.BetAmountWatcher
import app.listeners.BetClickHandler
import app.listeners.GameTypeClickListener
import app.listeners.HiltGameActivity
import app.listeners.KeyboardVisibilityListener2
import app.listeners.collectSingleDigitNewState
import app.model.BetEntry
import app.di.SharedState
import app.util.SnackbarUtils
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import java.util.TreeMap
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class SingleDigitNewActivity : HiltGameActivity(17) {
    lateinit var binding: SingleDigitNewBinding
    @JvmField var gameName: String? = null

    val viewModel by viewModels<MainViewModel>()
    lateinit var adapter: GameAdapter
    lateinit var totalBalance: String
    /**
     * Delegates.notNull makes a read before onCreate assigns open or close throw
     * IllegalStateException instead of returning a default.
     */
    var open : Boolean by Delegates.notNull()
    var close : Boolean by Delegates.notNull()
    /**
     * Keys are digit ids stored as strings, so iteration follows string order. For the single
     * digits "0" to "9" this is the same as numeric order.
     */
    private val openBets = TreeMap<String, BetEntry>()
    private val closeBets = TreeMap<String, BetEntry>()
    @JvmField var hasUnsavedBets = false

    var viewWherePointIsInvalid : Int by Delegates.notNull()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each visit starts with an empty pending list. placeBet later replaces the whole list
        // rather than appending to it.
        SharedState.pending = ArrayList()
        val providerID = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.oneEtPoint.requestFocus()


        // The extra must be a hyphen-separated pair. For example, "true-false" splits into
        // ["true", "false"], which gives open = true and close = false. If the extra is null, both
        // comparisons are made on null and both flags come out false. The matching is
        // case-sensitive.
        val openCloseStatus = openClose?.split("-")
        open = openCloseStatus?.get(0).equals("true", ignoreCase = false)
        close = openCloseStatus?.get(1).equals("true", ignoreCase = false)
        gameName = intent.getStringExtra("gameName")

        binding.tvTitle.text = "${this.gameName} - Single Digit"
        binding.tvTitle.isSelected = true
        // Game types "2" and "3" hide both the game-type selector row and its divider line.
        if (gameType == "2" || gameType == "3") {
            binding.llGameType.visibility = View.GONE
            binding.hrLine.visibility = View.GONE
        } else {
            binding.llGameType.visibility = View.VISIBLE
            binding.hrLine.visibility = View.VISIBLE
        }

        // The label depends only on open. placeBet reads this text back to decide which session
        // map a bet goes into.
        val gameSession = if (open) "Open" else "Close"
        binding.tvGameSession.text = gameSession

        // hide the bottom-bar
        binding.bottombar.layout.visibility = View.GONE

        binding.ivBack.setOnClickListener(GameTypeClickListener(this, 0))
        lifecycleScope.launch { collectSingleDigitNewState(this@SingleDigitNewActivity) }

        binding.clSelectGameType.setOnClickListener(GameTypeClickListener(this, 1))

        adapter = GameAdapter()

        binding.oneEtPoint.addTextChangedListener(BetAmountWatcher(this,1))
        binding.twoEtPoint.addTextChangedListener(BetAmountWatcher(this, 2))
        binding.threeEtPoint.addTextChangedListener(BetAmountWatcher(this, 3))
        binding.fourEtPoint.addTextChangedListener(BetAmountWatcher(this, 4))
        binding.fiveEtPoint.addTextChangedListener(BetAmountWatcher(this, 5))
        binding.sixEtPoint.addTextChangedListener(BetAmountWatcher(this, 6))
        binding.sevenEtPoint.addTextChangedListener(BetAmountWatcher(this, 7))
        binding.eightEtPoint.addTextChangedListener(BetAmountWatcher(this, 8))
        binding.nineEtPoint.addTextChangedListener(BetAmountWatcher(this, 9))
        binding.zeroEtPoint.addTextChangedListener(BetAmountWatcher(this, 0))
        binding.layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener2(this, 10))


        binding.bottombar.submitButton.setOnClickListener(BetClickListener(this, providerID, gameType, 18))
    }

    override fun setupViews() {
        val binding = SingleDigitNewBinding.inflate(layoutInflater)
        val view = binding.root
        this.binding = binding
        setContentView(view)


    }

    override fun setupListeners() {
    }

    companion object {
        /**
         * Shows the non-cancelable status dialog.
         */
        @JvmStatic fun SingleDigitNewActivity.showConfirmDialog() {
            val builder = AlertDialog.Builder(this)
            val view = StatusDialogBinding.inflateWarning(layoutInflater)
            builder.setView(view.root)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            DialogUtils.setWindowBackground(alertDialog.window, 0)
            alertDialog.show()
            // The created dialog is wrapped in an ObjectRef holder and passed to the handler
            // together with code 9.
            view.okButton.setOnClickListener(BetClickHandler(this, 9, kotlin.jvm.internal.Ref.ObjectRef<AlertDialog?>().apply { element = alertDialog }))
        }

        /**
         * A pointsEntered of -1 removes the digit's bet, and any positive value adds or overwrites
         * it. A zero or any other negative value leaves both maps unchanged, but the list is still
         * rebuilt and rechecked. Example in an Open session: placeBet(3, 50) then placeBet(7, 20)
         * gives a total of 70. With totalBalance "100" the bar shows 2 bids and 70 points. With
         * totalBalance "60" only the snackbar appears, although both bets stay stored in the map
         * and in pending.
         */
        @JvmStatic fun SingleDigitNewActivity.placeBet(viewId : Int, pointsEntered : Int) {
            val gameSession = binding.tvGameSession.text.toString()
            val isOpen = gameSession == "Open"
            val tmpCloses = closeBets
            val tmpOpens = openBets
            if(isOpen) {
                if (tmpOpens.containsKey(viewId.toString()) && pointsEntered == -1) {
                    tmpOpens.remove(viewId.toString())
                } else if(pointsEntered > 0){
                    tmpOpens[viewId.toString()] = BetEntry(pointsEntered, gameSession)
                    hasUnsavedBets = false
                }
            }else {
                if (tmpCloses.containsKey(viewId.toString()) && pointsEntered == -1) {
                    tmpCloses.remove(viewId.toString())
                } else if(pointsEntered > 0){
                    tmpCloses[viewId.toString()] = BetEntry(pointsEntered, gameSession)
                    hasUnsavedBets = false
                }
            }
            // Open entries are added first, then Close entries, each in key order.
            SharedState.pending = ArrayList()

            for (entry in tmpOpens.entries) {
                val (k, v) = entry
                SharedState.pending.add(GameModel(k, v.points, v.session))
            }
            for (entry in tmpCloses.entries) {
                val (k, v) = entry
                SharedState.pending.add(GameModel(k, v.points, v.session))
            }

            val total : Int = SharedState.pending.sumOf { getPointFromGameModel ->
                getPointFromGameModel.enterPoint
            }

            //show total point and total bid from list
            if(total.toDouble() <= totalBalance.toDouble()) {
                adapter.setItems(SharedState.pending)
                binding.bottombar.layout.visibility = View.VISIBLE
                var count = 0
                var sum = 0
                for(i in SharedState.pending.indices){
                    // The maps only ever store positive points, so for entries added here the
                    // count equals the list size and the sum equals the total.
                    if(SharedState.pending[i].enterPoint != 0) {
                        count++
                        sum += SharedState.pending[i].enterPoint
                    }
                }
                binding.bottombar.totalBidText.text = count.toString()
                binding.bottombar.totalPointText.text = sum.toString()
                binding.bottombar.layout.visibility = View.VISIBLE
            }
            else {
                SnackbarUtils.show(
                    binding.root, "Your wallet balance is Low, Please add fund", 2000
                )
            }
        }
    }
}
