/*
 * Handles three kinds of taps on the withdraw-funds screen, chosen by classId. 0 performs a back
 * press, and 1 moves the amount field's cursor to the end of its text. Any other value validates
 * the entered amount and then either shows an error, starts a GameSearchTask on the MainViewModel,
 * or opens a dialog asking for a bank account. All state read here, such as minWithdraw,
 * maxWithdraw and the binding views, lives on the WithdrawFundActivity passed in.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.anim.AssetReader;
import app.ui.binding.ViewRefs;
import app.viewmodel.tasks.GameSearchTask;

import com.brilalor.R;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.WithdrawFundActivity;

import app.util.SnackbarUtils;

public final class WithdrawFundClickListener2 implements View.OnClickListener {
    public final int classId;
    public final WithdrawFundActivity activity;

    public WithdrawFundClickListener2(WithdrawFundActivity withdrawFundActivity, int classId) {
        this.classId = classId;
        this.activity = withdrawFundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                WithdrawFundActivity withdrawFundActivity = this.activity;
                int defaultState = WithdrawFundActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawFundActivity, "this$0");
                withdrawFundActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                WithdrawFundActivity withdrawFundActivity = this.activity;
                int defaultState = WithdrawFundActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawFundActivity, "this$0");
                ViewRefs binding = withdrawFundActivity.getBinding();
                // Setting the selection at the text length puts the cursor after the last
                // character; with "500" typed, the cursor lands at index 3.
                binding.getInputField().setSelection(withdrawFundActivity.getBinding().getInputField().getText().toString().length());
                return;
            }
            default: {
                final WithdrawFundActivity withdrawFundActivity = this.activity;
                int defaultState = WithdrawFundActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawFundActivity, "this$0");
                // The checks run in a fixed order and each one returns on failure: empty, leading
                // zero, below minWithdraw, above maxWithdraw, then the bank selector check.
                String amount = kotlin.text.StringsKt.trim(withdrawFundActivity.getBinding().getInputField().getText().toString()).toString();
                // The text is trimmed before this test, so input of only spaces counts as empty
                // and gets the snackbar, passed a duration argument of 2000.
                if (amount.length() == 0) {
                    RelativeLayout relativeLayout = withdrawFundActivity.getBinding().headerLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                    SnackbarUtils.show(relativeLayout, "Please enter amount", 2000);
                    return;
                }
                // A leading zero is rejected by clearing the field
                if (amount.startsWith("0")) {
                    withdrawFundActivity.getBinding().getInputField().getText().clear();
                    return;
                }
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // int, such as "12.5" or a value over 2147483647. With minWithdraw 500 and input
                // 200, this branch shows "Please enter min 500 or max …" and keeps the typed
                // value.
                if (Integer.parseInt(amount) < withdrawFundActivity.minWithdraw) {
                    ViewRefs binding = withdrawFundActivity.getBinding();
                    binding.getInfoText().setText("Please enter min " + withdrawFundActivity.minWithdraw + " or max " + withdrawFundActivity.maxWithdraw);
                    withdrawFundActivity.getBinding().getInfoText().setVisibility(0);
                    return;
                }
                // Unlike the below-minimum case, an amount above maxWithdraw also clears the field
                // before showing the same range message.
                if (Integer.parseInt(amount) > withdrawFundActivity.maxWithdraw) {
                    withdrawFundActivity.getBinding().getInputField().getText().clear();
                    ViewRefs binding = withdrawFundActivity.getBinding();
                    binding.getInfoText().setText("Please enter min " + withdrawFundActivity.minWithdraw + " or max " + withdrawFundActivity.maxWithdraw);
                    withdrawFundActivity.getBinding().getInfoText().setVisibility(0);
                    return;
                }
                LinearLayout linearLayout = (LinearLayout) withdrawFundActivity.getBinding().pageContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "llSelectBank");
                // Visibility 0 is View.VISIBLE, so a submission happens only while the
                // bank-selection container is shown.
                if (linearLayout.getVisibility() == 0) {
                    MainViewModel viewModel = withdrawFundActivity.getViewModel();
                    String storedValue = AssetReader.read(withdrawFundActivity);
                    Editable text = withdrawFundActivity.getBinding().getInputField().getText();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    viewModel.getClass();
                    // The amount is read from the field and parsed again, together with the string
                    // from AssetReader.read. The same trimmed text already parsed above, so this
                    // parse succeeds. The task is launched on viewModelScope, so this handler
                    // returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GameSearchTask(viewModel, storedValue, Integer.parseInt(kotlin.text.StringsKt.trim(text).toString()), null));
                    return;
                }
                // No bank selector shown: ask the user to add a bank account first
                AlertDialog.Builder builder = new AlertDialog.Builder(withdrawFundActivity);
                View inflate = withdrawFundActivity.getLayoutInflater().inflate(R.layout.dialog_request_add_bank, null, false);
                // missingId records which child lookup is under way, so the exception below names
                // the view that was not found in dialog_request_add_bank.
                int missingId = R.id.btn_ok;
                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                if (appCompatButton != null) {
                    missingId = R.id.tv_message;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_message);
                    if (textView != null) {
                        builder.setView((RelativeLayout) inflate);
                        textView.setText("You have to add bank account \nBefore withdrawing fund!");
                        final AlertDialog create = builder.create();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                        Window window = create.getWindow();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                        // A transparent window background (color 0) lets the inflated layout
                        // supply the dialog's visible shape.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        create.show();
                        // Back presses and outside taps no longer dismiss the dialog. The OK
                        // button is handed to WithdrawFundClickListener together with the activity
                        // and this dialog.
                        create.setCancelable(false);
                        appCompatButton.setOnClickListener(new WithdrawFundClickListener(withdrawFundActivity, create));
                        return;
                    }
                }
                // Reached when either the OK button or the message view is absent from the
                // inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}
