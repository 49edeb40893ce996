/*
 * Stores the error dialog's root, message text and OK button; it does not implement ViewBinding,
 * so it cannot be passed where that interface is expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.brilalor.R;

/**
 * View binding of dialog_error: a message and an OK button.
 */
public final class DialogErrorBinding {

    public final RelativeLayout root;
    public final TextView tvMsg;
    public final AppCompatButton btnOk;

    public DialogErrorBinding(RelativeLayout root, TextView tvMsg, AppCompatButton btnOk) {
        this.root = root;
        this.tvMsg = tvMsg;
        this.btnOk = btnOk;
    }

    public final RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, casts the root to RelativeLayout, then looks up tv_message and
     * btn_ok. A missing id gives a null field, and a root of another type throws
     * ClassCastException.
     */
    public static DialogErrorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_error, null, false);
        return new DialogErrorBinding((RelativeLayout) view, view.findViewById(R.id.tv_message),
                view.findViewById(R.id.btn_ok));
    }
}
