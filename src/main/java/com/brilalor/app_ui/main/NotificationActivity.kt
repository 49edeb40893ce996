/*
 * Shows a paged list on the notification layout. setupViews builds the binding by hand and checks
 * that every required child view exists. onCreate then requests the current page from the view
 * model and hooks up the back, previous and next clicks. setupListeners feeds the results LiveData
 * to a handler. The paging position lives in page and pageCount, which are plain public fields so
 * that the click listeners, which receive this activity, can reach them. onCreate reads binding,
 * so setupViews has to assign it first.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivityNotificationBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.anim.AssetReader as AppUtils
import insets.InsetsListener
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.NotificationClickListener
import observers.LiveDataBinder
import views.ViewUtils

class NotificationActivity : HiltActivityBase(4) {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: ActivityNotificationBinding
    private var counter: Int = 0
    /**
     * Starts at 1 and is sent with toString, so the first request asks for page "1".
     */
    @JvmField var page = 1
    @JvmField var pageCount = 0

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding is read here, so setupViews must already have assigned it; reading an unassigned
        // lateinit property throws at this line.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlToolbar, InsetsListener(15))
        viewModel.fetchTransactions(AppUtils.versionCode(this), page.toString())
        binding.ivBack.setOnClickListener(NotificationClickListener(this, 0))
        // tvPrev gets action 2 and tvNext gets action 1, so the numbers do not follow the
        // on-screen order.
        binding.tvPrev.setOnClickListener(NotificationClickListener(this, 2))
        binding.tvNext.setOnClickListener(NotificationClickListener(this, 1))
        AppUtils.setupView(binding.llPagination)
    }

    override fun setupViews() {
        // A null parent with attachToRoot false gives a detached view tree, which becomes the
        // content view only after every child is found.
        val view = layoutInflater.inflate(R.layout.activity_notification, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.iv_back
        val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
        if (ivBack != null) {
            missingId = R.id.ll_pages
            val llPages = ViewUtils.findChildViewById(view, R.id.ll_pages) as LinearLayout?
            if (llPages != null) {
                // missingId is set just before each lookup, so the first null result leaves it
                // naming that view. For example, if ll_pagination is absent, iv_back and ll_pages
                // pass, the chain stops here and the exception names ll_pagination.
                missingId = R.id.ll_pagination
                val llPagination = ViewUtils.findChildViewById(view, R.id.ll_pagination) as RelativeLayout?
                if (llPagination != null) {
                    missingId = R.id.ll_toolbar
                    val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout?
                    if (llToolbar != null) {
                        missingId = R.id.noDataFoundTv
                        val noDataFoundTv = ViewUtils.findChildViewById(view, R.id.noDataFoundTv) as AppCompatTextView?
                        if (noDataFoundTv != null) {
                            missingId = R.id.recyclerview
                            val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView?
                            if (recyclerview != null) {
                                missingId = R.id.rl_toolbar
                                val rlToolbar = ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout?
                                if (rlToolbar != null) {
                                    missingId = R.id.tv_next
                                    val tvNext = ViewUtils.findChildViewById(view, R.id.tv_next) as TextView?
                                    if (tvNext != null) {
                                        missingId = R.id.tv_prev
                                        val tvPrev = ViewUtils.findChildViewById(view, R.id.tv_prev) as TextView?
                                        if (tvPrev != null) {
                                            // The root is cast to RelativeLayout, so the layout's
                                            // top-level view must be one; any other type throws
                                            // ClassCastException.
                                            binding = ActivityNotificationBinding(
                                                view as RelativeLayout, ivBack, llPages, llPagination, llToolbar,
                                                noDataFoundTv, recyclerview, rlToolbar, tvNext, tvPrev
                                            )
                                            setContentView(binding.root)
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
        // getResourceName gives the full package:id/entry name of the id that failed, which makes
        // the message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        // Only resultsData is observed, with handler code 19; the other screens pass different
        // codes to the same handler class.
        LiveDataBinder.observe(this, viewModel.resultsData, ActivityResultHandler(19, this))
    }
}
