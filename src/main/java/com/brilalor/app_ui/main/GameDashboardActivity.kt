package com.brilalor.app_ui.main

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickListener
import app.adapter.DashboardAdapter
import app.listeners.HiltGameActivity
import app.ui.GameLauncher
import com.brilalor.R
import com.brilalor.app_data.app_model.GameDashboardModel

/**
 * The game types of one open market (started by GameListCallback): a tile per game, and a tap on a
 * tile opens that game's screen through GameLauncher with the market's extras. Starline markets
 * (game type 2) offer the single-digit and pana games, jackpot markets (3) the jodi games, the main
 * markets (1) every game.
 */
class GameDashboardActivity : HiltGameActivity(29) {

    override fun setupViews() {
        setContentView(R.layout.activity_game_dashboard)
        val providerId = intent.getStringExtra("provider_id") ?: ""
        val gameType = intent.getStringExtra("gameType") ?: "1"
        val gameName = intent.getStringExtra("gameName") ?: ""
        val openClose = intent.getStringExtra("openClose") ?: "true-true"
        findViewById<TextView>(R.id.tvTitle).text = gameName
        val names = when (gameType) {
            "2" -> STARLINE_GAMES
            "3" -> JACKPOT_GAMES
            else -> MAIN_GAMES
        }
        val games = ArrayList(names.map { GameDashboardModel(image = R.drawable.ic_market_placeholder, gameName = it) })
        val adapter = DashboardAdapter(0)
        adapter.submitList(games.toList())
        adapter.callback = GameLauncher(games, this, providerId, gameType, gameName, openClose)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun setupListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickListener(5, this))
    }

    companion object {
        val MAIN_GAMES = listOf(
            "Single Digit", "Single Digits Bulk", "Jodi Digits", "Jodi Digits Bulk", "Single Pana", "Single Pana Bulk",
            "Double Pana", "Double Pana Bulk", "Triple Pana", "Triple Pana Bulk", "Half Sangam A Digit",
            "Half Sangam B Digit", "Full Sangam Digit", "SP Motor", "DP Motor", "SP DP TP", "Choice Pana SP DP",
            "Odd Even", "Red Bracket", "Group Jodi", "Digit Based Jodi", "Panel Group", "Two Digit Panel"
        )
        val STARLINE_GAMES = listOf("Single Digit", "Single Pana", "Double Pana", "Triple Pana")
        val JACKPOT_GAMES = listOf("Jodi Digits", "Jodi Digits Bulk")
    }
}
