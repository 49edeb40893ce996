/*
 * Reacts to edits in Android text fields for many screens: one integer mode picks a branch, and an
 * untyped target is cast inside that branch to the screen it expects. Modes 1 to 14 watch a bet
 * amount and, once it parses above 1000, show a limit dialog that cannot be cancelled, with its OK
 * button wired to a listener chosen by mode. Modes 15 to 17 move the PIN and login screens along
 * once enough characters are typed, 18 starts a bank code lookup, 19 and 21 check deposit and
 * withdrawal amounts against the screen's bounds, and 20 keeps a character counter. A mode must be
 * paired with a target of the matching type, because each active branch casts with as and does not
 * check first.
 */
package app.input

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import com.brilalor.app_ui.app_view_model.IFSCViewModel
import com.brilalor.app_ui.game_ui.DoublePanaActivity
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity
import com.brilalor.app_ui.game_ui.GroupJodiActivity
import com.brilalor.app_ui.game_ui.JodiDigitActivity
import com.brilalor.app_ui.game_ui.OddEvenActivity
import com.brilalor.app_ui.game_ui.PanelGroupActivity
import com.brilalor.app_ui.game_ui.RedBracketActivity
import com.brilalor.app_ui.game_ui.SPDPTPActivity
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity
import com.brilalor.app_ui.game_ui.SinglePanaActivity
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity
import com.brilalor.app_ui.game_ui.TriplePanaActivity
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity
import com.brilalor.app_ui.login.GeneratePinActivity
import com.brilalor.app_ui.login.LoginActivity
import com.brilalor.app_ui.login.MPinLoginActivity
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.UserIdeaActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
// import app.countrycode.SearchFilter (the library-internal mode 23 below)
import app.listeners.BetClickHandler
import app.listeners.ClearAndDismissListener
import app.listeners.DialogDismissClickListener
import app.listeners.DoublePanaDialogClick
import app.listeners.DoublePanaDialogClickListener
import app.listeners.GroupJodiDialogClickListener
import app.listeners.JodiDigitDialogClickListener
import app.listeners.OddEvenDialogListener
import app.listeners.PanelGroupDialogClickListener
import app.listeners.RedBracketDialogClickListener
import app.listeners.SinglePanaBulkDialogClickListener
import app.listeners.SpdptpDialogClickListener
import app.listeners.TwoDigitDialogListener
import app.ui.binding.AmountLimitDialogBinding
import app.viewmodel.tasks.FetchIfscDetails
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Holds only the two constructor values and keeps no state between edits, so each mode and target
 * pair needs its own watcher. The cast of target runs only when its branch runs, so a mismatched
 * pair throws ClassCastException on the first edit that reaches that branch, not when the watcher
 * is built.
 */
