/*
 * Runs a betting screen where the user picks a pana from suggestions loaded from a bundled JSON
 * asset, enters points and builds a list of bets. onCreate reads intent extras for the provider,
 * the game type and an open/close flag pair. It hides the bet list, the bottom bar and several
 * labels at first, then hands this activity to helper listener objects, each given an integer that
 * picks its behaviour. Pending bets live in SharedState.pending, which is reset each time the
 * screen is created, and updateCounts sums them into the bottom bar.
 */
package com.brilalor.app_ui.game_ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.BetClickListener
import app.adapter.GameAdapter
import app.anim.AssetReader
import app.di.SharedState
import app.input.ScreenTextWatcher
import app.listeners.DoublePanaClickListener
import app.listeners.DoublePanaLoadCoroutine2
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PanaTextWatcher
import app.listeners.SubmitButtonEditorListener
import com.brilalor.R
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.databinding.ActivityDoublePanaBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.properties.Delegates

class DoublePanaActivity : HiltGameActivity(3) {

    lateinit var adapter: GameAdapter



    /**
     * Filled from the asset's "double_pana" array and used as the backing list of the suggestion
     * adapter.
     */
    @JvmField val entries = ArrayList<String>()
    lateinit var binding: ActivityDoublePanaBinding
    lateinit var totalBalance: String
    val viewModel: MainViewModel by viewModels()

    /**
     * With Delegates.notNull, reading open or close before onCreate assigns them throws
     * IllegalStateException.
     */
    var open: Boolean by Delegates.notNull()
    var close: Boolean by Delegates.notNull()
    var pendingCount = 0
    @JvmField var gameName: String? = null
    var providerId: String? = null

    public override fun setupViews() {
        binding = ActivityDoublePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    public override fun setupListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts an empty pending list so bets held from an earlier screen do not show up in this
        // screen's counts.
        SharedState.pending = ArrayList()

        val doublePanaClickListener = DoublePanaClickListener(this,0)
        binding.ivBack.setOnClickListener(doublePanaClickListener)
        //getting intent data

        val providerId = intent.getStringExtra("provider_id")
        val type = intent.getStringExtra("gameType")
        val openClose =  intent.getStringExtra("openClose")
        // openClose arrives as "<open>-<close>"
        val ss = openClose?.split("-")
        // For "true-false", split gives ["true","false"], so open is true and close is false. If
        // the extra is missing, ss is null, the safe call yields null, and equals returns false
        // for both.
        open =  ss?.get(0).equals("true")
        close =  ss?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")
        binding.textView.text = gameName + " - Double Pana"
        binding.textView.isSelected = true


        // The game type selector is shown for every type except "2" and "3", including when the
        // type extra is null.
        if (type != "2" && type != "3") {
            binding.llGameType.visibility = View.VISIBLE
        } else {
            binding.llGameType.visibility = View.GONE
        }

        val hideKeyboardOnDoneListener = HideKeyboardOnDoneListener(4)
        binding.etSingleDigit.setOnEditorActionListener(hideKeyboardOnDoneListener)
        binding.etSingleDigit.requestFocus()


        val submitButtonEditorListener = SubmitButtonEditorListener(this, 2)
        binding.etEnterPoint.setOnEditorActionListener(submitButtonEditorListener)

        val screenTextWatcher = ScreenTextWatcher(1, this)
        binding.etEnterPoint.addTextChangedListener(screenTextWatcher)
        binding.tvSingleDigit.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE
        binding.bottombar.layout.visibility = View.GONE


        // Limits the pana to three characters and the points to six.
        binding.etSingleDigit.filters = arrayOf(InputFilter.LengthFilter(3))
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        //adapter data set
        val json = AssetReader.readAsset(this, "single_pana.json")
        val jsonObject = JSONObject(json)
        // Entries come from the "double_pana" key of this asset; each array element is read as a
        // string.
        val jsonArray = jsonObject.getJSONArray("double_pana")

        for (i in 0 until jsonArray.length()) {
            entries.add(jsonArray.getString(i))
        }

        val suggestionAdapter = ArrayAdapter(this, R.layout.select_dialog_single_choice, entries)
        binding.etSingleDigit.setAdapter(suggestionAdapter)

        binding.etSingleDigit.addTextChangedListener(PanaTextWatcher(this,binding.etSingleDigit, binding.etEnterPoint,0))

        // The session label depends only on open, so a "false-true" pair shows "Close".
        binding.tvGameSession.text = if (open) "Open" else "Close"

        binding.etSelectGameType.setOnClickListener(
            DoublePanaClickListener(
                this, 1
            )
        )

        lifecycleScope.launch {
            DoublePanaLoadCoroutine2(this@DoublePanaActivity).load()
        }

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter
        binding.tvAdd.setOnClickListener(DoublePanaClickListener(this,2))

        // The adapter is created above, so this assignment cannot hit an uninitialised lateinit
        // property.
        adapter.listener = ItemRemoveListener(this, 3)

        val listener = KeyboardVisibilityListener2(this, 2)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        binding.bottombar.submitButton.setOnClickListener(BetClickListener(this,providerId,type,4))
    }

    fun updateCounts() {

        // Bets with zero points are left out of both figures; points of 10, 0 and 25 give a count
        // of 2 and a total of 35.
        var activePending = SharedState.pending.filter { it.enterPoint != 0 }

        val count = activePending.size
        val totalPoints = activePending.sumOf { it.enterPoint }

        binding.bottombar.totalBidText.text = count.toString()
        binding.bottombar.totalPointText.text = totalPoints.toString()
    }

}
