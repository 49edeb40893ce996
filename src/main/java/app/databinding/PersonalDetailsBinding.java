/*
 * Binds the personal-details screen: a full-name field, a language spinner, an error text, the
 * name field's container, a login button and a close icon. bind looks up the six required children
 * in a fixed order and builds the binding only when all of them are found. The first one missing
 * ends in a NullPointerException that names its resource. Some views also get a second field name
 * that refers to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalor.R;

/** View binding of activity_personal_details_new; the listeners name some of its views a second way. */
public final class PersonalDetailsBinding implements ViewBinding {
    /**
     * The root is not looked up by id; it is the bound view itself, cast in bind.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText etFullname;
    public final AppCompatEditText nameInput;
    public final Spinner etSelectLanguage;
    public final Spinner spinnerLanguage;
    public final TextView etError;
    public final TextView errorText;
    public final RelativeLayout nameLayout;
    public final RelativeLayout inputLayout;
    public final AppCompatButton btnLogin;
    public final ImageView ivClose;

    private PersonalDetailsBinding(ConstraintLayout root, AppCompatButton btnLogin, TextView etError,
                                   AppCompatEditText etFullname, Spinner etSelectLanguage, ImageView ivClose,
                                   RelativeLayout nameLayout) {
        this.root = root;
        this.btnLogin = btnLogin;
        this.etError = etError;
        // errorText, nameInput, spinnerLanguage and inputLayout are the same objects as etError,
        // etFullname, etSelectLanguage and nameLayout.
        this.errorText = etError;
        this.etFullname = etFullname;
        this.nameInput = etFullname;
        this.etSelectLanguage = etSelectLanguage;
        this.spinnerLanguage = etSelectLanguage;
        this.ivClose = ivClose;
        this.nameLayout = nameLayout;
        this.inputLayout = nameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PersonalDetailsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, then passed to bind.
        return bind(inflater.inflate(R.layout.activity_personal_details_new, null, false));
    }

    public static PersonalDetailsBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup fails it still holds that view's id
        // for the error message.
        int id = R.id.btnLogin;
        AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin != null) {
            id = R.id.etError;
            TextView etError = ViewBindings.findChildViewById(rootView, id);
            if (etError != null) {
                id = R.id.etFullname;
                AppCompatEditText etFullname = ViewBindings.findChildViewById(rootView, id);
                if (etFullname != null) {
                    id = R.id.etSelectLanguage;
                    Spinner etSelectLanguage = ViewBindings.findChildViewById(rootView, id);
                    if (etSelectLanguage != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            id = R.id.nameLayout;
                            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                            if (nameLayout != null) {
                                // This point is reached only when all six lookups succeed; the
                                // root must be a ConstraintLayout or the cast throws.
                                return new PersonalDetailsBinding((ConstraintLayout) rootView, btnLogin, etError,
                                        etFullname, etSelectLanguage, ivClose, nameLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if etFullname is missing, the nested checks stop with id equal to
        // R.id.etFullname, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
