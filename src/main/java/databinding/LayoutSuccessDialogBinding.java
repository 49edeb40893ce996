/*
 * Wraps the inflated success dialog, checking when it inflates that the OK button exists and
 * keeping the root and button as fields, so the caller can show the root and set the button's
 * click listener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalor.R;

/** View binding of layout_success_dialog: the "idea sent" dialog and its OK button. */
public final class LayoutSuccessDialogBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final Button btnOk;

    private LayoutSuccessDialogBinding(@NonNull LinearLayout root, @NonNull Button btnOk) {
        this.root = root;
        this.btnOk = btnOk;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no layout params here; the dialog
        // that takes it provides them.
        View view = inflater.inflate(R.layout.layout_success_dialog, null, false);
        Button btnOk = ViewBindings.findChildViewById(view, R.id.btn_ok);
        if (btnOk == null) {
            // A layout without btn_ok fails at inflation, naming the missing id, rather than later
            // when a listener is set.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_ok));
        }
        return new LayoutSuccessDialogBinding((LinearLayout) view, btnOk);
    }
}
