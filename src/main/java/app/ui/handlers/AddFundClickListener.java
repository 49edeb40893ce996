/*
 * Handles clicks on the add-fund screen by the action code given at construction. Code 0 goes back
 * and code 1 only moves the cursor to the end of the amount. Codes 2 to 7 write preset amounts
 * into the field, and any other code validates the amount and launches a deposit request. The
 * bounds come from the activity's minAmount and maxAmount, read at click time. A rejected entry is
 * either kept or cleared, and the limit text may be shown, depending on which check fails. Only an
 * amount that passes every check reaches the view model's deposit task, launched with the APK
 * hash.
 */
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
        // Shared by the cursor and preset cases. It holds the current text length so the selection
        // can be placed after the last character.
        int length;
        AddFundActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                {
                    AddFundBinding binding = activity.getBinding();
                    // Setting the selection to the text length puts the caret after the last
                    // character, without changing the text.
                    length = activity.getBinding().etAmount.getText().toString().length();
                    binding.etAmount.setSelection(length);
                    return;
                }
            case 2:
                {
                    // The codes map to presets out of numeric order: 2 is 500, 3 is 100, and 4 to
                    // 7 are 1000, 2000, 5000 and 10000. For example, after "500" the caret goes to
                    // position 3. Presets skip validation, which runs only on submit.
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
                    // Trimming makes an entry of only spaces count as empty, so it gets the
                    // enter-amount message.
                    String amount = kotlin.text.StringsKt.trim(activity.getBinding().etAmount.getText().toString()).toString();
                    // An empty entry shows a 2000 ms message and leaves the field and the limit
                    // text untouched.
                    if (amount.length() == 0) {
                        RelativeLayout relativeLayout = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout, "Please enter amount", 2000);
                        return;
                    }
                    // An amount starting with "0" clears the field with no message.
                    if (amount.startsWith("0")) {
                        activity.getBinding().etAmount.getText().clear();
                        return;
                    }
                    // An entry Integer.parseInt cannot read, such as one beyond the int range, is
                    // cleared and the limit text is shown.
                    int parsedAmount;
                    try {
                        // Example: "25000000000" exceeds Integer.MAX_VALUE and lands in the catch,
                        // while "250" parses to 250 and moves on to the range checks.
                        parsedAmount = Integer.parseInt(amount);
                    } catch (NumberFormatException e) {
                        activity.getBinding().etAmount.getText().clear();
                        activity.getBinding().tvAmountLimit.setVisibility(0);
                        return;
                    }
                    // Below minAmount the entry is kept and the limit text is shown.
                    if (parsedAmount < activity.minAmount) {
                        activity.getBinding().tvAmountLimit.setVisibility(0);
                        return;
                    }
                    // The upper bound excludes maxAmount. With maxAmount 10001 the largest
                    // accepted amount is 10000, and a larger entry is cleared.
                    if (parsedAmount > activity.maxAmount - 1) {
                        activity.getBinding().etAmount.getText().clear();
                        activity.getBinding().tvAmountLimit.setVisibility(0);
                        return;
                    }
                    // The request parses the field's trimmed text again, not the string checked above.
                    DepositReq depositReq = new DepositReq(Integer.parseInt(kotlin.text.StringsKt.trim(activity.getBinding().etAmount.getText().toString()).toString()));
                    // Reaching this point means the amount lies between minAmount and maxAmount
                    // minus 1.
                    MainViewModel mainViewModel = activity.getMainViewModel();
                    String hash = AssetReader.getApkHash(activity);
                    // The deposit task runs in the view model's scope with the request and a
                    // freshly computed APK hash.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DepositTask(mainViewModel, hash, depositReq, null));
                    return;
                }
        }
    }
}
