/*
 * Shows a full-height confirmation sheet for the pending bids: the title, today's date, the
 * balance passed in, the number and point total of the pending entries with a non-zero enterPoint,
 * and that balance minus the total. onCreateView builds the binding, starts observing two
 * view-model streams, sets the show listener that expands the sheet, fills the totals, and loads a
 * new GameAdapter with the non-zero entries. updateTotals reads SharedState.pending each time it
 * runs, so it reflects the list as it is at call time rather than the adapter's copy.
 */
package app.bid

import app.adapter.GameAdapter
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import base.BaseBottomSheet
import app.ui.binding.FragmentBidBinding
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.di.SharedState
import app.listeners.ItemRemoveListener
import loading.LoadingHelper
import observers.LiveDataBinder

@AndroidEntryPoint
class BidConfirmBottomSheet(
    totalBid: String,
    private val totalPoint: String,
    private val totalBidText: String?,
    private val isAndarBahar: Boolean,
    val providerId: String,
    val gameType: String,
    private val gameAdapter: GameAdapter?,
    private val holderView: ConstraintLayout?,
    private val title: String
) : BaseBottomSheet() {

    lateinit var binding: FragmentBidBinding
    private lateinit var activity: Activity
    private lateinit var dialog: Dialog
    private lateinit var loader: LoadingHelper
    val viewModel: MainViewModel by viewModels()
    @JvmField var selectionListener: ItemRemoveListener? = null

    /**
     * The constructor that the fragment manager calls when it restores the sheet after a rotation or a restart. The
     * restored sheet no longer knows its market, game type or balance, so it closes (onCreate) and leaves the game
     * screen as that screen starts again.
     */
    constructor() : this("", "", "0", false, "", "", null, null, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an instance being recreated receives a non-null bundle, so a restored sheet built
        // through the no-argument constructor closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBidBinding.inflate(inflater, container, false)
        activity = requireActivity()
        preferenceDataStoreHelper = viewModel.preferenceDataStoreHelper

        // SET DATA
        binding.title.text = title

        // FORMAT DATE
        val cal = java.util.Calendar.getInstance()
        val year = cal.get(java.util.Calendar.YEAR)
        // Calendar.MONTH is zero-based, so it indexes the months array directly: month 2 with day
        // 5 gives the text "March 5, " followed by the year.
        val month = cal.get(java.util.Calendar.MONTH)
        val day = cal.get(java.util.Calendar.DAY_OF_MONTH)

        val months = arrayOf(
            "January","February","March","April","May","June",
            "July","August","September","October","November","December"
        )
        binding.tvDate.text = "${months[month]} $day, $year"

        // OBSERVERS
        LiveDataBinder.observe(
            this,
            viewModel.cardData,
            StateResultHandler(0, this)
        )

        LiveDataBinder.observe(
            this,
            viewModel.jackpotData,
            StateResultHandler(1, this)
        )

        // FULL HEIGHT BOTTOM SHEET
        getDialog()?.setOnShowListener {
            val sheet = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(
                    com.brilalor.R.id.design_bottom_sheet
                ) as FrameLayout?

            sheet?.let {
                // Expanded with skipCollapsed, a peek height of 0 and dragging turned off, the
                // sheet opens fully and cannot be pulled down to a collapsed state.
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    peekHeight = 0
                    isDraggable = false
                }

                // MATCH_PARENT makes the sheet fill the window height instead of wrapping its
                // content.
                it.layoutParams.height =
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.tvBeforeBalance.text = totalBidText
        // updateTotals writes into the binding, so it has to run after the inflate above.
        updateTotals()

        loader = LoadingHelper(activity)

        // ---- RECYCLER VIEW ----

        val adapter = GameAdapter()
        binding.recyclerview.adapter = adapter

        // The filter applies the same non-zero test as updateTotals, so the listed rows and the
        // totals cover the same entries. The adapter gets a new ArrayList, so changes to its items
        // do not alter SharedState.pending.
        val filteredList = SharedState.pending.filter { it.enterPoint != 0 }
        adapter.setItems(ArrayList(filteredList))

        adapter.listener = ItemRemovedCallback(adapter, this)

        binding.ivClose.setOnClickListener(BidClickListener(this, 0))

        binding.btnCancel.setOnClickListener(BidClickListener(this, 1))

        // the second listener replaces the first one
        binding.btnSubmit.setOnClickListener(BidClickListener(this, 2))
        binding.btnSubmit.setOnClickListener(BidClickListener(this, 3))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // expand the sheet once the view has been laid out
        view.post {
            // post runs this after layout, by which point the view has a parent for
            // BottomSheetBehavior.from to use. The expansion is applied again here, in addition to
            // the show listener.
            val sheet = requireView().parent as View
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setSelectionListener(l: RemoveAdapterCallback?) {
        // Null passes through the cast; any other object must also implement ItemRemoveListener.
        selectionListener = l as ItemRemoveListener?
    }

    /**
     * Counts and sums the entries with a non-zero enterPoint. For example, points of 10, 0 and 25
     * with totalBidText "100" give 2 bids, 35 points and an after-balance of "65.0". The
     * subtraction is done in Double, so the balance text keeps a decimal part.
     */
    fun updateTotals() {

        val list = SharedState.pending
        var points = 0
        var count = 0

        for (i in list.indices) {
            if (list[i].enterPoint != 0) {
                count++
                points += list[i].enterPoint
            }
        }

        binding.tvAfterWalletBalance.text =
            (java.lang.Double.parseDouble(totalBidText) - points).toString()

        binding.tvTotalBids.text = count.toString()
        binding.tvTotalPoints.text = points.toString()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
