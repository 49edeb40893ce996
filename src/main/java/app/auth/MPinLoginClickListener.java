/*
 * One click listener shared by three actions of the mPin login screen, with mode choosing the
 * action. Mode 0 starts biometric authentication. Mode 1 validates the typed mPin and launches the
 * mPin login task in the view model's coroutine scope. Any other mode calls the view model's login
 * with the device id, mobile number, device name and stored push token. Each branch reads state
 * the activity must set up first (biometricPrompt and promptInfo, the binding, or fcmToken), and
 * an unset lateinit field raises UninitializedPropertyAccessException.
 */
package app.auth;

import android.inputmethodservice.ExtractEditText;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.anim.AssetReader;
import app.viewmodel.tasks.AppMpinLoginTask;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.login.MPinLoginActivity;
import coroutines.CoroutineBuilders;
import app.input.StringUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.util.SnackbarUtils;

public final class MPinLoginClickListener implements View.OnClickListener {
    public final int mode;
    public final MPinLoginActivity activity;

    public MPinLoginClickListener(MPinLoginActivity mPinLoginActivity, int i10) {
        this.mode = i10;
        this.activity = mPinLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MPinLoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                KProperty[] properties = MPinLoginActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BiometricPrompt prompt = activity.biometricPrompt;
                // Both the prompt and its info must be initialized before a click. The throw null
                // line is never reached, because the helper always throws.
                if (prompt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                    throw null;
                }
                BiometricPrompt.PromptInfo info = activity.promptInfo;
                if (info != null) {
                    prompt.authenticate(info);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                    throw null;
                }
            case 1:
                KProperty[] properties2 = MPinLoginActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Whitespace is trimmed before checking, so " 1234 " counts as four characters and
                // passes.
                String obj = StringUtils.trim(((ExtractEditText) activity.getBinding().etMpin).getText().toString()).toString();
                // Empty input and a wrong length get separate messages, and only exactly four
                // characters reach the login; for example, "123" shows the length error. The
                // characters are not checked to be digits here.
                if (obj.length() == 0) {
                    ConstraintLayout root = activity.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root, "Please enter mPin", 2000);
                    return;
                } else if (obj.length() != 4) {
                    ConstraintLayout root2 = activity.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    SnackbarUtils.showSnackbar(root2, "mPin must be 4 number", 2000);
                    return;
                } else {
                    ExtractEditText extractEditText = (ExtractEditText) activity.getBinding().etMpin;
                    Intrinsics.checkNotNullExpressionValue(extractEditText, "etMpin");
                    // The keyboard is hidden before the request starts.
                    SnackbarUtils.hideKeyboard(extractEditText);
                    final AppLoginViewModel viewModel = activity.getAppLoginViewModelObj();
                    String deviceId = AssetReader.getDeviceId(activity);
                    final AppMpinLoginTask task = new AppMpinLoginTask(viewModel, obj, deviceId, null);
                    // The task runs in the view model's scope, so it is tied to the view model
                    // rather than to this click.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, task, 3);
                    return;
                }
            default:
                KProperty[] properties3 = MPinLoginActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppLoginViewModel viewModel2 = activity.getAppLoginViewModelObj();
                String deviceId2 = AssetReader.getDeviceId(activity);
                String str = activity.mobileNumber;
                String deviceName = AssetReader.getDeviceName();
                String str2 = activity.fcmToken;
                // fcmToken must be set on the activity before this action is used.
                if (str2 != null) {
                    viewModel2.login(deviceId2, str, deviceName, str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fcmToken");
                    throw null;
                }
        }
    }
}
