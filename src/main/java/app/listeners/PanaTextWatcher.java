/*
 * Checks text typed into an autocomplete field against the host activity's list of allowed
 * three-character values, and moves focus to the next field once a listed value is complete. On
 * each change, a two-character prefix is accepted only if some value formed by appending one digit
 * is listed; otherwise the field is cleared and shown an error. Type 0 reads
 * DoublePanaActivity.entries and any other type reads SinglePanaActivity.options, so the activity
 * passed in must match the type or the cast throws ClassCastException.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.ui.handlers.BaseActivity;

import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;

public final class PanaTextWatcher implements TextWatcher {
    public final AutoCompleteTextView panaInput;
    /**
     * Field that receives focus once a full, listed three-character value is entered.
     */
    public final EditText nextInput;
    /**
     * Selects the list consulted: 0 means DoublePanaActivity entries, any other value means
     * SinglePanaActivity options.
     */
    public final int type;
    public final BaseActivity activity;

    public PanaTextWatcher(BaseActivity baseActivity, AutoCompleteTextView autoCompleteTextView, EditText editText, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.panaInput = autoCompleteTextView;
        this.nextInput = editText;
    }

    /**
     * Nothing happens before or after the change; every check runs in onTextChanged using the new
     * text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.nextInput;
        BaseActivity baseActivity = this.activity;
        AutoCompleteTextView autoCompleteTextView = this.panaInput;
        switch (this.type) {
            case 0:
                // For the prefix "12", the loop tries "120" through "129", and the field is
                // rejected only if none of the ten values is listed.
                if (charSequence != null && charSequence.length() == 2) {
                    String prefix = charSequence.toString();
                    boolean found = false;
                    for (int digit = 0; digit < 10; digit++) {
                        if (((DoublePanaActivity) baseActivity).entries.contains(prefix + digit)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        // Clearing the field fires this watcher again with empty text, which
                        // matches neither length check, so nothing loops.
                        autoCompleteTextView.setText((CharSequence) null);
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.setError("Invalid Pana");
                    }
                }
                // Only an exact listed value advances focus; text of any other length is ignored
                // here.
                if (charSequence != null && charSequence.length() == 3) {
                    if (((DoublePanaActivity) baseActivity).entries.contains(charSequence.toString())) {
                        editText.requestFocus();
                    } else {
                        autoCompleteTextView.setText((CharSequence) null);
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.setError("Invalid Pana");
                    }
                }
                break;
            // Runs the same checks as case 0 but against SinglePanaActivity options, for every
            // type other than 0.
            default:
                if (charSequence != null && charSequence.length() == 2) {
                    String prefix = charSequence.toString();
                    boolean found = false;
                    for (int digit = 0; digit < 10; digit++) {
                        if (((SinglePanaActivity) baseActivity).options.contains(prefix + digit)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        autoCompleteTextView.setText((CharSequence) null);
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.setError("Invalid Pana");
                    }
                }
                if (charSequence != null && charSequence.length() == 3) {
                    if (((SinglePanaActivity) baseActivity).options.contains(charSequence.toString())) {
                        editText.requestFocus();
                    } else {
                        autoCompleteTextView.setText((CharSequence) null);
                        autoCompleteTextView.requestFocus();
                        autoCompleteTextView.setError("Invalid Pana");
                    }
                }
                break;
        }
    }
}
