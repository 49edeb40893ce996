/*
 * Inflates the logout dialog and looks up its description text and both buttons once, in the
 * constructor, so callers set the text and click listeners through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalor.R;

/** View binding of logout_dialog: the exit/logout question with its two buttons. */
public final class LogoutDialogBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView description;
    @NonNull public final AppCompatButton btnLogout;
    @NonNull public final AppCompatButton btnStay;

    private LogoutDialogBinding(@NonNull LinearLayout root) {
        this.root = root;
        // findViewById searches the whole inflated tree, so these views may sit at any depth under
        // the root.
        this.description = root.findViewById(R.id.description);
        this.btnLogout = root.findViewById(R.id.btnLogout);
        this.btnStay = root.findViewById(R.id.btnStay);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout, or inflate throws
        // ClassCastException.
        return new LogoutDialogBinding((LinearLayout) inflater.inflate(R.layout.logout_dialog, null, false));
    }
}
