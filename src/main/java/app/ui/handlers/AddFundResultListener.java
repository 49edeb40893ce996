/*
 * Receives results from payment screens started by the add-fund activity, with handling chosen by
 * the source code given at construction. Source 0 looks only at the result code. Any other source
 * reads a "response" string extra from the returned intent. Both paths show the activity's
 * processing dialog on success and a 2000 ms failure message on failure.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brilalor.app_ui.main.AddFundActivity;

import app.anim.AssetReader;
import app.util.SnackbarUtils;

public final class AddFundResultListener implements ActivityResultCallback<ActivityResult> {

    // Selects which payment result this listener handles.
    public final int source;
    public final AddFundActivity activity;

    public AddFundResultListener(AddFundActivity activity, int source) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        AddFundActivity activity = this.activity;
        switch (this.source) {
            case 0:
                {
                    ActivityResult result = obj;
                    int resultCode = result.getResultCode();
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other result code
                    // gets no feedback at all.
                    if (resultCode == -1) {
                        activity.showProcessingDialog();
                    } else if (resultCode == 0) {
                        RelativeLayout relativeLayout = activity.getBinding().getRoot();
                        SnackbarUtils.show(relativeLayout, "Add Fund failed.Please try again", 2000);
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = obj;
                    Intent intent = result.getData();
                    // A missing intent, a missing extra, or a value other than "success" or
                    // "failure" (compared ignoring case) does nothing.
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("response");
                        if (stringExtra != null) {
                            if (stringExtra.equalsIgnoreCase("success")) {
                                // On success the amount field is emptied, the raw response is
                                // logged under the PAYMENTREST tag, and user details are reloaded
                                // with the APK hash.
                                activity.getBinding().etAmount.setText("");
                                Log.d("PAYMENTREST", stringExtra);
                                activity.showProcessingDialog();
                                activity.getMainViewModel().loadUserDetails(AssetReader.getApkHash(activity));
                            } else if (stringExtra.equalsIgnoreCase("failure")) {
                                RelativeLayout relativeLayout = activity.getBinding().getRoot();
                                SnackbarUtils.show(relativeLayout, "Add Fund failed.Please try again", 2000);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
