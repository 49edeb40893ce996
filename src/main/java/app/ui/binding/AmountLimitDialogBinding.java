package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/amount_limit_dialog.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class AmountLimitDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView messageText;
    public final AppCompatButton okButton;

    private AmountLimitDialogBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.messageText = view.findViewById(R.id.message_text);
        this.okButton = view.findViewById(R.id.ok_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AmountLimitDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AmountLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.amount_limit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AmountLimitDialogBinding bind(View view) {
        return new AmountLimitDialogBinding(view);
    }
}
