/*
 * Shows the starline home screen. onCreate inflates the data-bound layout, asks the shared
 * MainViewModel for starline data, prepares the starline list and wires the back and history
 * buttons. setupListeners sends the view model's success and balance LiveData to result handlers
 * that are built with this activity.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActivityStarlineHomeBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.anim.AssetReader as AppUtils
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.StarlineHomeClickListener
import observers.LiveDataBinder

class StarlineHomeActivity : HiltActivityBase(6) {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityStarlineHomeBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starline_home)
        setContentView(binding.root)
        binding.titleText.isSelected = true
        viewModel.fetchStarline()
        binding.backButton.setOnClickListener(StarlineHomeClickListener(this, 0))
        AppUtils.setupView(binding.starlineRv)
        // The history button and the back button share one listener type; the second argument
        // tells them apart, 0 for backButton and 1 for viewHistoryButton.
        binding.viewHistoryButton.setOnClickListener(StarlineHomeClickListener(this, 1))
    }

    override fun setupViews() {}

    override fun setupListeners() {
        LiveDataBinder.observe(this, viewModel.successData, ActivityResultHandler(20, this))
        LiveDataBinder.observe(this, viewModel.balanceData, ActivityResultHandler(21, this))
    }
}
