package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalor.R;

/**
 * View binding of activity_mpin_registration_new. The screen's first field has the id etConfirmMpin (mpinInput to
 * the listeners) and the second etMpin (confirmInput / confirmMpinInput).
 */
public final class MpinRegistrationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etMpin;
    public final AppCompatEditText etConfirmMpin;
    public final AppCompatButton btnNext;
    public final ImageView ivClose;
    public final AppCompatEditText mpinInput;
    public final AppCompatEditText confirmInput;
    public final AppCompatEditText confirmMpinInput;
    public final AppCompatButton submitButton;

    private MpinRegistrationBinding(ConstraintLayout root, AppCompatButton btnNext, AppCompatEditText etConfirmMpin,
                                    AppCompatEditText etMpin, ImageView ivClose) {
        this.root = root;
        this.btnNext = btnNext;
        this.etConfirmMpin = etConfirmMpin;
        this.etMpin = etMpin;
        this.ivClose = ivClose;
        this.mpinInput = etConfirmMpin;
        this.confirmInput = etMpin;
        this.confirmMpinInput = etMpin;
        this.submitButton = btnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MpinRegistrationBinding bind(View rootView) {
        int id = R.id.btnNext;
        AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.etConfirmMpin;
            AppCompatEditText etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmMpin != null) {
                id = R.id.etMpin;
                AppCompatEditText etMpin = ViewBindings.findChildViewById(rootView, id);
                if (etMpin != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        return new MpinRegistrationBinding((ConstraintLayout) rootView, btnNext, etConfirmMpin, etMpin,
                                ivClose);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
