/*
 * Screen for entering single pana bids. onCreate reads the game and session extras, fills an
 * autocomplete from a JSON array in the assets, and hands most input, click and layout events to
 * listener objects built with this activity and a numeric code. Added bids live in
 * SharedState.pending, which onCreate replaces with an empty list, and GameAdapter shows them in
 * the recycler view. updateTotals recomputes the bottom bar figures from that shared list, and
 * MainViewModel state is collected only while the activity is at least started.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.GameAdapter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.anim.AssetReader
import com.brilalor.R
import com.brilalor.app_data.app_model.GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import com.brilalor.databinding.ActivitySinglePanaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates.notNull as BooleanPreference
import app.di.SharedState
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.HiltGameActivity
import app.listeners.SinglePanaStateCollector
import app.listeners.ItemRemoveListener
import app.listeners.KeyboardVisibilityListener2
import app.listeners.PanaTextWatcher
import app.listeners.SinglePanaClickListener
import app.listeners.SubmitButtonEditorListener
import app.input.ScreenTextWatcher

@AndroidEntryPoint
class SinglePanaActivity : HiltGameActivity(18) {

    lateinit var binding: ActivitySinglePanaBinding

    lateinit var totalBalance: String
    @JvmField var count = 0
    private var providerId: String? = null
    @JvmField var gameName: String? = null
    lateinit var adapter: GameAdapter
    @JvmField val options = ArrayList<String>()
    val viewModel: MainViewModel by viewModels()

    /**
     * Both flags use notNull delegates, so reading open or close before onCreate assigns them
     * throws IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    var close: Boolean by BooleanPreference()


    /**
     * binding is lateinit, so any access to it before this inflation runs throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        binding = ActivitySinglePanaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setupObservers() {}

    override fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1) Reset the pending bid list
        SharedState.pending = ArrayList<GameModel>()

        // 2) Read Intent extras
        val providerIdExtra = intent.getStringExtra("provider_id")
        // gameId decides whether the game type row is shown, and it is also handed to the submit
        // listener.
        val gameId = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        // openClose is read as two halves around "-", so "true-false" gives open = true and close
        // = false. A missing extra leaves the split null, and both flags then compare null with
        // "true" and become false.
        val openCloseSplit = openClose?.split("-")
        open = openCloseSplit?.get(0).equals("true")
        close = openCloseSplit?.get(1).equals("true")
        gameName = intent.getStringExtra("gameName")

        // 3) Header and initially hidden views
        binding.textView.text = gameName + " - Single Pana"
        binding.textView.isSelected = true
        binding.bottombar.layout.isVisible = false
        binding.recyclerview.isVisible = false

        binding.tvSingleDigit.isVisible = false
        binding.tvEnterPoint.isVisible = false
        binding.tvGameType.isVisible = false

        // 4) Back navigation
        binding.ivBack.setOnClickListener(
            SinglePanaClickListener(this, 0)
        )

        // 5) Game type selection is hidden for game types "2" and "3"
        when (gameId) {
            "2", "3" -> {
                binding.llGameType.visibility = View.GONE
            }

            else -> {
                binding.llGameType.visibility = View.VISIBLE
            }
        }


        // 6) Collect ViewModel state
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so state is not collected while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SinglePanaStateCollector(this@SinglePanaActivity).invoke(this)
            }
        }


        // 7) Watch the entered points
        binding.etEnterPoint.addTextChangedListener(ScreenTextWatcher(10, this))

        // 8) Auto-Complete single pana entry & enter point
        val etAutoComplete: AutoCompleteTextView = binding.etSingleDigit
        val etEnterPoint: EditText = binding.etEnterPoint

        // 8.a) Populate AutoComplete with single pana values from the assets
        val panaList = JSONObject(AssetReader.readAsset(this, "single_pana.json"))
            .getJSONArray("single_pana")
        // Entries are added in their JSON order, and this order is the order the dropdown lists
        // them in.
        for (i in 0 until panaList.length()) {
            options.add(panaList.getString(i))
        }
        val panaAdapter = ArrayAdapter<String>(
            this,
            R.layout.select_dialog_single_choice,
            options
        )
        etAutoComplete.setAdapter(panaAdapter)
        // Assigning a new filters array replaces any filters already on the view. The pana field
        // is then limited to 3 characters and the points field to 6.
        etAutoComplete.filters = arrayOf(InputFilter.LengthFilter(3))
        etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        etAutoComplete.setOnEditorActionListener(HideKeyboardOnDoneListener(17))

        etEnterPoint.setOnEditorActionListener(SubmitButtonEditorListener(this, 12))


        etAutoComplete.requestFocus()
        // The dropdown is posted 200 ms after the focus request rather than shown right away, so
        // it opens after the view has had a layout pass.
        etAutoComplete.postDelayed({
            etAutoComplete.showDropDown()
        }, 200)

        etAutoComplete.addTextChangedListener(
            PanaTextWatcher(this, etAutoComplete, etEnterPoint, 1)
        )

        // Only the open flag is checked here, so a session where both flags are false still shows
        // "Close".
        binding.tvGameSession.setText(if (this.open) "Open" else "Close")



        binding.etSelectGameType.setOnClickListener(SinglePanaClickListener(this, 1))

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter

        binding.tvAdd.setOnClickListener(
            SinglePanaClickListener(this, 2)
        )
        // The listener is attached after the adapter is created, so removals from the list reach
        // this activity.
        adapter.listener = ItemRemoveListener(this, 18)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener2(this, 11)
        )


        // The provider id and game id are taken from the intent once, when onCreate runs.
        binding.bottombar.submitButton.setOnClickListener(
            BetClickListener(
                this,
                providerIdExtra,
                gameId,
                19
            )
        )
    }


    /**
     * Counts only the pending entries whose enterPoint is nonzero. For points 10, 0 and 25, this
     * gives 2 bids and 35 points. The cast expects every entry in the list to be a GameModel.
     */
    fun updateTotals() {
        val list = SharedState.pending

        var totalBids = 0
        var totalPoints = 0

        for (i in 0 until list.size) {
            val point = (list[i] as GameModel).enterPoint

            // Only count if enterPoint is not zero
            if (point != 0) {
                totalBids += 1
                totalPoints += point
            }
        }

        binding.bottombar.totalBidText.text = totalBids.toString()
        binding.bottombar.totalPointText.text = totalPoints.toString()
    }

}
