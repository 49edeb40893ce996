/*
 * Watches one text field and, on each text change, compares the new text's length with a target
 * picked by index, moving focus to a separately stored field when the two match. The index is
 * fixed at construction, so each watcher carries one field's expected length; the before and after
 * callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/* Moves focus to the given field once the edited text reaches the length for its index. */
public final class AutoAdvanceWatcher implements TextWatcher {

    /**
     * Picks the target length in onTextChanged: 0, 1 and 3 want 2 characters, 2 and 5 want 3, 4
     * wants 1, and any other value falls to the default of 2.
     */
    public final int index;
    /**
     * The view that receives focus, which need not be the view whose text changed.
     */
    public final EditText editText;


    public AutoAdvanceWatcher(EditText editText, int index) {
        this.index = index;
        this.editText = editText;
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int index = this.index;
        View view_focus_shifting = this.editText;

        // The match is exact, so with a target of 3 focus moves when the text reaches 3
        // characters, typing a fourth does nothing, and deleting back from 4 to 3 moves focus
        // again; a null sequence never moves it.
        switch (index) {
            case 0: {
                if (s != null && s.length() == 2) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            case 1: {
                if (s != null && s.length() == 2) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            case 2: {
                if (s != null && s.length() == 3) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            case 3: {
                if (s != null && s.length() == 2) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            case 4: {
                if (s != null && s.length() == 1) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            case 5: {
                if (s != null && s.length() == 3) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
            default: {
                if (s != null && s.length() == 2) {
                    view_focus_shifting.requestFocus();
                    return;
                }
                return;
            }
        }
    }
}
