/*
 * Reads TextView input for the bid screens and wraps Kotlin string functions so Java callers can
 * use them. Every text reader goes through textOf, and every points reader goes through
 * parsePoints, so changing either one changes all of their aliases at once. The join method builds
 * both the labels shown on screen and the string keys used to search the jodi bid maps. The class
 * holds no state.
 */
package app.input;

import android.widget.TextView;

import java.util.Map;

import kotlin.text.StringsKt;

// Reads and sums the points typed into the bid screens' text fields.
public final class StringUtils {

    /**
     * Takes a String snapshot of the view's current text, so later edits to the view do not change
     * the returned value.
     */
    public static String textOf(TextView view) {
        return view.getText().toString();
    }

    public static String readText(TextView view) {
        return textOf(view);
    }

    public static String getTextString(TextView view) {
        return textOf(view);
    }

    /**
     * Counts the raw text, spaces included, so " 12 " gives 4 here but 2 from trimmedLength.
     */
    public static int textLength(TextView view) {
        return textOf(view).length();
    }

    public static int getTextLength(TextView view) {
        return textLength(view);
    }

    public static int pointCount(TextView view) {
        return textLength(view);
    }

    public static int trimmedLength(TextView view) {
        return StringsKt.trim(textOf(view)).length();
    }

    /**
     * This is an exact, case-sensitive match against the untrimmed text.
     */
    public static boolean isTextEqual(TextView view, String text) {
        return textOf(view).equals(text);
    }

    public static boolean isEqualText(TextView view, String text) {
        return isTextEqual(view, text);
    }

    // The entered points; text that is no int, such as digits beyond its range, counts as 0 points.
    public static int parsePoints(TextView view) {
        try {
            // The text is not trimmed first, so " 5" and an empty field both give 0, while "+5"
            // gives 5 and "-5" gives -5.
            return Integer.parseInt(textOf(view));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parsePoint(TextView view) {
        return parsePoints(view);
    }

    public static int getPointsValue(TextView view) {
        return parsePoints(view);
    }

    public static int pointValue(TextView view) {
        return parsePoints(view);
    }

    public static int readInt(TextView view) {
        return parsePoints(view);
    }

    public static int intOf(TextView view) {
        return parsePoints(view);
    }

    public static int parseInput(TextView view) {
        return parsePoints(view);
    }

    public static double parseAmount(TextView view) {
        // Unlike parsePoints, this has no fallback: empty or non-numeric text throws
        // NumberFormatException, while "12.5" is accepted as 12.5.
        return Double.parseDouble(textOf(view));
    }

    // The entered points plus points already counted.
    public static int addPoints(TextView view, int points) {
        // With text "abc" and 40 already counted, the result is 40; a sum past Integer.MAX_VALUE
        // wraps to a negative int.
        return parsePoints(view) + points;
    }

    public static int updatePoints(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int mergePoints(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int sumPoints(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int addInput(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int addEnteredPoints(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int calculateTotal(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int pointWithTotal(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int sumWith(TextView view, int points) {
        return addPoints(view, points);
    }

    public static int addAmount(String amount, int points) {
        // Parses without the 0 fallback, so text that is not an int throws NumberFormatException
        // to the caller.
        return Integer.parseInt(amount) + points;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return contains(text, part, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return startsWith(text, prefix, false);
    }

    // The flags argument is unused: the search is always case-sensitive.
    public static int indexOf(CharSequence text, char c, int startIndex, int flags) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int getLastIndex(CharSequence text) {
        // Returns the length minus one, so an empty text gives -1.
        return StringsKt.getLastIndex(text);
    }

    public static java.util.List<String> split(String text, String delimiter) {
        // The delimiter is literal text, not a regex, and limit 0 means no limit; empty pieces are
        // kept, so "1,,2" split on "," gives "1", "" and "2".
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    public static boolean isEqual(String text, String other, boolean ignoreCase) {
        // This is null-safe: two nulls compare equal, while one null against a string does not.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String concat(Object first, Object second) {
        return join(first, second);
    }

    public static String join(Object first, Object second) {
        // A null argument becomes the text "null"; the Integers 3 and 7 give "37", the same result
        // as the strings "3" and "7".
        return String.valueOf(first) + second;
    }

    public static String appendSuffix(String text, String suffix) {
        return join(text, suffix);
    }

    // Shows the game name with its session, e.g. "KALYAN Open".
    public static void setJoinedText(String text, String suffix, TextView view) {
        view.setText(join(text, suffix));
    }

    public static void setLabel(String text, String suffix, TextView view) {
        setJoinedText(text, suffix, view);
    }

    public static void setTextWithSuffix(String text, String suffix, TextView view) {
        setJoinedText(text, suffix, view);
    }

    // Bids are kept per jodi, the two digits joined as the key.
    public static boolean hasPair(Object first, Object second, Map<?, ?> bets) {
        // The key is always a String, so a map keyed by Integer or any other type never matches.
        return bets.containsKey(join(first, second));
    }

    public static Object getPair(Object first, Object second, Map<?, ?> bets) {
        // Gives null both when the key is absent and when it maps to null; hasPair tells the two
        // cases apart.
        return bets.get(join(first, second));
    }
}
