/*
 * Hosts the add-bank screen: setupViews inflates AddBankBinding and makes it the content view,
 * setupListeners routes four view-model LiveData streams to ActivityResultHandler instances told
 * apart by codes 0 to 3, and onCreate wires the inputs and sends the saved-bank request. What the
 * back, add and change buttons do lives in AddBankClickListener, which is picked by code and given
 * this activity. The account-holder field is limited to letters, passed through a capitalizing
 * watcher, and blocked from long-press and selection. The IFSC field gets a ScreenTextWatcher and
 * a listener for the keyboard's done action.
 */
package com.brilalor.app_ui.main

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.brilalor.R
import com.brilalor.app_ui.app_view_model.IFSCViewModel
import com.brilalor.app_ui.app_view_model.MainViewModel

import app.adapter.DashboardAdapter
import app.anim.AssetReader
import app.auth.TextLengthWatcher
import app.auth.ConsumingLongClickListener
import app.input.ScreenTextWatcher
import insets.InsetsListener as ApplyInsetsListener
import observers.LiveDataBinder
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.ui.CapitalizeTextWatcher
import app.ui.LettersOnlyFilter
import app.ui.binding.AddBankBinding
import app.ui.handlers.ActivityResultHandler
import app.ui.handlers.AddBankClickListener
import app.ui.handlers.NoOpActionModeCallback
import app.util.disableTextCopy

class AddBankActivity : HiltGameActivity(24) {
    /**
     * Lateinit, and onCreate reads it right after super.onCreate, so setupViews must have assigned
     * it by then or the access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddBankBinding

    val mainViewModel: MainViewModel by viewModels()
    private val ifscViewModel: IFSCViewModel by viewModels()
    /**
     * Each read wraps the view model in a new, already initialized Lazy, and reading it makes the
     * viewModels() delegate create the IFSCViewModel if that has not happened yet.
     */
    val ifscViewModelDelegate get() = lazyOf(ifscViewModel)

    val accountType: Int = INITIAL_VALUE + 1

    private var bankDetailsAdapter: DashboardAdapter? = null
    lateinit var adapter: DashboardAdapter

    /**
     * The focus request waits 200 ms on the view's message queue instead of running at once, so
     * anything already posted to that queue runs first.
     */
    fun focusEditTextDelayed(editText: EditText) {
        editText.postDelayed({
            editText.requestFocus()
        }, 200)
    }

    override fun setupViews() {
        binding = AddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {

        // Add-bank result, IFSC look-up, saved banks and change of the current bank
        LiveDataBinder.observe(this, mainViewModel.statementData, ActivityResultHandler(0, this))
        LiveDataBinder.observe(this, ifscViewModel.ifscData, ActivityResultHandler(1, this))
        LiveDataBinder.observe(this, mainViewModel.transactionData, ActivityResultHandler(2, this))
        LiveDataBinder.observe(this, mainViewModel.refreshData, ActivityResultHandler(3, this))
    }

    companion object {
        const val INITIAL_VALUE = 0
        const val initMarker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)

        binding.ivBack.setOnClickListener(AddBankClickListener(this, INITIAL_VALUE))
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar, ApplyInsetsListener(6))

        binding.etIfscNumber.setOnEditorActionListener(HideKeyboardOnDoneListener(22))


        // These four lines together turn off long-press, text selection and the selection action
        // menu for the holder name, and on API 26 and up disableTextCopy is applied as well.
        binding.etAccountHolder.isLongClickable = false
        binding.etAccountHolder.setTextIsSelectable(false)
        binding.etAccountHolder.customSelectionActionModeCallback = NoOpActionModeCallback()
        binding.etAccountHolder.setOnLongClickListener(ConsumingLongClickListener(INITIAL_VALUE + 1))

        val capitalizeWatcher = CapitalizeTextWatcher()
        binding.etAccountHolder.addTextChangedListener(capitalizeWatcher)
        // Assigning a new array replaces any filters the field already had, such as a length limit
        // set in the layout.
        binding.etAccountHolder.filters = arrayOf(LettersOnlyFilter())
        if (Build.VERSION.SDK_INT >= 26) {
            binding.etAccountHolder.disableTextCopy()
        }

        // The length watcher is handed the capitalizing watcher, and both stay attached, so every
        // edit of the holder name reaches each of them.
        binding.etAccountHolder.addTextChangedListener(
            TextLengthWatcher(
                capitalizeWatcher,
                this,
                INITIAL_VALUE + 1
            )
        )

        binding.etIfscNumber.addTextChangedListener(ScreenTextWatcher(18, this))

        // All four views start hidden, and nothing in onCreate shows them again.
        binding.btnChangeBank.visibility = View.GONE
        binding.bankDetailsRec.visibility = View.GONE
        binding.btnAddBank.visibility = View.GONE
        binding.scrollLl.visibility = View.GONE

        // This is the same listener class as the back arrow, and the code tells the three apart: 0
        // is back, 1 is add bank and 2 is change bank.
        binding.btnAddBank.setOnClickListener(AddBankClickListener(this, INITIAL_VALUE + 1))
        binding.btnChangeBank.setOnClickListener(AddBankClickListener(this, INITIAL_VALUE + 2))

        // accountType is 1, so the saved banks are requested with "1".
        mainViewModel.getBankDetails(AssetReader.getToken(this), accountType.toString())

    }
}
