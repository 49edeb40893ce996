/*
 * Collects the user's name and language choice after sign-in, working from a token passed in the
 * launching intent. onCreate reads the intent extras, wires observers on AppLoginViewModel and
 * starts loginResponse with a language code read from assets. A success on loginError opens the
 * home screen and clears the task. The login button checks the language first and then the name.
 * If the "TYPE" extra is "edit" it calls editProfileResponse; otherwise it stores the name in
 * preferences and hands the click to PersonalDetailsClickListener.
 */
package com.brilalor.app_ui.login

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.anim.AssetReader
import app.auth.InjectedActivity
import app.ui.ResultStatus
import com.brilalor.app_ui.main.MainActivity as HomeScreenActivity
import app.auth.LoginFlowHandler
import app.auth.PersonalDetailsClickListener
import app.databinding.PersonalDetailsBinding
import observers.LiveDataBinder
import app.util.PrefsUtils
import app.ui.CapitalizeTextWatcher
import app.ui.LettersOnlyFilter
import app.util.disableTextCopy as proj
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.AppLoginViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.launch

/**
 * The observers and listeners set up in onCreate share this screen state, and LoginFlowHandler and
 * PersonalDetailsClickListener instances are given this activity.
 */
class PersonalDetailsActivity : InjectedActivity(4) {
    val viewModel: AppLoginViewModel by viewModels()
    /**
     * Dismissed by the loginState observer on SUCCESS or ERROR; the ?. call skips it while it is
     * null.
     */
    var loadingDialog: Dialog? = null
    /**
     * Holds the spinner's selected item text, and language exposes it read-only; it stays empty
     * until onItemSelected runs.
     */
    var label = ""
    val language get() = label
    var type: String? = null
    /**
     * Assigned from the "token" extra in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, and loginResponse reads it right after.
     */
    lateinit var token: String
    lateinit var binding: PersonalDetailsBinding
    companion object {
        const val DEFAULT_VALUE = 0
        const val initialState = 0
    }


