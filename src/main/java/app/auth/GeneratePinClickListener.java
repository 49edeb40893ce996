package app.auth;

import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.anim.AssetReader;
import app.viewmodel.tasks.SetMpinMainJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.login.GeneratePinActivity;
import app.util.SnackbarUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the PIN screen. Action 0 closes the screen. Any other value checks both PIN
 * fields and submits.
 */
public final class GeneratePinClickListener implements android.view.View.OnClickListener {
    public final int action;

    public final GeneratePinActivity activity;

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
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = GeneratePinActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                String trim = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.getBinding().newPinInput).getText())).toString();
                // Input is trimmed first, so a field holding only spaces counts as empty and shows
                // a two-second snackbar.
                if (trim.length() == 0) {
                    ConstraintLayout root = activity.getBinding().root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Please enter New Pin", 2000);
                    return;
                } else {
                    // The confirm field is checked only after the new PIN is non-empty, so only
                    // one message shows at a time.
                    String trim2 = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.getBinding().confirmPinInput).getText())).toString();
                    if (trim2.length() == 0) {
                        ConstraintLayout root2 = activity.getBinding().root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        SnackbarUtils.showSnackbar(root2, "Please enter Confirm Pin", 2000);
                        return;
                    } else {
                        MainViewModel viewModel = (MainViewModel) activity.getViewModel().getValue();
                        String deviceId = AssetReader.getDeviceId(activity);
                        // The PIN sent is the trimmed confirm field, read again here.
                        String pin = StringsKt.trim(String.valueOf(((AppCompatEditText) activity.getBinding().confirmPinInput).getText())).toString();
                        String deviceName = AssetReader.getDeviceName();
                        String token = activity.token;
                        // token and fcmToken must be set before this click. If either is null, an
                        // exception is thrown before any request starts.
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
                        // The job runs in the view model's scope, and the click returns without
                        // waiting for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMpinMainJob(viewModel, pin, deviceName, token, fcmToken, deviceId, null));
                        String loggedToken = activity.token;
                        // This check comes after the launch, so a null here throws after the job
                        // has already started.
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
