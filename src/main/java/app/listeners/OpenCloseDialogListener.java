/*
 * Handles a tap on the Open or Close card of the session dialog: variant 0 checks getOpen(), and
 * any other value checks getClose(). When that session is closed, the tap only dismisses the
 * dialog. When it is open, the activity is marked as having unsaved bets, its game type label is
 * set to the session name, all ten points inputs are emptied with focus moved to the first, and
 * the dialog is then dismissed. The flag is read at tap time, so it can differ from the state the
 * card was coloured with when the dialog opened.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import kotlin.reflect.KProperty;

/**
 * Click listener for the two availability cards inside the open/close dialog
 * built by {@link GameTypeClickListener}.
 *
 * <ul>
 *   <li>{@code variant 0 = Open card}</li>
 *   <li>{@code variant 1 = Close card}</li>
 * </ul>
 */
public final class OpenCloseDialogListener implements View.OnClickListener {

    public final SingleDigitNewActivity activity;
    /**
     * The dialog this card belongs to; every path through onClick ends by dismissing it.
     */
    public final AlertDialog dialog;
    public final int variant;

    public OpenCloseDialogListener(SingleDigitNewActivity activity, AlertDialog dialog, int variant) {
        this.activity = activity;
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SingleDigitNewActivity singleDigitNewActivity = this.activity;
                // Read fresh on each tap, not taken from the styling applied when the dialog was
                // built.
                boolean booleanValue = singleDigitNewActivity.getOpen();
                Dialog dialog = this.dialog;
                // A closed session leaves the label, the inputs and hasUnsavedBets untouched.
                if (!booleanValue) {
                    dialog.dismiss();
                    return;
                }
                this.activity.hasUnsavedBets = true;
                this.activity.getBinding().gameTypeText.setText("Open");
                // Focus moves to the first field and then all ten fields are emptied, so entry
                // restarts at pointsInput0 with every field blank.
                this.activity.getBinding().pointsInput0.requestFocus();
                this.activity.getBinding().pointsInput0.setText("");
                this.activity.getBinding().pointsInput1.setText("");
                this.activity.getBinding().pointsInput2.setText("");
                this.activity.getBinding().pointsInput3.setText("");
                this.activity.getBinding().pointsInput4.setText("");
                this.activity.getBinding().pointsInput5.setText("");
                this.activity.getBinding().pointsInput6.setText("");
                this.activity.getBinding().pointsInput7.setText("");
                this.activity.getBinding().pointsInput8.setText("");
                this.activity.getBinding().pointsInput9.setText("");
                dialog.dismiss();
                return;
            // Any variant other than 0 takes this Close path, which mirrors the Open path but
            // checks getClose() and sets the label to "Close".
            default:
                SingleDigitNewActivity singleDigitNewActivity2 = this.activity;
                boolean booleanValue2 = singleDigitNewActivity2.getClose();
                Dialog dialog2 = this.dialog;
                if (!booleanValue2) {
                    dialog2.dismiss();
                    return;
                }
                this.activity.hasUnsavedBets = true;
                this.activity.getBinding().gameTypeText.setText("Close");
                this.activity.getBinding().pointsInput0.requestFocus();
                this.activity.getBinding().pointsInput0.setText("");
                this.activity.getBinding().pointsInput1.setText("");
                this.activity.getBinding().pointsInput2.setText("");
                this.activity.getBinding().pointsInput3.setText("");
                this.activity.getBinding().pointsInput4.setText("");
                this.activity.getBinding().pointsInput5.setText("");
                this.activity.getBinding().pointsInput6.setText("");
                this.activity.getBinding().pointsInput7.setText("");
                this.activity.getBinding().pointsInput8.setText("");
                this.activity.getBinding().pointsInput9.setText("");
                dialog2.dismiss();
                return;
        }
    }
}
