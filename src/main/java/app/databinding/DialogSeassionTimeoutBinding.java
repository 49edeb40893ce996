/*
 * Holds the session-timeout dialog's root and its OK button, both handed in through the public
 * constructor. There is no inflate or bind method, so the caller finds the views and builds the
 * binding itself.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.dialog_seassion_timeout (BaseActivity's session-timeout dialog).
 */
public final class DialogSeassionTimeoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnOk;

    public DialogSeassionTimeoutBinding(RelativeLayout root, AppCompatButton btnOk) {
        this.root = root;
        this.btnOk = btnOk;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
