/*
 * Shows a paged statement list. setupViews builds a GameListScreenBinding from the inflated layout
 * and fails with the missing view's resource name if any required view is absent. onCreate then
 * uses that lateinit binding, so setupViews must have run first. onCreate requests the statement
 * for currentPage, hides the title, shows the pagination bar and list, and attaches three click
 * listeners that differ only by a code. currentPage and totalPages hold the paging state and are
 * also exposed as page and pageCount, while setupListeners routes settingsData to an
 * ActivityResultHandler.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.WithdrawHistoryClickListener
import app.anim.AssetReader
import insets.InsetsListener
import observers.LiveDataBinder
import app.ui.binding.GameListScreenBinding
import views.ViewUtils

class WithdrawFundHistoryActivity : HiltActivityBase(9) {
    lateinit var binding: GameListScreenBinding
    /**
     * Stays 0 until something sets it, so before any result there is no known last page.
     */
    @JvmField var totalPages = 0
    /**
     * Keeping the Lazy delegate in a field lets other code reach it directly. viewModel reads
     * through it, so both yield the same instance, created on first access.
     */
    @JvmField val viewModelDelegate = viewModels<MainViewModel>()
    val viewModel: MainViewModel by viewModelDelegate
    /**
     * Pages count from 1, so the first fetch in onCreate asks for page 1.
     */
    @JvmField var currentPage = 1

    // The result handler stores the server's page and page count under these names.
    var page: Int
        get() = currentPage
        set(value) { currentPage = value }
    /**
     * page and pageCount only forward to the fields, so writing either one changes currentPage or
     * totalPages.
     */
    var pageCount: Int
        get() = totalPages
        set(value) { totalPages = value }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun setupListeners() {
        LiveDataBinder.observe(this, viewModel.settingsData, ActivityResultHandler(28, this))
    }

    override fun setupViews() {
        val view = layoutInflater.inflate(R.layout.activity_withdraw_fund_history, null, false)
        // Holds the id of the view being looked up, so a missing one can be reported
        var id = R.id.iv_back
        // As on the withdraw screen, id is updated before each lookup so a failed lookup can be
        // named below; rl_toolbar is checked but not kept.
        run {
            val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView? ?: return@run
            id = R.id.ll_pages
            val llPages = ViewUtils.findChildViewById(view, R.id.ll_pages) as LinearLayout? ?: return@run
            id = R.id.ll_pagination
            val llPagination = ViewUtils.findChildViewById(view, R.id.ll_pagination) as RelativeLayout? ?: return@run
            id = R.id.ll_toolbar
            val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout? ?: return@run
            id = R.id.recyclerview
            val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView? ?: return@run
            id = R.id.rl_toolbar
            if (ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout? == null) return@run
            id = R.id.tv_next
            val tvNext = ViewUtils.findChildViewById(view, R.id.tv_next) as AppCompatImageView? ?: return@run
            id = R.id.tvNumberError
            val tvNumberError = ViewUtils.findChildViewById(view, R.id.tvNumberError) as TextView? ?: return@run
            id = R.id.tv_prev
            val tvPrev = ViewUtils.findChildViewById(view, R.id.tv_prev) as AppCompatImageView? ?: return@run
            binding = GameListScreenBinding(
                view as RelativeLayout, ivBack, llPages, llPagination, llToolbar, recyclerview,
                tvNext, tvNumberError, tvPrev, 1
            )
            setContentView(binding.root)
            return
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        // The page number is sent as text, so the first request carries "1".
        viewModel.fetchStatement(
            token = AssetReader.getToken(this),
            page = currentPage.toString(),
        )

        // The title is hidden while the pagination bar and the list are shown, whatever their
        // defaults in the layout.
        binding.titleText.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.itemList.visibility = View.VISIBLE

        // The three listeners share one class and differ only by the code 0, 1 or 2.
        binding.backButton.setOnClickListener(WithdrawHistoryClickListener(this, 0))

        binding.shareButton.setOnClickListener(WithdrawHistoryClickListener(this, 1))

        binding.logoImage.setOnClickListener(WithdrawHistoryClickListener(this, 2))

        // Insets are applied to the toolbar through a listener with its own code, 18.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar, InsetsListener(18))

        AssetReader.adjustForNavigationBar(binding.llPagination)
    }
}
