/*
 * Runs a betting entry screen where the user fills up to three pana digit positions and a point
 * amount, ticks any of SP, DP and TP, and every matching three-digit pana from the built-in lists
 * joins a shared bet list. onCreate reads the intent extras, resets MySharedPreferences.items and
 * wires the fields and buttons. addPanaEntries filters the lists by the filled positions and
 * appends one GameModel per match, tagged with the session label. Each add then refreshes the
 * adapter from that shared list, recounts totals in updateTotals and shows the list area once it
 * holds anything.
 */
package com.brilalor.app_ui.game_ui

import app.adapter.BetClickListener
import app.adapter.GameAdapter
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.model.gameModel as GameModel
import com.brilalor.app_ui.app_view_model.MainViewModel
import databinding.ActivityChoicePanaSpdpactivityBinding
import app.listeners.ChoicePanaClickListener
import app.listeners.ChoicePanaSpdpTextWatcher
import app.listeners.HideKeyboardOnDoneListener
import app.listeners.ChoicePanaObserveCoroutine
import app.listeners.HiltGameActivity
import app.listeners.ItemRemoveListener
import kotlinx.coroutines.launch
import kotlin.properties.Delegates.notNull as BooleanPreference
import storage.MySharedPreferences
import app.util.SnackbarUtils

/**
 * Passes 0 to HiltGameActivity. onCreate dereferences binding straight after super.onCreate, so
 * the base class has to call setupViews, the only place binding is assigned, before super.onCreate
 * returns.
 */
