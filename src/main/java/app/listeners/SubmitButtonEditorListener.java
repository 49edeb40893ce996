/*
 * Turns the Done editor action into a tap on the host activity's submit button, so finishing a
 * field on the keyboard runs the same submit handling as tapping the button. The constructor
 * stores a BaseActivity and an index, and onEditorAction casts the host to the class the index
 * names before calling performClick on that activity's binding submitButton. Only Done triggers
 * the click and returns true; other actions return false.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity;
import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.GroupJodiActivity;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitActivity;
import com.brilalor.app_ui.game_ui.OddEvenActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;
import app.ui.handlers.BaseActivity;

public final class SubmitButtonEditorListener implements TextView.OnEditorActionListener {
    /**
     * Picks which activity class host is cast to: 0 to 13 each name one class, and any other value
     * means TwoDigitPanelActivity.
     */
    public final int index;
    /**
     * Stored as the common BaseActivity type and narrowed in onEditorAction, so the caller must
     * pass an activity of the class its index names, or the cast throws ClassCastException.
     */
    public final BaseActivity host;

    public SubmitButtonEditorListener(BaseActivity baseActivity, int kaitai) {

        index = kaitai;
        host = baseActivity;

    }

    /**
     * The cast and the null check run before the action code is tested, so a mismatched host fails
     * on any editor action, not only on Done.
     */
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        boolean b = false;
        // Each branch differs only in the class it casts to; the binding field reached is always
        // submitButton.
        switch (index) {
            case 0:
                final ChoicePanaSPDPActivity choicePanaActivity = (ChoicePanaSPDPActivity) host;
                // Throws if host is null, so a listener built without an activity fails here
                // rather than at the binding lookup.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) choicePanaActivity, "this$0");
                if (n == 6) {
                    // performClick runs the submit button's click listener at once, so Done
                    // triggers exactly the checks a tap would; true is returned whether or not the
                    // button has a listener.
                    choicePanaActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                // Other action codes return false, and no click happens.
                return b;
            case 1:
                final DPMotorActivity dpMotorActivity = (DPMotorActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) dpMotorActivity, "this$0");
                if (n == 6) {
                    dpMotorActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 2:
                final DoublePanaActivity doublePanaActivity = (DoublePanaActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) doublePanaActivity, "this$0");
                if (n == 6) {
                    doublePanaActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 3:
                final GroupJodiActivity groupJodiActivity = (GroupJodiActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) groupJodiActivity, "this$0");
                if (n == 6) {
                    groupJodiActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 4:
                final HalfSangamBDigitActivity halfSangamBActivity = (HalfSangamBDigitActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) halfSangamBActivity, "this$0");
                if (n == 6) {
                    halfSangamBActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 5:
                final HalfSangamDigitActivity halfSangamActivity = (HalfSangamDigitActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) halfSangamActivity, "this$0");
                if (n == 6) {
                    halfSangamActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 6:
                final JodiDigitActivity jodiDigitActivity = (JodiDigitActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) jodiDigitActivity, "this$0");
                if (n == 6) {
                    jodiDigitActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 7:
                final OddEvenActivity oddEvenActivity = (OddEvenActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) oddEvenActivity, "this$0");
                if (n == 6) {
                    oddEvenActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 8:
                final PanelGroupActivity panelGroupActivity = (PanelGroupActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) panelGroupActivity, "this$0");
                if (n == 6) {
                    panelGroupActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 9:

                // Like every case, this reads the activity's binding afresh on each action rather
                // than keeping it in the listener.
                RedBracketActivity redBracketActivity = (RedBracketActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) redBracketActivity, "this$0");
                if (n == 6) {
                    redBracketActivity.getBinding().submitButton.performClick();
                    b = true;
                }

                return b;
            case 10:
                final SPDPTPActivity spdptpActivity = (SPDPTPActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) spdptpActivity, "this$0");
                if (n == 6) {
                    spdptpActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 11:
                final SPMotorActivity spMotorActivity = (SPMotorActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) spMotorActivity, "this$0");
                if (n == 6) {
                    spMotorActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 12:
                final SinglePanaActivity singlePanaActivity = (SinglePanaActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) singlePanaActivity, "this$0");
                if (n == 6) {
                    singlePanaActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            case 13:
                final TriplePanaActivity triplePanaActivity = (TriplePanaActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) triplePanaActivity, "this$0");
                if (n == 6) {
                    triplePanaActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
            // Every index outside 0 to 13, including negatives and values such as 14 or 99, lands
            // here and expects a TwoDigitPanelActivity host.
            default:
                final TwoDigitPanelActivity twoDigitPanelActivity = (TwoDigitPanelActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) twoDigitPanelActivity, "this$0");
                if (n == 6) {
                    // Done here clicks the two-digit panel screen's submit button, as the numbered
                    // cases do for their own screens.
                    twoDigitPanelActivity.getBinding().submitButton.performClick();
                    b = true;
                }
                return b;
        }
    }
}