class ScreenTextWatcher(
    val mode: Int,
    val target: Any
) : TextWatcher {

    /**
     * Nothing is done before a change; the branches wait until s already holds the new text.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    /**
     * Runs on every edit, including edits the code makes itself. The clear() calls in modes 19 and
     * 21 re-enter this method with empty text before the outer call goes on, and the comments
     * there trace what that order does.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {

        // Mode values with no branch fall to the empty else and leave the screen unchanged.
        when (mode) {

            0 -> {
                /* Library internals (appcompat SearchView's own query watcher; it reads SearchView's private members): left out, see README.

                val view = target as SearchView

                view.l0 = view.C.getText()

                val isEmpty = TextUtils.isEmpty(view.l0)

                view.x(!isEmpty)

                // The voice view stays GONE unless all three conditions hold.
                var voiceVisibility = View.GONE

                if (view.k0 && !view.d0 && isEmpty) {
                    view.H.setVisibility(View.GONE)
                    voiceVisibility = View.VISIBLE
                }

                view.J.setVisibility(voiceVisibility)

                view.t()
                view.w()

                s!!.toString()

                */
            }

            // Modes 1 to 14 share one pattern: nonempty text whose integer value is above 1000
            // builds a new limit dialog. With 1000 nothing happens; with 1001 a dialog appears.
            // Every later change that still parses above 1000, such as 10012, builds another
            // dialog, because none is kept for reuse.
            1 -> {

                // amounts above 1000 open the limit dialog
                if (s.toString().length != 0 && s.toString().toInt() > 1000) {

                    // The screen serves as the dialog's context and supplies the inflater for the
                    // limit layout.
                    val activity = target as DoublePanaActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    // The dialog is put in a holder, so the OK listener receives the holder, not
                    // the dialog; its element is set and shown before any click can arrive.
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    // Back presses and touches outside do not close the dialog; handling is left
                    // to the OK button listener.
                    dialogRef.element.setCancelable(false)
                    // A ColorDrawable of 0 is fully transparent, so the window adds no background
                    // colour of its own behind the inflated layout.
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    // The listener gets the screen, the holder and the number 0, as written.
                    dialogBinding.okButton.setOnClickListener(
                        DoublePanaDialogClickListener(activity, dialogRef, 0)
                    )

                }
            }

            8 -> {

                // Requires nonempty text, the same as the != 0 test in mode 1.
                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    // The OK listener gets the holder and 2 here.
                    val activity = target as SPDPTPActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        SpdptpDialogClickListener(activity, dialogRef, 2)
                    )
                }

            }

            // The OK listener in this mode receives the dialog itself, taken from the holder,
            // together with 2.
            5 -> {
                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as OddEvenActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        OddEvenDialogListener(activity, dialogRef.element, 2)
                    )

                }
            }

            // No holder is used here; DialogDismissClickListener gets only the dialog and 1, not
            // the screen.
            10 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as SinglePanaActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialog = builder.create()
                    dialog.setCancelable(false)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                    dialogBinding.okButton.setOnClickListener(
                        DialogDismissClickListener(dialog, 1)
                    )
                }

            }

            // A holder is built, but only its element is passed on, so the listener sees the plain
            // dialog with 1, as in mode 10.
            12 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as TriplePanaActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        DialogDismissClickListener(dialogRef.element, 1)
                    )

                }
            }

            // The holder is typed as android.app.Dialog, the base class of AlertDialog, so the
            // listener gets that wider type.
            4 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as JodiDigitActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<android.app.Dialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        JodiDigitDialogClickListener(activity, dialogRef, 2)
                    )
                }
            }

            // The listener gets the holder and 0, the same arguments as in mode 1.
            3 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as GroupJodiActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        GroupJodiDialogClickListener(activity, dialogRef, 0)
                    )
                }
            }

            // The listener gets the holder and 0.
            7 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as RedBracketActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        RedBracketDialogClickListener(activity, dialogRef, 0)
                    )
                }
            }

            // The listener gets the holder and 0.
            6 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as PanelGroupActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        PanelGroupDialogClickListener(activity, dialogRef, 0)
                    )
                }
            }

            // The listener class here is DoublePanaDialogClick, which is not the
            // DoublePanaDialogClickListener used in mode 1; it also gets the holder and 0.
            2 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as DoublePanaBulkActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        DoublePanaDialogClick(activity, dialogRef, 0)
                    )
                }
            }

            // The listener gets the holder and 2.
            11 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {
                    val activity = target as SinglePanaBulkActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        SinglePanaBulkDialogClickListener(activity, dialogRef, 2)
                    )
                }
            }

            // Builds the dialog without a holder, and BetClickHandler takes its arguments in the
            // order screen, 11, dialog, which differs from the other listeners.
            13 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as TriplePanaBulkActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialog = builder.create()
                    dialog.setCancelable(false)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                    dialogBinding.okButton.setOnClickListener(
                        BetClickHandler(activity, 11, dialog)
                    )

                }
            }

            // Uses DialogDismissClickListener with the dialog and 0, where modes 10 and 12 pass 1.
            9 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as SingleDigitBulkActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        DialogDismissClickListener(dialogRef.element, 0)
                    )

                }
            }

            // TwoDigitDialogListener gets the screen, the dialog itself and 2.
            14 -> {

                if (s.toString().length > 0 && s.toString().toInt() > 1000) {

                    val activity = target as TwoDigitPanelActivity
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = AmountLimitDialogBinding.inflate(activity.layoutInflater)
                    builder.setView(dialogBinding.rootView)
                    val dialogRef = Ref.ObjectRef<AlertDialog>()
                    dialogRef.element = builder.create()
                    dialogRef.element.setCancelable(false)
                    dialogRef.element.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialogRef.element.show()
                    dialogBinding.okButton.setOnClickListener(
                        TwoDigitDialogListener(activity, dialogRef.element, 2)
                    )

                }
            }

            // The cast runs before the flag check, so every edit in this mode needs an
            // MPinLoginActivity target.
            17 -> {

                val activity = target as MPinLoginActivity

                // The flag swallows exactly one change: that edit skips the length check and
                // clears the flag, and the next edit is handled normally. Setting ignoreInput just
                // before code changes the field keeps that one change from clicking login.
                if (activity.ignoreInput) {
                    activity.ignoreInput = false
                    return
                }

                // Clicks only at exactly four characters. A fifth character does not click again,
                // but deleting back to four does, and so does pasting four at once.
                if (s != null && s.length == 4) {
                    activity.binding.loginButton.performClick()
                }
            }

            // At exactly ten characters this clicks productId, cast to AppCompatButton. A null s
            // or any other length does nothing, and only the resulting length counts, so a pasted
            // ten-character value clicks as well.
            16 -> {

                if (s != null && s.length == 10) {
                    ((target as LoginActivity)
                        .binding.productId as AppCompatButton)
                        .performClick()
                }
            }

            // Focus moves to confirmPinInput at exactly four characters. No check or click happens
            // here, and coming back to four after a deletion moves focus again.
            15 -> {

                if (s != null && s.length == 4) {

                    ((target as GeneratePinActivity)
                        .binding.confirmPinInput as AppCompatEditText)
                        .requestFocus()

                }
            }

            // A failing toInt on non-digit or overflowing text throws into the empty catch. The
            // branch stops there and keeps whatever it had already changed.
            19 -> {
                try {

                    val str = s.toString()

                    // Empty text hides the error, then the option reset below still runs. The when
                    // then throws on toInt of empty text and lands in the catch, so clearing the
                    // field leaves no option selected.
                    if (str.isEmpty()) {
                        (target as AddFundActivity).binding.amountErrorText.visibility = View.INVISIBLE
                    } else {

                        // A leading zero is refused by clearing the field. That nested call sees
                        // empty text and hides the error, and the outer call then goes on with its
                        // own str: for 05, every option is deselected and 5 matches no case.
                        if (str.startsWith("0")) {

                            (target as AddFundActivity).binding.amountInput.text.clear()

                        } else {

                            // Below the minimum the text is kept so typing can go on. With
                            // minAmount 100 and maxAmount 10000, typing 5 and then 50 shows the
                            // message, and 500 hides it.
                            if (str.toInt() < (target as AddFundActivity).minAmount) {

                                (target as AddFundActivity).apply {
                                    binding.amountErrorText.text =
                                        "Please enter value min $minAmount or max $maxAmount"
                                    binding.amountErrorText.visibility = View.VISIBLE
                                }

                            } else if (str.toInt() > (target as AddFundActivity).maxAmount) {

                                (target as AddFundActivity).apply {
                                    // The clear re-enters with empty text and hides the error. The
                                    // two lines after it run later and make the message visible
                                    // again, so typing 20001 against a maximum of 10000 ends with
                                    // an empty field and the message showing.
                                    binding.amountInput.text.clear()
                                    binding.amountErrorText.text =
                                        "Please enter value min $minAmount or max $maxAmount"
                                    binding.amountErrorText.visibility = View.VISIBLE
                                }

                            } else {

                                (target as AddFundActivity).binding.amountErrorText.visibility =
                                    View.INVISIBLE

                            }
                        }
                    }

                    (target as AddFundActivity).apply {
                        // All six quick-amount options are deselected first, so at most one is
                        // selected after the when below.
                        binding.amount500Option.isSelected = false
                        binding.amount100Option.isSelected = false
                        binding.amount1000Option.isSelected = false
                        binding.amount2000Option.isSelected = false
                        binding.amount5000Option.isSelected = false
                        binding.amount10000Option.isSelected = false
                    }

                    // Only an exact match selects an option: 1000 selects amount1000Option, while
                    // 1001 or 0 selects none. Values are matched as typed, so a value above
                    // maxAmount that equals an option is still selected after its field was
                    // cleared.
                    when (str.toInt()) {

                        500 -> (target as AddFundActivity).binding.amount500Option.isSelected = true

                        100 -> (target as AddFundActivity).binding.amount100Option.isSelected = true

                        1000 -> (target as AddFundActivity).binding.amount1000Option.isSelected = true

                        2000 -> (target as AddFundActivity).binding.amount2000Option.isSelected = true

                        5000 -> (target as AddFundActivity).binding.amount5000Option.isSelected = true

                        10000 -> (target as AddFundActivity).binding.amount10000Option.isSelected = true
                    }

                } catch (ignored: Exception) {
                }
            }

            // The counter shows the current length out of 500, so 37 characters read 37/500.
            20 -> {

                if (s.toString().length > 0) {

                    val length = s.toString().length

                    // Past 500 characters the label is not updated and keeps its last value, which
                    // is 500/500 when text is typed one character at a time.
                    if (length <= 500) {
                        ((target as UserIdeaActivity).binding.textView2 as TextView).text =
                            s.toString().length.toString() + "/500"
                    }

                } else {
                    ((target as UserIdeaActivity).binding.textView2 as TextView).text = "0/500"
                }
            }

            // A failing toInt on non-digit or overflowing text lands in the empty catch and leaves
            // every label as it was.
            21 -> {
                try {

                    // Nonempty text passes through toInt, so leading zeros drop out: 0250 becomes
                    // 250, and any run of zeros becomes 0.
                    val str = s.toString().let { if (it.isEmpty()) it else it.toInt().toString() }

                    if (str.isEmpty()) {
                        (target as WithdrawFundActivity).binding.amountErrorText.visibility = View.INVISIBLE
                    } else {

                        // After that step only a value of zero starts with 0, so 0 or 000 clears
                        // the field, while 0250 is kept and handled as 250.
                        if (str.startsWith("0")) {

                            (target as WithdrawFundActivity).binding.amountInput.text.clear()

                        } else {

                            // Below minWithdraw the text stays and only the message changes; the
                            // requested, charge and payable labels keep their previous values.
                            if (str.toInt() < (target as WithdrawFundActivity).minWithdraw) {

                                (target as WithdrawFundActivity).apply {

                                    binding.amountErrorText.text =
                                        "Please enter min $minWithdraw or max $maxWithdraw"

                                    binding.amountErrorText.visibility = View.VISIBLE
                                }

                            } else if (str.toInt() > (target as WithdrawFundActivity).maxWithdraw) {

                                (target as WithdrawFundActivity).apply {
                                    // As in mode 19, the clear re-enters with empty text and hides
                                    // the error, and the lines after it make the message visible
                                    // again.
                                    binding.amountInput.text.clear()
                                    binding.amountErrorText.text =
                                        "Please enter min $minWithdraw or max $maxWithdraw"

                                    binding.amountErrorText.visibility = View.VISIBLE
                                }

                            } else {

                                (target as WithdrawFundActivity).binding.requestedAmountText.text =
                                    "₹${str.toInt()}"

                                // The charge is 5 for each whole 100, using integer division. 250
                                // gives 2 * 5 = 10 and a payable amount of 240, 199 gives 5 and
                                // 194, and anything under 100 gives 0.
                                val commission =
                                    (str.toInt() / 100) * 5

                                (target as WithdrawFundActivity).binding.chargeText.text =
                                    "₹$commission"

                                (target as WithdrawFundActivity).binding.payableAmountText.text =
                                    "₹${str.toInt() - commission}"

                                (target as WithdrawFundActivity).binding.amountErrorText.visibility =
                                    View.INVISIBLE
                            }
                        }
                    }

                } catch (ignored: Exception) {
                }
            }

            // Whitespace at either end is dropped before the length is counted, so an 11-character
            // code with spaces around it still qualifies.
            18 -> {

                val value =
                    s.toString().trim()

                // the bank lookup starts once the code has 11 characters
                if (value.isNotEmpty() && value.length == 11) {

                    // The view model is read from the screen's delegate and cast to IFSCViewModel.
                    // The lookup then runs in its viewModelScope, so it is cancelled when that
                    // view model is cleared.
                    val vm =
                        (target as AddBankActivity)
                            .ifscViewModelDelegate.value as IFSCViewModel

                    // FetchIfscDetails is the coroutine body and receives the view model, the
                    // trimmed code and null. Each change that leaves exactly 11 characters
                    // launches another lookup, and earlier ones are not cancelled here.
                    vm.viewModelScope.launch(block = FetchIfscDetails(vm, value, null))
                }
            }

            23 -> {
                /* Library internals (hbb20 CountryCodeAdapter's search-box watcher; the adapter and its filter are private to that library): left out, see README.


                val adapter = target as SearchFilter

                val textStr = s!!.toString()

                // Hide the empty-state view first. It is shown again only if the filter returns
                // nothing.
                adapter.noResultView.visibility = View.GONE

                // The text is lowercased with the device locale before it reaches applyFilter.
                var curText = textStr.lowercase(Locale.getDefault())

                // Drop one leading '+', so "+91" filters the same as "91".
                if (curText.isNotEmpty() && curText[0] == '+') {
                    curText = curText.substring(1)
                }

                adapter.filteredItems = adapter.applyFilter(curText)

                if (adapter.filteredItems.size == 0) {
                    adapter.noResultView.visibility = View.VISIBLE
                }

                // Notify only after filteredItems has been replaced, so the list redraws from the
                // new results.
                adapter.changeNotifier.notifyDataChanged()

                // The trim drops every character at or below ' ', so text of only spaces or
                // control characters hides the clear button.
                if (s.toString().trim { it <= ' ' }.equals("")) {
                    adapter.clearButton.visibility = View.GONE
                } else {
                    adapter.clearButton.visibility = View.VISIBLE
                }
                */
            }

            else -> {
            }
        }
    }

    /**
     * For modes 0 to 23 nothing is changed after an edit. Any other mode reaches only the bare
     * cast in the else branch, which throws ClassCastException unless target is a
     * CountryCodePicker.
     */
    override fun afterTextChanged(s: Editable?) {

        when (mode) {

            22 -> {
                /* Library internals (material TextInputLayout's own edit-text watcher; it calls TextInputLayout's private members): left out, see README.


                // Mode 22 is the only one handled after the change. Its two follow-up calls each
                // run only when their own flag on the layout is set.
                val til = target as TextInputLayout

                til.t(til.K0.not(), false)

                if (til.x) {
                    til.n(s)
                }

                if (til.F) {
                    til.u(s)
                }
                */
            }

            in 0..21, 23 -> {
            }

            else -> {
                // the country code picker has no work to do after a change
                target as CountryCodePicker
            }
        }
    }
}
