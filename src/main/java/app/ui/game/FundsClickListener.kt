/*
 * Maps a card index to one screen and starts it from the host fragment, with no extras. Kinds 0 to
 * 4 each pick their own screen, and every other value, including negatives and 6 and up, opens the
 * deposit history screen.
 */
package app.ui.game

import android.content.Intent
import android.view.View
import com.brilalor.app_ui.app_subscreen.FundsFragment
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.BankDetailsActivity
import com.brilalor.app_ui.main.DepositFundHistoryActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity

/** The six cards of the funds tab: each opens its wallet screen. */
class FundsClickListener(private val fragment: FundsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val screen = when (kind) {
            0 -> AddFundActivity::class.java
            1 -> WithdrawFundActivity::class.java
            2 -> AddBankActivity::class.java
            3 -> BankDetailsActivity::class.java
            4 -> WithdrawFundHistoryActivity::class.java
            else -> DepositFundHistoryActivity::class.java
        }
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        fragment.startActivity(Intent(fragment.requireActivity(), screen))
    }
}
