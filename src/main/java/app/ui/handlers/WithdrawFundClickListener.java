/*
 * Handles the buttons of an alert dialog shown by the withdraw screen, chosen by the action code.
 * Code 0 dismisses the dialog and goes back. Code 1 first restores the submit button's filled
 * background and enabled state, then dismisses and goes back. Any other code opens AddBankActivity
 * and then dismisses the dialog. The two-argument constructor fixes the code at 2, which is the
 * add-bank branch.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.brilalor.R;
import com.brilalor.app_ui.main.AddBankActivity;
import com.brilalor.app_ui.main.WithdrawFundActivity;

public final class WithdrawFundClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final WithdrawFundActivity activity;

    public WithdrawFundClickListener(AlertDialog alertDialog, WithdrawFundActivity withdrawFundActivity, int i) {
        this.action = i;
        this.dialog = alertDialog;
        this.activity = withdrawFundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        WithdrawFundActivity withdrawFundActivity = this.activity;
        switch (this.action) {
            case 0:
                // The dialog is dismissed before going back, so it is not left attached to a
                // screen that is closing.
                alertDialog.dismiss();
                withdrawFundActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                alertDialog.dismiss();
                // The background and the enabled state are set together, so the button both looks
                // enabled and accepts taps again.
                withdrawFundActivity.getBinding().getSubmitButton().setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary);
                withdrawFundActivity.getBinding().getSubmitButton().setEnabled(true);
                withdrawFundActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // The withdraw screen stays open under AddBankActivity, so going back from
                // AddBankActivity returns here with the dialog already gone.
                withdrawFundActivity.startActivity(new Intent(withdrawFundActivity, (Class<?>) AddBankActivity.class));
                alertDialog.dismiss();
                break;
        }
    }

    /**
     * Takes its arguments in the reverse order of the other constructor and always selects action
     * 2, which opens AddBankActivity.
     */
    public WithdrawFundClickListener(WithdrawFundActivity withdrawFundActivity, AlertDialog alertDialog) {
        this.action = 2;
        this.activity = withdrawFundActivity;
        this.dialog = alertDialog;
    }
}
