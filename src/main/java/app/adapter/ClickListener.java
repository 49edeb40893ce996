package app.adapter;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TransportEventBuilder;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity;
import com.brilalor.app_ui.login.LoginActivity;
import com.brilalor.app_ui.main.GameDashboardActivity;
import com.brilalor.app_ui.main.GameRateActivity;
import com.brilalor.app_ui.main.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import app.auth.LoginTaskListener;
import kotlin.jvm.internal.Intrinsics;
import app.anim.AssetReader;
import app.input.StringUtils;
/* library internals left out (README "Left out"):
import textfield.PasswordToggleController;
import textfield.PopupController;
import textfield.SearchPopupController;
*/
import app.util.SnackbarUtils;

import java.util.regex.Pattern;

/**
 * Handles clicks for many screens by kind. The target's type must match the kind, or the cast
 * throws ClassCastException. Kinds 0 to 9 are listed below; any other value toggles password
 * visibility.
 */
public final class ClickListener implements View.OnClickListener {
    // Selects which kind of target the click is handled for.
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 2 pass the click on to an icon in a list row, so tapping the row acts
            // like tapping that icon.
            case 0:
                DigitViewHolderA holder = (DigitViewHolderA) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                holder.binding.iconImage.performClick();
                return;
            case 1:
                DigitViewHolderB holder2 = (DigitViewHolderB) target;
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                holder2.binding.marketIcon.performClick();
                return;
            case 2:
                DigitViewHolderE holder3 = (DigitViewHolderE) target;
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                holder3.binding.gameImage.performClick();
                return;
            // Kinds 3, 5, 6 and 7 make the same call on their activity.
            case 3:
                JodiDigitBulkActivity jodiActivity = (JodiDigitBulkActivity) target;
                Intrinsics.checkNotNullParameter(jodiActivity, "this$0");
                jodiActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                TransportEventBuilder transportEventBuilder = loginActivity.binding;
                // binding must be set before the click; a null binding throws instead of returning
                // quietly.
                if (transportEventBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The number is trimmed first, so spaces around it neither fail the length check
                // nor reach login.
                String mobileNumber = StringUtils.trim(String.valueOf(((AppCompatEditText) transportEventBuilder.eventMillis).getText())).toString();
                // Only exactly 10 characters go on. Any other length only shows the text view
                // below.
                if (mobileNumber.length() == 10) {
                    // The first digit is 6 to 9, then nine more digits. For example, "9876543210"
                    // passes and "5876543210" fails.
                    Pattern pattern = Pattern.compile("^[6789]\\d{9}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (pattern.matcher(mobileNumber).matches()) {
                        // If an FCM token is already held, login starts at once. If it is empty, a
                        // short "Preparing..." toast shows and a LoginTaskListener gets the
                        // activity and the number.
                        if (loginActivity.fcmToken.length() > 0) {
                            ((AppLoginViewModel) loginActivity.viewModel.getValue()).login(AssetReader.getDeviceId(loginActivity), mobileNumber, AssetReader.getDeviceName(), loginActivity.fcmToken);
                        } else {
                            Toast.makeText(loginActivity, "Preparing...", 0).show();
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginTaskListener(loginActivity, mobileNumber, 0));
                        }
                    } else {
                        TransportEventBuilder transportEventBuilder3 = loginActivity.binding;
                        if (transportEventBuilder3 != null) {
                            ConstraintLayout rootLayout = transportEventBuilder3.getRootLayout();
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            SnackbarUtils.showSnackbar(rootLayout, "Please enter valid mobile number", 2000);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached after a login attempt and after a failed pattern check alike, so the
                    // text view is hidden for any 10-character entry.
                    TransportEventBuilder transportEventBuilder4 = loginActivity.binding;
                    if (transportEventBuilder4 != null) {
                        ((AppCompatTextView) transportEventBuilder4.progressBar).setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // For a length other than 10, the same text view is made visible.
                    TransportEventBuilder transportEventBuilder5 = loginActivity.binding;
                    if (transportEventBuilder5 != null) {
                        ((AppCompatTextView) transportEventBuilder5.progressBar).setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 5:
                GameDashboardActivity dashboardActivity = (GameDashboardActivity) target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                dashboardActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                GameRateActivity rateActivity = (GameRateActivity) target;
                Intrinsics.checkNotNullParameter(rateActivity, "this$0");
                rateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            /* library internals left out (README "Left out"):
            case 8:
                // Clears the search text, then refreshes the icon. If no EditText is attached,
                // nothing happens.
                SearchPopupController searchPopupController = (SearchPopupController) target;
                EditText editText = searchPopupController.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchPopupController.refreshIconState();
                }
                return;
            // Kind 9 only toggles the popup.
            case 9:
                ((PopupController) target).togglePopup();
                return;
            default:
                // Switches the field between hidden and plain text.
                PasswordToggleController passwordToggle = (PasswordToggleController) target;
                TextView textView = passwordToggle.textField;
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so the old selection
                    // end is saved and put back. -1 means there was none, and nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textField;
                    // Hidden text becomes plain. Anything else, including no method at all,
                    // becomes hidden.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textField.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the switch so it shows the new state.
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
            */
        }
    }
}
