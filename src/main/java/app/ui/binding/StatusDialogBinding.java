/*
 * Inflates the success or warning dialog layout and holds its root, an OK button and a message
 * text. Each factory inflates its layout without a parent, looks up btn_ok and then tv_message,
 * and returns a binding only when both are found. Otherwise it throws a NullPointerException that
 * names the missing id.
 */
package app.ui.binding;

import views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.brilalor.R;

public final class StatusDialogBinding {

    public final RelativeLayout root;

    public final AppCompatButton okButton;

    public final TextView messageText;

    public StatusDialogBinding(
            RelativeLayout root,
            AppCompatButton okButton,
            TextView messageText,
            int variant
    ) {

        // The fields keep the given views exactly; the factories pass the inflated root cast to
        // RelativeLayout.
        this.root = root;

        this.okButton = okButton;

        this.messageText = messageText;
    }

    public final RelativeLayout getRoot() {

        return root;
    }

    public final TextView getTvMessage() {
        return messageText;
    }

    public final AppCompatButton getBtnOk() {
        return okButton;
    }

    /**
     * The result-dialog name of inflateSuccess.
     */
    public static StatusDialogBinding inflate(LayoutInflater inflater) {
        return inflateSuccess(inflater);
    }

    /**
     * Inflating with a null parent means the layout root's layout_ params are not applied until
     * the dialog attaches the view.
     */
    public static StatusDialogBinding inflateSuccess(
            LayoutInflater inflater
    ) {

        View view =
                inflater.inflate(
                        R.layout.dialog_success,
                        null,
                        false
                );

        // id follows the lookup in progress, so the exception names btn_ok if the button is
        // missing and tv_message if only the message is missing.
        int id = R.id.btn_ok;

        AppCompatButton okButton =
                (AppCompatButton)
                        ViewUtils.findChildViewById(
                                view,
                                R.id.btn_ok
                        );

        if (okButton != null) {

            id = R.id.tv_message;

            TextView messageText =
                    (TextView)
                            ViewUtils.findChildViewById(
                                    view,
                                    R.id.tv_message
                            );

            if (messageText != null) {

                return new StatusDialogBinding(
                        (RelativeLayout) view,
                        okButton,
                        messageText,
                        2
                );
            }
        }

        String name =
                view.getResources()
                        .getResourceName(id);

        // When btn_ok is absent, the message reads "Missing required view with ID: " followed by
        // the full resource name of btn_ok.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(name)
        );
    }

    /**
     * Works like inflateSuccess but uses the dialog_warning layout; it needs the same two ids and
     * a RelativeLayout root.
     */
    public static StatusDialogBinding inflateWarning(
            LayoutInflater inflater
    ) {

        View view =
                inflater.inflate(
                        R.layout.dialog_warning,
                        null,
                        false
                );

        // Tracks the id being looked up so the error below names whichever view is missing.
        int id = R.id.btn_ok;

        AppCompatButton okButton =
                (AppCompatButton)
                        ViewUtils.findChildViewById(
                                view,
                                R.id.btn_ok
                        );

        if (okButton != null) {

            id = R.id.tv_message;

            TextView messageText =
                    (TextView)
                            ViewUtils.findChildViewById(
                                    view,
                                    R.id.tv_message
                            );

            if (messageText != null) {

                return new StatusDialogBinding(
                        (RelativeLayout) view,
                        okButton,
                        messageText,
                        3
                );
            }
        }

        String name =
                view.getResources()
                        .getResourceName(id);

        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(name)
        );
    }
}
