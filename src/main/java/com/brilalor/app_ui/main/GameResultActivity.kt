/*
 * Shows results for one game on one day, fetched through MainViewModel.fetchPage with the game id
 * and a yyyy/MM/dd date. onCreate takes the title and game id from the intent and requests today.
 * The user can reload by pulling down or pick another day from a DatePickerDialog, and each pick
 * updates formattedDate and the shown date and starts a fetch. formattedDate always holds the date
 * of the latest request, so pull-to-refresh repeats the chosen day. setupViews inflates
 * activity_game_result into a TransportEventBuilder, and setupListeners observes
 * viewModel.winnersData through an ActivityResultHandler.
 */
package com.brilalor.app_ui.main

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.TransportEventBuilder
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import extensions.applyConsumingHorizontalInsets
import extensions.authToken
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import observers.LiveDataBinder
import views.ViewUtils

class GameResultActivity : HiltActivityBase(1) {

    val viewModel: MainViewModel by viewModels()

    /**
     * Set once in onCreate from the "game" extra. Reading it before that throws
     * IllegalStateException from Delegates.notNull.
     */
    private var game: Int by Delegates.notNull()
    /** The game type, as the result handler and the date listener read it. */
    val game2: Int
        get() = game
    /**
     * Date of the latest request in yyyy/MM/dd form. The refresh listener reuses it, so a refresh
     * repeats that day.
     */
    lateinit var formattedDate: String
    lateinit var binding: TransportEventBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("title")
        binding.titleText.text = title

        binding.titleText.isSelected = true

        val currentTime = Calendar.getInstance().time
        // Falls back to 1 when the intent has no "game" extra.
        val gameId = intent.getIntExtra("game", 1)
        game = gameId

        // Both strings come from the same instant, so the request date and the displayed date
        // always agree. The request date has Latin digits in any locale.
        formattedDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(currentTime)
        val todayDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(currentTime)
        binding.dateText.text = todayDate

        // The first request is for today's date.
        viewModel.fetchPage(this.authToken(), game, formattedDate)

        // The spinner is cleared right after the request starts, without waiting for the result.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchPage(this.authToken(), game, formattedDate)
            binding.swipeRefresh.isRefreshing = false
        }

        binding.dateText.setOnClickListener {
            // A fresh Calendar is made on each click, so the picker always opens on today rather
            // than on the last picked day.
            val calendar = Calendar.getInstance()
            // The callback receives a zero-based month, which Calendar.set also expects, so no
            // offset is applied. Day 5 of the third month arrives as month 2 and gives .../03/05
            // for the request and 05/03/... on screen. The time of day stays the current one but
            // is never formatted.
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    formattedDate = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.time)
                    binding.dateText.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
                    viewModel.fetchPage(this.authToken(), game, formattedDate)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // The back control only closes this screen.
        binding.backButton.setOnClickListener {
            finish()
        }

        // Adds the status bar height as top padding on toolbarLayout and keeps its other padding.
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarLayout) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        binding.recyclerview.applyConsumingHorizontalInsets()
    }

    /**
     * The root must be a ConstraintLayout for the cast, and bottom_space and textview must exist
     * as well, or the lookup fails.
     */
    override fun setupViews() {
        val view = layoutInflater.inflate(R.layout.activity_game_result, null, false)
        // Each required child is looked up in turn; the first missing one is reported by name.
        var missingId = R.id.bottom_space
        val bottomSpace = ViewUtils.findChildViewById(view, R.id.bottom_space) as Space?
        if (bottomSpace != null) {
            missingId = R.id.iv_back
            val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
            if (ivBack != null) {
                missingId = R.id.ll_toolbar
                val llToolbar = ViewUtils.findChildViewById(view, R.id.ll_toolbar) as LinearLayout?
                if (llToolbar != null) {
                    missingId = R.id.recyclerview
                    val recyclerview = ViewUtils.findChildViewById(view, R.id.recyclerview) as RecyclerView?
                    if (recyclerview != null) {
                        missingId = R.id.rl_toolbar
                        val rlToolbar = ViewUtils.findChildViewById(view, R.id.rl_toolbar) as RelativeLayout?
                        if (rlToolbar != null) {
                            missingId = R.id.swiperefresh
                            val swiperefresh =
                                ViewUtils.findChildViewById(view, R.id.swiperefresh) as SwipeRefreshLayout?
                            if (swiperefresh != null) {
                                missingId = R.id.textview
                                val textview = ViewUtils.findChildViewById(view, R.id.textview) as TextView?
                                if (textview != null) {
                                    missingId = R.id.tv_date
                                    val tvDate = ViewUtils.findChildViewById(view, R.id.tv_date) as TextView?
                                    if (tvDate != null) {
                                        missingId = R.id.tvTitle
                                        val tvTitle = ViewUtils.findChildViewById(view, R.id.tvTitle) as TextView?
                                        if (tvTitle != null) {
                                            binding = TransportEventBuilder(
                                                view as ConstraintLayout, bottomSpace, ivBack, llToolbar,
                                                recyclerview, rlToolbar, swiperefresh, textview, tvDate, tvTitle
                                            )
                                            // rootLayout is the inflated ConstraintLayout.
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
        // missingId names the first child whose lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun setupListeners() {
        // Observes viewModel.winnersData through an ActivityResultHandler built with 10 and this
        // activity.
        LiveDataBinder.observe(this, viewModel.winnersData, ActivityResultHandler(10, this))
    }

}
