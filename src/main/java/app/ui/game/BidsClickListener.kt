package app.ui.game

import android.content.Intent
import android.view.View
import com.brilalor.app_ui.app_subscreen.MyBidsFragment
import com.brilalor.app_ui.main.GameBidHistoryActivity
import com.brilalor.app_ui.main.GameResultActivity

/**
 * The six entries of the my-bids tab: 0 to 2 open the bid history of the main, starline and jackpot
 * games (game types 1, 2, 3), 3 to 5 their result history, with the "title" and "game" extras the
 * history screens read.
 */
class BidsClickListener(private val fragment: MyBidsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val screen = if (kind < 3) GameBidHistoryActivity::class.java else GameResultActivity::class.java
        val game = kind % 3 + 1
        val title = when (kind) {
            0 -> "Game Bid History"
            1 -> "Starline Bid History"
            2 -> "Jackpot Bid History"
            3 -> "Game Result History"
            4 -> "Starline Result History"
            else -> "Jackpot Result History"
        }
        val intent = Intent(fragment.requireActivity(), screen)
        intent.putExtra("title", title)
        intent.putExtra("game", game)
        fragment.startActivity(intent)
    }
}
