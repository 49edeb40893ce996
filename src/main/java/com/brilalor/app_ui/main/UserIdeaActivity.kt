/*
 * Collects an idea typed by the user. setupViews inflates the idea layout and builds the binding
 * by hand, failing with the id of the first missing child. onCreate then applies insets to the
 * title and back icon, and wires the back click, a text watcher on the input field and the submit
 * click. setupListeners sends the view model's message LiveData to a result handler. onCreate
 * reads binding, so setupViews must assign it before onCreate reaches its first binding access.
 */
package com.brilalor.app_ui.main

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.binding.BidSubmitBinding
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import app.input.ScreenTextWatcher
import insets.InsetsListener
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.HiltActivityBase
import app.ui.handlers.UserIdeaClickListener
import observers.LiveDataBinder
import views.ViewUtils

class UserIdeaActivity : HiltActivityBase(7) {

    val viewModel: MainViewModel by viewModels()
    lateinit var binding: BidSubmitBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both views get an insets listener built with the same argument, 20, so they receive the
        // same inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tvTitle, InsetsListener(20))
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivBack, InsetsListener(20))
        binding.ivBack.setOnClickListener(UserIdeaClickListener(this, 0))
        (binding.divider as EditText).addTextChangedListener(ScreenTextWatcher(20, this))
        (binding.submitButton as AppCompatButton).setOnClickListener(UserIdeaClickListener(this, 1))
    }

    override fun setupViews() {
        // Inflated detached, with a null parent, and set as content only after all six children
        // are found.
        val view = layoutInflater.inflate(R.layout.activity_user_idea, null, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.btn_submit
        val btnSubmit = ViewUtils.findChildViewById(view, R.id.btn_submit) as AppCompatButton?
        if (btnSubmit != null) {
            // The cast happens only after btn_submit is found, so a root that is not a
            // ConstraintLayout throws ClassCastException before the remaining views are checked.
            val root = view as ConstraintLayout
            missingId = R.id.et_idea
            val etIdea = ViewUtils.findChildViewById(view, R.id.et_idea) as EditText?
            if (etIdea != null) {
                missingId = R.id.iv_back
                val ivBack = ViewUtils.findChildViewById(view, R.id.iv_back) as ImageView?
                if (ivBack != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as RelativeLayout?
                    if (toolbar != null) {
                        missingId = R.id.tv_counter
                        val tvCounter = ViewUtils.findChildViewById(view, R.id.tv_counter) as TextView?
                        if (tvCounter != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewUtils.findChildViewById(view, R.id.tv_title) as TextView?
                            if (tvTitle != null) {
                                // root is passed twice, and setContentView receives the same root
                                // object that the binding was built with.
                                binding = BidSubmitBinding(root, btnSubmit, root, etIdea, ivBack, toolbar, tvCounter, tvTitle)
                                setContentView(root)
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_counter is absent,
        // missingId was just set to R.id.tv_counter, and the message carries its
        // package:id/tv_counter name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners() {
        // Only messageData is observed, with handler code 22 and this activity.
        LiveDataBinder.observe(this, viewModel.messageData, ActivityResultHandler(22, this))
    }
}
