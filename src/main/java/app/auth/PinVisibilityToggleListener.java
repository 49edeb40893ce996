/*
 * Touch handler that flips one PIN field between shown and masked when a finger is lifted over its
 * trailing icon: action 0 drives the new PIN field and its isPinVisible flag, any other value the
 * confirm field and isConfirmPinVisible. A hit toggles the flag, sets or clears a
 * PasswordTransformationMethod, swaps the trailing icon between the visible and hidden drawables
 * while keeping the PIN icon on the leading side, moves the cursor to the end and requests focus.
 * Only a hit returns true; every other event returns false so the field's own touch handling still
 * runs.
 */
package app.auth;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.widget.AppCompatEditText;

import com.brilalor.R;
import com.brilalor.app_ui.login.GeneratePinActivity;
import androidx.core.content.ContextCompat;

public final class PinVisibilityToggleListener implements android.view.View.OnTouchListener {
    public final int action;

    public final GeneratePinActivity activity;

    /**
     * The flags it toggles live on the activity, so the listener and the screen share that state.
     */
    public PinVisibilityToggleListener(GeneratePinActivity generatePinActivity, int i) {
        this.action = i;
        this.activity = generatePinActivity;
    }

    @Override
    public final boolean onTouch(android.view.View v, android.view.MotionEvent event) {
        // Stays false for any event other than a release over the icon.
        boolean handled = false;
        GeneratePinActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = GeneratePinActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == 1) {
                    // The hit zone starts icon width plus right padding in from the right edge:
                    // for a field 600 px wide with 24 px padding and a 48 px icon, x must be at
                    // least 528. A field with no trailing drawable never toggles.
                    Drawable drawable = ((AppCompatEditText) activity.getBinding().newPinInput).getCompoundDrawables()[2];
                    // Only a touch released on the trailing icon toggles visibility.
                    if (drawable != null && event.getX() >= ((AppCompatEditText) activity.getBinding().newPinInput).getWidth() - ((AppCompatEditText) activity.getBinding().newPinInput).getPaddingRight() - drawable.getBounds().width()) {
                        // The flag flips first, and the branch below applies the state it now
                        // holds.
                        activity.isPinVisible = !activity.isPinVisible;
                        if (activity.isPinVisible) {
                            ((AppCompatEditText) activity.getBinding().newPinInput).setTransformationMethod(null);
                            Drawable visibleIcon = ContextCompat.getDrawable(activity, R.drawable.ic_password_visible);
                            Drawable pinIcon = ContextCompat.getDrawable(activity, R.drawable.ic_change_pin);
                            ((AppCompatEditText) activity.getBinding().newPinInput).setCompoundDrawablesWithIntrinsicBounds(pinIcon, null, visibleIcon, null);
                        } else {
                            ((AppCompatEditText) activity.getBinding().newPinInput).setTransformationMethod(new PasswordTransformationMethod());
                            Drawable hiddenIcon = ContextCompat.getDrawable(activity, R.drawable.ic_hide_show_password);
                            Drawable pinIcon = ContextCompat.getDrawable(activity, R.drawable.ic_change_pin);
                            ((AppCompatEditText) activity.getBinding().newPinInput).setCompoundDrawablesWithIntrinsicBounds(pinIcon, null, hiddenIcon, null);
                        }
                        ((AppCompatEditText) activity.getBinding().newPinInput).setSelection(((AppCompatEditText) activity.getBinding().newPinInput).getText().length());
                        ((AppCompatEditText) activity.getBinding().newPinInput).requestFocus();
                        // Consuming the release keeps the field from also handling it as a tap in
                        // the text.
                        return true;
                    }
                }
                return handled;
            default:
                int i2 = GeneratePinActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == 1) {
                    // Same hit test as the new PIN branch, against the confirm field's own width,
                    // padding and icon.
                    Drawable drawable2 = ((AppCompatEditText) activity.getBinding().confirmPinInput).getCompoundDrawables()[2];
                    if (drawable2 != null && event.getX() >= ((AppCompatEditText) activity.getBinding().confirmPinInput).getWidth() - ((AppCompatEditText) activity.getBinding().confirmPinInput).getPaddingRight() - drawable2.getBounds().width()) {
                        activity.isConfirmPinVisible = !activity.isConfirmPinVisible;
                        // When revealing, this branch also sets an input type on the confirm
                        // field; masking changes only the transformation method and icons.
                        if (activity.isConfirmPinVisible) {
                            ((AppCompatEditText) activity.getBinding().confirmPinInput).setTransformationMethod(null);
                            ((AppCompatEditText) activity.getBinding().confirmPinInput).setInputType(145);
                            Drawable visibleIcon = ContextCompat.getDrawable(activity, R.drawable.ic_password_visible);
                            Drawable pinIcon = ContextCompat.getDrawable(activity, R.drawable.ic_change_pin);
                            ((AppCompatEditText) activity.getBinding().confirmPinInput).setCompoundDrawablesWithIntrinsicBounds(pinIcon, null, visibleIcon, null);
                        } else {
                            ((AppCompatEditText) activity.getBinding().confirmPinInput).setTransformationMethod(new PasswordTransformationMethod());
                            Drawable hiddenIcon = ContextCompat.getDrawable(activity, R.drawable.ic_hide_show_password);
                            Drawable pinIcon = ContextCompat.getDrawable(activity, R.drawable.ic_change_pin);
                            ((AppCompatEditText) activity.getBinding().confirmPinInput).setCompoundDrawablesWithIntrinsicBounds(pinIcon, null, hiddenIcon, null);
                        }
                        ((AppCompatEditText) activity.getBinding().confirmPinInput).setSelection(((AppCompatEditText) activity.getBinding().confirmPinInput).getText().length());
                        ((AppCompatEditText) activity.getBinding().confirmPinInput).requestFocus();
                        return true;
                    }
                }
                return handled;
        }
    }
}
