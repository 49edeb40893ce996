/*
 * Supplies the Dialog a DialogFragment shows, and forwards cancellation to an optional
 * cancelListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ProgressDialogFragment extends DialogFragment {
    public Dialog dialog;
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    public ProgressDialogFragment() {
        this.alertDialog = null;
    }

    /**
     * Cancellation is passed on only when cancelListener is set; otherwise it is ignored.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A dialog set beforehand on the field is returned as is.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Turns off the fragment's own dialog showing before the fallback dialog is made.
            setShowsDialog(false);
            // The fallback AlertDialog is created once and kept in alertDialog, so later calls
            // reuse it.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Throws if the fragment is not attached to an activity, since the builder needs
                // one.
                Preconditions.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    public ProgressDialogFragment(int i) {}
}
