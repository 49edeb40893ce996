/*
 * Drives the MPIN registration form from typing, with one instance per field chosen by mode, and
 * reacts when that field's text reaches exactly four characters. Mode 0 moves focus from the MPIN
 * field to the confirm field, and any other mode clicks the submit button. Both branches first
 * read and clear a one-shot skip flag on the activity. PasswordToggleTouchListener2 sets that flag
 * when it toggles visibility, so the text change caused by a toggle neither advances focus nor
 * submits.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.MpinRegistrationBinding;
import com.brilalor.app_ui.login.MpinRegistrationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MpinTextWatcher implements TextWatcher {
    /**
     * 0 selects the MPIN-field behaviour; every other value selects the confirm-field behaviour.
     */
    public final int mode;
    public final MpinRegistrationActivity activity;

    public MpinTextWatcher(MpinRegistrationActivity mpinRegistrationActivity, int mode) {
        this.mode = mode;
        this.activity = mpinRegistrationActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        MpinRegistrationActivity mpinRegistrationActivity = this.activity;
        switch (mode) {
            case 0:
                // A pending skip flag consumes exactly this one event and is reset, so the next
                // real edit is handled normally.
                if (mpinRegistrationActivity.isMpinFilled) {
                    mpinRegistrationActivity.isMpinFilled = false;
                    return;
                }
                if (charSequence != null) {
                    // Only a length of exactly four triggers: three or five characters leave focus
                    // where it is, and a null sequence does nothing.
                    if (charSequence.length() != 4) {
                        return;
                    }
                    // The binding must be set on the activity before typing starts; if it is
                    // unset, an exception is thrown instead of moving focus.
                    MpinRegistrationBinding mpinRegistrationBinding = mpinRegistrationActivity.binding;
                    if (mpinRegistrationBinding != null) {
                        ((AppCompatEditText) mpinRegistrationBinding.confirmInput).requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                if (mpinRegistrationActivity.isConfirmFilled) {
                    mpinRegistrationActivity.isConfirmFilled = false;
                    return;
                }
                if (charSequence != null) {
                    if (charSequence.length() != 4) {
                        return;
                    }
                    // Reaching four digits in the confirm field submits the form without a
                    // separate tap on the button.
                    MpinRegistrationBinding mpinRegistrationBinding2 = mpinRegistrationActivity.binding;
                    if (mpinRegistrationBinding2 != null) {
                        ((AppCompatButton) mpinRegistrationBinding2.submitButton).performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
