/*
 * Hides the soft keyboard when a text field reports the Done action, and reports that action as
 * handled. The index given at construction picks a switch branch, yet each branch, cases 0 through
 * 21 and the default, runs the same test and the same hideKeyboard call, so the index changes
 * nothing about the result. Any action code other than Done returns false, leaving the event to
 * the TextView's own handling.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity;
import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;
import com.brilalor.app_ui.game_ui.GroupJodiActivity;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;
import com.brilalor.app_ui.main.AddBankActivity;
import app.util.SnackbarUtils;

public final class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
    /**
     * Used only to select a switch branch; since all branches match, any int value, including ones
     * above 21 or negative, gives the same behaviour.
     */
    public final int index;

    /**
     * Takes no view or activity, so one instance can be attached to any number of fields.
     */
    public HideKeyboardOnDoneListener(int kaitai) {

        index = kaitai;

    }

    /**
     * Reads only the action code; keyEvent is ignored, which matters because it is null when the
     * action comes from the soft keyboard rather than from a key press.
     */
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        boolean b = false;
        // The switch is on the stored field, not on n, so the branch is fixed for the life of the
        // listener while n varies per call.
        switch (index) {
            case 0:
                if (n == 6) {
                    // Stops with an exception if a null view is passed, before hideKeyboard would
                    // receive it.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    // The view that raised the action is what hideKeyboard receives, so it acts on
                    // that field rather than on a fixed one.
                    SnackbarUtils.hideKeyboard(textView);
                    // Returning true consumes Done, so the TextView does not run its own default
                    // action for it.
                    b = true;
                }
                // For every other action code b is still false, so actions such as Next fall
                // through to normal handling.
                return b;
            case 1:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 2:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 3:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 4:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 5:
                // Here Done is consumed and the keyboard is hidden, as in the other branches.
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            // Index 6 matches the Done code in value, but the two are unrelated: the switch tests
            // the stored index and the inner check tests n.
            case 6:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 7:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 8:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 9:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 10:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 11:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 12:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 13:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 14:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 15:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 16:
                final SingleDigitBulkActivity.Companion singleDigitBulkCompanion = SingleDigitBulkActivity.Companion;
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 17:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 18:
                // Like index 5, this branch consumes Done and hides the keyboard.
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 19:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 20:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            case 21:
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
            // Any index without its own case arrives here and behaves exactly like cases 0 to 21.
            default:
                // As in every branch, b starts false and changes only inside this test, so the
                // return value shows whether Done arrived.
                if (n == 6) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                    SnackbarUtils.hideKeyboard(textView);
                    b = true;
                }
                return b;
        }
    }
}