    /**
     * Hides the soft keyboard for whatever window the given view is attached to, passing no flags.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // loginState only drives the loading dialog: both SUCCESS and ERROR close it, and every
        // other status is ignored.
        LiveDataBinder.observe(this, viewModel.loginState) {
            when (it.status) {
                ResultStatus.SUCCESS -> {
                    loadingDialog?.dismiss()
                }

                ResultStatus.ERROR -> {
                    loadingDialog?.dismiss()
                }

                else -> {}
            }
        }
        // On SUCCESS this shows the server message, then a greeting with the trimmed name, then
        // starts the home screen; finishAffinity closes this activity and those below it in the
        // task, so back does not return to login.
        LiveDataBinder.observe(this, viewModel.loginError) {
            when (it.status) {
                ResultStatus.SUCCESS -> {
                    it.message?.let { it1 -> ToastManager.show(this@PersonalDetailsActivity, it1, Toast.LENGTH_SHORT) }
                    Toast.makeText(
                        this@PersonalDetailsActivity,
                        "Successfully authenticated ${binding.etFullname.text.toString().trim()}",
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(this@PersonalDetailsActivity, HomeScreenActivity::class.java); startActivity(intent)
                    finishAffinity()
                }

                ResultStatus.ERROR -> {
                    it.message?.let { it1 -> ToastManager.show(this@PersonalDetailsActivity, it1, Toast.LENGTH_SHORT) }
                }

                else -> {}
            }
        }

        if (intent != null) {
            // The !! makes a missing "token" extra throw a NullPointerException here, before any
            // observer or request uses the token.
            token = intent!!.getStringExtra("token")!!
            type = intent.getStringExtra("TYPE")
        }
        LiveDataBinder.observe(this, viewModel.registerData, LoginFlowHandler(9, this))
        LiveDataBinder.observe(this, viewModel.languageData, LoginFlowHandler(10, this))
        // The language code and token go to loginResponse in viewModelScope, so the call is not
        // cancelled by a configuration change of this activity.
        val context = AssetReader.readLanguageCode(this)
        viewModel.viewModelScope.launch { viewModel.loginResponse(context, token) }

        binding.etSelectLanguage.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // isSelected works as the "language chosen" flag the login button checks; an
                    // item whose text is empty leaves it false.
                    label = parent!!.selectedItem.toString()
                    binding.etSelectLanguage.isSelected = label.isNotEmpty()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        // The name field takes focus and has long-click, text selection and the selection action
        // mode disabled, so no cut, copy or paste menu can appear on it.
        binding.etFullname.requestFocus()
        binding.etFullname.isLongClickable = false
        binding.etFullname.setTextIsSelectable(false)
        // Blocks the copy/paste selection menu on the name field
        binding.etFullname.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.etFullname.setOnLongClickListener { true }
        // This watcher is registered before the anonymous one below, so it runs first on each
        // edit, and the later watcher reads its previousText.
        val capitalizeTextWatcher = CapitalizeTextWatcher()
        binding.etFullname.addTextChangedListener(capitalizeTextWatcher)
        val lettersOnlyFilter = LettersOnlyFilter()
        // Assigning a new array replaces any input filters already on the field, leaving only the
        // letters filter.
        binding.etFullname.filters = arrayOf(lettersOnlyFilter)
        // proj is only applied on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etFullname.proj()
        }
        binding.etFullname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // After each edit the error label is refreshed. If the text then holds more than 15
            // uppercase letters, the count is stored on the capitalize watcher and the text is
            // reset to its previousText with the first letter uppercased. For example, 16 capitals
            // trigger the reset and 15 do not. The cursor is then moved to the end.
            override fun afterTextChanged(s: Editable?) {
                checkConfig()
                val originalText = s.toString()
                if (originalText.count { it.isUpperCase() } > 15) {
                    val upperCaseCount = originalText.count { it.isUpperCase() }
                    capitalizeTextWatcher.upperCaseCount = upperCaseCount
                    binding.etFullname.setText(capitalizeTextWatcher.previousText.replaceFirstChar { it.uppercase() })
                    binding.etFullname.setSelection(binding.etFullname.text.toString().length)
                }
            }


        })
        // Checks run in order and stop at the first failure: with no language and an empty name,
        // only "Select language" is shown.
        binding.btnLogin.setOnClickListener {
            if (binding.etSelectLanguage.isSelected != true) {
                binding.etError.isVisible = true
                binding.etError.text = "Select language"
                binding.etError.setTextColor(resources.getColor(R.color.textRed))
            } else if (binding.etFullname.text.toString().trim().isEmpty()) {
                binding.etError.isVisible = true
                binding.etError.text = "Enter name"
                binding.etError.setTextColor(resources.getColor(R.color.textRed))
            } else {
                // type comes from the "TYPE" extra; only the exact value "edit" takes the
                // profile-edit path, and a null or other value takes the new-user path.
                if (type == "edit") {
                    viewModel.editProfileResponse(
                        binding.etFullname.text.toString().trim(),
                        token
                    )
                } else {

                    // The trimmed name is written to preferences under Constants.USERNAME before
                    // the click is handed to PersonalDetailsClickListener.
                    PrefsUtils.setPreferences(
                        Constants.USERNAME,
                        binding.etFullname.text.toString().trim()
                    )
                    PersonalDetailsClickListener(this, 0).onClick(it)
                }
            }
        }

        // Closing ends this activity together with those below it in the task, rather than
        // stepping back.
        binding.ivClose.setOnClickListener {
            finishAffinity()
        }
    }

    /**
     * With a non-blank name the error label is hidden and cleared. With a blank name the label
     * keeps its visibility but its text is emptied and its colour set to red, so a message the
     * button shows later appears in red.
     */
    private fun checkConfig() {
        if (binding.etFullname.text.toString().trim().isNotEmpty()) {
            binding.etError.isVisible = false
            binding.etFullname.setBackgroundResource(R.drawable.bg_et_blue)
            binding.etError.setTextColor(resources.getColor(R.color.textview1))
            binding.etError.text = ""
        } else if (binding.etFullname.text.toString().trim().isEmpty()) {
            binding.etFullname.setBackgroundResource(R.drawable.bg_et_blue)
            binding.etError.setTextColor(resources.getColor(R.color.textRed))
            binding.etError.text = ""
        }
    }

}
