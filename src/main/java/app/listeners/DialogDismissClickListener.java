/*
 * Dismisses an AlertDialog when its button is tapped. With type 0 it first empties the points
 * field of the bulk single-digit screen, which it reaches through that activity's static binding.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.anim.AssetReader;
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    // 0: clear the bulk input and dismiss, anything else: dismiss only
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0:
                // The field is cleared before the dismissal, so it is already empty when the
                // dialog goes away.
                SingleDigitBulkActivity.binding.pointsInput.setText(null);
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
