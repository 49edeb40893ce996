package app.callback

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.brilalor.app_data.app_model.api_response_model.GameListData
import com.brilalor.app_ui.app_subscreen.HomeFragment
import com.brilalor.app_ui.main.GameDashboardActivity

/**
 * A tap on a market's icon (DashboardAdapter callback). kind 4: a main market on HomeFragment (game
 * type 1), 5: a jackpot market on JackpotHomeActivity (3), 6: a starline market on
 * StarlineHomeActivity (2). A market with a session still open opens its game-type list with the
 * extras the game screens read ("provider_id", "gameType", "gameName", "openClose" as
 * "<open>-<close>"); a closed one shows its market status instead.
 */
class GameListCallback(private val items: List<GameListData>, private val kind: Int, private val owner: Any) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val activity: Activity = if (kind == 4) (owner as HomeFragment).requireActivity() else owner as Activity
        val market = items[position]
        if (market.open || market.close) {
            val intent = Intent(activity, GameDashboardActivity::class.java)
            intent.putExtra("provider_id", market.marketId)
            intent.putExtra("gameType", if (kind == 5) "3" else if (kind == 6) "2" else "1")
            intent.putExtra("gameName", market.marketName)
            intent.putExtra("openClose", "${market.open}-${market.close}")
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, market.message, Toast.LENGTH_SHORT).show()
        }
    }
}
