/*
 * Builds the passbook screen by inflating the layout, checking each required child view and
 * wrapping them in a PersonalDetailsBinding. It then asks its own MainViewModel for the first
 * page. The request uses the token that PrefsUtils reads through the host activity, so the
 * activity field must be set before that call. The next and previous arrows go to
 * PassbookClickListener, and setObservers sends the view model's passbook LiveData to a
 * GameResultAdapter.
 */
package com.brilalor.app_ui.app_subscreen

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import common.PersonalDetailsBinding
import observers.LiveDataBinder
import app.util.PrefsUtils
import app.ui.game.GameResultAdapter
import app.ui.game.BaseFragment as PassbookBase
import screens.PassbookClickListener
import views.ViewUtils

class PassbookFragment : PassbookBase() {
    lateinit var binding: PersonalDetailsBinding
    private lateinit var activity: Activity
    /**
     * viewModels() scopes this instance to the fragment, so its passbook data is not shared with
     * the activity-scoped MainViewModel that HomeFragment uses.
     */
    val viewModel: MainViewModel by viewModels()
    var pageOffset = 0
    /**
     * Pages start at 1 and are sent as decimal strings, so the first request asks for page "1"
     * with the view model's fixed page size of "10".
     */
    var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        fragment: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_passbook, parent, false)
        // As in HomeFragment, missingId tracks the view being looked up so the exception names the
        // first one missing; e.g. a layout without tv_prev leaves missingId at R.id.tv_prev.
        var missingId = R.id.glEnd
        val glEnd = ViewUtils.findChildViewById<Guideline>(view, R.id.glEnd)
        if (glEnd != null) {
            missingId = R.id.glStart
            val glStart = ViewUtils.findChildViewById<Guideline>(view, R.id.glStart)
            if (glStart != null) {
                missingId = R.id.ll_pages
                val llPages = ViewUtils.findChildViewById<LinearLayout>(view, R.id.ll_pages)
                if (llPages != null) {
                    missingId = R.id.ll_pagination
                    val llPagination = ViewUtils.findChildViewById<RelativeLayout>(view, R.id.ll_pagination)
                    if (llPagination != null) {
                        missingId = R.id.recyclerview
                        val recyclerView = ViewUtils.findChildViewById<RecyclerView>(view, R.id.recyclerview)
                        if (recyclerView != null) {
                            missingId = R.id.tv_next
                            val tvNext = ViewUtils.findChildViewById<AppCompatImageView>(view, R.id.tv_next)
                            if (tvNext != null) {
                                missingId = R.id.tvNumberError
                                val tvNumberError = ViewUtils.findChildViewById<TextView>(view, R.id.tvNumberError)
                                if (tvNumberError != null) {
                                    missingId = R.id.tv_prev
                                    val tvPrev = ViewUtils.findChildViewById<AppCompatImageView>(view, R.id.tv_prev)
                                    if (tvPrev != null) {
                                        binding = PersonalDetailsBinding(
                                            view as RelativeLayout,
                                            glEnd,
                                            glStart,
                                            llPages,
                                            llPagination,
                                            recyclerView,
                                            tvNext,
                                            tvNumberError,
                                            tvPrev,
                                            4
                                        )
                                        // Must come before fetchPassbook: requireHostActivity
                                        // returns this lateinit field, and reading it unset throws
                                        // UninitializedPropertyAccessException.
                                        this.activity = requireActivity()
                                        // The first page is requested before the views below are
                                        // set visible; its result comes back through the passbook
                                        // LiveData observed in setObservers.
                                        viewModel.fetchPassbook(PrefsUtils.getToken(requireHostActivity()), "$currentPage")
                                        (binding.tvNumberError as TextView).visibility = View.GONE
                                        (binding.llPagination as RelativeLayout).visibility = View.VISIBLE
                                        (binding.recyclerview as RecyclerView).visibility = View.VISIBLE
                                        (binding.tvNext as AppCompatImageView).setOnClickListener(PassbookClickListener(this, 0))
                                        (binding.tvPrev as AppCompatImageView).setOnClickListener(PassbookClickListener(this, 1))
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // requireHostActivity relies on onCreateView having assigned the activity, which happens
        // before onResume in the fragment lifecycle.
        attachActivity(requireHostActivity())
    }

    override fun setObservers() {
        LiveDataBinder.observe(this, viewModel.passbook, GameResultAdapter(4, this))
    }

    /**
     * Returns the activity captured in onCreateView rather than calling requireActivity again;
     * before that assignment it throws UninitializedPropertyAccessException.
     */
    fun requireHostActivity(): Activity {
        return activity
    }

}
