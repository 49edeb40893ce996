/*
 * Routes each DataState emission from a view-model request to the screen that asked for it,
 * updating that screen's views and fields. The integer kind, fixed at construction, picks one
 * branch in invoke, and that branch casts receiver to the one activity class it expects. Every
 * branch follows the same LOADING, ERROR and SUCCESS pattern: it shows or hides the progress
 * dialog, reports errors in a snackbar, and on success casts data to a response type before acting
 * on that response's error flag. Several successes start a further request whose reply has the
 * response type that another kind reads, so kinds chain (26 to 25 to 24, 11 to 12, 20 to 21).
 * State passes between emissions only through fields on the receiving activity, such as page,
 * pageCount, mobileNumber, hasSelectedBank and isSubmitting.
 */
package app.ui.handlers

import app.adapter.DashboardAdapter
import app.adapter.GameResultAdapter
import app.adapter.HistoryAdapter
import app.adapter.ItemClickListener
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.brilalor.R
import com.brilalor.app_data.app_model.api_response_model.AddBankRes
import com.brilalor.app_data.app_model.api_response_model.BankChangeRes
import com.brilalor.app_data.app_model.api_response_model.BankRes
import com.brilalor.app_data.app_model.api_response_model.BankRow
import com.brilalor.app_data.app_model.api_response_model.CanWithdrawFundRes
import com.brilalor.app_data.app_model.api_response_model.DepositRes
import com.brilalor.app_data.app_model.api_response_model.GameListRes
import com.brilalor.app_data.app_model.api_response_model.GameResultMarketRes
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRes
import com.brilalor.app_data.app_model.api_response_model.IfscRes
import com.brilalor.app_data.app_model.api_response_model.NewsRes
import com.brilalor.app_data.app_model.api_response_model.SendOTPRes
import com.brilalor.app_data.app_model.api_response_model.UserBidsHistoryRes
import com.brilalor.app_data.app_model.api_response_model.UserDepositHistoryRes
import com.brilalor.app_data.app_model.api_response_model.UserIdeaRes
import com.brilalor.app_data.app_model.api_response_model.UserNotificationRes
import com.brilalor.app_data.app_model.api_response_model.UserWithdrawHistoryRes
import com.brilalor.app_data.app_model.api_response_model.WalletBalanceRes
import com.brilalor.app_data.app_model.api_response_model.WalletContactRes
import com.brilalor.app_data.app_model.api_response_model.WithdrawScreenPopupRes
import com.brilalor.app_data.app_model.api_response_model.WithdrawnRequestRes
import com.brilalor.app_ui.login.OtpVerificationActivity
import com.brilalor.app_ui.main.AddBankActivity
import com.brilalor.app_ui.main.AddFundActivity
import com.brilalor.app_ui.main.BankDetailsActivity
import com.brilalor.app_ui.main.DepositFundHistoryActivity
import com.brilalor.app_ui.main.GameBidHistoryActivity
import com.brilalor.app_ui.main.GameResultActivity
import com.brilalor.app_ui.main.JackpotHomeActivity
import com.brilalor.app_ui.main.MainActivity
import com.brilalor.app_ui.main.NotificationActivity
import com.brilalor.app_ui.main.PaymentWebView
import com.brilalor.app_ui.main.StarlineHomeActivity
import com.brilalor.app_ui.main.UserIdeaActivity
import com.brilalor.app_ui.main.WithdrawFundActivity
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity
import app.ui.DataState
import app.ui.ResultStatus as Status
import databinding.DialogErrorBinding
import databinding.LayoutSuccessDialogBinding
import app.ui.binding.StatusDialogBinding
import kotlinx.coroutines.launch
import app.callback.GameListCallback
import app.anim.AssetReader as UserPrefs
import app.util.SnackbarUtils
import androidx.appcompat.widget.AppCompatTextView as PageNumberView

