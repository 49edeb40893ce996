/*
 * Handles clicks on the add-bank screen, with behavior chosen by the action code given at
 * construction. Code 0 hands the press to the back dispatcher. Code 1 reads and validates five
 * form fields, then launches an add-bank request in the view model's scope. Any other code swaps
 * the saved-bank summary for the editable form. Codes other than 0 read the activity's binding at
 * click time, so the binding must exist before such a click arrives.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brilalor.app_data.app_model.api_request_model.AddBankReq;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.AddBankActivity;

import app.anim.AssetReader;
import app.util.SnackbarUtils;
import app.viewmodel.tasks.AddBankCoroutine;

public final class AddBankClickListener implements View.OnClickListener {

    // Selects which button of the screen this listener serves.
    public final int action;
    public final AddBankActivity activity;

    public AddBankClickListener(AddBankActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddBankActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                {
                    // Each field is trimmed before it is checked, so a field holding only spaces
                    // counts as empty and is rejected.
                    String bankName = kotlin.text.StringsKt.trim(activity.getBinding().etBankName.getText().toString()).toString();
                    String accountHolder = kotlin.text.StringsKt.trim(activity.getBinding().etAccountHolder.getText().toString()).toString();
                    String branchName = kotlin.text.StringsKt.trim(activity.getBinding().etBranchName.getText().toString()).toString();
                    String accountNumber = kotlin.text.StringsKt.trim(activity.getBinding().etAccountNumber.getText().toString()).toString();
                    String ifscCode = kotlin.text.StringsKt.trim(activity.getBinding().etIfsc.getText().toString()).toString();
                    // The checks run in a fixed order: holder, account number, IFSC, bank name,
                    // branch. The first empty field shows its message for 2000 ms and ends the
                    // click, so at most one message appears per click.
                    if (accountHolder.length() == 0) {
                        RelativeLayout relativeLayout = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout, "Please enter account name holder", 2000);
                        return;
                    }
                    if (accountNumber.length() == 0) {
                        RelativeLayout relativeLayout2 = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout2, "Please enter account number", 2000);
                        return;
                    }
                    if (ifscCode.length() == 0) {
                        RelativeLayout relativeLayout3 = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout3, "Please enter ifsc number", 2000);
                        return;
                    }
                    if (bankName.length() == 0) {
                        RelativeLayout relativeLayout4 = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout4, "Please enter bank name", 2000);
                        return;
                    }
                    if (branchName.length() == 0) {
                        RelativeLayout relativeLayout5 = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout5, "Please enter bank branch name", 2000);
                        return;
                    }
                    // The request is built only after all five fields are non-empty. No length or
                    // format check is made on the IFSC code or account number. The last argument
                    // is the constant 0.
                    AddBankReq addBankReq = new AddBankReq(bankName, accountHolder, ifscCode, accountNumber, branchName, 0);
                    MainViewModel mainViewModel = activity.getMainViewModel();
                    // The APK hash is computed from the activity on every submit and handed to the
                    // task together with the request.
                    String hash = AssetReader.getApkHash(activity);
                    // Launching in the view model's scope ties the request's lifetime to the view
                    // model rather than to this click or the activity's current view.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddBankCoroutine(mainViewModel, hash, addBankReq, null));
                    return;
                }
            default:
                {
                    // Every action code other than 0 and 1 lands here. The saved-bank layout and
                    // edit button become GONE (8), and the form and submit button become VISIBLE
                    // (0).
                    activity.getBinding().layoutSavedBank.setVisibility(8);
                    activity.getBinding().btnEditBank.setVisibility(8);
                    activity.getBinding().layoutBankForm.setVisibility(0);
                    activity.getBinding().btnSubmit.setVisibility(0);
                    EditText editText = activity.getBinding().etAccountHolder;
                    // Focus is requested directly, then again through the activity's
                    // focusEditTextDelayed, whose timing is set in the activity.
                    editText.requestFocus();
                    activity.focusEditTextDelayed(editText);
                    return;
                }
        }
    }
}
