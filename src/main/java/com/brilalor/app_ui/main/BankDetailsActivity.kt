/*
 * Shows a paged list fetched through MainViewModel.getBankDetails, with previous and next controls
 * that move a 1-based page counter. onCreate requests page 1 at once and wires the back control to
 * finish. It then sets the starting visibility: the error text hidden, the pagination bar and the
 * list shown. onCreate reads binding, which setupViews fills by inflating activity_bank_details
 * and checking each required child, so binding must already be set when onCreate reaches it or the
 * lateinit access throws. setupListeners passes viewModel.transactionData to LiveDataBinder
 * together with an ActivityResultHandler.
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
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.HiltGameActivity
import app.ui.binding.ShapeAppearanceBuilder
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import extensions.applyConsumingHorizontalInsets
import extensions.authToken
import app.ui.handlers.ActivityResultHandler
import observers.LiveDataBinder
import views.ViewUtils

class BankDetailsActivity : HiltGameActivity(26) {

    /**
     * Assigned only in setupViews. It holds the inflated root as topLeftCorner and each looked-up
     * child under the field names that onCreate uses.
     */
    lateinit var binding: ShapeAppearanceBuilder

    val viewModel: MainViewModel by viewModels()
    /**
     * Current 1-based page. Every move is applied first and undone if it leaves the range, so the
     * value stays within 1..pageCount, or stays at 1 while pageCount is below 1.
     */
    @JvmField var page = 1
    /**
     * Upper bound checked by the next control. It starts at 0, and while it is 1 or less no press
     * on next sends a request.
     */
    @JvmField var pageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.primary
        )
        // The first request sends page as a decimal string, here "1", along with the token from
        // authToken.
        viewModel.getBankDetails(this.authToken(), page.toString())

        binding.topLeftCornerSize.setOnClickListener {
            finish()
        }
        binding.bottomEdge.visibility = View.GONE
        binding.llPagination.visibility = View.VISIBLE
        binding.topEdge.visibility = View.VISIBLE

        // Adds the status bar height as top padding on bottomLeftCornerSize (the ll_toolbar view)
        // and keeps its other padding. The insets are returned unconsumed, so children still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomLeftCornerSize) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.llPagination.applyConsumingHorizontalInsets()

        // Next advances only while the new page is at most pageCount. Example with pageCount 3 at
        // page 3: page becomes 4, fails the check and drops back to 3, and bottomEdge (the
        // tvNumberError view) shows for 2000 ms.
        binding.rightEdge.setOnClickListener {
            page++
            if (page <= pageCount) {
                viewModel.getBankDetails(this.authToken(), page.toString())
            } else {
                page--
                binding.bottomEdge.visibility = View.VISIBLE
                // Each press posts its own hide. A second press within the 2000 ms shows the text
                // again, but the hide posted by the first press still clears it early.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.bottomEdge.visibility = View.GONE
                    }, 2000
                )

            }
        }

        // At page 1 the step to 0 fails the check and is undone, so no request for page 0 is ever
        // sent.
        binding.leftEdge.setOnClickListener {
            page--
            if (page >= 1) {
                viewModel.getBankDetails(this.authToken(), page.toString())

            } else {
                page++
            }
        }

    }

    /**
     * Builds the binding by hand. Every listed child must exist in activity_bank_details, and the
     * root is cast to RelativeLayout, so a layout with another root type throws
     * ClassCastException.
     */
    override fun setupViews() {
        val view = layoutInflater.inflate(R.layout.activity_bank_details, null, false)
        // Each required child is looked up in turn; the first missing one is reported by name.
        var missingId = R.id.iv_back
        val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            missingId = R.id.ll_content
            val llContent = ViewUtils.findChildViewById(view, R.id.ll_content) as LinearLayout?
            if (llContent != null) {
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
                                missingId = R.id.rl_bottom
                                val rlBottom = ViewUtils.findChildViewById(view, R.id.rl_bottom) as RelativeLayout?
                                if (rlBottom != null) {
                                    missingId = R.id.rl_toolbar
                                    val rlToolbar = ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout?
                                    if (rlToolbar != null) {
                                        missingId = R.id.tv_next
                                        val tvNext = ViewUtils.findChildViewById(view, R.id.tv_next) as TextView?
                                        if (tvNext != null) {
                                            missingId = R.id.tvNumberError
                                            val tvNumberError =
                                                ViewUtils.findChildViewById(view, R.id.tvNumberError) as TextView?
                                            if (tvNumberError != null) {
                                                missingId = R.id.tv_prev
                                                val tvPrev = ViewUtils.findChildViewById(view, R.id.tv_prev) as TextView?
                                                if (tvPrev != null) {
                                                    // Children go into ShapeAppearanceBuilder fields
                                                    // whose names differ from their ids, for example
                                                    // tv_next to rightEdge and tvNumberError to
                                                    // bottomEdge. onCreate depends on exactly this
                                                    // mapping.
                                                    val newBinding = ShapeAppearanceBuilder()
                                                    newBinding.topLeftCorner = view as RelativeLayout
                                                    newBinding.topLeftCornerSize = ivBack
                                                    newBinding.llContent = llContent
                                                    newBinding.llPages = llPages
                                                    newBinding.llPagination = llPagination
                                                    newBinding.bottomLeftCornerSize = llToolbar
                                                    newBinding.topEdge = recyclerview
                                                    newBinding.rlBottom = rlBottom
                                                    newBinding.rlToolbar = rlToolbar
                                                    newBinding.rightEdge = tvNext
                                                    newBinding.bottomEdge = tvNumberError
                                                    newBinding.leftEdge = tvPrev
                                                    binding = newBinding

                                                    setContentView(binding.topLeftCorner)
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
        }
        // Reached only when some lookup returned null. missingId then holds the id of the first
        // missing child, and getResourceName turns that id into the name shown in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupListeners() {
        // Binds viewModel.transactionData to this activity through an ActivityResultHandler built
        // with 7 and this activity.
        LiveDataBinder.observe(this, viewModel.transactionData, ActivityResultHandler(7, this))
    }

    companion object {
        const val DEFAULT_TAB = 0
    }


}
