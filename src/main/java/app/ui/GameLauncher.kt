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
import app.input.e3_2

class GameLauncher(
    private val games: ArrayList<GameDashboardModel>,
    private val context: Context,
    private val providerId: String,
    private val gameType: String,
    private val gameName: String,
    private val openClose: String
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (games[index].gameName.contentEquals("Single Digit")) {
            val intent = e3_2.h(
                context, SingleDigitNewActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Pana")) {
            val intent = e3_2.h(
                context, SinglePanaActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Odd Even")) {
            val intent = e3_2.h(
                context, OddEvenActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Double Pana")) {
            val intent = e3_2.h(
                context, DoublePanaActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("SP Motor")) {
            val intent = e3_2.h(
                context, SPMotorActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("DP Motor")) {
            val intent = e3_2.h(
                context, DPMotorActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Jodi Digits")) {
            val intent = e3_2.h(
                context, JodiDigitActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Group Jodi")) {
            val intent = e3_2.h(
                context, GroupJodiActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("SP DP TP")) {
            val intent = e3_2.h(
                context, SPDPTPActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Red Bracket")) {
            val intent = e3_2.h(
                context, RedBracketActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Choice Pana SP DP")) {
            val intent = e3_2.h(
                context, ChoicePanaSPDPActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Panel Group")) {
            val intent = e3_2.h(
                context, PanelGroupActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Two Digit Panel")) {
            val intent = e3_2.h(
                context, TwoDigitPanelActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Triple Pana")) {
            val intent = e3_2.h(
                context, TriplePanaActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Half Sangam A Digit")) {
            val intent = e3_2.h(
                context, HalfSangamDigitActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Half Sangam B Digit")) {
            val intent = e3_2.h(
                context, HalfSangamBDigitActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Full Sangam Digit")) {
            val intent = e3_2.h(
                context, FullSangamActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Digits Bulk")) {
            val intent = e3_2.h(
                context, SingleDigitBulkActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Single Pana Bulk")) {
            val intent = e3_2.h(
                context, SinglePanaBulkActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Double Pana Bulk")) {
            val intent = e3_2.h(
                context, DoublePanaBulkActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Triple Pana Bulk")) {
            val intent = e3_2.h(
                context, TriplePanaBulkActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Digit Based Jodi")) {
            val intent = e3_2.h(
                context, DigitBasedJodiActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        } else if (games[index].gameName.contentEquals("Jodi Digits Bulk")) {
            val intent = e3_2.h(
                context, JodiDigitBulkActivity::class.java, "provider_id", providerId
            )
            intent.putExtra("gameType", gameType)
            intent.putExtra("gameName", gameName)
            intent.putExtra("openClose", openClose)
            context.startActivity(intent)
        }
    }
}
