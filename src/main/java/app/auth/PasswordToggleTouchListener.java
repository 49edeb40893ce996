package app.auth;

import android.graphics.drawable.Drawable;
import android.inputmethodservice.ExtractEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.brilalor.R;
import com.brilalor.app_ui.login.MPinLoginActivity;
import androidx.core.content.ContextCompat;
/* material's dropdown end icon, library internals (README, Left out):
import dropdown.PopupController;
*/
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener. Mode 0 toggles mPin visibility from the end icon; other modes open or close a
 * PopupController dropdown on each tap.
 */
public final class PasswordToggleTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public PasswordToggleTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        boolean z6 = true;
        Object obj = this.target;
        switch (mode) {
            case 0:
                MPinLoginActivity mPinLoginActivity = (MPinLoginActivity) obj;
                KProperty[] properties = MPinLoginActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(mPinLoginActivity, "this$0");
                // Action 1 is ACTION_UP, so each tap acts once, on release.
                if (motionEvent.getAction() == 1) {
                    // Index 2 is the right-hand drawable, and no icon means no toggle. The hit
                    // zone starts at the width minus padding minus icon width; for example, 1000 - 40
                    // - 48 puts it from x 912.
                    Drawable drawable = ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).getCompoundDrawables()[2];
                    // A tap on the end icon toggles whether the mPin is shown
                    if (drawable != null && motionEvent.getX() >= (((ExtractEditText) mPinLoginActivity.getBinding().etMpin).getWidth() - ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).getPaddingRight()) - drawable.getBounds().width()) {
                        boolean z10 = !mPinLoginActivity.isPasswordVisible;
                        mPinLoginActivity.isPasswordVisible = z10;
                        // isMpinEdited is set on every toggle, even when no text has been typed.
                        mPinLoginActivity.ignoreInput = true;
                        // The transformation and the icon are swapped together, so the icon always
                        // matches the current state. Afterwards the cursor goes to the end and
                        // focus is requested.
                        if (z10) {
                            ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(mPinLoginActivity, R.drawable.ic_password_visible), (Drawable) null);
                        } else {
                            ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).setTransformationMethod(PasswordTransformationMethod.getInstance());
                            ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(mPinLoginActivity, R.drawable.ic_hide_show_password), (Drawable) null);
                        }
                        ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).setSelection(((ExtractEditText) mPinLoginActivity.getBinding().etMpin).getText().length());
                        ((ExtractEditText) mPinLoginActivity.getBinding().etMpin).requestFocus();
                        // Returning true consumes the release, so a tap on the icon does not also
                        // reach the field.
                        return z6;
                    }
                }
                // Other touches pass through to the field.
                return false;
            default:
                /* material's dropdown end icon, library internals (README, Left out):
                PopupController popupController = (PopupController) obj;
                popupController.getClass();
                if (motionEvent.getAction() == 1) {
                    // Taps more than 300 ms after the last one clear the dirty flag
                    long currentTimeMillis = System.currentTimeMillis() - popupController.dropdownActivatedAt;
                    // A negative gap, as when the clock moves back, is treated like a long one.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        popupController.dropdownDirty = false;
                    }
                    popupController.showHideDropdown();
                    // Dirty is set and timestamped after the toggle, so a tap within 300 ms still
                    // sees it set.
                    popupController.dropdownDirty = true;
                    popupController.dropdownActivatedAt = System.currentTimeMillis();
                }
                */
                // Returns false so the view's own touch handling still runs.
                return false;
        }
    }
}
