/*
 * Inflates the home layout, looks up each required child view and wraps them in a
 * FragmentHomeNewBinding, then connects the screen to the activity-scoped MainViewModel. Taps on
 * the two text views go to HomeClickListener, and pull-to-refresh calls fetchHomeMarkets.
 * setObservers sends the view model's userDetails, appSettings and homeMarkets LiveData to
 * GameResultAdapter instances. The FCM token request runs alongside and hands a successful token
 * to a TokenCallback.
 */
package com.brilalor.app_ui.app_subscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lambda.SwitchLambda as TokenCallback
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.brilalor.databinding.FragmentHomeNewBinding
import observers.LiveDataBinder
import app.ui.game.GameResultAdapter
import screens.HomeClickListener
import app.ui.game.BaseFragment
import views.ViewUtils

class HomeFragment : BaseFragment() {
    lateinit var binding: FragmentHomeNewBinding
    internal lateinit var activity: FragmentActivity
    /**
     * activityViewModels scopes the instance to the host activity, so fragments of that activity
     * that ask the same way share these LiveData fields and fetches; PassbookFragment instead gets
     * an instance of its own.
     */
    val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        fragment: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_home_new, parent, false)
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names that view; e.g. if glEnd is found but glStart is not, missingId is
        // R.id.glStart when control falls out of the nested ifs.
        var missingId = R.id.glEnd
        val glEnd = ViewUtils.findChildViewById<Guideline>(view, R.id.glEnd)
        if (glEnd != null) {
            missingId = R.id.glStart
            val glStart = ViewUtils.findChildViewById<Guideline>(view, R.id.glStart)
            if (glStart != null) {
                missingId = R.id.market_rv
                val marketRv = ViewUtils.findChildViewById<RecyclerView>(view, R.id.market_rv)
                if (marketRv != null) {
                    missingId = R.id.refresh
                    val refresh = ViewUtils.findChildViewById<SwipeRefreshLayout>(view, R.id.refresh)
                    if (refresh != null) {
                        missingId = R.id.tvJackpot
                        val tvJackpot = ViewUtils.findChildViewById<TextView>(view, R.id.tvJackpot)
                        if (tvJackpot != null) {
                            missingId = R.id.tvStarline
                            val tvStarline = ViewUtils.findChildViewById<TextView>(view, R.id.tvStarline)
                            if (tvStarline != null) {
                                binding = FragmentHomeNewBinding(
                                    view as ConstraintLayout,
                                    glEnd,
                                    glStart,
                                    marketRv,
                                    refresh,
                                    tvJackpot,
                                    tvStarline
                                )
                                // activity is set only here, after the binding is built; reading
                                // this lateinit field before onCreateView gets this far throws
                                // UninitializedPropertyAccessException.
                                activity = requireActivity()
                                val tokenCallback = TokenCallback<String>(10, this)
                                // Only a successful token task reaches tokenCallback; a failed one
                                // is dropped, and the listener runs on the main thread.
                                FirebaseMessaging.getInstance().token
                                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, OnCompleteListener { if (it.isSuccessful) tokenCallback(it.result) })
                                (binding.tvStarline as TextView).setOnClickListener(HomeClickListener(this, 0))
                                (binding.tvJackpot as TextView).setOnClickListener(HomeClickListener(this, 1))
                                (binding.refresh as SwipeRefreshLayout).setOnRefreshListener { viewModel.fetchHomeMarkets() }

                                // let {} yields Unit, so the fetch runs only when
                                // savedInstanceState is null: on first creation, and not when the
                                // fragment is recreated from saved state.
                                fragment?.let {} ?: viewModel.fetchHomeMarkets()

                                return binding.root as ConstraintLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its resource name
        // for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setObservers() {
        LiveDataBinder.observe(this, viewModel.userDetails, GameResultAdapter(1, this))
        LiveDataBinder.observe(this, viewModel.appSettings, GameResultAdapter(2, this))
        LiveDataBinder.observe(this, viewModel.homeMarkets, GameResultAdapter(3, this))
    }


}
