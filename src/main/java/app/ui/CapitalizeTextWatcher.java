/*
 * Text watcher that capitalizes a name as it is typed. Normally it capitalizes the first letter in
 * the field. When capitalizeNextWord is set, it instead capitalizes the letter after the first
 * space, once. It also records the text before each change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.input.StringUtils;

public final class CapitalizeTextWatcher implements TextWatcher {
    /**
     * One-shot request, cleared after the next afterTextChanged pass.
     */
    public boolean capitalizeNextWord;
    // The name screen's capital count, and the text before the latest change, which that screen restores.
    public int upperCaseCount;
    public String previousText = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = String.valueOf(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            if (capitalizeNextWord) {
                // The space counts only if a character follows it; for example "john doe" becomes
                // "john Doe", with the first word left alone.
                int firstSpaceIndex = StringUtils.indexOf(s, ' ', 0, 6);
                if (firstSpaceIndex != -1 && firstSpaceIndex < StringUtils.getLastIndex(s)) {
                    int nextWordIndex = firstSpaceIndex + 1;
                    if (nextWordIndex != -1 && nextWordIndex < s.length() && Character.isLowerCase(s.charAt(nextWordIndex))) {
                        // Replacing on the Editable fires this watcher again; the re-run finds the
                        // letter already uppercase and changes nothing, so there is no loop.
                        s.replace(nextWordIndex, nextWordIndex + 1, String.valueOf(Character.toUpperCase(s.charAt(nextWordIndex))));
                    }
                }
                capitalizeNextWord = false;
            } else {
                // Finds the first letter, skipping leading spaces, digits or symbols; for example
                // "  amy" becomes "  Amy".
                int i = 0;
                int index = -1;
                int length = s.length();
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    if (Character.isLetter(s.charAt(i))) {
                        index = i;
                        break;
                    }
                    i++;
                }
                if (index != -1 && Character.isLowerCase(s.charAt(index))) {
                    s.replace(index, index + 1, String.valueOf(Character.toUpperCase(s.charAt(index))));
                }
            }
        }
    }
}
