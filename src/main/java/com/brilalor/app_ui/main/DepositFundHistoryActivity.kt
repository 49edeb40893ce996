/*
 * Shows a paged history loaded through MainViewModel.loadPassbook, using the same page rules as
 * the bank details screen: a 1-based counter that next and previous move, with any step outside
 * 1..pageCount undone. setupViews inflates activity_deposit_fund_history and checks each child. It
 * then builds a GameListScreenBinding, sets the content view and only then sets the status bar
 * colour. onCreate needs binding already set, since the field is lateinit. setupListeners observes
 * viewModel.resultState through an ActivityResultHandler.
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
import app.ui.binding.GameListScreenBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import extensions.applyConsumingHorizontalInsets
import extensions.authToken
import app.ui.handlers.ActivityResultHandler
import observers.LiveDataBinder
import views.ViewUtils

class DepositFundHistoryActivity : HiltGameActivity(27) {

    lateinit var binding: GameListScreenBinding

    val viewModel: MainViewModel by viewModels()
    @JvmField var page = 1
    @JvmField var pageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loads page 1 first. Every later load goes through tvNext or tvPrev.
        viewModel.loadPassbook(this.authToken(), page.toString())

        binding.logoImage.setOnClickListener {
            finish()
        }
        // titleText serves as the out-of-range notice: it is hidden here and shown for 2000 ms
        // when next would run past pageCount.
        binding.titleText.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.itemList.visibility = View.VISIBLE

        binding.llPagination.applyConsumingHorizontalInsets()

        // Pads footerLayout at the bottom by the navigation bar height, keeping its left, top and
        // right padding, so its content sits above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.footerLayout) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBars.bottom)
            insets
        }

        // Example with pageCount 5: at page 4, next moves to 5 and loads "5". At page 5, next
        // gives 6, which fails the check, so page returns to 5 and the notice shows.
        binding.tvNext.setOnClickListener {
            page++
            if (page <= pageCount) {
                viewModel.loadPassbook(this.authToken(), page.toString())
            } else {
                page--
                binding.titleText.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.titleText.visibility = View.GONE
                    }, 2000
                )

            }
        }

        // At page 1 the decrement to 0 is undone and nothing is loaded.
        binding.tvPrev.setOnClickListener {
            page--
            if (page >= 1) {
                viewModel.loadPassbook(this.authToken(), page.toString())
            } else {
                page++
            }
        }

    }

    override fun setupViews() {
        val view = layoutInflater.inflate(R.layout.activity_deposit_fund_history, null, false)
        // Each required child is looked up in turn; the first missing one is reported by name.
        var missingId = R.id.iv_back
        val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            missingId = R.id.ll_pages
            val llPages = ViewUtils.findChildViewById(view, R.id.ll_pages) as LinearLayout?
            if (llPages != null) {
                missingId = R.id.ll_pagination
                val llPagination = ViewUtils.findChildViewById(view, R.id.ll_pagination) as RelativeLayout?
                if (llPagination != null) {
                    missingId = R.id.ll_toolbar
                    val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout?
                    if (llToolbar != null) {
                        missingId = R.id.recyclerview
                        val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView?
                        if (recyclerview != null) {
                            missingId = R.id.rl_toolbar
                            // rl_toolbar is only checked for presence and is not passed to the
                            // binding.
                            if (ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout? != null) {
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
                                            // Arguments are positional, so their order must match
                                            // GameListScreenBinding's parameters. The root must be
                                            // a RelativeLayout, or the cast throws.
                                            binding = GameListScreenBinding(
                                                view as RelativeLayout, ivBack, llPages, llPagination, llToolbar,
                                                recyclerview, tvNext, tvNumberError, tvPrev, 0
                                            )
                                            setContentView(binding.rootLayout)
                                            // Runs only on the success path, after setContentView
                                            // has installed the layout.
                                            window.statusBarColor = ContextCompat.getColor(
                                                this,
                                                R.color.primary
                                            )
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
        // missingId names the first child whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupListeners() {
        // Observes viewModel.resultState through an ActivityResultHandler built with 8 and this
        // activity.
        LiveDataBinder.observe(this, viewModel.resultState, ActivityResultHandler(8, this))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
