/*
 * Click handler for the PIN setup screen, picked by the action number: 0 sends a back press
 * through the activity's back dispatcher, and any other value validates the two PIN fields and
 * submits. Validation stops at the first failure and shows a snackbar on the screen root; only
 * when both fields are filled and equal does it read the device id, device name and the activity's
 * token and fcmToken and launch SetMpinMainJob on the view model's scope. Both tokens must be set
 * on the activity before a valid submit, or the click throws.
 */
package app.auth;

import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.anim.AssetReader;
import app.viewmodel.tasks.SetMpinMainJob;
import coroutines.CoroutineBuilders;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.login.GeneratePinActivity;
import app.input.StringUtils;
import app.util.SnackbarUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratePinClickListener implements android.view.View.OnClickListener {
    public final int action;

    public final GeneratePinActivity activity;

    /**
     * The activity is held for the listener's lifetime; the action is fixed at construction.
     */
    public GeneratePinClickListener(GeneratePinActivity generatePinActivity, int i) {
        this.action = i;
        this.activity = generatePinActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        GeneratePinActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = GeneratePinActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing the activity directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = GeneratePinActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Checks run in order: new PIN empty, confirm PIN empty, then mismatch. For
                // example new 1234 and confirm 1243 pass both emptiness checks, fail the equality
                // check and launch nothing.
                String trim = StringUtils.trim(String.valueOf(((AppCompatEditText) activity.getBinding().newPinInput).getText())).toString();
                if (trim.length() == 0) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Please enter New Pin", 2000);
                    return;
                } else {
                    String trim2 = StringUtils.trim(String.valueOf(((AppCompatEditText) activity.getBinding().confirmPinInput).getText())).toString();
                    if (trim2.length() == 0) {
                        ConstraintLayout root2 = activity.getBinding().root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        SnackbarUtils.showSnackbar(root2, "Please enter Confirm Pin", 2000);
                        return;
                    } else if (!trim.equals(trim2)) {
                        ConstraintLayout root3 = activity.getBinding().root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        SnackbarUtils.showSnackbar(root3, "New Pin and Confirm Pin do not match", 2000);
                        return;
                    } else {
                        MainViewModel viewModel = (MainViewModel) activity.getViewModel().getValue();
                        String deviceId = AssetReader.getDeviceId(activity);
                        // Read from the confirm field, which at this point holds the same text as
                        // the new PIN field.
                        String pin = StringUtils.trim(String.valueOf(((AppCompatEditText) activity.getBinding().confirmPinInput).getText())).toString();
                        String deviceName = AssetReader.getDeviceName();
                        String token = activity.token;
                        // token and fcmToken are lateinit-style properties; reading one before the
                        // activity sets it throws instead of launching.
                        if (token == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("token");
                            throw null;
                        }
                        String fcmToken = activity.fcmToken;
                        if (fcmToken == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fcmToken");
                            throw null;
                        }
                        viewModel.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "mpin");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "device_name");
                        // The job gets the pin, device name, both tokens and device id, and runs
                        // in the view model's scope, so it is tied to the view model rather than
                        // to the activity.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SetMpinMainJob(viewModel, pin, deviceName, token, fcmToken, deviceId, null), 3);
                        String loggedToken = activity.token;
                        if (loggedToken == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("token");
                            throw null;
                        }
                        Log.d("TAG85471", "onCreate");
                        return;
                    }
                }
        }
    }
}
