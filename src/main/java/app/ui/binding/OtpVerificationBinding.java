/*
 * Gives three login layouts one binding type with a shared final root. bind looks up and checks
 * the four views of the OTP layout before calling the private constructor. The two public
 * constructors accept views their callers have already found and perform no checks. Each
 * constructor fills only its own group of fields, so the rest stay null, and a caller must know
 * which constructor produced the object before reading a field.
 */
package app.ui.binding;

import android.inputmethodservice.ExtractEditText;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalor.R;
import com.mukeshsolanki.OtpView;

/**
 * View binding that three login layouts share under one name: activity_otp_verification_new (bind),
 * activity_mpin_login_new and activity_generate_pin_new (their constructors). Fields of the other layouts stay null.
 */
public final class OtpVerificationBinding implements ViewBinding {
    public final ConstraintLayout root;

    // activity_otp_verification_new
    public OtpView otpView;
    public AppCompatButton btnVerifyOtp;
    public AppCompatTextView tvResendOtp;
    public AppCompatTextView tvResendOtpTime;
    public AppCompatTextView resendButton;
    public AppCompatTextView timerText;

    // activity_mpin_login_new
    public AppCompatImageView biometricButton;
    public AppCompatButton loginButton;
    public ExtractEditText etMpin;
    public ExtractEditText pinInput;
    public ExtractEditText pin;
    public ImageView ivLock;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvFingerprint;
    public AppCompatTextView forgotPinText;

    // activity_generate_pin_new: the first PIN field is oldPinInput / newPinInput, the second confirmPinInput
    public AppCompatButton submitButton;
    public ConstraintLayout clContent;
    public AppCompatEditText oldPinInput;
    public AppCompatEditText newPinInput;
    public AppCompatEditText confirmPinInput;
    public ImageView closeButton;
    public AppCompatImageView personImg1;

    /**
     * Reached only from bind, so all four views are non-null. resendButton and timerText are the
     * tvResendOtp and tvResendOtpTime views under other names.
     */
    private OtpVerificationBinding(ConstraintLayout root, OtpView otpView, AppCompatButton btnVerifyOtp,
                                   AppCompatTextView tvResendOtp, AppCompatTextView tvResendOtpTime) {
        this.root = root;
        this.otpView = otpView;
        this.btnVerifyOtp = btnVerifyOtp;
        this.tvResendOtp = tvResendOtp;
        this.tvResendOtpTime = tvResendOtpTime;
        this.resendButton = tvResendOtp;
        this.timerText = tvResendOtpTime;
    }

    /**
     * loginButton and submitButton are the same button, and etMpin, pinInput and pin are the same
     * field. The OTP and PIN-change fields stay null.
     */
    public OtpVerificationBinding(ConstraintLayout root, AppCompatImageView btnBiometric, AppCompatButton btnLogin,
                                  ExtractEditText etMpin, ImageView ivLock, AppCompatTextView tvDescription,
                                  AppCompatTextView tvFingerprint, AppCompatTextView tvForgotMpin) {
        this.root = root;
        this.biometricButton = btnBiometric;
        this.loginButton = btnLogin;
        this.submitButton = btnLogin;
        this.etMpin = etMpin;
        this.pinInput = etMpin;
        this.pin = etMpin;
        this.ivLock = ivLock;
        this.tvDescription = tvDescription;
        this.tvFingerprint = tvFingerprint;
        this.forgotPinText = tvForgotMpin;
    }

    /**
     * The etOldPin view is stored twice, as oldPinInput and newPinInput, while etNewPin goes into
     * confirmPinInput, and ivClose is kept as closeButton. ivLock is a field this layout shares
     * with the MPIN login layout, so what it holds depends on which constructor ran.
     */
    public OtpVerificationBinding(ConstraintLayout root, AppCompatButton btnUpdatePin, ConstraintLayout clContent,
                                  AppCompatEditText etNewPin, AppCompatEditText etOldPin, ImageView ivClose,
                                  ImageView ivLock, AppCompatImageView personImg1) {
        this.root = root;
        this.submitButton = btnUpdatePin;
        this.clContent = clContent;
        this.oldPinInput = etOldPin;
        this.newPinInput = etOldPin;
        this.confirmPinInput = etNewPin;
        this.closeButton = ivClose;
        this.ivLock = ivLock;
        this.personImg1 = personImg1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up btnVerifyOtp, otpView, tvResendOtp and tvResendOtpTime in that order, stopping at
     * the first null. Because id is overwritten before each lookup, the thrown message names that
     * view; for example, it names tvResendOtpTime when only that view is absent.
     */
    public static OtpVerificationBinding bind(View rootView) {
        int id = R.id.btnVerifyOtp;
        AppCompatButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
        if (btnVerifyOtp != null) {
            id = R.id.otpView;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView != null) {
                id = R.id.tvResendOtp;
                AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
                if (tvResendOtp != null) {
                    id = R.id.tvResendOtpTime;
                    AppCompatTextView tvResendOtpTime = ViewBindings.findChildViewById(rootView, id);
                    if (tvResendOtpTime != null) {
                        // The root is cast only after all four views are found, so a root that
                        // isn't a ConstraintLayout fails with ClassCastException rather than with
                        // the missing-view message.
                        return new OtpVerificationBinding((ConstraintLayout) rootView, otpView, btnVerifyOtp,
                                tvResendOtp, tvResendOtpTime);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
