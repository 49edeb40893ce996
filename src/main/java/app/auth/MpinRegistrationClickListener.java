/*
 * Click listener for the mPin registration screen, with mode choosing the action. Mode 0 validates
 * the two mPin fields; when they pass, it launches a job in the view model's scope that sets the
 * mPin with device details and tokens. Any other mode hides the activity's loading indicator.
 * Validation stops at the first failing rule and shows a two-second snackbar on the binding root.
 * Each read of the binding is checked, and an unset binding or token raises
 * UninitializedPropertyAccessException.
 */
package app.auth;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.anim.AssetReader;
import app.ui.binding.MpinRegistrationBinding;
import app.viewmodel.tasks.SetMpinLoginJob;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.login.MpinRegistrationActivity;
import coroutines.CoroutineBuilders;
import app.input.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.SnackbarUtils;

public final class MpinRegistrationClickListener implements View.OnClickListener {
    public final int mode;
    public final MpinRegistrationActivity activity;

    public MpinRegistrationClickListener(MpinRegistrationActivity mpinRegistrationActivity, int i10) {
        this.mode = i10;
        this.activity = mpinRegistrationActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MpinRegistrationActivity activity = this.activity;
        switch (mode) {
            case 0:
                int state = MpinRegistrationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MpinRegistrationBinding mpinRegistrationBinding = activity.binding;
                ConstraintLayout umpin = null;
                if (mpinRegistrationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both inputs are trimmed first, so surrounding spaces neither count toward the
                // length nor break the match.
                String obj = StringUtils.trim(String.valueOf(((AppCompatEditText) mpinRegistrationBinding.mpinInput).getText())).toString();
                MpinRegistrationBinding mpinRegistrationBinding2 = activity.binding;
                if (mpinRegistrationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj2 = StringUtils.trim(String.valueOf(((AppCompatEditText) mpinRegistrationBinding2.confirmMpinInput).getText())).toString();
                // The rules run in this order: mPin empty, mPin not four characters, confirm
                // empty, mismatch. For example, "1234" with confirm "1243" passes the first three
                // and fails on the mismatch.
                if (obj.length() == 0) {
                    MpinRegistrationBinding mpinRegistrationBinding3 = activity.binding;
                    if (mpinRegistrationBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    umpin = (ConstraintLayout) mpinRegistrationBinding3.root;
                    Intrinsics.checkNotNullExpressionValue(umpin, "getRoot(...)");
                    SnackbarUtils.showSnackbar(umpin, "Please enter mPin", 2000);
                    return;
                } else if (obj.length() != 4) {
                    MpinRegistrationBinding mpinRegistrationBinding4 = activity.binding;
                    if (mpinRegistrationBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    umpin = (ConstraintLayout) mpinRegistrationBinding4.root;
                    Intrinsics.checkNotNullExpressionValue(umpin, "getRoot(...)");
                    SnackbarUtils.showSnackbar(umpin, "mPin must be 4 number", 2000);
                    return;
                } else if (obj2.length() == 0) {
                    MpinRegistrationBinding mpinRegistrationBinding5 = activity.binding;
                    if (mpinRegistrationBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    umpin = (ConstraintLayout) mpinRegistrationBinding5.root;
                    Intrinsics.checkNotNullExpressionValue(umpin, "getRoot(...)");
                    SnackbarUtils.showSnackbar(umpin, "Please enter Confirm mPin", 2000);
                    return;
                } else if (!obj2.equals(obj)) {
                    MpinRegistrationBinding mpinRegistrationBinding6 = activity.binding;
                    if (mpinRegistrationBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    umpin = (ConstraintLayout) mpinRegistrationBinding6.root;
                    Intrinsics.checkNotNullExpressionValue(umpin, "getRoot(...)");
                    SnackbarUtils.showSnackbar(umpin, "pin mismatch", 2000);
                    return;
                } else {
                    AppLoginViewModel appLoginViewModel = activity.getViewModel();
                    String deviceId = AssetReader.getDeviceId(activity);
                    String deviceName = AssetReader.getDeviceName();
                    // The token must be set on the activity before submitting. fcmToken below is
                    // read without that check but must then be non-null.
                    String str = activity.token;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("token");
                        throw null;
                    }
                    String str2 = activity.fcmToken;

                    // These checks throw before the job is built if the device name or push token
                    // is null.
                    Intrinsics.checkNotNullParameter(deviceName, "device_name");
                    Intrinsics.checkNotNullParameter(str2, "firebase_token");
                    // The job receives the mPin, device name, token, push token and device id, in
                    // that order.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(appLoginViewModel), null, 0, new SetMpinLoginJob(appLoginViewModel, obj, deviceName, str, str2, deviceId,null),3);
                    return;
                }
            default:
                int state2 = MpinRegistrationActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Other modes only hide the loading helper and leave the inputs as they are.
                activity.getLoadingHelper().hide();
                return;
        }
    }
}
