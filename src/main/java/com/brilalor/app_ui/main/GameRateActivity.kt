package com.brilalor.app_ui.main

import android.widget.ImageView
import android.widget.TextView
import app.adapter.ClickListener
import app.ui.handlers.HiltActivityBase
import com.brilalor.R

/** The game-rate screen opened from the drawer: a title bar over GameRateFragment's rate list. */
class GameRateActivity : HiltActivityBase(0) {

    override fun setupViews() {
        setContentView(R.layout.activity_game_rate)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.home_game_rate)
    }

    override fun setupListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickListener(6, this))
    }
}
