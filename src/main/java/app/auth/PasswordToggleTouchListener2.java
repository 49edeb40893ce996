/*
 * Handles touches on the two MPIN fields of the registration screen: mode 0 serves the MPIN field
 * and any other mode serves the confirm field. On a finger-up inside the right-hand icon area, the
 * listener flips a visibility flag on the activity and sets the one-shot skip flag that
 * MpinTextWatcher reads. It then switches the field between plain and masked text and swaps the
 * icon to match. Finally it moves the cursor to the end, redraws and focuses the field, and
 * reports the touch as consumed. Every other touch returns false, so the field keeps its normal
 * behaviour.
 */
package app.auth;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.MpinRegistrationBinding;
import com.brilalor.R;
import com.brilalor.app_ui.login.MpinRegistrationActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

// A tap on the trailing drawable of an MPIN field toggles whether its text is shown.
public final class PasswordToggleTouchListener2 implements View.OnTouchListener {
    /**
     * 0 selects the MPIN field; any other value selects the confirm field.
     */
    public final int mode;
    /**
     * Supplies the binding and the visibility and skip flags that this listener flips.
     */
    public final MpinRegistrationActivity activity;

    public PasswordToggleTouchListener2(MpinRegistrationActivity mpinRegistrationActivity, int mode) {
        this.mode = mode;
        this.activity = mpinRegistrationActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        MpinRegistrationActivity mpinRegistrationActivity = this.activity;
        switch (mode) {
            case 0:
                int initialState = MpinRegistrationActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mpinRegistrationActivity, "this$0");
                // Only ACTION_UP (value 1) is handled, so a tap toggles once, on release, and not
                // on press or while the finger moves.
                switch (motionEvent.getAction()) {
                    case 1:
                        MpinRegistrationBinding mpinRegistrationBinding = mpinRegistrationActivity.binding;
                        if (mpinRegistrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Index 2 of getCompoundDrawables is the right-hand drawable; if no icon
                        // is set there, the touch is never treated as a toggle and false is
                        // returned.
                        Drawable drawable = ((AppCompatEditText) mpinRegistrationBinding.mpinInput).getCompoundDrawables()[2];
                        if (drawable != null) {
                            // getX is measured from the view's own left edge, so it can be
                            // compared directly with the view's width.
                            float rawX = motionEvent.getX();
                            MpinRegistrationBinding mpinRegistrationBinding2 = mpinRegistrationActivity.binding;
                            if (mpinRegistrationBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int right = ((AppCompatEditText) mpinRegistrationBinding2.mpinInput).getWidth();
                            MpinRegistrationBinding mpinRegistrationBinding3 = mpinRegistrationActivity.binding;
                            if (mpinRegistrationBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The hit zone starts at width minus right padding minus icon width.
                            // For example, a 600-pixel field with 24 pixels of padding and a
                            // 48-pixel icon accepts x from 528 to its right edge, and anything
                            // further left is left to the field.
                            if (rawX >= (right - ((AppCompatEditText) mpinRegistrationBinding3.mpinInput).getPaddingRight()) - drawable.getBounds().width()) {
                                // In this branch isRegistering holds whether the MPIN text is
                                // shown; each accepted tap inverts it.
                                boolean visible = !mpinRegistrationActivity.isRegistering;
                                mpinRegistrationActivity.isRegistering = visible;
                                // The skip flag is set before the transformation change, so that
                                // MpinTextWatcher ignores the text change the swap causes instead
                                // of jumping focus to the confirm field when four digits are
                                // present.
                                mpinRegistrationActivity.isMpinFilled = true;
                                // True means the text is now shown: the mask is removed and the
                                // visible-password icon is set. False restores a
                                // PasswordTransformationMethod and the hide/show icon.
                                if (visible) {
                                    MpinRegistrationBinding mpinRegistrationBinding4 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatEditText) mpinRegistrationBinding4.mpinInput).setTransformationMethod(null);
                                    Drawable drawable2 = ContextCompat.getDrawable(mpinRegistrationActivity, R.drawable.ic_password_visible);
                                    // setCompoundDrawablesWithIntrinsicBounds replaces all four
                                    // sides, leaving only the right icon, and gives it its
                                    // intrinsic bounds. This keeps index 2 and getBounds().width()
                                    // valid for the next hit test.
                                    MpinRegistrationBinding mpinRegistrationBinding5 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding5 != null) {
                                        ((AppCompatEditText) mpinRegistrationBinding5.mpinInput).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable2, (Drawable) null);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // A new PasswordTransformationMethod is created on each hide,
                                    // so the masked state does not depend on any earlier instance.
                                    MpinRegistrationBinding mpinRegistrationBinding6 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatEditText) mpinRegistrationBinding6.mpinInput).setTransformationMethod(new PasswordTransformationMethod());
                                    Drawable drawable3 = ContextCompat.getDrawable(mpinRegistrationActivity, R.drawable.ic_hide_show_password);
                                    MpinRegistrationBinding mpinRegistrationBinding7 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding7 != null) {
                                        ((AppCompatEditText) mpinRegistrationBinding7.mpinInput).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable3, (Drawable) null);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                MpinRegistrationBinding mpinRegistrationBinding8 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText appCompatEditText = (AppCompatEditText) mpinRegistrationBinding8.mpinInput;
                                // The cursor is placed after the last character, for example at 4
                                // for a four-digit entry, whatever the swap did to the selection;
                                // checkNotNull throws if the field returns no text.
                                CharSequence text = ((AppCompatEditText) mpinRegistrationBinding8.mpinInput).getText();
                                Intrinsics.checkNotNull(text);
                                appCompatEditText.setSelection(text.length());
                                // The field is redrawn and focused so that the new mask and icon
                                // appear at once and input stays on this field.
                                MpinRegistrationBinding mpinRegistrationBinding9 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) mpinRegistrationBinding9.mpinInput).invalidate();
                                MpinRegistrationBinding mpinRegistrationBinding10 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) mpinRegistrationBinding10.mpinInput).requestFocus();
                                MpinRegistrationBinding mpinRegistrationBinding11 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) mpinRegistrationBinding11.mpinInput).requestFocus();
                                // Returning true consumes the release, so the field does not also
                                // handle it as an ordinary tap.
                                return true;
                            }
                        }
                        break;
                }
                // Any other action, a missing icon or a touch left of the icon returns false and
                // leaves the event to the field.
                return false;
            default:
                int initialState2 = MpinRegistrationActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mpinRegistrationActivity, "this$0");
                switch (motionEvent.getAction()) {
                    case 1:
                        MpinRegistrationBinding mpinRegistrationBinding12 = mpinRegistrationActivity.binding;
                        if (mpinRegistrationBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The confirm field is tested the same way as the MPIN branch, against its
                        // own right-hand icon.
                        Drawable drawable4 = ((AppCompatEditText) mpinRegistrationBinding12.confirmInput).getCompoundDrawables()[2];
                        if (drawable4 != null) {
                            float rawX2 = motionEvent.getX();
                            MpinRegistrationBinding mpinRegistrationBinding13 = mpinRegistrationActivity.binding;
                            if (mpinRegistrationBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int right2 = ((AppCompatEditText) mpinRegistrationBinding13.confirmInput).getWidth();
                            MpinRegistrationBinding mpinRegistrationBinding14 = mpinRegistrationActivity.binding;
                            if (mpinRegistrationBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The hit test uses the same formula as the MPIN branch, measured
                            // against the confirm field's width, right padding and icon width.
                            if (rawX2 >= (right2 - ((AppCompatEditText) mpinRegistrationBinding14.confirmInput).getPaddingRight()) - drawable4.getBounds().width()) {
                                // In this branch, isMpinVisible holds whether the confirm text is
                                // shown, and isConfirmFilled is the skip flag for that field's
                                // watcher. Without the skip flag, the watcher would press submit
                                // when four digits are present and the swap changes the text.
                                boolean visible = !mpinRegistrationActivity.isMpinVisible;
                                mpinRegistrationActivity.isMpinVisible = visible;
                                mpinRegistrationActivity.isConfirmFilled = true;
                                // True removes the mask and shows the visible-password icon; false
                                // restores masking and the hide/show icon, with the same icon
                                // rules as the MPIN branch.
                                if (visible) {
                                    MpinRegistrationBinding mpinRegistrationBinding15 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatEditText) mpinRegistrationBinding15.confirmInput).setTransformationMethod(null);
                                    Drawable drawable5 = ContextCompat.getDrawable(mpinRegistrationActivity, R.drawable.ic_password_visible);
                                    MpinRegistrationBinding mpinRegistrationBinding16 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding16 != null) {
                                        ((AppCompatEditText) mpinRegistrationBinding16.confirmInput).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable5, (Drawable) null);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    MpinRegistrationBinding mpinRegistrationBinding17 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatEditText) mpinRegistrationBinding17.confirmInput).setTransformationMethod(new PasswordTransformationMethod());
                                    Drawable drawable6 = ContextCompat.getDrawable(mpinRegistrationActivity, R.drawable.ic_hide_show_password);
                                    MpinRegistrationBinding mpinRegistrationBinding18 = mpinRegistrationActivity.binding;
                                    if (mpinRegistrationBinding18 != null) {
                                        ((AppCompatEditText) mpinRegistrationBinding18.confirmInput).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable6, (Drawable) null);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The confirm field is redrawn before its cursor is moved to the
                                // end.
                                MpinRegistrationBinding mpinRegistrationBinding19 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) mpinRegistrationBinding19.confirmInput).invalidate();
                                MpinRegistrationBinding mpinRegistrationBinding20 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) mpinRegistrationBinding20.confirmInput;
                                CharSequence text2 = ((AppCompatEditText) mpinRegistrationBinding20.confirmInput).getText();
                                Intrinsics.checkNotNull(text2);
                                // The cursor ends after the last confirm character; checkNotNull
                                // throws if getText returns null.
                                appCompatEditText2.setSelection(text2.length());
                                MpinRegistrationBinding mpinRegistrationBinding21 = mpinRegistrationActivity.binding;
                                if (mpinRegistrationBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatEditText) mpinRegistrationBinding21.confirmInput).requestFocus();
                                // The release is consumed in the same way as in the MPIN branch.
                                return true;
                            }
                        }
                        break;
                }
                // Non-release actions and touches outside the icon are left to the confirm field.
                return false;
        }
    }
}
