/*
 * Handles a button of the logout dialog. The dialog is always dismissed first, then this
 * activity's task is finished, either alone or after the MPIN login screen is started.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.brilalor.app_ui.login.MPinLoginActivity;
import com.brilalor.app_ui.main.MainActivity;

public final class LogoutDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    // 0 closes the app, any other value returns to the MPIN login.
    public final int action;

    public final MainActivity activity;

    public LogoutDialogClickListener(AlertDialog dialog, int action, MainActivity activity) {
        this.dialog = dialog;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (action == 0) {
            activity.finishAffinity();
        } else {
            // The login screen is started before finishAffinity so that a screen remains after
            // this activity and those below it with the same affinity close.
            activity.startActivity(new Intent(activity, MPinLoginActivity.class));
            activity.finishAffinity();
        }
    }
}
