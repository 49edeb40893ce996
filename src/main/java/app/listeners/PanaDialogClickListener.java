/*
 * Handles taps on the Open and Close rows of the game-type dialog that SinglePanaClickListener
 * builds. If the activity reports that row's session as still open, the tap writes the row's label
 * into the game-type text; either way the dialog is dismissed.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.brilalor.app_ui.game_ui.SinglePanaActivity;

public final class PanaDialogClickListener implements View.OnClickListener {
    // 0: choose Open, anything else: choose Close
    public final int type;
    public final AlertDialog dialog;
    public final SinglePanaActivity activity;

    public PanaDialogClickListener(SinglePanaActivity singlePanaActivity, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = singlePanaActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        AlertDialog dialog = this.dialog;
        SinglePanaActivity activity = this.activity;
        switch (type) {
            case 0:
                // When Open bidding is over, the tap only closes the dialog, so the game-type text
                // keeps whatever it showed before.
                if (activity.getOpen()) {
                    activity.getBinding().gameTypeText.setText("Open");
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            default:
                if (activity.getClose()) {
                    activity.getBinding().gameTypeText.setText("Close");
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}
