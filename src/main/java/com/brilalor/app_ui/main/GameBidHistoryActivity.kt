/*
 * Shows a paged history for one game, loaded through MainViewModel.fetchPagedPassbook with the
 * game id from the intent and a 1-based page string. onCreate reads the "title" and "game" extras,
 * shows the title, requests page 1, and wires the back, previous and next controls. A successful
 * page change also scrolls the list back to its top. setupViews inflates
 * activity_starline_bid_history, checks each child and builds an MpinRegistrationBinding, which
 * onCreate needs to be already set. setupListeners observes viewModel.tokenData through an
 * ActivityResultHandler.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.HiltGameActivity
import app.ui.binding.MpinRegistrationBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import extensions.applyConsumingHorizontalInsets
import extensions.authToken
import app.ui.handlers.ActivityResultHandler
import observers.LiveDataBinder
import views.ViewUtils

class GameBidHistoryActivity : HiltGameActivity(28) {

    @JvmField var page = 1
    @JvmField var pageCount = 0
    /**
     * Game id sent with every request. getIntExtra replaces it in onCreate and falls back to 1
     * when the "game" extra is missing.
     */
    @JvmField var gameId = 1
    lateinit var binding: MpinRegistrationBinding

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.primary
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        // This is null when the intent has no "title" extra, and a TextView given null shows empty
        // text.
        val title = intent.getStringExtra("title")
        binding.tvNumberError.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE

        binding.recyclerView.visibility = View.VISIBLE
        // Read before the first fetch below, so page 1 already uses the game id from the intent.
        gameId = intent.getIntExtra("game", 1)

        binding.tvTitle.text = title

        // Setting isSelected to true is what lets a TextView with marquee ellipsizing scroll its
        // text.
        binding.tvTitle.isSelected = true
        binding.llPagination.applyConsumingHorizontalInsets()
        // The first request is for page "1" of gameId.
        viewModel.fetchPagedPassbook(this.authToken(), gameId, page.toString())

        // At page 1 the step to 0 is undone. Otherwise the page is fetched and the list scrolls
        // back to position 0.
        binding.tvPrev.setOnClickListener {
            page--
            if (page >= 1) {
                viewModel.fetchPagedPassbook(this.authToken(), gameId, page.toString())
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                page++
            }
        }

        // Example with pageCount 2 at page 2: page 3 fails the check and returns to 2, and
        // tvNumberError shows for 2000 ms without the list being scrolled. At page 1, the page
        // moves to 2 and "2" is fetched.
        binding.tvNext.setOnClickListener {
            page++
            if (page <= pageCount) {
                viewModel.fetchPagedPassbook(this.authToken(), gameId, page.toString())
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                page--
                binding.tvNumberError.visibility = View.VISIBLE
                // Each press posts a separate hide that runs 2000 ms after that press.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.tvNumberError.visibility = View.GONE
                    }, 2000
                )

            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Sets left and right padding to the system bar insets, top padding to the status bar
        // height, and keeps the current bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(systemBars.left, statusBars.top, systemBars.right, v.paddingBottom)
            insets
        }

    }

    override fun setupViews() {
        // The root of activity_starline_bid_history must be a RelativeLayout for the cast in the
        // constructor call below.
        val view = layoutInflater.inflate(R.layout.activity_starline_bid_history, null, false)
        // Each required child is looked up in turn; the first missing one is reported by name.
        var missingId = R.id.appbar
        val appbar = ViewUtils.findChildViewById(view, R.id.appbar) as LinearLayout?
        if (appbar != null) {
            missingId = R.id.filter
            val filter = ViewUtils.findChildViewById(view, R.id.filter) as ImageView?
            if (filter != null) {
                missingId = R.id.iv_back
                val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
                if (ivBack != null) {
                    missingId = R.id.ll_pages
                    val llPages = ViewUtils.findChildViewById(view, R.id.ll_pages) as LinearLayout?
                    if (llPages != null) {
                        missingId = R.id.ll_pagination
                        val llPagination = ViewUtils.findChildViewById(view, R.id.ll_pagination) as RelativeLayout?
                        if (llPagination != null) {
                            missingId = R.id.recyclerview
                            val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView?
                            if (recyclerview != null) {
                                missingId = R.id.tv_next
                                val tvNext = ViewUtils.findChildViewById(view, R.id.tv_next) as AppCompatImageView?
                                if (tvNext != null) {
                                    missingId = R.id.tvNumberError
                                    val tvNumberError = ViewUtils.findChildViewById(view, R.id.tvNumberError) as TextView?
                                    if (tvNumberError != null) {
                                        missingId = R.id.tv_prev
                                        val tvPrev =
                                            ViewUtils.findChildViewById(view, R.id.tv_prev) as AppCompatImageView?
                                        if (tvPrev != null) {
                                            missingId = R.id.tvTitle
                                            val tvTitle = ViewUtils.findChildViewById(view, R.id.tvTitle) as TextView?
                                            if (tvTitle != null) {
                                                // Arguments are positional and must match
                                                // MpinRegistrationBinding's parameter order.
                                                binding = MpinRegistrationBinding(
                                                    view as RelativeLayout, appbar, filter, ivBack, llPages,
                                                    llPagination, recyclerview, tvNext, tvNumberError, tvPrev, tvTitle
                                                )
                                                setContentView(binding.rootLayout)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first child whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupListeners() {
        // Observes viewModel.tokenData through an ActivityResultHandler built with 9 and this
        // activity.
        LiveDataBinder.observe(this, viewModel.tokenData, ActivityResultHandler(9, this))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
