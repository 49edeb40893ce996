/*
 * Handles the two buttons of the OTP screen, chosen by mode. Mode 0 reads the entered code and
 * trims it. It then either sends the code for verification through the activity's view model, with
 * the device id and stored mobile number, or shows a short snackbar when the code is not four
 * characters long. Any other mode starts OtpTokenLoader on the activity's lifecycle scope. It then
 * asks the view model to resend the code with the device id, mobile number, device model and the
 * activity's fcmToken.
 */
package app.auth;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.AssetReader;
import app.ui.binding.OtpVerificationBinding;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.login.OtpVerificationActivity;
import com.mukeshsolanki.OtpView;
import coroutines.CoroutineBuilders;
import views.ViewUtils;
import app.input.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.SnackbarUtils;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * 0 selects verify; any other value selects resend.
     */
    public final int mode;
    public final OtpVerificationActivity activity;

    public OtpClickListener(OtpVerificationActivity otpVerificationActivity, int mode) {
        this.mode = mode;
        this.activity = otpVerificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        OtpVerificationActivity otpVerificationActivity = this.activity;
        switch (mode) {
            case 0:
                int initialFlag = OtpVerificationActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(otpVerificationActivity, "this$0");
                OtpVerificationBinding otpVerificationBinding = otpVerificationActivity.binding;
                if (otpVerificationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimming comes before the length check, so " 1234 " becomes "1234" and is sent,
                // while "123" falls through to the snackbar.
                String otp = StringUtils.trim(String.valueOf(((OtpView) otpVerificationBinding.otpView).getText())).toString();
                if (otp.length() == 4) {
                    AppLoginViewModel appLoginViewModel = otpVerificationActivity.getViewModel();
                    String deviceId = AssetReader.getDeviceId(otpVerificationActivity);
                    String mobileNumber = otpVerificationActivity.mobileNumber;
                    // The mobile number must already be set on the activity when the button is
                    // clicked; otherwise an exception is thrown and nothing is verified.
                    if (mobileNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                    }
                    appLoginViewModel.verifyOtp(deviceId, mobileNumber, otp);
                    return;
                }
                OtpVerificationBinding otpVerificationBinding2 = otpVerificationActivity.binding;
                if (otpVerificationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = otpVerificationBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // 2000 is passed as the duration, and the message is anchored to the binding's
                // root layout.
                SnackbarUtils.showSnackbar(root, "Please enter valid otp", 2000);
                return;
            default:
                int initialFlag2 = OtpVerificationActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(otpVerificationActivity, "this$0");
                // The loader is started on the activity's lifecycle scope before the resend
                // request is built.
                CoroutineBuilders.launch(ViewUtils.getLifecycleScope(otpVerificationActivity), null, 0, new OtpTokenLoader(otpVerificationActivity, null), 3);
                AppLoginViewModel appLoginViewModel2 = otpVerificationActivity.getViewModel();
                String deviceId2 = AssetReader.getDeviceId(otpVerificationActivity);
                String mobileNumber2 = otpVerificationActivity.mobileNumber;
                if (mobileNumber2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    throw null;
                }
                String deviceModel = AssetReader.getDeviceModel();
                String fcmToken = otpVerificationActivity.fcmToken;
                // Resend needs fcmToken already set on the activity; if it is unset, an exception
                // is thrown after the loader has been started, and no resend request is made.
                if (fcmToken != null) {
                    appLoginViewModel2.resendOtp(deviceId2, mobileNumber2, deviceModel, fcmToken);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fcmToken");
                    throw null;
                }
        }
    }
}
