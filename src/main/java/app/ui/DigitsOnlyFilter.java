/*
 * Input filter that admits only digit insertions.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A single non-digit drops the whole inserted chunk, so pasting "12a" inserts nothing.
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return ""; // Reject non-digit characters
            }
        }
        return null; // Accept the input
    }
}
