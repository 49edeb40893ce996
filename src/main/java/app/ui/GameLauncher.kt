/*
 * Turns a list position into an Activity launch. The entry's gameName is compared against fixed
 * strings, and the first exact match picks the screen to start. Every launch carries the provider
 * id, game type and game name given to the constructor, and all but the three Sangam screens also
 * carry openClose. The entries are read only to choose the screen, so the extras sent are the same
 * whichever entry is picked.
 */
package app.ui

import android.content.Context
import com.brilalor.app_data.app_model.GameDashboardModel
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity
import com.brilalor.app_ui.game_ui.DPMotorActivity
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity
import com.brilalor.app_ui.game_ui.DoublePanaActivity
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity
import com.brilalor.app_ui.game_ui.FullSangamActivity
import com.brilalor.app_ui.game_ui.GroupJodiActivity
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity
import com.brilalor.app_ui.game_ui.OddEvenActivity
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import com.brilalor.app_ui.game_ui.RedBracketActivity
import com.brilalor.app_ui.game_ui.SPDPTPActivity
import com.brilalor.app_ui.game_ui.SPMotorActivity
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity
import com.brilalor.app_ui.game_ui.SinglePanaActivity
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import com.brilalor.app_ui.game_ui.TriplePanaActivity
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity
import android.content.Intent

/**
 * Implements (Int) -> Unit, so an instance can be passed wherever a function of an index is
 * expected. The index must be valid for games, or games[index] throws IndexOutOfBoundsException.
 */
class GameLauncher(
    private val games: ArrayList<GameDashboardModel>,
    private val context: Context,
    private val providerId: String,
    private val gameType: String,
    private val gameName: String,
    private val openClose: String
) : (Int) -> Unit {
    /**
     * Each branch writes its extras under the plain string keys provider_id, gameType, gameName
     * and openClose, with no shared constant, so a key change has to be repeated in every branch.
     * Matching uses contentEquals and is exact and case-sensitive: "single digit" or a name with a
     * trailing space matches nothing, and an unmatched name returns without starting anything. No
     * branch sets FLAG_ACTIVITY_NEW_TASK, which most Android versions require when starting from a
     * non-Activity Context, so context is expected to be an Activity.
     */
    override fun invoke(index: Int) {
        // "Single Digit" in the singular is a different string from "Single Digits Bulk" further
        // down, so the two never collide.
        if (games[index].gameName.contentEquals("Single Digit")) {
            // The chained putExtra returns the same Intent, so provider_id ends up next to the
            // three extras added on the following lines.
            val intent = Intent(
                context, SingleDigitNewActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Pana")) {
            val intent = Intent(
                context, SinglePanaActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Odd Even")) {
            val intent = Intent(
                context, OddEvenActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Double Pana")) {
            val intent = Intent(
                context, DoublePanaActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("SP Motor")) {
            val intent = Intent(
                context, SPMotorActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("DP Motor")) {
            val intent = Intent(
                context, DPMotorActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Jodi Digits")) {
            val intent = Intent(
                context, JodiDigitActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Group Jodi")) {
            val intent = Intent(
                context, GroupJodiActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("SP DP TP")) {
            val intent = Intent(
                context, SPDPTPActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Red Bracket")) {
            val intent = Intent(
                context, RedBracketActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Choice Pana SP DP")) {
            val intent = Intent(
                context, ChoicePanaSPDPActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Panel Group")) {
            val intent = Intent(
                context, PanelGroupActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Two Digit Panel")) {
            val intent = Intent(
                context, TwoDigitPanelActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Triple Pana")) {
            val intent = Intent(
                context, TriplePanaActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Half Sangam A Digit")) {
            val intent = Intent(
                context, HalfSangamDigitActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Half Sangam B Digit")) {
            val intent = Intent(
                context, HalfSangamBDigitActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Full Sangam Digit")) {
            val intent = Intent(
                context, FullSangamActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Digits Bulk")) {
            val intent = Intent(
                context, SingleDigitBulkActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Pana Bulk")) {
            val intent = Intent(
                context, SinglePanaBulkActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Double Pana Bulk")) {
            val intent = Intent(
                context, DoublePanaBulkActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Triple Pana Bulk")) {
            val intent = Intent(
                context, TriplePanaBulkActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Digit Based Jodi")) {
            val intent = Intent(
                context, DigitBasedJodiActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Jodi Digits Bulk")) {
            val intent = Intent(
                context, JodiDigitBulkActivity::class.java
            ).putExtra("provider_id", providerId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        }
    }
}
