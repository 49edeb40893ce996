/*
 * Shows the jackpot home screen. onCreate inflates the data-bound layout, asks the shared
 * MainViewModel for starline data, wires the back and history clicks and prepares the jackpot
 * list. setupListeners then sends the view model's success and balance LiveData to result handlers
 * that are built with this activity.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActivityJackpotHomeBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.anim.AssetReader as AppUtils
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.JackpotHomeClickListener
import observers.LiveDataBinder

class JackpotHomeActivity : HiltActivityBase(2) {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityJackpotHomeBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jackpot_home)
        setContentView(binding.root)
        binding.titleText.isSelected = true
        viewModel.fetchStarline()
        // Both clicks use one listener type, and the second argument tells them apart: 0 for
        // backImage and 1 for historyIcon.
        binding.backImage.setOnClickListener(JackpotHomeClickListener(this, 0))
        binding.historyIcon.setOnClickListener(JackpotHomeClickListener(this, 1))
        AppUtils.setupView(binding.jackpotRv)
    }

    override fun setupViews() {}

    override fun setupListeners() {
        LiveDataBinder.observe(this, viewModel.successData, ActivityResultHandler(11, this))
        LiveDataBinder.observe(this, viewModel.balanceData, ActivityResultHandler(12, this))
    }
}