class ChoicePanaSPDPActivity : HiltGameActivity(0) {
    /**
     * Assigned only in setupViews. Any earlier read, such as in onCreate or addPanaEntries, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChoicePanaSpdpactivityBinding
    lateinit var totalBalance: String

    /**
     * Resolved lazily on first access and kept for this activity across configuration changes. The
     * two lambdas just hand back the activity's default creation extras and factory, which is what
     * viewModels() would use with no arguments.
     */
    val viewModel: MainViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras
        },
        factoryProducer = {
            defaultViewModelProviderFactory
        }
    )
    var selectedSession: String? = null

    /**
     * This is Delegates.notNull imported as BooleanPreference, so the value lives only in this
     * field. Reading open before onCreate assigns it throws IllegalStateException.
     */
    var open: Boolean by BooleanPreference()
    /**
     * Filled from the part after the '-' in the openClose extra, under the same notNull rule as
     * open.
     */
    var close: Boolean by BooleanPreference()

    @JvmField var gameName: String? = null
    /**
     * Built in onCreate before tvAdd gets its click handler. addPanaEntries passes it the shared
     * list after every add, so it must be set before the first tap.
     */
    lateinit var adapter: GameAdapter

    /**
     * Inflates the layout and installs its root as the content view. This has to happen before the
     * body of onCreate, which reads binding on its first line after super.onCreate.
     */
    override fun setupViews() {
        binding = ActivityChoicePanaSpdpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Empty. Every listener on this screen is attached in onCreate once the intent extras have
     * been read.
     */
    override fun setupListeners() {
    }

    /**
     * Order matters here. The shared list is reset, adapter is created and the session label is
     * set before tvAdd's handler can fire, because addPanaEntries relies on all three being in
     * place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Focus is requested now and again 200 ms later through postDelayed, so the first digit
        // field still ends up focused if another view takes focus while the screen is being laid
        // out.
        binding.etSingleDigit2.requestFocus()
        binding.etSingleDigit2.postDelayed({
            binding.etSingleDigit2.requestFocus()
        }, 200)
        // Both extras may be null when the caller omits them. They are read once here and only
        // handed to the submit button's BetClickListener.
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        // Expected as two words joined by '-', for example 'true-false', which yields open = true
        // and close = false.
        val openClose = intent.getStringExtra("openClose")
        // When openClose is null, the list is null and both safe-call gets give null. A null
        // String compared with 'true' through equals is false, so open and close both become false
        // and the session label reads Close.
        val openCloseList = openClose?.split("-")
        // The comparison is exact and case-sensitive, so 'True-false' leaves open false.
        open = openCloseList?.get(0).equals("true")
        // A non-null openClose with no '-' splits into a single element, and get(1) then throws
        // IndexOutOfBoundsException, so callers need to send both halves.
        close = openCloseList?.get(1).equals("true")

        gameName = intent.getStringExtra("gameName")
        // A null gameName is rendered by the string template as the word null, giving 'null -
        // Choice Pana SP DP'.
        val title = "$gameName - Choice Pana SP DP"
        binding.textView.text = title
        // A TextView only runs a marquee while it is selected, so this lets a long title scroll
        // when the layout uses marquee ellipsizing.
        binding.textView.isSelected = true
        // Replaces the global bet list with a new empty one. addPanaEntries, updateTotals and the
        // adapter all work from MySharedPreferences.items, so entries left from an earlier screen
        // would otherwise be shown, counted and caught by the duplicate check.
        MySharedPreferences.items = ArrayList()

        // Runs in lifecycleScope, so the coroutine is cancelled automatically when the activity is
        // destroyed. It is given the activity itself as its only argument.
        lifecycleScope.launch { ChoicePanaObserveCoroutine(this@ChoicePanaSPDPActivity).run() }

        // The bottom bar, the list and its three column headers start hidden. addPanaEntries is
        // the only method here that makes them visible, and it does so once the shared list is
        // non-empty.
        binding.bottombar.layout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        // Each watcher is given its field's index: 0, 1 and 2 for the fields read as the left,
        // middle and right digit, and 3 for the points field.
        binding.etSingleDigit2.addTextChangedListener(ChoicePanaSpdpTextWatcher(this, 0))
        binding.etSingleDigit3.addTextChangedListener(ChoicePanaSpdpTextWatcher(this, 1))
        binding.etSingleDigit4.addTextChangedListener(ChoicePanaSpdpTextWatcher(this, 2))
        binding.etEnterPoint.addTextChangedListener(ChoicePanaSpdpTextWatcher(this, 3))

        // The three digit fields share HideKeyboardOnDoneListener, given the same 0 to 2 indices
        // as their text watchers.
        binding.etSingleDigit2.setOnEditorActionListener(HideKeyboardOnDoneListener(0))

        binding.etSingleDigit3.setOnEditorActionListener(HideKeyboardOnDoneListener(1))

        binding.etSingleDigit4.setOnEditorActionListener(HideKeyboardOnDoneListener(2))

        // Done on the points field behaves like tapping Add and returns true to consume the
        // action. Other actions return false and get the default behaviour.
        binding.etEnterPoint.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                true
            } else false
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Assigning filters replaces any filters from the layout. Six characters keep every string
        // that toIntOrNull accepts within Int range, so the later toInt calls in addPanaEntries
        // cannot fail.
        binding.etEnterPoint.filters = arrayOf(InputFilter.LengthFilter(6))

        // Only open picks the label: true gives Open, false gives Close. addPanaEntries stores
        // this text as each entry's gameType and compares it in its duplicate check, so the label
        // also serves as the session key.
        binding.tvGameSession.text = if (open) {
            "Open"
        } else {
            "Close"
        }

        // Tapping the game type field is handled by ChoicePanaClickListener, created with this
        // activity and 1.
        binding.etSelectGameType.setOnClickListener(ChoicePanaClickListener(this, 1))

        adapter = GameAdapter()
        binding.recyclerview.adapter = adapter

        // Row removal is delegated to ItemRemoveListener, created with this activity and 0.
        // updateTotals is public, so such a listener can call it to refresh the totals; within
        // this class it runs only at the end of addPanaEntries.
        adapter.listener = ItemRemoveListener(this, 0)

        // Reads the four fields as raw text each time Add is tapped. A blank digit field arrives
        // as an empty string, which addPanaEntries treats as any digit for that position.
        binding.tvAdd.setOnClickListener {
            val singleDigit = binding.etSingleDigit2.text.toString()
            val singleDigit2 = binding.etSingleDigit3.text.toString()
            val singleDigit3 = binding.etSingleDigit4.text.toString()
            val enterPoint = binding.etEnterPoint.text.toString()

            addPanaEntries(singleDigit, singleDigit2, singleDigit3, enterPoint)
        }

        // Submission is handled entirely by BetClickListener, created with the provider_id and
        // gameType extras read above and the argument 1.
        binding.bottombar.submitButton.setOnClickListener(BetClickListener(this, providerId, gameType, 1))
    }

    /**
     * Ten panas made of one digit repeated, one for each digit 0 to 9. Any filled position fixes
     * the digit, so a TP-only add matches at most one of these, and only when all filled digits
     * agree.
     */
    val triplePanas = arrayListOf("000", "777", "444", "111", "888", "555", "222", "999", "666", "333")

    /**
     * Panas with three different digits, each written in ascending order with 0 ranked after 9,
     * for example 120, 137 and 890. Matching compares fixed positions, so digits typed in another
     * order, such as 3, 2, 1, find nothing here, while 1, 2, 3 finds 123. No single ends in 1, and
     * none starts with 9 or 0.
     */
    val singlePanas = arrayListOf(
        "127",
        "128",
        "129",
        "120",
        "130",
        "140",
        "123",
        "124",
        "125",
        "126",
        "136",
        "137",
        "138",
        "139",
        "149",
        "159",
        "150",
        "160",
        "134",
        "135",
        "145",
        "146",
        "147",
        "148",
        "158",
        "168",
        "169",
        "179",
        "170",
        "180",
        "190",
        "236",
        "156",
        "157",
        "167",
        "230",
        "178",
        "250",
        "189",
        "234",
        "235",
        "245",
        "237",
        "238",
        "239",
        "249",
        "240",
        "269",
        "260",
        "270",
        "280",
        "290",
        "246",
        "247",
        "248",
        "258",
        "259",
        "278",
        "279",
        "289",
        "370",
        "380",
        "345",
        "256",
        "257",
        "267",
        "268",
        "340",
        "350",
        "360",
        "389",
        "470",
        "390",
        "346",
        "347",
        "348",
        "349",
        "359",
        "369",
        "379",
        "460",
        "489",
        "480",
        "490",
        "356",
        "357",
        "358",
        "368",
        "378",
        "450",
        "479",
        "560",
        "570",
        "580",
        "590",
        "456",
        "367",
        "458",
        "459",
        "469",
        "569",
        "579",
        "589",
        "670",
        "680",
        "690",
        "457",
        "467",
        "468",
        "478",
        "578",
        "678",
        "679",
        "689",
        "789",
        "780",
        "790",
        "890",
        "567",
        "568"
    )

    /**
     * Panas with exactly two equal digits, written under the same ordering as singlePanas, for
     * example 100, 118 and 990. Matches are appended in list order, so moving entries here changes
     * the order of rows in the bet list. No pana appears in more than one of the three lists,
     * since each list holds a different count of repeated digits.
     */
    val doublePanas = arrayListOf(
        "118",
        "100",
        "110",
        "166",
        "112",
        "113",
        "114",
        "115",
        "116",
        "117",
        "226",
        "119",
        "200",
        "229",
        "220",
        "122",
        "277",
        "133",
        "224",
        "144",
        "244",
        "155",
        "228",
        "300",
        "266",
        "177",
        "330",
        "188",
        "233",
        "199",
        "299",
        "227",
        "255",
        "337",
        "338",
        "339",
        "448",
        "223",
        "288",
        "225",
        "334",
        "335",
        "336",
        "355",
        "400",
        "366",
        "466",
        "377",
        "440",
        "388",
        "488",
        "344",
        "499",
        "445",
        "446",
        "447",
        "556",
        "449",
        "477",
        "559",
        "550",
        "399",
        "660",
        "599",
        "455",
        "500",
        "600",
        "557",
        "558",
        "577",
        "668",
        "588",
        "688",
        "779",
        "699",
        "799",
        "880",
        "566",
        "800",
        "667",
        "677",
        "669",
        "778",
        "788",
        "770",
        "889",
        "899",
        "700",
        "990",
        "900"
    )

    /**
     * Adds every pana of the checked kinds (SP, DP, TP) whose digits match the
     * filled-in positions, replacing an existing entry for the exact pana and session.
     */
    fun addPanaEntries(
        leftDigits: String,
        middleDigits: String,
        rightDigits: String,
        textEnterPoint: String
    ) {
        // toIntOrNull rejects empty or non-numeric points, so in that case the method returns
        // before touching the list or the fields. A value of 0 passes and creates entries that
        // updateTotals then leaves out of both totals.
        if (textEnterPoint.toIntOrNull() == null) {
            SnackbarUtils.showSnackBar(binding.root, "Please enter points.", 2000)
            return
        }
        // Removes at most one older entry: the first whose pana equals the three fields joined
        // together and whose gameType equals the current session label. The break right after the
        // removal stops the index loop, whose range was fixed before the list shrank, from running
        // past the new end.
        for (i in 0 until MySharedPreferences.items.size) {
            // With any field blank, the joined text is shorter than three characters and cannot
            // equal a stored pana. Only a fully filled pattern replaces anything, so repeating a
            // partial pattern appends its matches again. Example: 1, 2, 3 in the Open session
            // drops an existing 123/Open entry, and the code below adds 123 back with the new
            // points.
            if (MySharedPreferences.items[i].singleDigit == leftDigits + middleDigits + rightDigits && MySharedPreferences.items[i].gameType == binding.tvGameSession.text.toString()) {
                MySharedPreferences.items.remove(MySharedPreferences.items[i])
                break
            }
        }

        // This checkbox cascade decides which lists are scanned: SP with DP with TP, SP with DP,
        // SP with TP, SP alone, DP with TP, DP alone, then TP alone. With no box ticked nothing is
        // added, but the duplicate removal above has already happened and the fields are still
        // cleared.
        if (binding.checkSp.isChecked) {
            if (binding.checkDp.isChecked) {
                if (binding.checkTp.isChecked) {
                    // Every checkbox branch repeats one digit cascade. With the left field filled
                    // it tests left-middle-right, left-middle, left-right or left alone; otherwise
                    // it tests middle-right, middle alone or right alone. All three fields blank
                    // adds nothing.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // All positions are filled with SP, DP and TP ticked, so this is
                                // an exact match in whichever list holds the pana. Example: 1, 2,
                                // 3 matches 123 here and nothing in the other two lists, so one
                                // entry is added.
                                for (pana in singlePanas) {
                                    // Each field is compared with a single character of the pana,
                                    // so a field holding two or more characters never matches.
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                        // Every match becomes a new GameModel carrying the parsed
                                        // points and the session label. Within one call, all
                                        // single matches go in first, then doubles, then triples.
                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }

                                // Exact match among doubles: 1, 1, 8 adds 118, whereas 8, 1, 1
                                // adds nothing because only the ordered form is stored.
                                for (pana in doublePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }

                                // Only a fully repeated digit can match here; for example, 7, 7, 7
                                // adds 777.
                                for (pana in triplePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Right field blank, so only the first two characters are
                                // compared. Example: 1 and 2 match 127, 128, 129, 120, 123, 124,
                                // 125 and 126 among singles.
                                for (pana in singlePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }
                                // Continuing that example, 1 and 2 also match 122 here, bringing
                                // the count to nine.
                                for (pana in doublePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }

                                // No triple begins with 1 then 2, so the 1, 2 example ends at nine
                                // entries. Only two equal digits, such as 3 and 3, reach a triple,
                                // here 333.
                                for (pana in triplePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (rightDigits.isNotEmpty()) {
                            // Middle field blank, so the first and third characters must match.
                            // Example: 1 and 0 match 120, 130, 140, 150, 160, 170, 180 and 190
                            // among singles.
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            // For 1 and 0, this loop adds 100 and 110.
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            // A triple needs equal first and last digits, so 1 and 0 add none here
                            // and that example stops at ten entries.
                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            // Left field alone, so every pana whose first character matches is
                            // added. Example: 9 finds no single, then 990 and 900 among doubles,
                            // and 999 below.
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                            // Doubles starting with the left digit are appended in their list
                            // order, after all single matches.
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            // At most one triple matches a lone left digit. For example, 0 gives
                            // 000, which is also the only pana starting with 0 in any list.
                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (middleDigits.isNotEmpty()) {
                        // Left blank with middle and right filled, so the second and third
                        // characters must match. Example: 4 and 4 find no single, then 144, 244
                        // and 344 among doubles, then 444.
                        if (rightDigits.isNotEmpty()) {
                            for (pana in singlePanas) {
                                if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                            // For middle 8 and right 9, the singles loop above gives 189, 289,
                            // 389, 489, 589, 689 and 789, and this loop adds 889.
                            for (pana in doublePanas) {
                                if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            // Triples match only when the middle and right fields hold the same
                            // digit.
                            for (pana in triplePanas) {
                                if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            // Middle field alone, so every pana with that second character is
                            // added. Example: 0 finds no single, since 0 only ever sits last in a
                            // single.
                            for (pana in singlePanas) {
                                if (pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                            // For middle 0, this loop adds every double with 0 in the last two
                            // places, such as 100, 200 and 900.
                            for (pana in doublePanas) {
                                if (pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            // Middle 0 ends with 000 here.
                            for (pana in triplePanas) {
                                if (pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        // Right field alone, so the third character decides. Example: 1 finds no
                        // single and no double, because no pana in those lists ends in 1, and only
                        // 111 below.
                        for (pana in singlePanas) {
                            if (pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                        // Doubles ending in the right digit are appended after all single matches,
                        // in list order.
                        for (pana in doublePanas) {
                            if (pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        // A lone right digit from 0 to 9 always reaches exactly one triple: that
                        // digit repeated three times.
                        for (pana in triplePanas) {
                            if (pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // SP and DP ticked without TP. The same digit cascade as above runs, but
                    // triplePanas is never scanned, so 7, 7, 7 adds nothing in this branch.
                    if (leftDigits.isNotEmpty()) {
                        if (middleDigits.isNotEmpty()) {
                            if (rightDigits.isNotEmpty()) {
                                // Example: 4, 5, 6 adds 456 from singles, since doubles hold no
                                // pana with three different digits.
                                for (pana in singlePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }

                                // Example: 1, 2, 2 adds 122 here, the only double with those three
                                // characters in that order.
                                for (pana in doublePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Example: left 2 and middle 2 with right blank. Singles never
                                // repeat a digit, so the doubles loop below supplies every match:
                                // 226, 229, 220, 224, 228, 227, 223 and 225.
                                for (pana in singlePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }

                                for (pana in doublePanas) {
                                    if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                        MySharedPreferences.items.add(
                                            GameModel(
                                                singleDigit = pana,
                                                enterPoint = textEnterPoint.toInt(),
                                                gameType = binding.tvGameSession.text.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (rightDigits.isNotEmpty()) {
                            // Example: left 3 and right 9 with middle blank add 349, 359, 369, 379
                            // and 389 from singles, then 339 and 399 from doubles.
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            // Left field alone with SP and DP. Example: 8 adds 890 from singles,
                            // then 880, 800, 889 and 899 from doubles, in that list order.
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (middleDigits.isNotEmpty()) {
                        // Middle and right filled with SP and DP: the same comparison of the
                        // second and third characters, with triples left out.
                        if (rightDigits.isNotEmpty()) {
                            for (pana in singlePanas) {
                                if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in doublePanas) {
                                if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            // Middle field alone with SP and DP. Example: 9 adds every single and
                            // double whose second character is 9, and never 999.
                            for (pana in singlePanas) {
                                if (pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in doublePanas) {
                                if (pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        // Right field alone with SP and DP. Example: 0 adds every single and
                        // double ending in 0, but not 000.
                        for (pana in singlePanas) {
                            if (pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in doublePanas) {
                            if (pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (binding.checkTp.isChecked) {
                // SP and TP ticked with DP not ticked, so doublePanas is skipped. Example: left 1
                // and middle 1 add nothing from singles and 111 from triples, while 1, 1, 8 adds
                // nothing at all.
                if (leftDigits.isNotEmpty()) {
                    if (middleDigits.isNotEmpty()) {
                        if (rightDigits.isNotEmpty()) {
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        // Example: left 5 and right 5 with middle blank reach only 555, since a
                        // single cannot repeat 5.
                        for (pana in singlePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Example: left 7 alone adds 789, 780 and 790 from singles, then 777.
                        for (pana in singlePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (middleDigits.isNotEmpty()) {
                    // With middle and right filled, a single needs the two digits to differ and a
                    // triple needs them equal, so at most one of the two loops below adds
                    // anything.
                    if (rightDigits.isNotEmpty()) {
                        for (pana in singlePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        for (pana in singlePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (rightDigits.isNotEmpty()) {
                    // Right field alone with SP and TP. Example: 1 adds only 111, since no single
                    // ends in 1.
                    for (pana in singlePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }

                    for (pana in triplePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            } else {
                // SP alone, so only singlePanas is scanned. Any two filled positions with the same
                // digit, such as 5 and 5, add nothing.
                if (leftDigits.isNotEmpty()) {
                    if (middleDigits.isNotEmpty()) {
                        if (rightDigits.isNotEmpty()) {
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            // Example: left 6 and middle 7 add 670, 678 and 679, in that list
                            // order.
                            for (pana in singlePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        for (pana in singlePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Example: left 8 alone adds only 890.
                        for (pana in singlePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (middleDigits.isNotEmpty()) {
                    // Example: middle 2 and right 0 add only 120, because 1 is the only digit
                    // ranked below 2.
                    if (rightDigits.isNotEmpty()) {
                        for (pana in singlePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Example: middle 9 alone adds 190, 290, 390, 490, 590, 690, 790 and 890,
                        // in that list order.
                        for (pana in singlePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (rightDigits.isNotEmpty()) {
                    for (pana in singlePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            }
        } else if (binding.checkDp.isChecked) {
            // DP ticked without SP. When TP is also ticked, doubles are appended before triples.
            if (binding.checkTp.isChecked) {
                if (leftDigits.isNotEmpty()) {
                    if (middleDigits.isNotEmpty()) {
                        if (rightDigits.isNotEmpty()) {
                            // Example: 9, 9, 0 adds 990, while 9, 0, 9 adds nothing.
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }

                            for (pana in triplePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        // Example: left 5 and right 5 with middle blank find no double, since the
                        // middle would also have to be 5, and then add 555 from triples.
                        for (pana in doublePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        for (pana in doublePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (middleDigits.isNotEmpty()) {
                    if (rightDigits.isNotEmpty()) {
                        for (pana in doublePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        for (pana in doublePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }

                        for (pana in triplePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (rightDigits.isNotEmpty()) {
                    // Example: right 1 finds no double and adds only 111.
                    for (pana in doublePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }

                    for (pana in triplePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            } else {
                // DP alone, so only doublePanas is scanned. Example: right 0 alone adds every
                // double ending in 0, such as 100, 110 and 990, but not 000.
                if (leftDigits.isNotEmpty()) {
                    if (middleDigits.isNotEmpty()) {
                        if (rightDigits.isNotEmpty()) {
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        } else {
                            for (pana in doublePanas) {
                                if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                    MySharedPreferences.items.add(
                                        GameModel(
                                            singleDigit = pana,
                                            enterPoint = textEnterPoint.toInt(),
                                            gameType = binding.tvGameSession.text.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else if (rightDigits.isNotEmpty()) {
                        for (pana in doublePanas) {
                            if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Example: left 0 alone adds nothing, because no double starts with 0.
                        for (pana in doublePanas) {
                            if (pana[0].toString() == leftDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (middleDigits.isNotEmpty()) {
                    if (rightDigits.isNotEmpty()) {
                        for (pana in doublePanas) {
                            if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        for (pana in doublePanas) {
                            if (pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (rightDigits.isNotEmpty()) {
                    for (pana in doublePanas) {
                        if (pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            }
        } else if (binding.checkTp.isChecked) {
            // TP alone. Each add yields at most one entry, and only when every filled digit is the
            // same. Example: left 2 and right 2 add 222, while left 2 and right 3 add nothing.
            if (leftDigits.isNotEmpty()) {
                if (middleDigits.isNotEmpty()) {
                    if (rightDigits.isNotEmpty()) {
                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    } else {
                        // Example: left 3 and middle 3 add 333, while 3 and 4 add nothing.
                        for (pana in triplePanas) {
                            if (pana[0].toString() == leftDigits && pana[1].toString() == middleDigits) {

                                MySharedPreferences.items.add(
                                    GameModel(
                                        singleDigit = pana,
                                        enterPoint = textEnterPoint.toInt(),
                                        gameType = binding.tvGameSession.text.toString()
                                    )
                                )
                            }
                        }
                    }
                } else if (rightDigits.isNotEmpty()) {
                    for (pana in triplePanas) {
                        if (pana[0].toString() == leftDigits && pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                } else {
                    for (pana in triplePanas) {
                        if (pana[0].toString() == leftDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            } else if (middleDigits.isNotEmpty()) {
                if (rightDigits.isNotEmpty()) {
                    for (pana in triplePanas) {
                        if (pana[1].toString() == middleDigits && pana[2].toString() == rightDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                } else {
                    for (pana in triplePanas) {
                        if (pana[1].toString() == middleDigits) {

                            MySharedPreferences.items.add(
                                GameModel(
                                    singleDigit = pana,
                                    enterPoint = textEnterPoint.toInt(),
                                    gameType = binding.tvGameSession.text.toString()
                                )
                            )
                        }
                    }
                }
            } else if (rightDigits.isNotEmpty()) {
                // Example: right 6 alone adds 666.
                for (pana in triplePanas) {
                    if (pana[2].toString() == rightDigits) {

                        MySharedPreferences.items.add(
                            GameModel(
                                singleDigit = pana,
                                enterPoint = textEnterPoint.toInt(),
                                gameType = binding.tvGameSession.text.toString()
                            )
                        )
                    }
                }
            }
        }
        // Fields are cleared after every attempt, matched or not. Each setText also fires the text
        // watcher attached to that field in onCreate.
        binding.etEnterPoint.setText("")
        binding.etSingleDigit2.setText("")
        binding.etSingleDigit3.setText("")
        binding.etSingleDigit4.setText("")

        // The adapter is handed MySharedPreferences.items itself, the same list this method and
        // updateTotals read.
        adapter.setItems(MySharedPreferences.items)
        // Focus returns to the left digit field so the next pattern can be typed at once.
        binding.etSingleDigit2.requestFocus()
        // Totals are rebuilt from the whole list, not adjusted by what this call added.
        updateTotals()
        // Tests the whole shared list, not this call's matches. With earlier entries present, a
        // pattern that matched nothing shows no message; the invalid message appears only while
        // the list is empty.
        if (MySharedPreferences.items.size != 0) {
            binding.bottombar.layout.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            binding.tvSingleDigit.visibility = View.VISIBLE
            binding.tvEnterPoint.visibility = View.VISIBLE
            binding.tvGameType.visibility = View.VISIBLE
        } else {
            SnackbarUtils.showSnackBar(binding.root, "Entered pana are invalid.", 2000)
        }
    }

    /**
     * Rebuilds both totals from the shared list on each call. Entries with 0 points are neither
     * counted as bets nor summed. Example: points 10, 0 and 25 give 2 bets and 35 points.
     */
    fun updateTotals() {
        var totalBets = 0
        var totalPoints = 0
        MySharedPreferences.items.indices.forEach { i ->
            if (MySharedPreferences.items[i].enterPoint != 0) {
                totalBets++
                totalPoints += MySharedPreferences.items[i].enterPoint
            }
        }
        // Both counts are written as plain numbers into the bottom bar, which stays hidden until
        // the list first becomes non-empty.
        binding.bottombar.totalBidText.text = totalBets.toString()
        binding.bottombar.totalPointText.text = totalPoints.toString()
    }

}
