package app.bid

import app.adapter.GameAdapter
import app.adapter.ItemActionCallback
import app.di.SharedState

/**
 * Row actions of the bid sheet's list. A delete removes the bid from the pending list through the game screen's
 * listener (which refreshes the screen's own list and totals), then refreshes the sheet's list and totals.
 */
class ItemRemovedCallback(
    private val adapter: GameAdapter,
    private val sheet: BidConfirmBottomSheet
) : ItemActionCallback {

    override fun onDeleteClick(position: Int) {
        val listener = sheet.selectionListener
        if (listener != null) {
            listener.onDeleteClick(position)
        } else {
            SharedState.pending.removeAt(position)
        }
        adapter.setItems(ArrayList(SharedState.pending.filter { it.enterPoint != 0 }))
        sheet.updateTotals()
    }

    override fun onItemClick() {}
}