class ActivityResultHandler(@JvmField val kind: Int, @JvmField val receiver: Any) :
    Function1<DataState, Unit> {

    /**
     * Kind 0. Success with the response's error flag clear refreshes the user's data, shows the
     * server message and then leaves the screen. A flagged error only hides the progress dialog
     * and shows nothing.
     */
    private fun handleAddBankResult(state: DataState) {
        val self = receiver as AddBankActivity
        when (state.status) {
            Status.LOADING -> self.showProgressDialog()
            Status.ERROR -> {
                self.hideProgressDialog()
                // message!! makes a non-null message a precondition of every ERROR state; a null
                // message throws NullPointerException here, and the same holds for each ERROR
                // branch below that uses !!.
                SnackbarUtils.show(self.binding.root, state.message!!, 2000)
            }
            Status.SUCCESS -> {
                self.hideProgressDialog()
                val res = state.data as AddBankRes
                if (res.error) {
                    return
                }
                // The refresh is requested before the back navigation below, so the request is
                // already issued by the time the screen may finish.
                self.mainViewModel.refreshUserData(UserPrefs.getUserId(self))
                // Concatenating with "" turns a null msg into the text "null" rather than
                // throwing.
                SnackbarUtils.show(self.binding.root, "" + res.msg, 2000)
                // Goes through the dispatcher, so any registered back callback runs before the
                // default back handling.
                self.onBackPressedDispatcher.onBackPressed()
                return
            }
        }
    }

    /**
     * Kind 1 fills in the bank and branch names for an IFSC lookup and never touches the progress
     * dialog. A success with null data changes nothing.
     */
    private fun handleIfscInfo(state: DataState) {
        val self = receiver as AddBankActivity
        when (state.status) {
            Status.SUCCESS -> {
                val data = state.data
                if (data != null) {
                    self.binding.bankNameLayout.visibility = View.VISIBLE
                    self.binding.branchNameLayout.visibility = View.VISIBLE
                    // The two name layouts are made visible before the cast, so a data object of
                    // another type throws only after they are already shown.
                    val res = data as IfscRes
                    self.binding.tvBankName.text = res.bank_name
                    self.binding.tvBranchName.text = res.bank_branch
                    return
                }
                return
            }
            // An error blanks both name fields but leaves their layouts as they were, visible if a
            // previous lookup had shown them.
            Status.ERROR -> {
                SnackbarUtils.show(self.binding.root, state.message!!, 2000)
                self.binding.tvBankName.text = ""
                self.binding.tvBranchName.text = ""
                return
            }
            Status.LOADING -> return
        }
    }

    /**
     * Kind 2 chooses between the saved-bank list and the empty add-bank form. An ERROR state, a
     * flagged response and a response with zero rows all reveal the form and put focus on the
     * account-holder field. Only a non-empty row list shows the saved list and the change-bank
     * button.
     */
    private fun handleBankDetailsForAdd(state: DataState) {
        val self = receiver as AddBankActivity
        when (state.status) {
            Status.LOADING -> self.showProgressDialog()
            Status.ERROR -> {
                self.hideProgressDialog()
                self.binding.rvBanks.visibility = View.GONE
                self.binding.savedBanksHeader.visibility = View.GONE
                self.binding.addBankLayout.visibility = View.VISIBLE
                self.binding.addBankHeader.visibility = View.VISIBLE
                self.binding.btnAddBank.visibility = View.VISIBLE
                self.binding.etAccountHolder.requestFocus()
                self.focusEditTextDelayed(self.binding.etAccountHolder)
                return
            }
            Status.SUCCESS -> {
                self.hideProgressDialog()
                val res = state.data as GetBankDetailsRes
                // A flagged response is handled exactly like a transport error: the form is shown
                // in place of the list.
                if (res.error) {
                    self.binding.rvBanks.visibility = View.GONE
                    self.binding.savedBanksHeader.visibility = View.GONE
                    self.binding.addBankLayout.visibility = View.VISIBLE
                    self.binding.addBankHeader.visibility = View.VISIBLE
                    self.binding.btnAddBank.visibility = View.VISIBLE
                    self.binding.etAccountHolder.requestFocus()
                    self.focusEditTextDelayed(self.binding.etAccountHolder)
                    return
                }

                val details = res.getBankDetailsData
                if (details.rows.isNotEmpty()) {
                    self.binding.savedBanksHeader.visibility = View.VISIBLE
                    self.binding.rvBanks.visibility = View.VISIBLE
                    self.binding.btnChangeBank.visibility = View.VISIBLE
                    // The adapter is stored on the activity first, so the field the activity holds
                    // is the same object the RecyclerView is bound to. The listener is set
                    // afterwards through that field.
                    val adapter = DashboardAdapter(4)
                    self.adapter = adapter
                    // toList hands the adapter a fresh List built from rows instead of the
                    // response's own collection.
                    adapter.submitList(details.rows.toList())
                    self.binding.rvBanks.adapter = self.adapter
                    // AddBankActivityRef wraps the activity as the adapter's listener; it is set
                    // after binding, and it is assigned on each successful load.
                    self.adapter.listener = AddBankActivityRef(self)
                    return
                }

                // An empty row list also ends here and hides the list, but it leaves
                // savedBanksHeader as it was.
                self.binding.addBankLayout.visibility = View.VISIBLE
                self.binding.addBankHeader.visibility = View.VISIBLE
                self.binding.btnAddBank.visibility = View.VISIBLE
                self.binding.rvBanks.visibility = View.GONE
                self.binding.etAccountHolder.requestFocus()
                self.focusEditTextDelayed(self.binding.etAccountHolder)
                return
            }
        }
    }

    /**
     * Kind 3 handles a change of the active bank. A clear error flag makes it request the bank
     * details again for the same user and accountType, and the server message is shown whether or
     * not the flag is set.
     */
    private fun handleBankChangeResult(state: DataState) {
        val self = receiver as AddBankActivity
        when (state.status) {
            Status.LOADING -> self.showProgressDialog()
            Status.ERROR -> {
                self.hideProgressDialog()
                // Unlike most ERROR branches this uses toString, so a null message shows as "null"
                // instead of throwing.
                SnackbarUtils.show(self.binding.root, state.message.toString(), 2000)
                return
            }
            Status.SUCCESS -> {
                self.hideProgressDialog()
                val res = state.data as BankChangeRes
                if (!res.error) {
                    self.mainViewModel.getBankDetails(UserPrefs.getUserId(self), self.accountType.toString())
                    SnackbarUtils.show(self.binding.root, res.msg.toString(), 2000)
                    return
                }
                SnackbarUtils.show(self.binding.root, res.msg.toString(), 2000)
                return
            }
        }
    }

    /**
     * Kind 4. The LOADING branch is empty, so no progress dialog appears for a balance fetch. A
     * clean success updates the balance and then asks for the deposit limits, which come back as
     * the WithdrawScreenPopupRes that kind 6 reads.
     */
    private fun handleWalletBalanceForFund(state: DataState) {
        val self = receiver as AddFundActivity
        when (state.status) {
            Status.ERROR -> SnackbarUtils.show(self.binding.root, state.message!!, 2000)
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                val res = state.data as WalletBalanceRes
                if (res.error) {
                    return
                }
                // launch returns at once, so getWithdrawScreenPopup below is called before
                // updateWalletBalance has necessarily finished. The coroutine is cancelled if the
                // activity's lifecycle ends first.
                self.lifecycleScope.launch {
                    self.updateWalletBalance(state)
                }
                self.mainViewModel.getWithdrawScreenPopup()
                return
            }
        }
    }

    /**
     * Kind 5 turns the deposit response's intent string into a payment screen. A string starting
     * with https opens PaymentWebView through paymentLauncher. Any other value is parsed as a URI
     * and offered in a "Pay with" chooser through documentLauncher, or a snackbar says that no UPI
     * app was found.
     */
    private fun handleDepositIntent2(state: DataState) {
        val self = receiver as AddFundActivity
        when (state.status) {
            Status.ERROR -> {
                self.hideProgressDialog()
                SnackbarUtils.show(self.binding.root, state.message!!, 2000)
            }
            Status.LOADING -> self.showProgressDialog()
            Status.SUCCESS -> {
                self.hideProgressDialog()
                // A flagged response shows the server message and launches nothing.
                val res = state.data as DepositRes
                if (res.error) {
                    SnackbarUtils.show(self.binding.root, res.msg, 2000)
                    return
                }
                // startsWith is case-sensitive, so "HTTPS…" or a plain "http…" value is sent to
                // the chooser branch instead.
                if (res.data.intent.startsWith("https")) {
                    val paymentUrl = res.data.intent
                    val intent = Intent(self, PaymentWebView::class.java)
                    // The "payment_url" key is the one PaymentWebView must read the address from.
                    intent.putExtra("payment_url", paymentUrl)
                    self.paymentLauncher.launch(intent)
                    return
                }
                // Uri.parse does not validate the text, so a malformed string still yields an
                // Intent and is only filtered by the resolveActivity check below.
                val parse = Uri.parse(res.data.intent)
                val intent2 = Intent("android.intent.action.VIEW")
                intent2.data = parse
                // ACTION_VIEW is written as its literal string "android.intent.action.VIEW". The
                // chooser wraps intent2 and is the intent that gets launched.
                val intentChooser = Intent.createChooser(intent2, "Pay with")
                // The check uses the raw intent2 and not the chooser, because the chooser intent
                // itself resolves to the system chooser.
                if (intent2.resolveActivity(self.packageManager) != null) {
                    self.documentLauncher.launch(intentChooser)
                } else {
                    SnackbarUtils.show(self.binding.root, "No UPI app found, please install one to continue", 2000)
                }
                return
            }
        }
    }

    /**
     * Kind 6 applies the deposit limits to the amount field. minAmount and maxAmount are kept on
     * the activity for later checks; the field itself only gets a length limit and then receives
     * focus with the keyboard.
     */
    private fun handleWithdrawPopup(state: DataState) {
        val self = receiver as AddFundActivity
        when (state.status) {
            Status.ERROR -> {
                self.hideProgressDialog()
                SnackbarUtils.show(self.binding.root, state.message!!, 2000)
            }
            Status.LOADING -> self.showProgressDialog()
            Status.SUCCESS -> {
                self.hideProgressDialog()
                val res = state.data as WithdrawScreenPopupRes
                if (res.error) return
                val data = res.data
                // Both limits are converted with toInt, so whatever the response type holds must
                // convert to an Int for this to succeed.
                self.minAmount = data.min_deposit.toInt()
                self.maxAmount = data.max_deposit.toInt()
                // The filter limits digit count, not value: with maxAmount 50000 the limit is
                // "50000".length = 5 characters, so 99999 can still be typed.
                self.binding.editText.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(self.maxAmount.toString().length)
                )
                self.binding.editText.requestFocus()
                val wantedView = self.binding.editText
                // The keyboard request runs 200 ms later from the view's queue. The as? cast and
                // ?. mean nothing happens if the input-method service is unavailable.
                wantedView.postDelayed({ (wantedView.context.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(wantedView, 0) }, 200L)
                return
            }
        }
    }

    /**
     * Kind 7 shows one page of saved bank details with a numbered pager. It stores page and
     * pageCount on the activity, greys the next and previous labels at the ends, and rebuilds the
     * page-number strip on each success. ERROR and empty rows both show the no-data view.
     */
    private fun handlePagedBankDetails(state: DataState) {
        val self = receiver as BankDetailsActivity
        when (state.status) {
            Status.LOADING -> self.showProgressDialog()
            Status.ERROR -> {
                self.hideProgressDialog()
                self.binding.tvNoData.visibility = View.VISIBLE
                self.binding.paginationLayout.visibility = View.GONE
                self.binding.rvBankDetails.visibility = View.GONE
            }
            Status.SUCCESS -> {
                self.hideProgressDialog()
                // A flagged response only hides the dialog and returns, leaving whatever list and
                // pager the previous page drew.
                val res = state.data as GetBankDetailsRes
                if (res.error) return
                val bankData = res.getBankDetailsData

                if (bankData.rows.isNotEmpty()) {
                    self.binding.tvNoData.visibility = View.GONE
                    self.binding.paginationLayout.visibility = View.VISIBLE
                    self.binding.rvBankDetails.visibility = View.VISIBLE
                    val adapter = HistoryAdapter(0)
                    adapter.submitList(bankData.rows.toList())
                    self.binding.rvBankDetails.adapter = adapter

                    // page and pageCount are written from the server's reply, so any next or
                    // previous handling on the activity works from the last page actually
                    // received.
                    self.pageCount = bankData.totalPage
                    self.page = bankData.currentPage

                    // Example: with totalPage 4 and currentPage 4 next turns grey. On a single
                    // page, where both values are 1, both next and previous are grey.
                    if (bankData.totalPage == bankData.currentPage) {
                        self.binding.tvNext.setTextColor(ContextCompat.getColor(self, R.color.grey))
                    } else {
                        self.binding.tvNext.setTextColor(ContextCompat.getColor(self, R.color.text_color))
                    }
                    if (1 == bankData.currentPage) {
                        self.binding.tvPrevious.setTextColor(ContextCompat.getColor(self, R.color.grey))
                    } else {
                        self.binding.tvPrevious.setTextColor(ContextCompat.getColor(self, R.color.text_color))
                    }

                    val totalPages = bankData.totalPage
                    val currentPage = bankData.currentPage
                    val container = self.binding.pageNumbersLayout
                    // The strip is emptied first, so each response replaces the numbers rather
                    // than appending to them.
                    container.removeAllViews()
                    // Show at most five page numbers, centred on the current page where possible
                    val visiblePages = minOf(5, totalPages)
                    // Example: total 10 and current 7 give min(7-2, 10-5+1) = 5, showing 5 to 9.
                    // Current 9 gives min(7, 6) = 6, showing 6 to 10. Current 1 gives -1, which is
                    // raised to 1. Total 3 gives visiblePages 3 and start 1.
                    val startPage = maxOf(1, minOf(currentPage - visiblePages / 2, totalPages - visiblePages + 1))
                    // endPage is exclusive because the loop uses until, so exactly visiblePages
                    // views are added.
                    val endPage = startPage + visiblePages

                    for (pageNumber in startPage until endPage) {
                        // Each number is a new AppCompatTextView built with no XML attributes, so
                        // its size, font, centring and single-line limit all come from the calls
                        // below.
                        val pageView = PageNumberView(self, null)
                        // The view is square, with both sides set to the pixel size of the _24sdp
                        // dimension.
                        val size = self.resources.getDimensionPixelSize(R.dimen._24sdp)
                        pageView.layoutParams = ViewGroup.LayoutParams(size, size)
                        pageView.setEllipsize(TextUtils.TruncateAt.END)
                        pageView.setTypeface(ResourcesCompat.getFont(self, R.font.poppins_medium))
                        pageView.setGravity(17)
                        pageView.setIncludeFontPadding(false)
                        pageView.setMaxLines(1)
                        // Only the current page gets the filled background. In this screen every
                        // number uses white text, current page or not.
                        if (pageNumber == currentPage) {
                            pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                        }
                        pageView.setText(pageNumber.toString())
                        pageView.setTextAlignment(4)
                        pageView.setTextColor(ContextCompat.getColor(self, R.color.white))
                        // Each click listener captures its own page number together with the code
                        // 5 and this activity.
                        pageView.setOnClickListener(ItemClickListener(pageNumber, 5, self))
                        container.addView(pageView)
                    }
                    return
                }

                // Reached when the response is clean but has no rows.
                self.binding.tvNoData.visibility = View.VISIBLE
                self.binding.paginationLayout.visibility = View.GONE
                self.binding.rvBankDetails.visibility = View.GONE
                return
            }
        }
    }

    /**
     * Kind 8 draws deposit history with the same pager arithmetic as kind 7. It tests for non-null
     * data rather than non-empty rows, so non-null data with zero rows still shows an empty list
     * and the pager. Null data shows the no-data view.
     */
    private fun handleDepositHistory(state: DataState) {
        val self = receiver as DepositFundHistoryActivity
        when (state.status) {
            Status.LOADING -> self.showProgressDialog()
            Status.ERROR -> {
                self.hideProgressDialog()
                self.binding.tvNoData.visibility = View.VISIBLE
                self.binding.paginationLayout.visibility = View.GONE
                self.binding.rvHistory.visibility = View.GONE
            }
            Status.SUCCESS -> {
                self.hideProgressDialog()
                val res = state.data as UserDepositHistoryRes
                // A flagged response returns after hiding the dialog and leaves the previous page
                // on screen.
                if (res.error) return

                val historyData = res.data
                if (historyData != null) {
                    self.binding.tvNoData.visibility = View.GONE
                    self.binding.rvHistory.visibility = View.VISIBLE
                    self.binding.paginationLayout.visibility = View.VISIBLE
                    val adapter = HistoryAdapter(1)
                    adapter.submitList(historyData.rows.toList())
                    self.binding.rvHistory.adapter = adapter

                    self.pageCount = historyData.totalPage
                    self.page = historyData.currentPage

                    // Next and previous are images here, so the grey or normal colour is applied
                    // as a colour filter, not as a text colour.
                    if (historyData.totalPage == historyData.currentPage) {
                        self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                    } else {
                        self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                    }
                    if (1 == historyData.currentPage) {
                        self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                    } else {
                        self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                    }

                    val totalPages = historyData.totalPage
                    val currentPage = historyData.currentPage
                    val container = self.binding.pageNumbersLayout
                    container.removeAllViews()
                    // The five-page window is computed as in kind 7; for example total 2 and
                    // current 2 give visiblePages 2, start max(1, min(1, 1)) = 1, pages 1 and 2.
                    val visiblePages = minOf(5, totalPages)
                    val startPage = maxOf(1, minOf(currentPage - visiblePages / 2, totalPages - visiblePages + 1))
                    val endPage = startPage + visiblePages

                    for (pageNumber in startPage until endPage) {
                        val pageView = PageNumberView(self, null)
                        val size = self.resources.getDimensionPixelSize(R.dimen._24sdp)
                        pageView.layoutParams = ViewGroup.LayoutParams(size, size)
                        pageView.setEllipsize(TextUtils.TruncateAt.END)
                        pageView.setTypeface(ResourcesCompat.getFont(self, R.font.poppins_medium))
                        pageView.setGravity(17)
                        pageView.setIncludeFontPadding(false)
                        pageView.setMaxLines(1)
                        if (pageNumber == currentPage) {
                            pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                        }
                        pageView.setText(pageNumber.toString())
                        pageView.setTextAlignment(4)
                        // The current page gets white text on the filled background, and every
                        // other number uses text_color.
                        if (pageNumber == currentPage) {
                            pageView.setTextColor(ContextCompat.getColor(self, R.color.white))
                        } else {
                            pageView.setTextColor(ContextCompat.getColor(self, R.color.text_color))
                        }
                        // Page taps carry code 6 and this activity.
                        pageView.setOnClickListener(ItemClickListener(pageNumber, 6, self))
                        container.addView(pageView)
                    }
                    return
                }

                self.binding.tvNoData.visibility = View.VISIBLE
                self.binding.rvHistory.visibility = View.GONE
                self.binding.paginationLayout.visibility = View.GONE
                return
            }
        }
    }

    /**
     * Dispatch uses only kind; ownerOf and nameOf never change which handler runs.
     */
    override fun invoke(p0: DataState) {
        // The order of the arms is irrelevant because every constant is distinct; only an Int
        // matching none of them reaches else.
        when (kind) {
            3 -> handleBankChangeResult(p0)
            4 -> handleWalletBalanceForFund(p0)
            5 -> handleDepositIntent2(p0)
            2 -> handleBankDetailsForAdd(p0)
            6 -> handleWithdrawPopup(p0)
            1 -> handleIfscInfo(p0)
            0 -> handleAddBankResult(p0)
            7 -> handlePagedBankDetails(p0)
            8 -> handleDepositHistory(p0)
            // Kind 9 shows bet history for GameBidHistoryActivity. Unlike kind 7, a flagged
            // response here also switches to the no-data view.
            9 -> {
                val self = receiver as GameBidHistoryActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    // The error path hides the pagination row, shows tvNoData and hides the list.
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        self.binding.llPagination.visibility = View.GONE
                        self.binding.tvNoData.visibility = View.VISIBLE
                        self.binding.llPagination.visibility = View.GONE
                        self.binding.rvBidHistory.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as UserBidsHistoryRes
                        if (res.error) {
                            self.binding.tvNoData.visibility = View.VISIBLE
                            self.binding.llPagination.visibility = View.GONE
                            self.binding.rvBidHistory.visibility = View.GONE
                            return
                        }

                        val historyData = res.data
                        // A clean response with zero rows skips this block and ends in the no-data
                        // state below.
                        if (historyData.rows.isNotEmpty()) {
                            self.binding.tvNoData.visibility = View.GONE
                            self.binding.llPagination.visibility = View.VISIBLE
                            self.binding.rvBidHistory.visibility = View.VISIBLE
                            val adapter = HistoryAdapter(3)
                            adapter.submitList(historyData.rows.toList())
                            self.binding.rvBidHistory.adapter = adapter

                            // The activity's page state is taken from the reply before the strip
                            // is rebuilt.
                            self.pageCount = historyData.totalPage
                            self.page = historyData.currentPage

                            if (historyData.totalPage == historyData.currentPage) {
                                self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                            } else {
                                self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                            }
                            if (1 == historyData.currentPage) {
                                self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                            } else {
                                self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                            }

                            val totalPages = historyData.totalPage
                            val currentPage = historyData.currentPage
                            val container = self.binding.pageNumbersLayout
                            container.removeAllViews()
                            val visiblePages = minOf(5, totalPages)
                            val startPage = maxOf(1, minOf(currentPage - visiblePages / 2, totalPages - visiblePages + 1))
                            val endPage = startPage + visiblePages

                            for (pageNumber in startPage until endPage) {
                                val pageView = PageNumberView(self, null)
                                val size = self.resources.getDimensionPixelSize(R.dimen._24sdp)
                                pageView.layoutParams = ViewGroup.LayoutParams(size, size)
                                pageView.setEllipsize(TextUtils.TruncateAt.END)
                                pageView.setTypeface(ResourcesCompat.getFont(self, R.font.poppins_medium))
                                pageView.setGravity(17)
                                pageView.setIncludeFontPadding(false)
                                pageView.setMaxLines(1)
                                if (pageNumber == currentPage) {
                                    pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                                }
                                pageView.setText(pageNumber.toString())
                                pageView.setTextAlignment(4)
                                if (pageNumber == currentPage) {
                                    pageView.setTextColor(ContextCompat.getColor(self, R.color.white))
                                } else {
                                    pageView.setTextColor(ContextCompat.getColor(self, R.color.text_color))
                                }
                                // Page taps carry code 7 and this activity.
                                pageView.setOnClickListener(ItemClickListener(pageNumber, 7, self))
                                container.addView(pageView)
                            }
                            return
                        }

                        self.binding.tvNoData.visibility = View.VISIBLE
                        self.binding.llPagination.visibility = View.GONE
                        self.binding.rvBidHistory.visibility = View.GONE
                        return
                    }
                }
            }
            // Kind 10 lists market results and works with pull-to-refresh. Both ERROR and SUCCESS
            // stop the refresh spinner, so a refresh never stays spinning after a reply.
            10 -> {
                val self = receiver as GameResultActivity
                when (p0.status) {
                    Status.LOADING -> {
                        // The progress dialog is only shown when the load was not started by
                        // pulling down, so one indicator is on screen at a time.
                        if (!self.binding.swipeRefresh.isRefreshing) {
                            self.showProgressDialog()
                        }
                    }
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        self.binding.swipeRefresh.isRefreshing = false
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        self.binding.swipeRefresh.isRefreshing = false
                        val res = p0.data as GameResultMarketRes
                        // A flagged response hides the list and shows no message.
                        if (!res.error) {
                            val rows = res.data?.rows
                            // Null data or null rows become an empty list, which leaves the list
                            // hidden below.
                            val safeRows = rows ?: emptyList()
                            // A new adapter is made for each reply and is given the activity's
                            // game2 value.
                            val adapter = GameResultAdapter(self.game2)
                            adapter.submitList(safeRows)
                            self.binding.rvResults.adapter = adapter
                            self.binding.rvResults.visibility = if (safeRows.isEmpty()) View.GONE else View.VISIBLE
                        } else {
                            self.binding.rvResults.visibility = View.GONE
                        }
                    }
                }
            }
            // Kind 11 on the jackpot screen. LOADING hides rather than shows the dialog and ERROR
            // does nothing. Success requests the game list with the argument "3", and that reply
            // arrives as the GameListRes that kind 12 reads.
            11 -> {
                val self = receiver as JackpotHomeActivity
                when (p0.status) {
                    Status.LOADING -> self.hideProgressDialog()
                    Status.ERROR -> {}
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        self.viewModel.getGameList(UserPrefs.getUserId(self), "3")
                    }
                }
            }
            // Kind 12 builds the jackpot game list. Null data becomes an empty list. A flagged
            // response shows the server message.
            12 -> {
                val self = receiver as JackpotHomeActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as GameListRes
                        if (!res.error) {
                            val rows = res.data
                            val safeRows = rows ?: emptyList()
                            val adapter = DashboardAdapter(2)
                            adapter.submitList(safeRows)
                            self.binding.rvGames.adapter = adapter
                            // The callback gets the same list the adapter shows, the code 5 and
                            // this activity, so its positions line up with the adapter's rows.
                            val listener = GameListCallback(safeRows, 5, self)
                            // Every arm assigns the same listener, so callback ends up set
                            // whatever adapter.kind holds.
                            when (adapter.kind) {
                                1 -> adapter.callback = listener
                                2 -> adapter.callback = listener
                                else -> adapter.callback = listener
                            }
                        } else {
                            SnackbarUtils.show(self.binding.root, res.msg, 2000)
                        }
                    }
                }
            }
            // Kind 13. A clean OTP-send reply opens OtpVerificationActivity with "changePin" true
            // and the stored mobile number. A flagged reply only hides the dialog.
            13 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        if (!(p0.data as SendOTPRes).error) {
                            val intent = Intent(self, OtpVerificationActivity::class.java)
                            intent.putExtra("changePin", true)
                            // mobileNumber is whatever kind 14 last stored; if that reply has not
                            // arrived yet, the activity's earlier value is passed on.
                            intent.putExtra("mobileNumber", self.mobileNumber)
                            self.startActivity(intent)
                        }
                    }
                }
            }
            // Kind 14 records the user's mobile number for kind 13's OTP screen and shows no
            // dialog.
            14 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    // data must be a non-null String; a null value or another type makes this cast
                    // throw.
                    Status.SUCCESS -> self.mobileNumber = p0.data as String
                }
            }
            // Kind 15 updates the main screen's wallet balance on a clean reply; LOADING has no
            // indicator.
            15 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    Status.SUCCESS -> {
                        if (!(p0.data as WalletBalanceRes).error) {
                            // updateWalletBalance runs in a coroutine tied to the activity's
                            // lifecycle and receives the whole DataState, not just the parsed
                            // response.
                            self.lifecycleScope.launch {
                                self.updateWalletBalance(p0)
                            }
                        }
                    }
                }
            }
            // Kind 16 hands a clean contact reply to saveWalletContact in a lifecycle coroutine. A
            // flagged reply is ignored silently.
            16 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    Status.SUCCESS -> {
                        if (!(p0.data as WalletContactRes).error) {
                            self.lifecycleScope.launch {
                                self.saveWalletContact(p0)
                            }
                        }
                    }
                }
            }
            // Kind 17 writes the balance label directly. Loading and errors are both ignored.
            17 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING, Status.ERROR -> {}
                    // data is concatenated after the rupee sign using its toString, so 250 shows
                    // as "₹250" and null as "₹null".
                    Status.SUCCESS -> self.binding.tvWalletBalance.setText("₹" + p0.data)
                }
            }
            // Kind 18 puts the news message on the main screen when the reply is clean.
            18 -> {
                val self = receiver as MainActivity
                when (p0.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    Status.SUCCESS -> {
                        val res = p0.data as NewsRes
                        if (!res.error) {
                            self.binding.tvNews.setText(res.data.newsMsg.toString())
                        }
                    }
                }
            }
            // Kind 19 draws notifications with the same pager window as kind 7, using page-tap
            // code 8. A null or flagged reply only hides the dialog. An empty row list shows
            // tvNoData and hides the pager.
            19 -> {
                val self = receiver as NotificationActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                        self.binding.paginationLayout.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        // The cast to a nullable type lets null data through to the check below
                        // instead of throwing.
                        val res = p0.data as UserNotificationRes?
                        if (res != null && !res.error) {
                            if (res.userNotificationData.userNotificationRow.size > 0) {
                                self.binding.tvNoData.visibility = View.GONE
                                self.binding.paginationLayout.visibility = View.VISIBLE
                                val adapter = HistoryAdapter(2)
                                adapter.submitList(res.userNotificationData.userNotificationRow.toList())
                                self.binding.rvNotifications.adapter = adapter

                                self.pageCount = res.userNotificationData.total_page
                                self.page = res.userNotificationData.current_page

                                // On this screen the edge labels use primary_text and the others
                                // use white, the reverse of the grey and text_color scheme on the
                                // history screens.
                                if (res.userNotificationData.total_page == res.userNotificationData.current_page) {
                                    self.binding.tvNext.setTextColor(ContextCompat.getColor(self, R.color.primary_text))
                                } else {
                                    self.binding.tvNext.setTextColor(ContextCompat.getColor(self, R.color.white))
                                }
                                if (1 == res.userNotificationData.current_page) {
                                    self.binding.tvPrevious.setTextColor(ContextCompat.getColor(self, R.color.primary_text))
                                } else {
                                    self.binding.tvPrevious.setTextColor(ContextCompat.getColor(self, R.color.white))
                                }

                                val totalPages = res.userNotificationData.total_page
                                val currentPage = res.userNotificationData.current_page
                                val container = self.binding.pageNumbersLayout
                                container.removeAllViews()
                                val visiblePages = minOf(5, totalPages)
                                val startPage = maxOf(1, minOf(currentPage - visiblePages / 2, totalPages - visiblePages + 1))
                                val endPage = startPage + visiblePages

                                for (pageNumber in startPage until endPage) {
                                    val pageView = PageNumberView(self, null)
                                    val size = self.resources.getDimensionPixelSize(R.dimen._24sdp)
                                    pageView.layoutParams = ViewGroup.LayoutParams(size, size)
                                    pageView.setEllipsize(TextUtils.TruncateAt.END)
                                    pageView.setTypeface(ResourcesCompat.getFont(self, R.font.poppins_medium))
                                    pageView.setGravity(17)
                                    pageView.setIncludeFontPadding(false)
                                    pageView.setMaxLines(1)
                                    if (pageNumber == currentPage) {
                                        pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                                    }
                                    pageView.setText(pageNumber.toString())
                                    pageView.setTextAlignment(4)
                                    pageView.setTextColor(ContextCompat.getColor(self, R.color.white))
                                    // Every number is white here; only the background marks the
                                    // current page.
                                    pageView.setOnClickListener(ItemClickListener(pageNumber, 8, self))
                                    container.addView(pageView)
                                }
                                return
                            }

                            self.binding.tvNoData.visibility = View.VISIBLE
                            self.binding.paginationLayout.visibility = View.GONE
                            return
                        }
                        // Reached only for a null or flagged reply; the notification list and
                        // pager keep their previous state.
                        return
                    }
                }
            }
            // Kind 20 on the Starline screen mirrors kind 11 but asks for the game list with "2";
            // the reply is read by kind 21.
            20 -> {
                val self = receiver as StarlineHomeActivity
                when (p0.status) {
                    Status.LOADING -> self.hideProgressDialog()
                    Status.ERROR -> {}
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        self.viewModel.getGameList(UserPrefs.getUserId(self), "2")
                    }
                }
            }
            // Kind 21 builds the Starline game list with adapter code 3 and callback code 6. Null
            // data becomes an empty list.
            21 -> {
                val self = receiver as StarlineHomeActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as GameListRes
                        if (!res.error) {
                            val data = res.data
                            val list = data ?: emptyList()
                            val adapter = DashboardAdapter(3)
                            adapter.submitList(list)
                            self.binding.rvGames.adapter = adapter
                            // As in kind 12, the callback is built from the same list the adapter
                            // received.
                            val listener = GameListCallback(list, 6, self)
                            when (adapter.kind) {
                                1 -> adapter.callback = listener
                                2 -> adapter.callback = listener
                                else -> adapter.callback = listener
                            }
                        } else {
                            SnackbarUtils.show(self.binding.root, res.msg, 2000)
                        }
                    }
                }
            }
            // Kind 22. After a clean submission it shows a success dialog, and tapping OK closes
            // both the dialog and the screen.
            22 -> {
                val self = receiver as UserIdeaActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        // The fixed text "Error occurred" replaces the state's message, so a null
                        // message cannot throw here.
                        SnackbarUtils.show(self.binding.root as View, "Error occurred", 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as UserIdeaRes
                        if (res.error) return

                        // A flagged reply returned above with no message, so this dialog appears
                        // only for a clean reply.
                        val builder = AlertDialog.Builder(self)
                        val dialogBinding = LayoutSuccessDialogBinding.inflate(self.layoutInflater)
                        builder.setView(dialogBinding.root)
                        val dialog = builder.create()
                        // Back presses and outside taps cannot close the dialog, so OK is the only
                        // way out.
                        dialog.setCancelable(false)
                        // The window background is set to colour 0, which is fully transparent in
                        // ARGB, so only the inflated layout's own background is drawn.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                        // The dialog is dismissed before finish so its window is not still
                        // attached when the activity closes.
                        dialogBinding.btnOk.setOnClickListener {
                            dialog.dismiss()
                            self.finish()
                        }
                        return
                    }
                }
            }
            // Kind 23 handles the reply to a withdrawal request.
            23 -> {
                val self = receiver as WithdrawFundActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as WithdrawnRequestRes
                        // The status dialog appears only for a clean reply while hasSelectedBank
                        // is false. In every other case, including a repeat success after the flag
                        // is set, only a snackbar with msg is shown.
                        if (!res.error && !self.hasSelectedBank) {
                            self.viewModel.refreshUserData(UserPrefs.getUserId(self))
                            val message = res.msg
                            val builder = AlertDialog.Builder(self)
                            val dialogBinding = StatusDialogBinding.inflate(self.layoutInflater)
                            builder.setView(dialogBinding.root)
                            dialogBinding.tvMessage.setText(message)
                            val dialog = builder.create()
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            dialog.show()
                            // The OK listener receives the dialog, the activity and the code 0.
                            dialogBinding.btnOk.setOnClickListener(WithdrawFundClickListener(dialog, self, 0))
                            // Setting the flag after showing the dialog makes this branch show the
                            // dialog once while the flag stays true.
                            self.hasSelectedBank = true
                            return
                        }
                        // A flagged reply, or a success after the flag was set, ends here.
                        SnackbarUtils.show(self.binding.root, res.msg, 2000)
                        return
                    }
                }
            }
            // Kind 24 shows the bank that withdrawals will go to. A null reply, a flagged reply or
            // an empty row list hides the bank details and the selected-bank label.
            24 -> {
                val self = receiver as WithdrawFundActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        // The nullable cast lets a null payload reach the hide path instead of
                        // throwing on the cast.
                        val res = p0.data as BankRes?
                        if (res == null || res.error || res.bankData.rows.isEmpty()) {
                            self.binding.llBankDetails.visibility = View.GONE
                            self.binding.tvSelectedBank.visibility = View.GONE
                            return
                        }

                        // The first row with is_current equal to 1 wins. Example: flags 0, 1, 1
                        // select the second row.
                        var currentBank: BankRow? = null
                        for (bankRow in res.bankData.rows) {
                            if (bankRow.is_current == 1) {
                                currentBank = bankRow
                                break
                            }
                        }

                        // The block is shown even when no row is marked current; in that case the
                        // three text fields keep whatever they held before.
                        self.binding.llBankDetails.visibility = View.VISIBLE
                        self.binding.tvSelectedBank.visibility = View.VISIBLE
                        if (currentBank != null) {
                            self.binding.tvAccountHolder.text = currentBank.account_holder
                            self.binding.tvAccountNumber.text = currentBank.bank_account_number
                            self.binding.tvBankName.text = currentBank.bank_name
                        }
                        return
                    }
                }
            }
            // Kind 25 applies the withdrawal limits and then requests the bank list that kind 24
            // shows.
            25 -> {
                val self = receiver as WithdrawFundActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as WithdrawScreenPopupRes
                        if (res.error) return

                        // The bank list is requested with pageCount as the page argument and "10"
                        // as the other argument, before the limits are applied.
                        self.viewModel.getBankList(UserPrefs.getUserId(self), self.pageCount.toString(), "10")
                        val data = res.data
                        // minWithdraw and maxWithdraw are stored on the activity; the input field
                        // itself gets only a digit-count limit.
                        self.minWithdraw = data.min_withdraw.toInt()
                        self.maxWithdraw = data.max_withdraw.toInt()
                        // Example: maxWithdraw 25000 limits the field to five characters.
                        self.binding.etAmout.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(self.maxWithdraw.toString().length)
                        )
                        self.binding.etAmout.requestFocus()
                        val wantedView = self.binding.etAmout
                        wantedView.postDelayed({ (wantedView.context.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(wantedView, 0) }, 200L)
                        return
                    }
                }
            }
            // Kind 26 starts the withdraw screen's setup chain: balance, then the limits through
            // kind 25, then the bank list through kind 24.
            26 -> {
                val self = receiver as WithdrawFundActivity
                when (p0.status) {
                    Status.LOADING -> {}
                    Status.ERROR -> SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    Status.SUCCESS -> {
                        val res = p0.data as WalletBalanceRes
                        // isSubmitting acts as a one-shot guard: only the first clean balance
                        // reply while it is false starts the sync and the limits request. Later
                        // replies are ignored until something resets the flag.
                        if (!res.error && !self.isSubmitting) {
                            self.lifecycleScope.launch {
                                self.syncWalletBalance(p0)
                            }
                            // The limits request is made without waiting for syncWalletBalance,
                            // which runs separately in the coroutine.
                            self.viewModel.getWithdrawScreenPopup()
                            // The flag is set after both calls are issued, so a reply arriving
                            // later does not repeat them.
                            self.isSubmitting = true
                        }
                    }
                }
            }
            // Kind 27 decides whether a withdrawal can proceed.
            27 -> {
                val self = receiver as WithdrawFundActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        SnackbarUtils.show(self.binding.root, p0.message!!, 2000)
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        val res = p0.data as CanWithdrawFundRes
                        if (res.error) return

                        // A number of 0 submits the request straight away in a lifecycle
                        // coroutine. Any other number is settled by the available flag.
                        if (res.data.number != 0) {
                            // When available is true, k_2 is built with 15 and this activity and
                            // posted; the available value alone decides between this path and the
                            // error dialog.
                            if (res.data.available) {
                                // The Handler is bound to the main looper, so the posted runnable
                                // runs on the UI thread 2000 ms later.
                                Handler(Looper.getMainLooper())
                                    .postDelayed(androidx.activity.k_2(15, self), 2000L)
                                return
                            }

                            // When available is false, the server's message is shown in a dialog
                            // that cannot be cancelled.
                            val message = res.message
                            val builder = AlertDialog.Builder(self)
                            val dialogBinding = DialogErrorBinding.inflate(self.layoutInflater)

                            builder.setView(dialogBinding.root)
                            dialogBinding.tvMsg.setText(message)
                            val dialog = builder.create()
                            dialog.setCancelable(false)
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            dialog.show()
                            // The OK listener receives the dialog, the activity and the code 1,
                            // unlike kind 23's code 0.
                            dialogBinding.btnOk.setOnClickListener(WithdrawFundClickListener(dialog, self, 1))
                            return
                        } else {
                            // submitWithdrawRequest is launched in the activity's lifecycle scope,
                            // so it is cancelled if that lifecycle ends.
                            self.lifecycleScope.launch {
                                self.submitWithdrawRequest()
                            }
                            return
                        }
                    }
                }
            }
            else -> {
                // Any kind without its own arm, 28 included, lands here and treats receiver as
                // WithdrawFundHistoryActivity.
                val self = receiver as WithdrawFundHistoryActivity
                when (p0.status) {
                    Status.LOADING -> self.showProgressDialog()
                    Status.ERROR -> {
                        self.hideProgressDialog()
                        self.binding.tvNoData.visibility = View.VISIBLE
                        self.binding.paginationLayout.visibility = View.GONE
                        self.binding.rvHistory.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        self.hideProgressDialog()
                        // A null or flagged reply returns after hiding the dialog and leaves the
                        // previous page visible.
                        val res = p0.data as UserWithdrawHistoryRes?
                        if (res == null || res.error) return

                        val historyData = res.data
                        if (historyData.rows.isNotEmpty()) {
                            self.binding.tvNoData.visibility = View.GONE
                            self.binding.paginationLayout.visibility = View.VISIBLE
                            self.binding.rvHistory.visibility = View.VISIBLE
                            val adapter = HistoryAdapter(5)
                            adapter.submitList(historyData.rows.toList())
                            self.binding.rvHistory.adapter = adapter

                            // page is written before pageCount here; neither write reads the
                            // other, so the order has no effect.
                            self.page = historyData.currentPage
                            self.pageCount = historyData.totalPage

                            if (historyData.totalPage == historyData.currentPage) {
                                self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                            } else {
                                self.binding.ivNext.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                            }
                            if (1 == historyData.currentPage) {
                                self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.grey))
                            } else {
                                self.binding.ivPrevious.setColorFilter(ContextCompat.getColor(self, R.color.text_color))
                            }

                            val totalPages = historyData.totalPage
                            val currentPage = historyData.currentPage
                            // The strip is cleared through the binding on each success, and the
                            // window is computed as in kind 7, so total 8 and current 4 show pages
                            // 2 to 6.
                            self.binding.pageNumbersLayout.removeAllViews()
                            val visiblePages = minOf(5, totalPages)
                            val startPage = maxOf(1, minOf(currentPage - visiblePages / 2, totalPages - visiblePages + 1))
                            val endPage = startPage + visiblePages

                            for (pageNumber in startPage until endPage) {
                                val pageView = PageNumberView(self, null)
                                val size = self.resources.getDimensionPixelSize(R.dimen._24sdp)
                                pageView.layoutParams = ViewGroup.LayoutParams(size, size)
                                pageView.setEllipsize(TextUtils.TruncateAt.END)
                                pageView.setTypeface(ResourcesCompat.getFont(self, R.font.poppins_medium))
                                pageView.setGravity(17)
                                pageView.setIncludeFontPadding(false)
                                pageView.setMaxLines(1)
                                if (pageNumber == currentPage) {
                                    pageView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary)
                                }
                                pageView.setText(pageNumber.toString())
                                pageView.setTextAlignment(4)
                                if (pageNumber == currentPage) {
                                    pageView.setTextColor(ContextCompat.getColor(self, R.color.white))
                                } else {
                                    pageView.setTextColor(ContextCompat.getColor(self, R.color.text_color))
                                }
                                // Page taps carry code 9 and this activity.
                                pageView.setOnClickListener(ItemClickListener(pageNumber, 9, self))
                                self.binding.pageNumbersLayout.addView(pageView)
                            }
                            return
                        }

                        // A clean reply with zero rows ends in the no-data state.
                        self.binding.tvNoData.visibility = View.VISIBLE
                        self.binding.rvHistory.visibility = View.GONE
                        self.binding.paginationLayout.visibility = View.GONE
                        return
                    }
                }
            }
        }
    }

    /**
     * The owner and name of each kind's handler, as the app's function references named them.
     * Kinds they do not list, including 0, give AddBankActivity and "addBankResult".
     */
    companion object {
        // Owner class of the referenced handler, as reported by the function reference
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Kinds 1 to 3 share AddBankActivity with kind 0, which reaches else; the grouping
            // follows the receiver class each branch of invoke casts to.
            1, 2, 3 -> AddBankActivity::class.java
            4, 5, 6 -> AddFundActivity::class.java
            7 -> BankDetailsActivity::class.java
            8 -> DepositFundHistoryActivity::class.java
            9 -> GameBidHistoryActivity::class.java
            10 -> GameResultActivity::class.java
            11, 12 -> JackpotHomeActivity::class.java
            13, 14, 15, 16, 17, 18 -> MainActivity::class.java
            19 -> NotificationActivity::class.java
            20, 21 -> StarlineHomeActivity::class.java
            22 -> UserIdeaActivity::class.java
            23, 24, 25, 26, 27 -> WithdrawFundActivity::class.java
            // 28 gives the same class that invoke's else branch casts to.
            28 -> WithdrawFundHistoryActivity::class.java
            else -> AddBankActivity::class.java
        }

        // Name of the referenced handler, as reported by the function reference
        private fun nameOf(kind: Int): String = when (kind) {
            // A name alone can match several kinds, so only the pair with ownerOf tells them
            // apart. Example: "getBankDetails" with AddBankActivity is kind 2, and with
            // BankDetailsActivity it is kind 7. Across kinds 0 to 28 every owner and name pair is
            // distinct.
            1 -> "handleIfscBasedInfo"
            // Kinds 8, 9, 10 and 28 all report "handleGameListResult", each under a different
            // owner class.
            2 -> "getBankDetails"
            3 -> "handleChangeBankResult"
            4 -> "handleUserWalletBalance"
            5 -> "handleDepositIntent"
            6 -> "handleWithScreenPopup"
            7 -> "getBankDetails"
            8 -> "handleGameListResult"
            9 -> "handleGameListResult"
            10 -> "handleGameListResult"
            11 -> "handleUserIdResult"
            12 -> "handleGameResult"
            13 -> "handleOtp"
            14 -> "handleMobile"
            15 -> "handleUserWalletBalance"
            16 -> "handleContactResult"
            17 -> "setWalletResult"
            18 -> "handleNews"
            19 -> "handleUserNotificationResult"
            20 -> "handleUserIdResult"
            21 -> "handleGameResult"
            22 -> "handleUserIdea"
            23 -> "handleWithdrawResult"
            24 -> "handleBankListResult"
            25 -> "handleWithScreenPopup"
            26 -> "handleUserWalletBalance"
            27 -> "handleCanWithdrawFundResult"
            28 -> "handleGameListResult"
            else -> "addBankResult"
        }
    }
}
