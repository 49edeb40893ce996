/*
 * Reacts to the data states of the bid confirmation sheet: handlerType 0 handles the bid
 * submission, and any other value handles the wallet-balance reload. A successful submission with
 * time left starts a wallet fetch for this device. A successful fetch saves the balance, shows a
 * success dialog and wires its OK button to ResultDialogClickListener with action 1. An elapsed
 * bid time instead shows a non-cancelable warning dialog wired with action 0. Error states dismiss
 * the progress dialog stored on the sheet and show a two-second snackbar.
 */
package app.bid

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.anim.AssetReader
import app.ui.binding.StatusDialogBinding
import app.dialog.DialogUtils
import app.data.ApiKeys
import app.util.SnackbarUtils
import app.ui.AppLogger
import app.ui.DataState
import com.brilalor.app_data.app_model.api_response_model.SubmitBidRes
import com.brilalor.app_data.app_model.api_response_model.WalletBalanceRes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class StateResultHandler(
    private val handlerType: Int,
    private val sheet: BidConfirmBottomSheet
) : Function1<DataState, Unit> {

    override fun invoke(p1: DataState): Unit = when (handlerType) {
        0 -> handleGameListResult(p1)
        else -> handleUserWalletBalance(p1)
    }

    // Result of submitting the bid
    private fun handleGameListResult(state: DataState) {
        // Branches on the ordinal of the status enum, so reordering that enum changes which branch
        // runs: 0 reads data, 1 reads the message, 2 opens the progress dialog, and any other
        // value is ignored.
        when (state.status.ordinal) {
            0 -> {
                // Throws if a success state arrives without data or with a different response
                // type.
                val responseModel = state.data!! as SubmitBidRes

                if (!responseModel.error) {
                    if (responseModel.bidTimeElapsed) {
                        sheet.hideProgress()
                        val message = responseModel.msg
                        val alertDialogBuilderStatus = AlertDialog.Builder(sheet.requireContext())
                        val statusBinding = StatusDialogBinding.inflateWarning(sheet.layoutInflater)
                        // bindDialog returns the reference before the dialog exists. It is filled
                        // on the next lines, so the click listener built later reads the created
                        // dialog.
                        val dialogRef: Ref.ObjectRef<AlertDialog?> =
                            DialogUtils.bindDialog(alertDialogBuilderStatus, statusBinding.root)
                        val dialog = alertDialogBuilderStatus.create()
                        dialogRef.element = dialog
                        // Not cancelable, so back presses and outside taps do not close it; only
                        // the OK button does.
                        dialog.setCancelable(false)
                        statusBinding.messageText.text = message
                        DialogUtils.applyWindowFlags((dialogRef.element as AlertDialog).window, 0)
                        (dialogRef.element as AlertDialog).show()
                        val statusClickListener = ResultDialogClickListener(dialogRef, sheet, 0)
                        statusBinding.okButton.setOnClickListener(statusClickListener)
                    } else {
                        val viewModel = sheet.viewModel
                        // A successful submission with time left leads to a wallet reload keyed by
                        // this device's id.
                        val deviceId = AssetReader.getDeviceId(sheet.requireActivity())
                        viewModel.fetchWallet(deviceId)
                    }
                } else {
                    // The progress dialog is dismissed only while the activity is not finishing.
                    if (!sheet.requireActivity().isFinishing) {
                        AssetReader.dismissDialog(sheet.progressDialog)
                    }
                    sheet.hideProgress()
                    // toString on a null msg yields the text null, which would then be shown.
                    SnackbarUtils.showSnackbar(sheet.binding.root, responseModel.msg.toString(), 2000)
                }
            }

            1 -> {
                if (!sheet.requireActivity().isFinishing) {
                    val tag = AppLogger.TAG
                    AssetReader.dismissDialog(sheet.progressDialog)
                }

                val rootView = sheet.binding.root
                // The message is asserted non-null, so an error state without one throws.
                val msg = state.message!!
                val snackbarDuration = 2000
                SnackbarUtils.showSnackbar(rootView, msg, snackbarDuration)
            }

            2 -> {
                val tag = AppLogger.TAG
                // Each loading state replaces sheet.progressDialog; later success or error states
                // dismiss whichever dialog is stored there.
                sheet.progressDialog = AssetReader.createDialog(sheet.requireActivity())
            }

            else -> {}
        }
    }

    // Result of reloading the wallet balance
    private fun handleUserWalletBalance(state: DataState) {
        // Only the success and error ordinals are handled here, so a loading state for the wallet
        // opens no progress dialog.
        when (state.status.ordinal) {
            0 -> {
                if (!sheet.requireActivity().isFinishing) {
                    val tag = AppLogger.TAG
                    AssetReader.dismissDialog(sheet.progressDialog)
                }

                val responseModel = state.data!! as WalletBalanceRes

                // When error is true, the progress dialog is dismissed but nothing else happens:
                // no snackbar, no dialog.
                if (!responseModel.error) {
                    // Store the new balance
                    sheet.lifecycleScope.launch {
                        sheet.preferenceDataStoreHelper.save(
                            ApiKeys.walletBalance,
                            (state.data as WalletBalanceRes).data.balance
                        )
                    }

                    val viewModel = sheet.viewModel
                    viewModel.onSuccess()

                    sheet.hideProgress()

                    val alertDialogBuilderStatus = AlertDialog.Builder(sheet.requireActivity())

                    val statusBinding = StatusDialogBinding.inflateSuccess(sheet.layoutInflater)
                    val dialogRef: Ref.ObjectRef<AlertDialog?> =
                        DialogUtils.bindDialog(alertDialogBuilderStatus, statusBinding.root)
                    val dialog = alertDialogBuilderStatus.create()
                    dialogRef.element = dialog

                    DialogUtils.applyWindowFlags(dialog.window, 0)
                    (dialogRef.element as AlertDialog).show()

                    // Action 1 makes the OK button close the game screen through its result
                    // dialog.
                    val statusClickListener = ResultDialogClickListener(dialogRef, sheet, 1)
                    statusBinding.okButton.setOnClickListener(statusClickListener)
                }
            }

            1 -> {
                if (!sheet.requireActivity().isFinishing) {
                    val tag = AppLogger.TAG
                    AssetReader.dismissDialog(sheet.progressDialog)
                }

                val rootView = sheet.binding.root
                val msg = state.message!!
                val snackbarDuration = 2000
                SnackbarUtils.showSnackbar(rootView, msg, snackbarDuration)
            }

            else -> {}
        }
    }
}
