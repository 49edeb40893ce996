package databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_seassion_timeout: the timeout message and its OK button. */
public final class DialogSeassionTimeoutBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final AppCompatButton btnOk;

    public DialogSeassionTimeoutBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton btnOk) {
        this.root = root;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
