/*
 * Input filter that keeps only letters and spaces from each insertion and refuses all input once
 * the field already holds more than 25 characters.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class LettersOnlyFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isLetter(ch) || ch == ' ') {
                stringBuilder.append(ch);
            }
        }
        // With dest present, the limit tests the existing length before the insertion; 26
        // characters already in the field turn every insert into nothing.
        return (dest != null ? dest.length() : end - start) <= 25 ? stringBuilder.toString() : "";
    }
}
