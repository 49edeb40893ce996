package app.bid

import android.view.View
import app.anim.AssetReader
import app.di.SharedState
import app.viewmodel.tasks.SubmitBidJob
import com.brilalor.app_data.app_model.api_request_model.BidData
import com.brilalor.app_data.app_model.api_request_model.SubmitBidReq

/**
 * Buttons of the bid sheet. 0 is the close icon and 1 is Cancel: both dismiss the sheet. Any other kind is Submit:
 * it sends the pending bids (those with points) for the sheet's market and game type. StateResultHandler(0)
 * shows the answer.
 */
class BidClickListener(
    private val sheet: BidConfirmBottomSheet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> sheet.dismiss()
            else -> {
                val bids = ArrayList<BidData>()
                for (bid in SharedState.pending) {
                    if (bid.enterPoint != 0) {
                        bids.add(BidData(bid.singleDigit, bid.enterPoint.toString(), bid.gameType))
                    }
                }
                val request = SubmitBidReq(sheet.providerId.toInt(), bids, sheet.gameType.toInt())
                sheet.viewModel.SubmitBidJob(AssetReader.getDeviceId(sheet.requireActivity()), request)
            }
        }
    }
}
