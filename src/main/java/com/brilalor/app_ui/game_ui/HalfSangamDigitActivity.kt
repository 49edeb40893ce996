/*
 * Runs a bet-entry screen where the user types an open panna, a close digit and points, then adds
 * each entry to a shared pending list shown in a recycler view. onCreate wires the fields to
 * watcher, editor-action and click listener objects built with this activity and a mode number.
 * Those listeners then call back into addEntry and updateTotals. Entries live in
 * SharedState.pending, which is reset here and read by the adapter, the totals and the submit
 * listener. The list and the bottom bar stay hidden until the first entry is added.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.GameAdapter
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import databinding.ActivityHalfSangamDigitBinding
import app.di.SharedState
import app.util.showSnackbar
import app.listeners.collectHalfSangamBalance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.listeners.HalfSangamDigitClickListener
import app.listeners.HalfSangamPannaWatcher
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.SubmitButtonEditorListener
import app.ui.DigitsOnlyFilter

class HalfSangamDigitActivity : HiltGameActivity(8) {
    lateinit var binding: ActivityHalfSangamDigitBinding
    lateinit var totalBalance: String
    val viewModel: MainViewModel by viewModels()
    @JvmField val digits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

    @JvmField var gameName:String?=null
    var lastEntry: String? = null


    val pendingEntries = ArrayList<String>()
    @JvmField var adapter: GameAdapter? = null

    /**
     * Inflates the view binding; onCreate reads binding right after super.onCreate, so binding
     * must be set by then or the lateinit access throws.
     */
    override fun setupViews() {
        binding = ActivityHalfSangamDigitBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun setupListeners() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etOpenPanna.requestFocus()
        val openPanna: View = binding.etOpenPanna
        // Showing the keyboard is deferred 200 ms so that it runs once the focused field is
        // attached; an immediate request can be ignored by the input method.
        openPanna.postDelayed({
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(openPanna, InputMethodManager.SHOW_IMPLICIT)
        }, 200)


        // Each time the screen is created it starts from a fresh list, so entries left in the
        // shared state by an earlier screen are dropped before the adapter and totals read it.
        SharedState.pending = ArrayList<GameModel>()
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        gameName = intent.getStringExtra("gameName")
        binding.tvTitle.text = "$gameName - Half Sangam A Digit"
        binding.tvTitle.isSelected = true
        binding.ivBack.setOnClickListener(HalfSangamDigitClickListener(this, 0))
        // These views stay hidden until addEntry has at least one entry to show.
        binding.bottomBar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        lifecycleScope.launch { collectHalfSangamBalance() }
        binding.etEnterPoint.addTextChangedListener(HalfSangamPannaWatcher(this, 1))
        binding.etOpenPanna.filters = arrayOf<InputFilter>(DigitsOnlyFilter())
        binding.etCloseDigit.filters = arrayOf<InputFilter>(DigitsOnlyFilter())
        binding.etEnterPoint.filters = arrayOf<InputFilter>(DigitsOnlyFilter())
        binding.etEnterPoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        binding.etCloseDigit.addTextChangedListener(HalfSangamPannaWatcher(this, 2))
        binding.etOpenPanna.addTextChangedListener(HalfSangamPannaWatcher(this, 3))
        binding.etCloseDigit.setOnEditorActionListener(HideKeyboardOnDoneListener(9))
        binding.etOpenPanna.setOnEditorActionListener(HideKeyboardOnDoneListener(10))
        binding.etEnterPoint.setOnEditorActionListener(
            SubmitButtonEditorListener(
                this,
                5
            )
        )

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter


        binding.tvAdd.setOnClickListener(HalfSangamDigitClickListener(this, 1))
        // The submit listener gets the provider and game type taken from the launching intent;
        // either can be null if the extra is missing.
        binding.bottomBar.submitButton.setOnClickListener(BetClickListener(this,providerId, gameType, 9))
        binding.etOpenPanna.addTextChangedListener(HalfSangamPannaWatcher(this, 0))
        // The adapter was created just above, so the non-null assertion holds here.
        adapter!!.listener = ItemRemoveListener(this, 8)


    }


    /**
     * Builds the entry label as open, a dash and the panna, for example "5" and "123" give
     * "5-123". close must be a numeric string, or toInt throws before anything is added.
     */
    fun addEntry(open: String, openpanna: String, close: String) {
        val gameType = "$open-$openpanna"
        val item = GameModel(gameType,close.toInt(),"Close")
        SharedState.pending.add(item)
        adapter!!.setItems(SharedState.pending)
        updateTotals()
        // Clears all three fields and returns focus to the first one so that the next entry starts
        // from the top.
        binding.etOpenPanna.setText("")
        binding.etCloseDigit.setText("")
        binding.etEnterPoint.setText("")
        binding.etOpenPanna.requestFocus()
        if (SharedState.pending.isEmpty())
        {
            binding.etOpenPanna.setText("")
            binding.etCloseDigit.setText("")
            binding.etEnterPoint.setText("")
            val mView: View = binding.root
            mView.showSnackbar("Please enter valid digits", 2000)
        }

        // The list has just received an item, so this branch reveals the list, its headers and the
        // bottom bar.
        if( SharedState.pending.size>0)
        {
            binding.bottomBar.layout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        }
        else
        {
            val mView: View = binding.root
            mView.showSnackbar("Entered pana are invalid.", 2000)
        }


    }

    /**
     * Counts only entries with nonzero points, for example points 10, 0 and 25 give count 2 and
     * total 35, and writes both to the bottom bar.
     */
    fun updateTotals() {
        var count = 0
        var total = 0
        for (i in 0 until SharedState.pending.size)
        {
            if(SharedState.pending[i].enterPoint!=0)
            {
                count++
                total += SharedState.pending[i].enterPoint
            }

        }
        binding.bottomBar.totalBidText.text = count.toString()
        binding.bottomBar.totalPointText.text  = total.toString()
    }

    companion object{
        val defaultValue = 0
    }

}
