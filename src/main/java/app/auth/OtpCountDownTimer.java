/*
 * Countdown for the OTP resend wait, driving the OTP screen. Each tick stores the remaining
 * milliseconds in the activity's resendTimeoutMillis and asks it to redraw the timer text; on
 * finish it redraws once more, enables the resend button, changes the timer text's visibility and
 * colours the resend button with the primary colour. The activity's binding must be set before the
 * timer finishes, or onFinish throws.
 */
package app.auth;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.binding.OtpVerificationBinding;
import com.brilalor.R;
import com.brilalor.app_ui.login.OtpVerificationActivity;

public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpVerificationActivity activity;

    /**
     * As in CountDownTimer, the first long is the total duration and the second the tick interval,
     * both in milliseconds.
     */
    public OtpCountDownTimer(OtpVerificationActivity otpVerificationActivity, long j, long j2) {
        super(j, j2);
        this.activity = otpVerificationActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int i = OtpVerificationActivity.INITIAL_FLAG;
        OtpVerificationActivity otpVerificationActivity = this.activity;
        otpVerificationActivity.updateTimerText();
        OtpVerificationBinding otpVerificationBinding = otpVerificationActivity.binding;
        if (otpVerificationBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) otpVerificationBinding.resendButton).setEnabled(true);
        OtpVerificationBinding otpVerificationBinding2 = otpVerificationActivity.binding;
        if (otpVerificationBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) otpVerificationBinding2.timerText).setVisibility(8);
        OtpVerificationBinding otpVerificationBinding3 = otpVerificationActivity.binding;
        if (otpVerificationBinding3 != null) {
            ((TextView) otpVerificationBinding3.resendButton).setTextColor(otpVerificationActivity.getColor(R.color.primary));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * j is the time still left, in milliseconds, stored before the redraw is requested.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        OtpVerificationActivity otpVerificationActivity = this.activity;
        otpVerificationActivity.resendTimeoutMillis = j;
        otpVerificationActivity.updateTimerText();
    }
}
