/*
 * Helpers for building custom AlertDialogs and short strings. One sets a builder's content view
 * and hands back an empty holder for the dialog, one paints a window's background a single colour,
 * and one joins two values into text. The remaining public methods forward to these unchanged.
 */
package app.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Ref;

// The bid screens' custom dialogs: a bound layout on a window of one colour (0, transparent).
public final class DialogUtils {

    // Sets the dialog's content; the returned holder gets the dialog once the builder creates it.
    public static Ref.ObjectRef<AlertDialog> attachView(AlertDialog.Builder builder, View view) {
        // The view has to be set before the builder creates the dialog, because the dialog takes
        // its content at creation.
        builder.setView(view);
        // The holder's element is null until the caller stores the created dialog in it, so
        // anything that reads it earlier sees null.
        return new Ref.ObjectRef<>();
    }

    public static Ref.ObjectRef<AlertDialog> prepareDialog(AlertDialog.Builder builder, View view) {
        return attachView(builder, view);
    }

    public static Ref.ObjectRef<AlertDialog> attachDialogView(AlertDialog.Builder builder, View view) {
        return attachView(builder, view);
    }

    public static Ref.ObjectRef<AlertDialog> bindDialog(AlertDialog.Builder builder, View view) {
        return attachView(builder, view);
    }

    public static void setWindowBackground(Window window, int color) {
        // A null window is skipped and nothing is painted.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public static void styleWindow(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static void setWindowAnimation(Window window, int color) {
        // Like the other forwarders here, this sets only the background colour.
        setWindowBackground(window, color);
    }

    public static void applyWindowFlags(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static void setBackgroundColor(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static String concat(String text, Object other) {
        // String concatenation turns a null other into the text "null"; for example, concat("Rs ",
        // 10) gives "Rs 10".
        return text + other;
    }

    // e.g. formatPhone("+91", "9000000001") is "+919000000001".
    public static String formatPhone(String prefix, Object number) {
        return concat(prefix, number);
    }
}
