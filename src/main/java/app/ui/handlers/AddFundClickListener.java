package app.ui.handlers;

import android.view.View;
import android.widget.RelativeLayout;

import com.brilalor.app_data.app_model.api_request_model.DepositReq;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.AddFundActivity;

import app.anim.AssetReader;
import app.ui.binding.AddFundBinding;
import app.util.SnackbarUtils;
import app.viewmodel.tasks.DepositTask;

/**
 * Values 2 to 7 fill preset amounts, 1 only moves the cursor, and any value not listed submits the
 * deposit.
 */
public final class AddFundClickListener implements View.OnClickListener {

    // Selects which button of the screen this listener serves.
    public final int action;
    public final AddFundActivity activity;

    public AddFundClickListener(AddFundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int length;
        AddFundActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.m().c();
                return;
            case 1:
                {
                    // Puts the cursor after the last character so typing continues at the end. For
                    // example, "1000" gives selection 4.
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 2:
                {
                    // Presets do not rise with the action value: action 2 sets 500 and action 3
                    // sets 100.
                    activity.getBinding().etAmount.setText("500");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 3:
                {
                    activity.getBinding().etAmount.setText("100");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 4:
                {
                    activity.getBinding().etAmount.setText("1000");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 5:
                {
                    activity.getBinding().etAmount.setText("2000");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 6:
                {
                    activity.getBinding().etAmount.setText("5000");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 7:
                {
                    activity.getBinding().etAmount.setText("10000");
                    AddFundBinding binding = activity.getBinding();
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            default:
                {
                    String amount = sa.j_2.u0(activity.getBinding().etAmount.getText().toString()).toString();
                    // Checks run in order and the first failing one returns. Only a blank field
                    // shows a snackbar.
                    if (amount.length() == 0) {
                        RelativeLayout relativeLayout = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout, "Please enter amount", 2000);
                        return;
                    }
                    // When sa.j_2.q0 matches the amount against "0", the field is cleared with no
                    // message.
                    if (sa.j_2.q0(amount, "0")) {
                        activity.getBinding().etAmount.getText().clear();
                        return;
                    }
                    // Below selectedAmountIndex the entry is kept and the limit text is shown.
                    // Integer.parseInt throws NumberFormatException on non-digit input.
                    if (Integer.parseInt(amount) < activity.selectedAmountIndex) {
                        activity.getBinding().tvAmountLimit.setVisibility(0);
                        return;
                    }
                    // The upper bound excludes pendingCount. With pendingCount 10001 the largest
                    // accepted amount is 10000, and a larger entry is cleared.
                    if (Integer.parseInt(amount) > activity.pendingCount - 1) {
                        activity.getBinding().etAmount.getText().clear();
                        activity.getBinding().tvAmountLimit.setVisibility(0);
                        return;
                    }
                    // The request takes its amount from i.e3_2.d on the field, not from the string
                    // parsed above.
                    DepositReq depositReq = new DepositReq(i.e3_2.d(activity.getBinding().etAmount));
                    MainViewModel mainViewModel = activity.getMainViewModel();
                    String hash = AssetReader.getApkHash(activity);
                    c3.i0_2.v(androidx.lifecycle.t0_2.m(mainViewModel), null, 0, new DepositTask(mainViewModel, hash, depositReq, null), 3);
                    return;
                }
        }
    }
}
