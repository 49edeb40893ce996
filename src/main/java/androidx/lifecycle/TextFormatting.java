package androidx.lifecycle;

import android.widget.TextView;

import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

/**
 * The app's text helpers for its list rows (the package is the one the row bindings name).
 */
public final class TextFormatting {

    private TextFormatting() {}

    /**
     * A status word as a label: "SUCCESS" becomes "Success"; null stays null.
     */
    public static String formatLabel(String status) {
        if (status == null || status.isEmpty()) {
            return status;
        }
        return status.substring(0, 1).toUpperCase() + status.substring(1).toLowerCase();
    }

    /**
     * The bank row's summary line: whether the account is verified.
     */
    public static void bankSummary(TextView textView, GetBankDetailsRow row) {
        textView.setText(row.isVerified() == 1 ? "Verified" : "Not verified");
    }
}
